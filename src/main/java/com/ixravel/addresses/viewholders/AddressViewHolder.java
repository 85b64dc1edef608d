package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.addresses.AddressPresenter;
import app.base.TitledViewHolder;

import com.deepfries.android.R;

/**
 * A saved address, its name over its address, with a check in multi-select lists, or the list's
 * footer; a tap picks it.
 */
public class AddressViewHolder extends TitledViewHolder {

    public final CheckBox check;

    public AddressViewHolder(Context context, AddressPresenter presenter, View itemView) {
        super(itemView);
        check = itemView.findViewById(R.id.check);
        // The position is read at tap time, so it follows rows moved since binding. A footer tap
        // reaches selectAddress, which ignores it.
        itemView.setOnClickListener(v -> presenter.selectAddress(getAdapterPosition()));
    }
}
