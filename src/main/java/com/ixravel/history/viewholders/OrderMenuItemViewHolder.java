package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.history.OrderPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A menu item of the chosen order, with its quantity and price.
 */
public class OrderMenuItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView price;

    public OrderMenuItemViewHolder(Context context, OrderPresenter presenter, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.subtitle);
        name.setTypeface(Fonts.instance.regularTypeface);
        price.setTypeface(Fonts.instance.regularTypeface);
    }
}
