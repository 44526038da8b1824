/*
 * Turns the current device wallpaper into a bitmap. A bitmap-backed wallpaper is returned as is;
 * any other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size. Any
 * SecurityException from reading the wallpaper, or the lack of one, gives null, so callers must
 * accept null.
 */
package imaging;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Loads the device wallpaper as a bitmap for a theme's background image; null when there is none
 * or it may not be read.
 */
public final class BitmapLoader {
    private BitmapLoader() {
    }

    public static Bitmap load(Context context) {
        Drawable drawable;
        try {
            drawable = WallpaperManager.getInstance(context).getDrawable();
        } catch (SecurityException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The wallpaper's own bitmap is returned, not drawn into a new one.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1. A colour wallpaper, for example, gets a 1 ×
        // 1 bitmap of its colour.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
