/*
 * When clicked, dismisses the dialog held in the PolicyDialog's dialog field, whichever view was
 * clicked.
 */
package policy;

import android.view.View;

import com.priverel.borderlight.livewallpaper.ui.dialogs.PolicyDialog;

/** The policy dialog's OK button (action 0, its only one): closes the dialog. */
public final class PolicyClickListener implements View.OnClickListener {
    public final PolicyDialog policyDialog;

    public PolicyClickListener(PolicyDialog policyDialog, int action) {
        this.policyDialog = policyDialog;
    }

    @Override
    public void onClick(View view) {
        policyDialog.dialog.dismiss();
    }
}
