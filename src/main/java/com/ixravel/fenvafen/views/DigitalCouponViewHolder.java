package com.ixravel.fenvafen.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvafen.CouponPresenter;
import app.fenvafen.DigitalCouponAdapter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A digital coupon's code and description.
 */
public class DigitalCouponViewHolder extends RecyclerView.ViewHolder {

    public final TextView code;
    public final TextView description;
    public final DigitalCouponAdapter.CouponListener listener;

    public DigitalCouponViewHolder(CouponPresenter presenter, View itemView, DigitalCouponAdapter.CouponListener listener) {
        super(itemView);
        this.listener = listener;
        code = itemView.findViewById(R.id.title);
        description = itemView.findViewById(R.id.subtitle);
        code.setTypeface(Fonts.instance.boldTypeface);
        description.setTypeface(Fonts.instance.regularTypeface);
    }
}
