/*
 * Holds the environment-switch logic shared by the production and staging buttons. Each subclass
 * only fixes toStaging. On a click, the listener compares toStaging with the current choice,
 * writes the new base URL through Environment only when they differ, and always toasts and closes
 * the dialog.
 */
package app.pelvonia;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.core.config.Environment;

import com.ixravel.main.MainActivity;

/**
 * Points the app at the environment of its button, or says that it already is, then closes the
 * environment dialog.
 */
public abstract class EnvironmentClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final Dialog dialog;
    /**
     * Whether the app pointed at staging when the dialog was built.
     */
    public final boolean isStaging;
    public final boolean toStaging;

    public EnvironmentClickListener(MainActivity activity, Dialog dialog, boolean isStaging, boolean toStaging) {
        this.activity = activity;
        this.dialog = dialog;
        this.isStaging = isStaging;
        this.toStaging = toStaging;
    }

    @Override
    public final void onClick(View ignored) {
        String name = toStaging ? "Staging." : "Production.";
        // Choosing the environment already in use writes nothing. For example, staging tapped
        // while isStaging is true only shows the "already" message.
        if (isStaging == toStaging) {
            Toast.makeText(activity, "App is already pointed to " + name, Toast.LENGTH_SHORT).show();
        } else {
            Environment.setBaseUrl(toStaging ? Environment.STAGING_URL : Environment.PRODUCTION_URL);
            Toast.makeText(activity, "App is now pointed to " + name, Toast.LENGTH_SHORT).show();
        }
        // Runs in both branches, so the dialog closes whichever way the tap went.
        dialog.dismiss();
    }
}
