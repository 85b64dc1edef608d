/*
 * Shows the menu categories and marks one of them as selected. The presenter supplies the count
 * and fills each MenuCategoryViewHolder. On every bind it is told whether that row's position
 * equals the adapter's selected index.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.menu.MenuContract$Presenter;
import com.ixravel.menu.viewholders.MenuCategoryViewHolder;

public class MenuCategoriesRecyclerViewAdapter extends RecyclerView.Adapter {
	public Context context;
	public final MenuContract$Presenter menuPresenter;
	/**
	 * Defaults to 0, so the first category starts out highlighted. Changing this value affects a
	 * row only when that row is bound again.
	 */
	public int selected = 0;

	public MenuCategoriesRecyclerViewAdapter(Context context, MenuContract$Presenter presenter) {
		this.context = context;
		menuPresenter = presenter;
	}

	@Override
	public int getItemCount() {
		return menuPresenter.getMenuCategoriesCount();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		MenuCategoryViewHolder viewHolder = (MenuCategoryViewHolder) holder;
		menuPresenter.onBindMenuCategoryViewAtPosition(position, viewHolder, position == selected);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MenuCategoryViewHolder(context, menuPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_category, parent, false));
	}
}
