/*
 * Builds its screen in code: a RecyclerView over a fresh CouponPresenter, with this activity as
 * the adapter's coupon listener.
 */
package com.ixravel.fenvafen.views;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.fenvafen.CouponPresenter;
import app.fenvafen.DigitalCouponAdapter;

/**
 * The digital coupons stored in the cache.
 */
public class DigitalCouponsActivity extends BaseActivity implements DigitalCouponAdapter.CouponListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter parses the cached coupons here, once for each creation of the screen.
        setContentView(setList(new RecyclerView(this), new DigitalCouponAdapter(new CouponPresenter(), this)));
    }
}
