package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.view.View;

import app.addresses.AddressPresenter;
import app.base.TitledViewHolder;

/**
 * A place result, its name over its address; a tap picks it.
 */
public class PlaceViewHolder extends TitledViewHolder {

    public PlaceViewHolder(Context context, AddressPresenter presenter, View itemView) {
        super(itemView);
        // The position is read at tap time, so the pick matches the row's current place.
        itemView.setOnClickListener(v -> presenter.selectPlace(getAdapterPosition()));
    }
}
