/*
 * Stand-in for the loading-dialog library that the code names only as o.a.f (not served): a dialog
 * that shows its message while something loads.
 */
package o.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class f extends AlertDialog {

    public f(Context context, String message, int theme, boolean cancelable,
             DialogInterface.OnCancelListener cancelListener, DialogInterface.OnDismissListener dismissListener) {
        super(context, theme);
        setMessage(message);
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        setOnDismissListener(dismissListener);
    }
}
