/*
 * Shows a menu item's modifier groups. The presenter supplies the group count and fills each
 * ModifierGroupViewHolder. Each bind also passes a per-group flag looked up by position in a
 * shared map. An action callback set on the adapter is copied into every holder as it is created.
 */
package com.ixravel.menu.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.menu.MenuContract$Presenter;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;

import java.util.HashMap;

public class ModifierGroupsRecyclerViewAdapter extends RecyclerView.Adapter {
	public Context context;
	public ModifierItemViewHolder.OnAction onAction;
	/**
	 * The map is keyed by group position.
	 */
	public HashMap<Integer, Boolean> showModifierItemPrice = new HashMap<>();
	public final MenuContract$Presenter menuPresenter;

	public ModifierGroupsRecyclerViewAdapter(Context context, MenuContract$Presenter presenter, HashMap<Integer, Boolean> showModifierItemPrice) {
		this.context = context;
		menuPresenter = presenter;
		// The caller's map replaces the default empty one, so caller and adapter share a single
		// map object. Edits made by the caller show up on the next bind without any copying.
		this.showModifierItemPrice = showModifierItemPrice;
	}

	@Override
	public int getItemCount() {
		return menuPresenter.getModifierGroupsCount();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ModifierGroupViewHolder viewHolder = (ModifierGroupViewHolder) holder;
		// HashMap.get returns null for a position that has no entry, and that null is what gets
		// passed on. For example, if the map holds only {0=true}, binding row 1 passes null.
		menuPresenter.onBindModifierGroupViewAtPosition(position, viewHolder, showModifierItemPrice.get(position));
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ModifierGroupViewHolder viewHolder = new ModifierGroupViewHolder(context, menuPresenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifier_group, parent, false));
		// The callback is copied once, at creation, so onAction must be assigned before rows are
		// created.
		viewHolder.onAction = onAction;
		return viewHolder;
	}
}
