/*
 * Builds an alert dialog around a DialogView, starting it from the arguments or, after recreation,
 * from the saved state, and reports the outcome through deliver. OK sends the view's current
 * colour; the cancel button, back or an outside touch send RESULT_CANCELED with colour 0. The
 * colour and tab are saved with the fragment, so after a rotation the dialog reopens where the
 * user left off.
 */
package net.jaltavia.color.chooser;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import results.ResultListener;

/**
 * The colour chooser dialog. Its arguments give the start colour, the request code handed back,
 * whether alpha is chosen too and the first tab; OK hands the colour to the host activity's
 * ResultListener with RESULT_OK, cancel hands back RESULT_CANCELED.
 */
public final class ColorChooserDialog extends AppCompatDialogFragment {
    private static final String KEY_COLOR = "KEY_COLOR";
    private static final String KEY_TAB = "KEY_TAB";
    public DialogView dialogView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the dialog was shown without an arguments bundle; missing
        // keys fall back to 0 or false.
        Bundle args = requireArguments();
        int color = args.getInt("KEY_INITIAL_COLOR", 0);
        int tab = args.getInt("KEY_INITIAL_TAB", 0);
        // Saved values take priority over the arguments, so a recreated dialog keeps the colour
        // being picked rather than the start colour.
        if (savedInstanceState != null) {
            color = savedInstanceState.getInt(KEY_COLOR, color);
            tab = savedInstanceState.getInt(KEY_TAB, tab);
        }
        dialogView = new DialogView(requireContext(), null);
        dialogView.init(color, this);
        dialogView.setWithAlpha(args.getBoolean("KEY_WITH_ALPHA", false));
        dialogView.setCurrentItem(tab);
        return new AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver(Activity.RESULT_OK, dialogView.getColor()))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> deliver(Activity.RESULT_CANCELED, 0))
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back and outside touches end here instead of in the negative button listener, so these
        // ways out also report a cancel.
        deliver(Activity.RESULT_CANCELED, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state can be saved before onCreateDialog has built the view, hence the null check.
        if (dialogView != null) {
            outState.putInt(KEY_COLOR, dialogView.getColor());
            outState.putInt(KEY_TAB, dialogView.viewPager.getCurrentItem());
        }
    }

    private void deliver(int resultCode, int color) {
        // A host that does not implement ResultListener gets no callback; the request code
        // defaults to 0.
        if (getActivity() instanceof ResultListener) {
            ((ResultListener) getActivity()).onResult(requireArguments().getInt("KEY_REQUEST_CODE", 0), resultCode, color);
        }
    }
}
