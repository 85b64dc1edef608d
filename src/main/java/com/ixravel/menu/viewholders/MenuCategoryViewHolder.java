/*
 * Shows one category's name in the menu's category strip and hands taps on the row to the
 * presenter, which selects that category.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;

/**
 * A category of the menu's strip; a tap selects it.
 */
public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;

    public MenuCategoryViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        // The position is read at tap time, not bind time, so it still matches the row after the
        // list changes.
        itemView.setOnClickListener(v -> presenter.selectMenuCategory(getAdapterPosition()));
    }
}
