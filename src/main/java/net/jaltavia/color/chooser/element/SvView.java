/*
 * Draws a square whose shader blends white to the full hue across it and transparent to black down
 * it, and maps touches to saturation and value. The chosen colour is getColor, built from hue,
 * saturation and value. Touches and setHue send it to the listener, while setColor only updates
 * the square, so a colour set from outside is not sent back.
 */
package net.jaltavia.color.chooser.element;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The saturation/value square of the current hue: saturation grows to the right, value falls to the
 * bottom. A touch picks an opaque colour.
 */
public final class SvView extends View {
    public interface OnColorChanged {
        void onColorChanged(int color);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float hue;
    public float saturation;
    /**
     * Starts at full value with zero saturation, so before any colour is set getColor is white.
     */
    public float value = 1f;
    public OnColorChanged onColorChanged;

    public SvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.WHITE);
    }

    public void setOnColorChanged(OnColorChanged listener) {
        onColorChanged = listener;
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        // This is the same hue test as in HueView: keeping the held hue for greys stops the square
        // jumping to red when saturation or value drops to 0.
        Color.colorToHSV(color, hsv);
        // A colour the held hue gives too (black, grey, the colour just picked) keeps that hue.
        hue = Color.HSVToColor(new float[]{hue, hsv[1], hsv[2]}) == (color | 0xFF000000) ? hue : hsv[0];
        saturation = hsv[1];
        value = hsv[2];
        updateShader();
        invalidate();
    }

    /**
     * A new hue keeps saturation and value, so the chosen colour changes with it.
     */
    public void setHue(float hue) {
        this.hue = hue;
        updateShader();
        invalidate();
        fire();
    }

    public int getColor() {
        // HSVToColor always returns an opaque colour, so this view never chooses alpha.
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        updateShader();
    }

    private void updateShader() {
        // Width and height are 0 before layout; clamping them to 1 keeps each gradient from having
        // equal end points.
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        Shader saturationShader = new LinearGradient(0, 0, w, 0, Color.WHITE, Color.HSVToColor(new float[]{hue, 1f, 1f}), Shader.TileMode.CLAMP);
        Shader valueShader = new LinearGradient(0, 0, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP);
        // SRC_OVER draws the value gradient over the saturation one, so the top row is the plain
        // white-to-hue ramp and the bottom row is black.
        paint.setShader(new ComposeShader(saturationShader, valueShader, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        float x = saturation * getWidth();
        // Value 1 is the top edge, so y is inverted.
        float y = (1f - value) * getHeight();
        canvas.drawCircle(x, y, 8 * getResources().getDisplayMetrics().density, markerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return action == MotionEvent.ACTION_UP;
        }
        // In a 200 by 100 view, a touch at (50, 25) gives saturation 0.25 and value 0.75; touches
        // outside the view clamp to its edges.
        saturation = getWidth() > 0 ? Math.max(0f, Math.min(1f, event.getX() / getWidth())) : 0f;
        value = getHeight() > 0 ? 1f - Math.max(0f, Math.min(1f, event.getY() / getHeight())) : 1f;
        invalidate();
        fire();
        return true;
    }

    private void fire() {
        if (onColorChanged != null) {
            onColorChanged.onColorChanged(getColor());
        }
    }
}
