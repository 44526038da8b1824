/*
 * Records theme values, shape values and background choices in fields, and turns them into a
 * ShapeRenderer setup on the next draw. A ValueAnimator, alive only while the view is attached,
 * turns the gradient each frame. Each draw paints the optional background first, then the icon
 * stamps or the outline on top. The rebuild needs a laid-out size, and any setter or size change
 * asks for another rebuild.
 */
package com.priverel.borderlight.livewallpaper.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

import app.drawing.ShapeRenderer;
import app.model.Theme;
import app.model.ThemeTemplate;

/**
 * Draws the edge light of a theme with a ShapeRenderer: the renderer's outline stroked with a
 * rotating sweep gradient of the theme's colours, or, for an icon style, the renderer's stamped
 * icons tinted by that gradient. Setters only record values; the renderer is rebuilt once on the
 * next draw. Theme sizes are screen pixels and are scaled down for views narrower than the screen.
 */
public class EdgeLightView extends View {
    public final ShapeRenderer renderer;
    /**
     * The renderer's own colours, copied before any rebuild replaces renderer.gradientColors. This
     * keeps the fallback for null or empty colours fixed.
     */
    private final int[] defaultColors;
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Filtering smooths the background bitmap when it is scaled into the view's bounds.
     */
    private final Paint backgroundPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Reused for every draw of the background so onDraw allocates no Rect.
     */
    private final Rect viewRect = new Rect();
    private ValueAnimator animator;
    /**
     * Starts true so the first draw with a size builds the renderer.
     */
    private boolean dirty = true;

    // Defaults are the ones a new Theme gets.
    private List<Integer> colors;
    private String drawableName = "";
    private int animationSpeed = 6;
    private float borderSize = 16;
    private int radiusTop = 40;
    private int radiusBottom = 40;
    private int displayType;
    private int notchWidthTop = 133;
    private int notchWidthBottom = 133;
    private int notchHeight = 113;
    private int notchRadiusTop = 65;
    private int notchRadiusBottom = 59;
    private int holeType;
    private int holePositionCenterX = 100;
    private int holePositionCenterY = 100;
    private int holeRadiusX = 30;
    private int holeRadiusY = 30;
    private int holeCorner = 30;
    private int infinityType;
    private int infinityWidth = 100;
    private int infinityHeight;
    private int infinityRadiusTop = 66;
    private int infinityRadiusBottom = 82;
    private int backgroundType;
    private int backgroundColorInt;

