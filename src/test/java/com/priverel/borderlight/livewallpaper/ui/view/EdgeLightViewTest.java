/*
 * Renders EdgeLightView into a 1080x1600 bitmap with native graphics and checks individual pixels,
 * so the tests see real anti-aliased output. theme() builds a single-red theme whose sizes put
 * every case on known coordinates: a 20 px border drawn 10 px in, top corners of radius 40 and
 * bottom corners of radius 80, a 100 px notch, and a 50 px hole at (300, 400). The first test
 * checks the outline for the notch and hole display types. The second checks icon stamping, checks
 * that each built-in icon looks different and still shows at 2 px, and checks the line fallback
 * for an unknown icon name.
 */
package com.priverel.borderlight.livewallpaper.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.model.Theme;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeLightViewTest {
    private static final int W = 1080;
    private static final int H = 1600;

    private static Bitmap draw(EdgeLightView view) {
        // layout gives the view its size, and draw is called directly because the view is never
        // attached to a window.
        view.layout(0, 0, W, H);
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Theme theme(int displayType, String drawableName) {
        Theme theme = new Theme();
        theme.colors = new ArrayList<>(Arrays.asList(Color.RED));
        theme.borderSize = 20;
        theme.radiusTop = 40;
        theme.radiusBottom = 80;
        theme.displayType = displayType;
        theme.notchHeight = 100;
        theme.holeType = 1;
        theme.holePositionCenterX = 300;
        theme.holePositionCenterY = 400;
        theme.holeWidth = 50;
        theme.drawableName = drawableName;
        return theme;
    }

    private static boolean lit(Bitmap b, int x, int y) {
        // Any non-zero alpha counts, so faint anti-aliased edge pixels also count as lit.
        return Color.alpha(b.getPixel(x, y)) > 0;
    }

    @Test
    public void drawsTheThemesBorderNotchAndHoleInItsColours() {
        EdgeLightView view = new EdgeLightView(RuntimeEnvironment.getApplication(), null);
        view.setTheme(theme(1, ""));
        Bitmap b = draw(view);
        // Border 20 px wide, inset by half of it: the left edge is lit in the theme's red.
        int left = b.getPixel(10, H / 2);
        // The limits of red above 200 and green below 50 allow some blending while still proving
        // that the colour is the theme's red.
        assertTrue(Color.alpha(left) > 0 && Color.red(left) > 200 && Color.green(left) < 50);
        // x = 540 + 200 = 740 lies inside the screen, well clear of every stroke.
        assertTrue(!lit(b, W / 2 + 200, H / 2));
        // The notch: the top edge is open in the middle and its floor lies notchHeight below.
        assertTrue(lit(b, 100, 10));
        assertTrue(!lit(b, W / 2, 10));
        assertTrue(lit(b, W / 2, 10 + 100));
        // Bottom corners (radius 80) round further in than the top corners (radius 40).
        assertTrue(lit(b, 20, 20));
        assertTrue(!lit(b, 20, H - 20));

        // A hole: a circle of radius 50 around (300, 400); the top edge is straight again.
        view.setTheme(theme(2, ""));
        b = draw(view);
        // (350, 400) lies on the hole's rim and (300, 400) is its empty centre; the point (540,
        // 10) is lit again because this display type has no notch.
        assertTrue(lit(b, 300 + 50, 400));
        assertTrue(!lit(b, 300, 400));
        assertTrue(lit(b, W / 2, 10));
    }

    @Test
    public void iconStyleStampsIconsAlongTheBorderAndUnknownIconsDrawTheLine() {
        EdgeLightView view = new EdgeLightView(RuntimeEnvironment.getApplication(), null);
        view.setTheme(theme(0, "ic_default_01"));
        Bitmap b = draw(view);
        assertEquals("DRAWABLE", view.renderer.sourceType);
        // The first stamp sits at the outline's start, (radiusTop + padding, padding).
        assertTrue(lit(b, 40 + 10 + 1, 10));
        // Counts lit pixels for x from 100 to 399 at y = 10; fewer than all 300 shows gaps that a
        // continuous line would not leave.
        int litOnTopEdge = 0;
        for (int x = 100; x < 400; x++) if (lit(b, x, 10)) litOnTopEdge++;
        assertTrue("icons leave gaps", litOnTopEdge < 300);
        // Built-in themes 2 to 10 stamp ic_default_01..09: each top edge differs from the others.
        List<Bitmap> edges = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            view.setTheme(theme(0, "ic_default_0" + i));
            // Only the top 30 rows are kept, which covers the 20 px stroke along the top edge.
            Bitmap edge = Bitmap.createBitmap(draw(view), 0, 0, W, 30);
            // sameAs compares pixels, and each new edge is checked against every earlier one, so
            // any two identical icons fail.
            for (Bitmap other : edges) assertFalse(edge.sameAs(other));
            edges.add(edge);
        }
        // The placeholder icons cycle through twelve shapes: circle, square, triangle up, triangle
        // down, diamond, pentagon, octagon, triangle left, half disc, X, star, triangle right.
        // At a 2 px stroke each stamp is 2x2 samples of the icon; each shape must keep one.
        for (int i = 1; i <= 12; i++) {
            // %02d gives the names ic_default_01 to ic_default_12.
            Theme thin = theme(0, String.format("ic_default_%02d", i));
            thin.borderSize = 2;
            view.setTheme(thin);
            b = draw(view);
            int litOnLeftEdge = 0;
            // Scans the four leftmost columns over the full height, where a 2 px stroke drawn 1 px
            // in must appear.
            for (int y = 0; y < H; y++) for (int x = 0; x < 4; x++) if (lit(b, x, y)) litOnLeftEdge++;
            assertTrue("icon " + i + " draws no border at 2 px", litOnLeftEdge > 0);
        }

        view.setTheme(theme(0, "ic_no_such_icon"));
        b = draw(view);
        // An unknown drawable name makes the renderer fall back to the line, which then lights
        // every pixel along the top edge.
        assertEquals("line", view.renderer.sourceType);
        for (int x = 100; x < 400; x++) assertTrue(lit(b, x, 10));
    }
}
