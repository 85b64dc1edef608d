package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addresses.AddressPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A saved address, with a check in multi-select lists, or the list's footer; a tap picks it.
 */
public class AddressViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView address;
    public final CheckBox check;

    public AddressViewHolder(Context context, AddressPresenter presenter, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.title);
        address = itemView.findViewById(R.id.subtitle);
        check = itemView.findViewById(R.id.check);
        name.setTypeface(Fonts.instance.semiBoldTypeface);
        address.setTypeface(Fonts.instance.regularTypeface);
        itemView.setOnClickListener(v -> presenter.selectAddress(getAdapterPosition()));
    }
}
