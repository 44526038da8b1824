/*
 * Draws the hue gradient with a marker line, turns vertical touches into a hue in degrees and
 * reports each one to the listener. setColor moves the marker without calling the listener back.
 */
package net.jaltavia.color.chooser.element;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical hue strip, red at the top through the rainbow back to red, with a marker at the
 * current hue.
 */
public final class HueView extends View {
    public interface OnHueChanged {
        void onHueChanged(float hue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Degrees from 0 at the top to 360 at the bottom; both ends draw as red.
     */
    public float hue;
    public OnHueChanged onHueChanged;

    public HueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        markerPaint.setColor(Color.WHITE);
    }

    public void setOnHueChanged(OnHueChanged listener) {
        onHueChanged = listener;
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        // colorToHSV gives hue 0 for black and greys. With hue 120 held, black maps back to black,
        // so 120 stays; red maps to green, so the hue becomes 0. HSVToColor returns opaque
        // colours, which is why alpha is forced on before the comparison.
        Color.colorToHSV(color, hsv);
        // A colour the held hue gives too (black, grey, the colour just picked) keeps that hue.
        hue = Color.HSVToColor(new float[]{hue, hsv[1], hsv[2]}) == (color | 0xFF000000) ? hue : hsv[0];
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int[] colors = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
        // With null positions the seven stops are evenly spaced, so each 60-degree step covers a
        // sixth of the height; the gradient is rebuilt here because it spans the view's height.
        paint.setShader(new LinearGradient(0, 0, 0, h, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // At hue 180 and height 300 the line sits at y 150, on the cyan stop.
        float y = hue / 360f * getHeight();
        canvas.drawLine(0, y, getWidth(), y, markerPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            // Only down and move pick a hue; up is still consumed, and other actions such as
            // cancel are not.
            return action == MotionEvent.ACTION_UP;
        }
        // Touches above or below the strip clamp to 0 or 360; y 75 of 300 gives 0.25, which is 90
        // degrees.
        float h = getHeight() > 0 ? Math.max(0f, Math.min(1f, event.getY() / getHeight())) : 0f;
        hue = h * 360f;
        invalidate();
        if (onHueChanged != null) {
            onHueChanged.onHueChanged(hue);
        }
        return true;
    }
}
