package com.ixravel.order.viewholders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.Fonts;
import app.order.OrderPresenter;

import com.deepfries.android.R;

/**
 * A store's name and address; when stores are selectable, a check marks the chosen one and a tap
 * chooses this one.
 */
public class StoreViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView address;
    public final CheckBox check;

    public StoreViewHolder(OrderPresenter presenter, boolean selectable, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.title);
        address = itemView.findViewById(R.id.subtitle);
        check = itemView.findViewById(R.id.check);
        name.setTypeface(Fonts.instance.semiBoldTypeface);
        address.setTypeface(Fonts.instance.regularTypeface);
        check.setVisibility(selectable ? View.VISIBLE : View.GONE);
        if (selectable) {
            itemView.setOnClickListener(v -> presenter.selectStore(getAdapterPosition()));
        }
    }
}
