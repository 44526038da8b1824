/*
 * Shows a non-cancelable dialog sized to 85% of the screen, whose text is the HTML asset
 * policy.html. showPolicyDialog builds the dialog, fills its text view and wires its button to a
 * PolicyClickListener. It then registers this object as an observer of the host activity's
 * lifecycle, so onDestroy can dismiss the dialog. The dialog field links the two methods and is
 * null until showPolicyDialog runs.
 */
package com.priverel.borderlight.livewallpaper.ui.dialogs;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.priverel.borderlight.livewallpaper.R;

import policy.PolicyClickListener;

import java.io.InputStream;

import app.binding.PolicyBaseBinding;

public class PolicyDialog implements DefaultLifecycleObserver {
    /**
     * Overwritten on each showPolicyDialog call, so onDestroy only sees the most recently created
     * dialog.
     */
    public Dialog dialog;

    public final void showPolicyDialog(AppCompatActivity themeStore) {
        dialog = new Dialog(themeStore);

        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system-wide display metrics, not the activity's window. For example, a 1080 x
        // 2340 screen gives 918 x 1989 pixels after the int cast truncates.
        final int width = (int) (systemDisplayMetrics.widthPixels * 0.85);
        final int height = (int) (systemDisplayMetrics.heightPixels * 0.85);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to come before setContentView, which this order keeps.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel turned off, the back key and taps outside the dialog do not close it.
        dialog.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(themeStore);
        PolicyBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_policy, null, false);
        dialog.setContentView(binding.mRoot);

        window.setLayout(width, height);

        TextView textView = binding.policyText;
        String text;
        try (InputStream inputStream = themeStore.getAssets().open("policy.html")) {
            // The buffer is sized from available(), filled by one read call, and decoded with the
            // platform default charset. Any exception, such as a missing asset, leaves the text
            // empty.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            text = new String(buffer);
        } catch (Exception e) {
            e.printStackTrace();
            text = "";
        }

        // API 24 and later take the flags overload of fromHtml; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY));
        else
            textView.setText(Html.fromHtml(text));

        binding.policyButton.setOnClickListener(new PolicyClickListener(this, 0));

        dialog.show();

        // Dismiss the dialog together with the hosting activity's lifecycle
        themeStore.getLifecycle().addObserver(this);
    }

    @Override
    public final void onDestroy(LifecycleOwner arg) {
        // Checks that the dialog exists and is still showing before dismissing it.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    // region #nouse
    public final void onCreate() {
    }

    /**
     * These methods take no LifecycleOwner argument, so they do not override the
     * DefaultLifecycleObserver callbacks, and the lifecycle does not call them.
     */
    public final void onStart() {
    }

    public final void onStop() {
    }

    public final void onPause() {
    }

    public final void onResume() {
    }
    // endregion
}
