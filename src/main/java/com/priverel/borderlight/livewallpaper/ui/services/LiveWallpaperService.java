/*
 * Plays a looping video as the live wallpaper. Each engine picks the video named by the
 * KEY_LIVE_WALLPAPER preference, using a stored file when one exists and a raw resource of the app
 * otherwise. The player draws onto the engine's surface once the surface is created, pauses when
 * the surface goes away and is released when the engine is destroyed. chooseWallpaper opens the
 * system live wallpaper picker with this service preselected.
 */
package com.priverel.borderlight.livewallpaper.ui.services;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.Toast;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

import storage.WallpaperFiles;

public class LiveWallpaperService extends WallpaperService {
    public static final int DEFAULT_STATE;
    public final LiveWallpaperService self = this;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The component extra preselects this service in the picker; 1002 is the request code that
     * comes back to the activity's result callback.
     */
    public static void chooseWallpaper(Activity activity) {
        Intent livePaperIntent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        livePaperIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, LiveWallpaperService.class));
        try {
            activity.startActivityForResult(livePaperIntent, 1002);
        } catch (ActivityNotFoundException e) {
            // Some devices have no activity for the picker, so the failure is shown to the user
            // and the caller is not stopped.
            Toast.makeText(activity, "Wallpaper choose not found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final Engine onCreateEngine() {
        Context context = self;
        // Each call makes a new engine with its own player, for example one for the home screen
        // and one for a preview.
        return new LiveEngine(context);
    }

    public final class LiveEngine extends Engine {
        public MediaPlayer player;

        public LiveEngine(Context context) {
            // With no value stored, the wallpaper name falls back to "wallpaper_1".
            String wallpaperName = PreferenceStore.getPreferences().getString("KEY_LIVE_WALLPAPER", "wallpaper_1");
            Intrinsics.checkNotNull(wallpaperName, "getString(KEY_LIVE_WALLPAPER, \"wallpaper_1\")");
            File file = WallpaperFiles.getVideoFile(wallpaperName);
            Uri videoUri;
            if (file.exists()) {
                videoUri = Uri.fromFile(file);
            } else {
                videoUri = Uri.parse(new StringBuilder("android.resource://").append(context.getPackageName())
                        .append("/raw/").append(wallpaperName).toString());
            }
            try {
                // MediaPlayer.create returns null when the video cannot be opened, so player may
                // stay null and each callback below checks it.
                player = MediaPlayer.create(context, videoUri);
                if (player != null) {
                    // Looping makes the video repeat for as long as the engine lives.
                    player.setLooping(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onSurfaceCreated(SurfaceHolder holder) {
            try {
                if (player != null) {
                    // The surface has to be set before start, or the video plays with no picture.
                    player.setSurface(holder.getSurface());
                    player.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onSurfaceDestroyed(SurfaceHolder holder) {
            try {
                if (player != null) {
                    // The engine may get a new surface, so the player only pauses here.
                    player.pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onDestroy() {
            // The player is reset and then released, and it is not touched again after this.
            super.onDestroy();
            try {
                if (player != null) {
                    player.reset();
                    player.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
