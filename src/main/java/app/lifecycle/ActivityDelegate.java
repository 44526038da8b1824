package app.lifecycle;

import android.app.Activity;

import androidx.annotation.NonNull;

import fullscreen.ContentCallback;

import l5.d_2;

/**
 * Subclasses receive the host activity and any delivered result through these two hooks.
 */
public abstract class ActivityDelegate {

    public abstract void attachActivity(@NonNull Activity activity);

    public abstract void handleResult(ContentCallback result);

    public abstract static class DelegateBase extends d_2<ActivityDelegate> {

    }
}
