/*
 * Loads an app open ad and shows it when the process comes back to the foreground on one
 * particular splash activity. The constructor subscribes to both per-activity callbacks and
 * process lifecycle events. The activity callbacks keep currentActivity and isInAdActivity up to
 * date, and process onResume reads them to decide whether to call showAdIfAvailable. A loaded ad
 * is kept in appOpenAd with its loadTime and stays usable for four hours. When no ad is usable, a
 * show attempt starts a new load instead.
 */
package com.quanefen.ads.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.LoadError;

import app.log.Timber;

import base.BaseApplication;

import logging.AdLog;

import callbacks.AppOpenContentCallback;

import com.google.android.gms.ads.AdActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import com.google.android.gms.ads.AdRequest;

import l6.fo;
import l6.gf0;
import l6.ip;
import l6.mo;
import l6.ni;
import l6.oo;
import l6.p10;
import l6.sn;
import l6.yn;
import l6.zq;

import app.lifecycle.ActivityDelegate;

public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

  /**
   * Static, so every instance shares it; it is only read here, and while it is true no ad is
   * shown.
   */
  public static boolean isShowingAd = false;
  public final BaseApplication application;
  public final ArrayList excludedActivityNames = new ArrayList();
  public Activity currentActivity;
  public boolean isInAdActivity = false;
  /**
   * Set only by the load callback, and null until the first load succeeds.
   */
  public ActivityDelegate appOpenAd = null;
  public ActivityDelegate.AppOpenAdLoadCallback loadCallback;
  public long loadTime = 0;

  public AppOpenManager(BaseApplication application) {
    this.application = application;

    application.registerActivityLifecycleCallbacks(this);

    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  @Override
  public final void onPause(LifecycleOwner owner) {

  }

  /**
   * Shows the app open ad when the splash screen comes to the foreground.
   */
  @Override
  public final void onResume(LifecycleOwner owner) {
    // Throws NullPointerException when no activity is tracked, for example after
    // onActivityDestroyed cleared it.
    Objects.requireNonNull(currentActivity);

    // Compares the full canonical class name, so a subclass or a differently named splash class
    // does not match and no show is attempted.
    if (currentActivity.getClass().getCanonicalName().equals("com.priverel" +
        ".borderlight.livewallpaper.ui.splash.SplashActivity")) {
      showAdIfAvailable();
    }
  }

  /**
   * Request an ad
   */
  public final void loadAd() {
    // Do not load an ad while an unused one is still valid.
    if (isAdAvailable()) {
      return;
    }

    // Stored in a field and passed to the request below; on success it keeps the ad and stamps
    // loadTime, which starts the four-hour window.
    loadCallback = new ActivityDelegate.AppOpenAdLoadCallback() {
      @Override
      public final void onAdLoaded(Object ad) {
        appOpenAd = (ActivityDelegate) ad;
        loadTime = (new Date()).getTime();
      }

      @Override
      public final void onAdFailedToLoad(LoadError loadAdError) {
      }
    };

    BaseApplication application = this.application;
    AdRequest adRequest = BaseApplication.newAdRequest();
    ActivityDelegate.AppOpenAdLoadCallback callback = loadCallback;

    // Builds the ad loader and starts the request.
    Objects.requireNonNull(application, "Context cannot be null.");
    zq requestData = adRequest.a;
    p10 adapterSource = new p10();
    gf0 converter = gf0.o;
    try {
      sn adSize = sn.u();
      mo factory = oo.f.b;
      Objects.requireNonNull(factory);
      ip loader = (ip) new fo(factory, application, adSize,
          "ca-app-pub-0000000000000000/0000000000", adapterSource).d(application, false);
      yn loaderSetting = new yn(1);
      // If no loader is built, nothing is requested and appOpenAd stays as it was.
      if (loader != null) {
        loader.U2(loaderSetting);
        loader.w2(new ni(callback, "ca-app-pub-0000000000000000/0000000000"));
        loader.h0(converter.a(application, requestData));
      }
    } catch (RemoteException e) {
      // The failure is only logged; appOpenAd keeps its previous value and no retry is scheduled
      // here.
      AdLog.error("#007 Could not call remote method.", e);
    }
  }

  /**
   * Check if ad exists and can be shown.
   */
  public final boolean isAdAvailable() {
    // Loaded ads are only used within four hours of loading.
    return appOpenAd != null && (new Date()).getTime() - this.loadTime < 4L * 3600000L;
  }

  /**
   * Shows the ad if one isn't already showing.
   */
  private void showAdIfAvailable() {

    // A showing ad and a missing or expired ad both lead to loadAd. loadAd returns early while a
    // valid ad exists, so a showing, still-valid ad causes no second request. Example: loaded 5
    // hours ago, 18,000,000 ms is not under 14,400,000 ms, so a new load starts.
    if (isShowingAd || !isAdAvailable()) {
      Timber.forest.log("Can not show ad.");
      this.loadAd();
      return;
    }

    // Being inside AdActivity returns without loading, unlike the branch above.
    if (isInAdActivity) {
      return;
    }

    // Entries must be full canonical class names to match.
    if (excludedActivityNames.contains(currentActivity.getClass().getCanonicalName())) {
      return;
    }

    Timber.forest.log("Will show ad.");
    AppOpenContentCallback callback = new AppOpenContentCallback(this);
    appOpenAd.setFullScreenContentCallback(callback);
    appOpenAd.show(currentActivity);
  }

  public final void logActivityEvent(Activity activity, String nameEvent) {
    // The two %s placeholders in each event string take the activity's simple class name and the
    // activity itself.
    Timber.forest.log(nameEvent, activity.getClass().getSimpleName(), activity);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    logActivityEvent(activity, "On activity started %s and id %s");

    // Both start and resume set currentActivity, so it follows whichever activity most recently
    // started or resumed.
    currentActivity = activity;
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    logActivityEvent(activity, "On activity resumed %s and id %s");

    currentActivity = activity;
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    logActivityEvent(activity, "On activity paused %s and id %s");
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    logActivityEvent(activity, "On activity stopped %s and id %s");
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    logActivityEvent(activity, "On activity created %s and id %s");

    // Only the Google Mobile Ads AdActivity sets the flag; other activities leave it unchanged.
    if (AdActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())) {
      isInAdActivity = true;
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    logActivityEvent(activity, "On activity save %s and id %s");
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    logActivityEvent(activity, "On activity destroyed %s and id %s");
    // Cleared for any destroyed activity, not only the one being tracked.
    currentActivity = null;

    if (AdActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())) {
      isInAdActivity = false;
    }
  }
}
