/*
 * Lists the menu items of a single category. Every count and bind call passes the stored
 * MenuCategory to the presenter, so that the presenter answers for this category only. Rows are
 * MenuItemViewHolder instances wired to the same context and presenter.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.menu.MenuContract$Presenter;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.solosdk.api.models.objects.MenuCategory;

public class MenuItemsRecyclerViewAdapter extends RecyclerView.Adapter {
	public Context mContext;
	public final MenuContract$Presenter menuPresenter;
	/**
	 * This category scopes every presenter call the adapter makes. If it is replaced, the rows
	 * follow the new category only after the adapter is notified, because the count and the binds
	 * are read again only then.
	 */
	public MenuCategory menuCategory;

	public MenuItemsRecyclerViewAdapter(Context context, MenuCategory category, MenuContract$Presenter presenter) {
		mContext = context;
		menuPresenter = presenter;
		menuCategory = category;
	}

	@Override
	public int getItemCount() {
		return menuPresenter.getMenuItemsCount(menuCategory);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;
		menuPresenter.onBindMenuItemViewAtPosition(menuCategory, position, viewHolder);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MenuItemViewHolder(mContext, menuPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_item, parent, false));
	}
}
