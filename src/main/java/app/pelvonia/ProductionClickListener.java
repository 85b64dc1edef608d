/*
 * The production button: it passes false as toStaging, so a tap selects PRODUCTION_URL.
 */
package app.pelvonia;

import android.app.Dialog;

import com.ixravel.main.MainActivity;

/**
 * The environment dialog's production button.
 */
public final class ProductionClickListener extends EnvironmentClickListener {

    public ProductionClickListener(MainActivity activity, Dialog dialog, boolean isStaging) {
        super(activity, dialog, isStaging, false);
    }
}
