/*
 * Watches a view for a hidden gesture. When a non-primary finger is lifted long enough after one
 * went down, it shows a password prompt that cannot be cancelled. The prompt's confirm button is
 * handled by PasswordConfirmListener and its cancel button by DismissDialogListener. The only
 * state is activity.pointerDownTime, which is written on pointer down and cleared after a long
 * enough hold. Every touch event is consumed.
 */
package app.pelvonia;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.deepfries.android.R;
import com.ixravel.main.MainActivity;

public final class PelvoNiaTouchListener implements View.OnTouchListener {

    public final MainActivity activity;

    public PelvoNiaTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The press start time is stored on the activity, so it survives across touch events and
        // listener instances.
        // an extra finger held for at least 4s opens the password prompt
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // Only extra fingers raise ACTION_POINTER_DOWN, so a one-finger touch never starts the
            // timer, and a third finger going down restarts it.
            activity.pointerDownTime = System.currentTimeMillis();
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // Example: a finger down at 10,000 ms and up at 14,500 ms gives 4,500, which opens the
            // dialog. If it is lifted at 13,000 ms, the result is 3,000, nothing happens and the
            // stored time stays.
            long elapsedMillis = System.currentTimeMillis() - activity.pointerDownTime;
            if (elapsedMillis >= 4000 /*  == 4s */) {
                try {
                    activity.prepareForDialog();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Because the dialog cannot be cancelled, back and outside taps do nothing, so
                    // only the cancel button or a correct password closes it, and a wrong password
                    // keeps it open.
                    dialog.setCancelable(false);

                    LayoutInflater layoutInflater = LayoutInflater.from(activity);
                    View dialogRoot = layoutInflater.inflate(R.layout.dialog_env_switch_warning, null, false);
                    dialog.setContentView(dialogRoot);

                    TextView cancel = dialogRoot.findViewById(R.id.btn_cancel);
                    TextView confirm = dialogRoot.findViewById(R.id.btn_continue);
                    EditText password = dialogRoot.findViewById(R.id.edit_password);

                    cancel.setOnClickListener(new DismissDialogListener(dialog));
                    // The prompt is passed in so that the confirm handler can dismiss it once the
                    // password is accepted.
                    confirm.setOnClickListener(new PasswordConfirmListener(activity, password, dialog));

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // This is reset after every long enough hold, even if building the dialog threw,
                // so the next gesture must start its timing again.
                activity.pointerDownTime = 0;
            }
        }
        // Returning true consumes every event, so the view's own touch handling and click
        // listeners never receive them.
        return true;
    }
}
