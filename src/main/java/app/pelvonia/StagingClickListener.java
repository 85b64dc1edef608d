/*
 * The staging button: it passes true as toStaging, so a tap selects STAGING_URL.
 */
package app.pelvonia;

import android.app.Dialog;

import com.ixravel.main.MainActivity;

/**
 * The environment dialog's staging button.
 */
public final class StagingClickListener extends EnvironmentClickListener {

    public StagingClickListener(MainActivity activity, Dialog dialog, boolean isStaging) {
        super(activity, dialog, isStaging, true);
    }
}
