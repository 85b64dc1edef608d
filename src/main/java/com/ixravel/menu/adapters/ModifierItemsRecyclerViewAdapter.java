/*
 * Lists the items inside one modifier group. The adapter carries that group together with its
 * position in the outer group list and a show-price flag. The count and each bind go through the
 * presenter, with the group and its position forwarded so the presenter can tell which group a row
 * belongs to.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.menu.MenuContract$Presenter;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

public class ModifierItemsRecyclerViewAdapter extends RecyclerView.Adapter {
	public Context mContext;
	public final MenuContract$Presenter menuPresenter;
	/**
	 * This is the group's position in the outer group list, not a row position in this adapter. It
	 * is passed on every bind so the presenter can tie an item row back to its parent group.
	 */
	public int modifierGroupPosition;
	public ModifierGroup modifierGroup;
	/**
	 * The flag is fixed when the adapter is constructed. Changing whether prices show means
	 * assigning this field and then rebinding the rows.
	 */
	public boolean showModifierItemPrice;

	public ModifierItemViewHolder.OnAction onAction;

	public ModifierItemsRecyclerViewAdapter(Context context, MenuContract$Presenter presenter, int modifierGroupPosition, ModifierGroup modifierGroup, boolean showModifierItemPrice) {
		mContext = context;
		menuPresenter = presenter;
		this.modifierGroupPosition = modifierGroupPosition;
		this.modifierGroup = modifierGroup;
		this.showModifierItemPrice = showModifierItemPrice;
	}

	@Override
	public int getItemCount() {
		return menuPresenter.getModifierItemsCount(modifierGroup);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ModifierItemViewHolder viewHolder = (ModifierItemViewHolder) holder;
		// The argument order is group position, group, price flag, row position and holder. Row 2
		// of the group at position 1 therefore arrives as (1, group, flag, 2, holder).
		menuPresenter.onBindModifierItemViewAtPosition(modifierGroupPosition, modifierGroup, showModifierItemPrice, position, viewHolder);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ModifierItemViewHolder viewHolder = new ModifierItemViewHolder(mContext, menuPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_item, parent, false));
		// The holder keeps the listener it is given here, so onAction must be set before the
		// RecyclerView creates its rows.
		viewHolder.onAction = onAction;
		return viewHolder;
	}
}
