package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;

import app.base.TitledViewHolder;
import app.core.history.OrderPresenter;

/**
 * A menu item of the chosen order, with its quantity and price.
 */
public class OrderMenuItemViewHolder extends TitledViewHolder {

    public OrderMenuItemViewHolder(Context context, OrderPresenter presenter, View itemView) {
        // The quantity with name and the line price are set by OrderPresenter.bindOrderMenuItem.
        super(itemView);
    }
}
