/*
 * A coupon row; its texts come from CouponPresenter.bindCoupon.
 */
package com.ixravel.fenvafen.views;

import android.view.View;

import app.base.TitledViewHolder;
import app.fenvafen.CouponPresenter;
import app.fenvafen.DigitalCouponAdapter;

/**
 * A digital coupon's code and description.
 */
public class DigitalCouponViewHolder extends TitledViewHolder {

    /**
     * The listener is kept for the row and is supplied by the adapter that builds it.
     */
    public final DigitalCouponAdapter.CouponListener listener;

    public DigitalCouponViewHolder(CouponPresenter presenter, View itemView, DigitalCouponAdapter.CouponListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
