/*
 * A click listener that closes the one dialog given to its constructor.
 */
package app.pelvonia;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was made for.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignored) {
        dialog.dismiss();
    }
}
