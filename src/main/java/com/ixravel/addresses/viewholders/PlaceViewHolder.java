package com.ixravel.addresses.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addresses.AddressPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A place result; a tap picks it.
 */
public class PlaceViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView address;

    public PlaceViewHolder(Context context, AddressPresenter presenter, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.title);
        address = itemView.findViewById(R.id.subtitle);
        name.setTypeface(Fonts.instance.semiBoldTypeface);
        address.setTypeface(Fonts.instance.regularTypeface);
        itemView.setOnClickListener(v -> presenter.selectPlace(getAdapterPosition()));
    }
}
