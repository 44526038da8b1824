package com.quanefen.ads.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.d_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.t_2;

import application.MainApplication;

import c9.e_2;

import callbacks.AppOpenContentCallback;

import com.google.android.gms.ads.AdActivity;

import e6.m_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import l5.f_2;
import l5.l_2;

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

import app.lifecycle.a_2;

/**
 * Tracks the current activity through activity callbacks and shows a loaded app open ad when the
 * splash screen resumes.
 */
public class AppOpenManager implements d_2, Application.ActivityLifecycleCallbacks {

  /**
   * Static, so the flag is shared by every instance.
   */
  public static boolean isShowingAd = false;
  public final MainApplication application;
  public final ArrayList excludedActivityNames = new ArrayList();
  public Activity currentActivity;
  /**
   * True from creation to destruction of an AdActivity, keeping ads from opening over one.
   */
  public boolean isInAdActivity = false;
  public a_2 appOpenAd = null;
  public a_2.a_3 loadCallback;
  /**
   * Epoch milliseconds of the last successful load. Ads expire 4 × 3,600,000 = 14,400,000 ms
   * later.
   */
  public long loadTime = 0;

  public AppOpenManager(MainApplication application) {
    this.application = application;

    application.registerActivityLifecycleCallbacks(this);

    t_2.w.t.a(this);
  }

  @Override
  public final void a() {

  }

  @Override
  public final void onPause() {

  }

  /**
   * Shows the app open ad when the splash screen comes to the foreground.
   */
  @Override
  public final void onResume() {
    // Throws if no activity has started yet or the last destroyed one cleared the field.
    Objects.requireNonNull(currentActivity);

    // Matches by canonical name, so renaming or moving the splash class stops ads from showing.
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

    // A success replaces any previous ad and restarts the expiry clock. A failure leaves state
    // unchanged, so the next call retries.
    loadCallback = new a_2.a_3() {
      @Override
      public final void b(Object ad) {
        appOpenAd = (a_2) ad;
        loadTime = (new Date()).getTime();
      }

      @Override
      public final void a(l_2 loadAdError) {
      }
    };

    MainApplication application = this.application;
    f_2 adRequest = MainApplication.buildAdRequest();
    a_2.a_3 callback = loadCallback;

    // Builds the ad loader and starts the request.
    m_2.i(application, "Context cannot be null.");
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
      // A null loader means no request is sent and no callback fires.
      if (loader != null) {
        loader.U2(loaderSetting);
        loader.w2(new ni(callback, "ca-app-pub-0000000000000000/0000000000"));
        loader.h0(converter.a(application, requestData));
      }
    } catch (RemoteException e) {
      // The failure is only logged, and loadAd returns without an ad.
      e_2.s("#007 Could not call remote method.", e);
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

    // A busy or expired state triggers a fresh load instead. loadAd does nothing while a valid ad
    // is still held.
    if (isShowingAd || !isAdAvailable()) {
      tb.a_2.a.b("Can not show ad.");
      this.loadAd();
      return;
    }

    if (isInAdActivity) {
      return;
    }

    if (excludedActivityNames.contains(currentActivity.getClass().getCanonicalName())) {
      return;
    }

    tb.a_2.a.b("Will show ad.");
    AppOpenContentCallback callback = new AppOpenContentCallback(this);
    // The content callback is attached before showing so it receives the ad's events.
    appOpenAd.a(callback);
    appOpenAd.b(currentActivity);
  }

  public final void logActivityEvent(Activity activity, String nameEvent) {
    tb.a_2.a.b(nameEvent, activity.getClass().getSimpleName(), activity);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    logActivityEvent(activity, "On activity started %s and id %s");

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
    // Any destroyed activity clears the field, even one that was not current.
    currentActivity = null;

    if (AdActivity.class.getCanonicalName().equals(activity.getClass().getCanonicalName())) {
      isInAdActivity = false;
    }
  }

  @Override
  public final void b(k_2 owner) {

  }

  @Override
  public final void e() {

  }

  @Override
  public final void f() {

  }
}
