package app.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

import fullscreen.ContentCallback;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Subclasses receive the host activity and any delivered result through these two hooks.
 */
public abstract class ActivityDelegate {

    public abstract void show(@NonNull Activity activity);

    public abstract void setFullScreenContentCallback(ContentCallback callback);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<ActivityDelegate> {

    }
}
