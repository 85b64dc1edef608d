package app.base;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: holds the screen's loading dialog, so that an old one can be hidden
 * before another dialog is shown.
 */
public class BaseActivity extends AppCompatActivity {

    public Dialog loadingDialog;

    public void hideLoading() {
        // This is null until a screen sets a dialog. Dismissing only a showing dialog makes
        // repeated calls harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Lists the adapter's rows one under another in list.
     */
    public static <T extends RecyclerView> T setList(T list, RecyclerView.Adapter<?> adapter) {
        // The list is returned so that the call can be passed straight to setContentView.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * The JSON list in the screen's extra, or an empty list when the extra is missing.
     */
    protected <T> List<T> list(String extra, TypeToken<List<T>> type) {
        // A missing extra reaches Gson as null, which yields null rather than a list.
        List<T> list = new Gson().fromJson(getIntent().getStringExtra(extra), type.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
