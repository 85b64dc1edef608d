package app.base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: holds the screen's loading dialog, so that an old one can be hidden
 * before another dialog is shown.
 */
public class BaseActivity extends AppCompatActivity {

    public Dialog loadingDialog;

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
