package app.base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * Lists the adapter's rows one under another in list.
     */
    public static <T extends RecyclerView> T setList(T list, RecyclerView.Adapter<?> adapter) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return list;
    }
}
