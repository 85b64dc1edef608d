/*
 * Handles the confirm button of the environment-switch password prompt. It compares the typed text
 * with a fixed string. On a match, it reports through a toast which backend Environment.getBaseUrl
 * points to, then opens a second dialog with production and staging buttons, whose listeners each
 * receive that dialog and the current staging flag. On a mismatch it shows a toast and leaves the
 * prompt open so the user can try again.
 */
package app.pelvonia;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.core.config.Environment;

import com.deepfries.android.R;
import com.ixravel.main.MainActivity;

public final class PasswordConfirmListener implements View.OnClickListener {

    public final MainActivity activity;
    public final EditText passwordField;
    public final Dialog dialog;

    public PasswordConfirmListener(MainActivity activity, EditText passwordField, Dialog dialog) {
        this.activity = activity;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignored) {
        String pass = "<ENV_SWITCH_PASSWORD>";
        // Calling equals on the constant avoids a null receiver, and the match is exact and
        // case-sensitive.
        if (pass.equals(passwordField.getText().toString())) {
            try {
                // Any base URL containing the substring "staging" counts as staging, and every
                // other URL is reported as production.
                boolean isStaging = Environment.getBaseUrl().contains("staging");

                Toast.makeText(activity, "App is currently pointed to " + (isStaging ? "Staging" : "Production."), Toast.LENGTH_SHORT).show();

                // This is called before building the dialog, the same as in the touch listener
                // that opens this prompt.
                activity.prepareForDialog();
                Dialog envDialog = new Dialog(activity);
                envDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Unlike the password prompt, this dialog can be closed with back or an outside
                // tap, which leaves the environment as it is.
                envDialog.setCancelable(true);

                LayoutInflater envLayoutInflater = LayoutInflater.from(activity);
                View envDialogRoot = envLayoutInflater.inflate(R.layout.dialog_env_switch, null, false);
                envDialog.setContentView(envDialogRoot);

                TextView production = envDialogRoot.findViewById(R.id.btn_production);
                TextView staging = envDialogRoot.findViewById(R.id.btn_staging);

                // Both buttons share the same dialog and flag, so either one can close the dialog
                // and compare its choice with the current environment.
                production.setOnClickListener(new ProductionClickListener(activity, envDialog, isStaging));
                staging.setOnClickListener(new StagingClickListener(activity, envDialog, isStaging));

                // A transparent window background lets the rounded or custom shape of the layout
                // show instead of the default dialog frame.
                envDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                envDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // This runs after a correct password whether or not the second dialog opened, so the
            // prompt never stays up once the password has been accepted.
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Wrong password, could not continue.", Toast.LENGTH_LONG).show();
        }
    }
}
