/*
 * Lists the sizes to choose from for a menu item. getSizesCount gives the row count, and
 * onBindSizeViewAtPosition fills each SizeViewHolder through the presenter. The adapter's OnAction
 * listener is attached to each holder when that holder is created.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.menu.MenuContract$Presenter;
import com.ixravel.menu.viewholders.SizeViewHolder;

public class SizesRecyclerViewAdapter extends RecyclerView.Adapter {
	public Context context;
	public SizeViewHolder.OnAction onAction;
	public final MenuContract$Presenter menuPresenter;

	public SizesRecyclerViewAdapter(Context context, MenuContract$Presenter presenter) {
		this.context = context;
		menuPresenter = presenter;
	}

	@Override
	public int getItemCount() {
		return menuPresenter.getSizesCount();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		SizeViewHolder viewHolder = (SizeViewHolder) holder;
		menuPresenter.onBindSizeViewAtPosition(position, viewHolder);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		SizeViewHolder viewHolder = new SizeViewHolder(context, menuPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size, parent, false));
		// Holders store this reference only at creation. Assigning onAction after rows exist
		// leaves those rows calling the previous listener, or nothing if it was null then.
		viewHolder.onAction = onAction;
		return viewHolder;
	}
}
