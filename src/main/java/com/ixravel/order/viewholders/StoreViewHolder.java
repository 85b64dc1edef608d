package com.ixravel.order.viewholders;

import android.view.View;
import android.widget.CheckBox;

import app.base.TitledViewHolder;
import app.order.OrderPresenter;

import com.deepfries.android.R;

/**
 * A store's name and address; when stores are selectable, a check marks the chosen one and a tap
 * chooses this one.
 */
public class StoreViewHolder extends TitledViewHolder {

    public final CheckBox check;

    public StoreViewHolder(OrderPresenter presenter, boolean selectable, View itemView) {
        super(itemView);
        check = itemView.findViewById(R.id.check);
        // GONE rather than INVISIBLE, so the check takes no room when stores are not selectable.
        check.setVisibility(selectable ? View.VISIBLE : View.GONE);
        if (selectable) {
            // Without selectable, rows take no taps.
            itemView.setOnClickListener(v -> presenter.selectStore(getAdapterPosition()));
        }
    }
}
