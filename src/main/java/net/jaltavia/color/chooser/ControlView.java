/*
 * Shows the chooser's current colour and lets the user change only its alpha. Colours arrive
 * through onChanged, which keeps the RGB part and takes alpha from the first colour only. Slider
 * moves rebuild the colour and send it up to the nearest ancestor ColorChangeMediator. getColor
 * combines the kept RGB with the slider alpha, or makes it opaque when alpha is off.
 */
package net.jaltavia.color.chooser;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the chosen colour as a swatch and as "#AARRGGBB", with an alpha bar when alpha is chosen
 * too.
 */
public final class ControlView extends LinearLayout implements ColorObserver {
    public final View swatch;
    public final TextView hexText;
    public final SeekBar alphaBar;
    public int rgb;
    /**
     * Slider value from 0 to 255; it starts opaque until the first colour arrives.
     */
    public int alpha = 255;
    public boolean withAlpha = true;
    /**
     * Set by the first non-null colour; later colours leave the slider's alpha as it is.
     */
    public boolean hasColor;

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        swatch = new View(context);
        addView(swatch, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * density)));
        hexText = new TextView(context);
        addView(hexText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        alphaBar = new SeekBar(context);
        alphaBar.setMax(255);
        alphaBar.setProgress(alpha);
        addView(alphaBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onChanged sets the slider to the alpha it has just stored, which lands here with
                // no change; this return stops that colour going back to the mediator.
                if (progress == alpha) {
                    return;
                }
                alpha = progress;
                show();
                ColorChangeMediator mediator = findMediator();
                if (mediator != null) {
                    mediator.onColorPicked(getColor());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        show();
    }

    @Override
    public void onChanged(Integer color) {
        if (color == null) {
            return;
        }
        // Only the low 24 bits are kept: for 0x803366CC, rgb becomes 0x3366CC.
        rgb = color & 0xFFFFFF;
        if (!hasColor) {
            // The first colour also gives the alpha; a transparent one starts opaque, or a picked
            // colour would stay invisible.
            hasColor = true;
            alpha = Color.alpha(color) == 0 ? 255 : Color.alpha(color);
            alphaBar.setProgress(alpha);
        }
        show();
    }

    public int getColor() {
        // With alpha 0x80 and rgb 0x3366CC this gives 0x803366CC; with alpha off it gives
        // 0xFF3366CC.
        return withAlpha ? (alpha << 24) | rgb : 0xFF000000 | rgb;
    }

    public void setWithAlpha(boolean withAlpha) {
        this.withAlpha = withAlpha;
        alphaBar.setVisibility(withAlpha ? VISIBLE : GONE);
        show();
    }

    private void show() {
        swatch.setBackgroundColor(getColor());
        // %08X keeps all eight digits, so an alpha of 0 still shows as #00 followed by the RGB
        // part.
        hexText.setText(String.format(Locale.US, "#%08X", getColor()));
    }

    private ColorChangeMediator findMediator() {
        // Returns null when no ancestor implements the interface, for example before the view is
        // attached; a slider change then only updates this view.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof ColorChangeMediator) {
                return (ColorChangeMediator) parent;
            }
        }
        return null;
    }
}
