/*
 * Checks the live wallpaper end to end under Robolectric: the manifest must register
 * LiveWallpaperService as a wallpaper service with a thumbnail and the bind permission, and its
 * engine must play the video chosen in the preferences. The test stores the choice and registers
 * fake media info for both the raw resource and the prepared file. It then drives one engine
 * through surface creation, destruction, recreation and onDestroy, checking the shadow player's
 * state at each step. A second engine, made after the prepared file exists, must read that file
 * instead of the raw resource.
 */
package com.priverel.borderlight.livewallpaper.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import prefs.PreferenceStore;
import storage.WallpaperFiles;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

    @Test
    public void theEngineLoopsTheChosenVideoOnItsSurfaceAndReleasesItWithTheEngine() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // queryIntentServices finds only what the merged manifest declares, and get(0) throws an
        // IndexOutOfBoundsException if no wallpaper service is declared for this package.
        ResolveInfo resolved = app.getPackageManager().queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0);
        ServiceInfo registered = resolved.serviceInfo;
        // WallpaperInfo parses the service's wallpaper meta-data, so this line fails if that
        // meta-data or its thumbnail is missing.
        assertNotNull(new WallpaperInfo(app, resolved).loadThumbnail(app.getPackageManager()));
        assertEquals(LiveWallpaperService.class.getName(), registered.name);
        assertEquals(Manifest.permission.BIND_WALLPAPER, registered.permission);

        PreferenceStore.getPreferences().edit().putString("KEY_LIVE_WALLPAPER", "wallpaper_2").commit();
        DataSource raw = DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/raw/wallpaper_2"));
        File file = WallpaperFiles.getVideoFile("wallpaper_2");
        DataSource prepared = DataSource.toDataSource(app, Uri.fromFile(file));
        // MediaInfo(1000, 0) describes a 1000 ms clip with no preparation delay, registered for
        // each data source so the shadow player can prepare and play whichever one the engine
        // picks.
        ShadowMediaPlayer.addMediaInfo(raw, new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(prepared, new ShadowMediaPlayer.MediaInfo(1000, 0));
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();

        LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
        ShadowMediaPlayer player = shadowOf(engine.player);
        // The prepared file does not exist yet, so the engine starts from the bundled raw video.
        assertEquals(raw, player.getDataSource());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(engine.player.isLooping());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        assertEquals(ShadowMediaPlayer.State.PAUSED, player.getState());
        // A new surface for the same engine plays the same video again.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        engine.onDestroy();
        // onDestroy releases the player, which the shadow reports as END.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());

        // createNewFile returns false if the file already exists, so this also proves that no
        // earlier step created it.
        assertTrue(file.createNewFile());
        engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
        assertEquals(prepared, shadowOf(engine.player).getDataSource());
    }
}