    public EdgeLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new ShapeRenderer(context);
        defaultColors = renderer.gradientColors.clone();
    }

    /**
     * The overlay's theme. A null theme (no row selected) keeps what is drawn.
     */
    public void setTheme(Theme theme) {
        if (theme == null) return;
        colors = theme.colors;
        drawableName = theme.drawableName;
        borderSize = theme.borderSize;
        radiusTop = theme.radiusTop;
        radiusBottom = theme.radiusBottom;
        displayType = theme.displayType;
        notchWidthTop = theme.notchWidthTop;
        notchWidthBottom = theme.notchWidthBottom;
        notchHeight = theme.notchHeight;
        notchRadiusTop = theme.notchRadiusTop;
        notchRadiusBottom = theme.notchRadiusBottom;
        holeType = theme.holeType;
        holePositionCenterX = theme.holePositionCenterX;
        holePositionCenterY = theme.holePositionCenterY;
        holeRadiusX = theme.holeWidth;
        holeRadiusY = theme.holeHeight;
        holeCorner = theme.holeCorner;
        infinityType = theme.infinityType;
        infinityWidth = theme.infinityWidth;
        infinityHeight = theme.infinityHeight;
        infinityRadiusTop = theme.infinityRadiusTop;
        infinityRadiusBottom = theme.infinityRadiusBottom;
        // Called before changed() because the animator is not part of the rebuild; speed takes
        // effect at once.
        setAnimationSpeed(theme.animationSpeed);
        changed();
    }

    /**
     * A theme list cell. The template holds no colours or cutout sizes, so those keep their
     * defaults.
     */
    public void setThemeTemplate(ThemeTemplate theme) {
        // Only the shape types come from the template; notch, hole and infinity sizes and colours
        // keep whatever this view last held.
        if (theme == null) return;
        drawableName = theme.drawableName;
        borderSize = theme.borderSize;
        radiusTop = theme.radiusTop;
        radiusBottom = theme.radiusBottom;
        displayType = theme.displayType;
        holeType = theme.holeType;
        infinityType = theme.infinityType;
        setAnimationSpeed(theme.animationSpeed);
        changed();
    }

    /**
     * A null or empty list draws the renderer's default rainbow.
     */
    public void setColors(List<Integer> colors) {
        // The list is kept by reference and only read at the next rebuild.
        this.colors = colors;
        changed();
    }

    public void setDrawableName(String drawableName) {
        this.drawableName = drawableName;
        changed();
    }

    /**
     * Degrees the gradient turns per 16 ms frame; 0 stops it.
     */
    public void setAnimationSpeed(int animationSpeed) {
        // The skip needs a running animator. At the same speed with no animator (detached or speed
        // 0), updateAnimator runs again and decides.
        if (this.animationSpeed == animationSpeed && animator != null) return;
        this.animationSpeed = animationSpeed;
        updateAnimator();
    }

    /**
     * Background setters below only invalidate, because the background is drawn outside the
     * renderer's outline.
     */
    public void setBorderSize(float borderSize) { this.borderSize = borderSize; changed(); }

    public void setRadiusTop(int radiusTop) { this.radiusTop = radiusTop; changed(); }

    public void setRadiusBottom(int radiusBottom) { this.radiusBottom = radiusBottom; changed(); }

    /** 0 none, 1 notch, 2 hole, 3 infinity. */
    public void setDisplayType(int displayType) { this.displayType = displayType; changed(); }

    public void setNotchWidthTop(int notchWidthTop) { this.notchWidthTop = notchWidthTop; changed(); }

    public void setNotchWidthBottom(int notchWidthBottom) { this.notchWidthBottom = notchWidthBottom; changed(); }

    public void setNotchHeight(int notchHeight) { this.notchHeight = notchHeight; changed(); }

    public void setNotchRadiusTop(int notchRadiusTop) { this.notchRadiusTop = notchRadiusTop; changed(); }

    public void setNotchRadiusBottom(int notchRadiusBottom) { this.notchRadiusBottom = notchRadiusBottom; changed(); }

    /** 1 circle, 2 rounded rectangle. */
    public void setHoleType(int holeType) { this.holeType = holeType; changed(); }

    public void setHolePositionCenterX(int x) { this.holePositionCenterX = x; changed(); }

    public void setHolePositionCenterY(int y) { this.holePositionCenterY = y; changed(); }

    public void setHoleRadiusX(int holeRadiusX) { this.holeRadiusX = holeRadiusX; changed(); }

    public void setHoleRadiusY(int holeRadiusY) { this.holeRadiusY = holeRadiusY; changed(); }

    public void setHoleCorner(int holeCorner) { this.holeCorner = holeCorner; changed(); }

    /** 1 U shape, 2 V shape. */
    public void setInfinityType(int infinityType) { this.infinityType = infinityType; changed(); }

    public void setInfinityWidth(int infinityWidth) { this.infinityWidth = infinityWidth; changed(); }

    public void setInfinityHeight(int infinityHeight) { this.infinityHeight = infinityHeight; changed(); }

    public void setInfinityRadiusTop(int radius) { this.infinityRadiusTop = radius; changed(); }

    public void setInfinityRadiusBottom(int radius) { this.infinityRadiusBottom = radius; changed(); }

    /** 0 none, 1 colour, 2 the background bitmap. */
    public void setBackgroundType(int backgroundType) { this.backgroundType = backgroundType; invalidate(); }

    public void setBackgroundColorInt(int color) { this.backgroundColorInt = color; invalidate(); }

    public void setBackgroundBitmap(Bitmap bitmap) {
        renderer.setCustomBitmap(bitmap);
        invalidate();
    }

    /**
     * Setters only mark and invalidate, so many setter calls before one frame cost one rebuild.
     */
    private void changed() {
        dirty = true;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient centre and the scale factor depend on the size, so a new size forces a
        // rebuild.
        dirty = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the animator that updateAnimator declined to make while the view was detached.
        updateAnimator();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling and dropping it stops the update listener from invalidating a detached view.
        if (animator != null) animator.cancel();
        animator = null;
        super.onDetachedFromWindow();
    }

    private void updateAnimator() {
        // The old animator is cancelled first so two animators never drive the angle at once.
        if (animator != null) animator.cancel();
        animator = null;
        if (animationSpeed <= 0 || !isAttachedToWindow()) return;
        animator = ValueAnimator.ofFloat(0f, 360f);
        // One full turn takes 360 / speed frames of 16 ms: speed 6 gives 60 × 16 = 960 ms, and
        // speed 7 gives 822 ms after truncation.
        animator.setDuration((long) (360f / animationSpeed * 16));
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            // Each frame only turns the gradient and redraws; the outline is not rebuilt.
            renderer.setRotationAngle((Float) a.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    /**
     * Pushes the recorded values into the renderer and rebuilds its outline and stamps once.
     */
    private void rebuild() {
        // Cleared first; later setters during this frame mark it again.
        dirty = false;
        int w = getWidth();
        int h = getHeight();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Sizes are screen pixels against the screen's short side. On a 1080 × 2400 screen a
        // 540-wide view gets s = 540 / 1080 = 0.5, while a view as wide or wider gets s = 1, so
        // shapes are never enlarged.
        float s = w / (float) Math.max(w, Math.min(metrics.widthPixels, metrics.heightPixels));
        ShapeRenderer r = renderer;
        r.width = w;
        r.height = h;
        // The stroke width sizes the icon stamps, so it is set before the drawable.
        float stroke = Math.max(1f, borderSize * s);
        r.strokePaint.setStrokeWidth(stroke);
        r.padding = stroke / 2f;
        r.cornerRadius = (int) (radiusTop * s);
        r.bottomCornerRadius = (int) (radiusBottom * s);
        // Each cutout field is reset when its display type is not chosen, so switching types drops
        // the previous cutout.
        r.symmetric = displayType == 1;
        r.variant = displayType == 3 ? infinityType : 0;
        r.shapeType = displayType == 2 ? holeType : 0;
        // Notch: opens notchWidthTop + notchRadiusTop either side of the centre, floor
        // notchWidthBottom wide, notchHeight deep.
        r.curveOffset1 = (int) (notchWidthTop * s);
        r.curveOffset5 = (int) (notchRadiusTop * s);
        r.curveOffset4 = (int) (notchHeight * s);
        r.curveOffset2 = (int) (notchWidthBottom * s);
        // With the defaults 133 and 59, this is 74 before scaling; the max keeps it at 0 when the
        // bottom radius exceeds the width.
        r.curveOffset6 = (int) (Math.max(0, notchWidthBottom - notchRadiusBottom) * s);
        // The halving is integer division before scaling: 133 + 120 = 253 gives 126, and at s =
        // 0.5 that gives 63.
        r.curveOffset3 = (int) ((notchWidthTop + notchWidthBottom) / 2 * s);
        // Hole: a circle of radius X, or a rounded rectangle of half sizes X and Y.
        r.shapeCenterX = (int) (holePositionCenterX * s);
        r.shapeCenterY = (int) (holePositionCenterY * s);
        r.shapeHalfWidth = (int) (holeRadiusX * s);
        r.shapeHalfHeight = (int) (holeRadiusY * s);
        Arrays.fill(r.radii, holeCorner * s);
        // Infinity: half width, straight side length, top corner and V tip depth.
        r.waveHeight = (int) (infinityWidth * s);
        r.waveLength = (int) (infinityHeight * s);
        r.tipWidth = (int) (infinityRadiusTop * s);
        r.tipDepth = (int) (infinityRadiusBottom * s);

        // The last colour repeats the first, so the sweep meets itself in one colour, as the
        // renderer's default rainbow does. Stops follow the renderer's half-step scheme.
        int[] c = defaultColors;
        // A single colour A gives [A, A], so the sweep is one solid colour.
        if (colors != null && !colors.isEmpty()) {
            c = new int[colors.size() + 1];
            for (int i = 0; i < colors.size(); i++) c[i] = colors.get(i);
            c[c.length - 1] = colors.get(0);
        }
        // For colours [A, B], c = [A, B, A], step 0.5 and stops 0.25, 0.75, 1.0; the last stop is
        // forced to exactly 1.
        float step = 1f / (c.length - 1);
        float[] positions = new float[c.length];
        for (int i = 0; i < c.length; i++) {
            positions[i] = i == 0 ? step / 2f : i == c.length - 1 ? 1f : positions[i - 1] + step;
        }
        r.gradientColors = c;
        r.gradientPositions = positions;
        // Centred on the view, so a size change needs a new gradient; this is why onSizeChanged
        // marks dirty.
        r.sweepGradient = new SweepGradient(w / 2f, h / 2f, c, positions);
        r.strokePaint.setShader(r.sweepGradient);
        // The current angle is passed back so the freshly made gradient takes the rotation already
        // reached instead of jumping.
        r.setRotationAngle(r.rotationAngle);

        r.setDrawableName(drawableName);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no size the draw is skipped and dirty stays set, so the rebuild waits for layout.
        if (getWidth() == 0 || getHeight() == 0) return;
        if (dirty) rebuild();
        // The background is painted first so the border always lies on top of it.
        if (backgroundType == 1) {
            canvas.drawColor(backgroundColorInt);
        } else if (backgroundType == 2 && renderer.customBitmap != null) {
            viewRect.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(renderer.customBitmap, null, viewRect, backgroundPaint);
        }
        // The renderer keeps its last stamps when switched back to a line, so the source type
        // decides.
        if ("DRAWABLE".equals(renderer.sourceType) && renderer.bitmapShader != null) {
            // In SRC_IN the gradient is kept only where the icon shader has alpha, so the stamps
            // take the moving gradient's colours.
            iconPaint.setShader(new ComposeShader(renderer.bitmapShader, renderer.sweepGradient,
                    PorterDuff.Mode.SRC_IN));
            canvas.drawRect(0, 0, getWidth(), getHeight(), iconPaint);
        } else {
            canvas.drawPath(renderer.path, renderer.strokePaint);
        }
    }
}
