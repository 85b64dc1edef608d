package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.history.OrderPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * An order's number and status; a tap shows its items and timeline.
 */
public class OrderViewHolder extends RecyclerView.ViewHolder {

    public final TextView number;
    public final TextView status;

    public OrderViewHolder(Context context, OrderPresenter presenter, View itemView) {
        super(itemView);
        number = itemView.findViewById(R.id.title);
        status = itemView.findViewById(R.id.subtitle);
        number.setTypeface(Fonts.instance.semiBoldTypeface);
        status.setTypeface(Fonts.instance.regularTypeface);
        itemView.setOnClickListener(v -> presenter.selectOrder(getAdapterPosition()));
    }
}
