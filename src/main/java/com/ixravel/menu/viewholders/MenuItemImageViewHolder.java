package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;

import app.core.menu.MenuPresenter;
import app.menu.adapters.MultiTypeAdapter;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;

/**
 * The item's image row, the header that grows when the list is pulled down.
 */
public class MenuItemImageViewHolder extends MultiTypeAdapter.BaseViewHolder {

    public MenuItemImageViewHolder(View itemView, Context context, PullZoomRecyclerView recyclerView, MenuPresenter presenter) {
        super(itemView);
        // Set as the list's zoom view once at creation, so this row grows when the list is pulled
        // down.
        recyclerView.setZoomView(itemView);
    }

    @Override
    public void bind(Object item) {
    }
}
