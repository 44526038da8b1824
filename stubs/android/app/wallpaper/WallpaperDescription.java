// Stands in for android.app.wallpaper.WallpaperDescription (API 36): Robolectric 4.18.1's ShadowWallpaperManager
// names it in its members, and the SDK 35 android-all jar lacks it, so WallpaperManager could not load without it.
package android.app.wallpaper;

/** Only its name is needed: nothing on SDK 35 makes one. */
public final class WallpaperDescription {
}
