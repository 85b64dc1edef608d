/*
 * Builds a two-row menu item screen on top of RecyclerListAdapter's view-type registry. The header
 * row shows the item image inside the PullZoomRecyclerView, and the row after it shows the item's
 * details. Each factory inflates with the constructor's context and hands the holder the
 * presenter. Rows are matched to factories through the objects that getItem returns.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.deepfries.android.R;
import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.ixravel.menu.MenuContract$Presenter;
import com.ixravel.menu.viewholders.MenuItemDetailsViewHolder;
import com.ixravel.menu.viewholders.MenuItemImageViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuItem;

public class MenuItemRecyclerListAdapter extends RecyclerListAdapter {
	public MenuContract$Presenter menuPresenter;

	public MenuItemRecyclerListAdapter(Context context, PullZoomRecyclerView recyclerView, MenuContract$Presenter presenter) {
		menuPresenter = presenter;

		// The anonymous factories capture the constructor's context and recyclerView, so those
		// objects stay reachable for as long as the adapter lives.
		addViewType(TYPE_HEADER, new ViewHolderFactory() {
			@Override
			public ViewHolder onCreateViewHolder(ViewGroup parent) {
				return new MenuItemImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_item_image, parent, false), context, recyclerView, menuPresenter);
			}
		});

		addViewType(MenuItem.class, new ViewHolderFactory() {
			@Override
			public ViewHolder onCreateViewHolder(ViewGroup parent) {
				return new MenuItemDetailsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_item_details, parent, false), context, menuPresenter);
			}
		});
	}

	@Override
	public int getItemCount() {
		// The count is fixed at one header plus one details row, whatever the presenter holds.
		return 2;
	}

	@Override
	public Object getItem(int position) {
		// Position 0 returns the ITEM_HEADER marker, which pairs with the TYPE_HEADER factory. Any
		// other position returns the presenter's current menu item.
		if (position == 0) {
			return ITEM_HEADER;
		}
		return menuPresenter.getMenuItem();
	}
}
