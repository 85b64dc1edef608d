package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;

import app.base.TitledViewHolder;
import app.core.history.OrderPresenter;

/**
 * An order's number and status; a tap shows its items and timeline.
 */
public class OrderViewHolder extends TitledViewHolder {

    public OrderViewHolder(Context context, OrderPresenter presenter, View itemView) {
        super(itemView);
        // A tap picks the order at the row's current position, refreshing both lists below.
        itemView.setOnClickListener(v -> presenter.selectOrder(getAdapterPosition()));
    }
}
