/*
 * Builds a two-row detail screen for the selected menu item on top of MultiTypeAdapter. The
 * constructor registers one holder factory under MultiTypeAdapter.imageItemClass and one under
 * MenuItem.class. getItem returns the inherited imageItem for row 0 and the presenter's selected
 * item for row 1. Both factories inflate with the context given to the constructor, and the image
 * holder also receives the PullZoomRecyclerView.
 */
package app.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;
import com.ixravel.menu.viewholders.MenuItemImageViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public class MenuItemsAdapter extends MultiTypeAdapter {


    public MenuPresenter presenter;

    public MenuItemsAdapter(Context context, PullZoomRecyclerView recyclerView, MenuPresenter mPresenter) {
        this.presenter = mPresenter;
        // The anonymous factories capture context, recyclerView and mPresenter from the
        // constructor parameters, so later changes to the presenter field do not reach holders
        // created afterwards.
        register(MultiTypeAdapter.imageItemClass , new ViewHolderFactory() {
            @Override
            public MultiTypeAdapter.BaseViewHolder create(ViewGroup parent) {
                return new MenuItemImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_item_image, parent, false),
                        context,
                        recyclerView,
                        mPresenter);
            }
        });

        register(MenuItem.class , new ViewHolderFactory() {
            @Override
            public MultiTypeAdapter.BaseViewHolder create(ViewGroup parent) {
                return  new MenuItemDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_item_details, parent, false), context,
                        mPresenter);
            }
        });

    }


    @Override
    public Object getItem(int position) {
         if (position == 0){
            return imageItem;
        }else {
            // The presenter is asked on every call, so a rebind shows whichever item is selected
            // at that time.
            return presenter.getSelectedMenuItem();
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two rows and does not depend on whether an item is selected.
        return 2;
    }
}
