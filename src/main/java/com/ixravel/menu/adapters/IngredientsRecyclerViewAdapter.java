/*
 * Lists a menu item's ingredients, taking the count and each row's content from the menu
 * presenter. Rows are IngredientViewHolder instances built with the context and presenter. A
 * checked-change listener held by the adapter is handed to each holder as it is created.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.menu.MenuContract$Presenter;
import com.ixravel.menu.viewholders.IngredientViewHolder;

public class IngredientsRecyclerViewAdapter extends RecyclerView.Adapter {
	public Context mContext;
	public final MenuContract$Presenter menuPresenter;

	/**
	 * This must be set before the RecyclerView creates its rows. Holders copy the reference only
	 * in onCreateViewHolder, so reassigning it later leaves rows that already exist with the old
	 * listener.
	 */
	public IngredientViewHolder.OnCheckedChanged onCheckedChanged;

	public IngredientsRecyclerViewAdapter(Context context, MenuContract$Presenter presenter) {
		mContext = context;
		menuPresenter = presenter;
	}

	@Override
	public int getItemCount() {
		return menuPresenter.getIngredientsCount();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		IngredientViewHolder viewHolder = (IngredientViewHolder) holder;
		menuPresenter.onBindIngredientViewAtPosition(position, viewHolder);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		IngredientViewHolder viewHolder = new IngredientViewHolder(mContext, menuPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredient, parent, false));
		viewHolder.onCheckedChanged = onCheckedChanged;
		return viewHolder;
	}
}
