/*
 * Lists the menu items of one category, fixed at construction. Both the count and the binding pass
 * that category to MenuPresenter, so one presenter can serve several of these adapters side by
 * side, one for each category.
 */
package app.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

public class MenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final MenuPresenter presenter;
    public Context context;
    /**
     * This is public and can be changed, but the list shows a new category only after
     * notifyDataSetChanged, because the count and the rows are read again only on the next layout.
     */
    public MenuCategory category;


    public MenuItemAdapter(Context context, MenuCategory mCat, MenuPresenter mPresenter) {
        this.context = context;
        this.presenter = mPresenter;
        this.category = mCat;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new MenuItemViewHolder(context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The category, position and holder go together to the presenter, which resolves the item
        // within that category.
        presenter.bindMenuItem(category, position, (MenuItemViewHolder) holder);
    }

    @Override
    public int getItemCount() {
        return presenter.getMenuItemCount(category);
    }
}
