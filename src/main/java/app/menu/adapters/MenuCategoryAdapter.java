/*
 * Lists menu categories from MenuPresenter and marks one as selected. The adapter keeps only the
 * selected position; each bind tells the presenter whether that row is the selected one, and the
 * presenter decides how it looks.
 */
package app.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.ixravel.menu.viewholders.MenuCategoryViewHolder;

public class MenuCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuPresenter presenter;
    public Context context;
    /**
     * Starts at the first category. Changing it does nothing on screen until the old and new rows
     * are bound again, so the caller must notify the adapter for both positions.
     */
    public int selectedIndex = 0;

    public MenuCategoryAdapter(Context context, MenuPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuCategoryViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: with selectedIndex 2, only the row at position 2 is bound with true, and every
        // other row is bound with false.
        presenter.bindMenuCategory(position, (MenuCategoryViewHolder) holder, position == selectedIndex);
    }

    @Override
    public int getItemCount() {
        return presenter.getMenuCategoryCount();
    }
}
