/*
 * Abstract full-screen ad shown over an Activity that reports through a FullScreenContentCallback.
 * The nested class types an AdLoadCallback to it.
 */
package app.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class ActivityDelegate {

    public abstract void show(@NonNull Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<ActivityDelegate> {

    }
}
