/*
 * Lists stores decoded from the JSON extra and lets the presenter react to taps when the
 * selectable extra is true or missing.
 */
package com.ixravel.order.views;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.order.OrderPresenter;
import app.order.adapters.StoreAdapter;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.List;

/**
 * The stores it is opened with (JSON); with "selectable" (the default), a tap makes a store the
 * order's store.
 */
public class StoreActivity extends BaseActivity {

    public static final String EXTRA_STORES = "stores";
    public static final String EXTRA_SELECTABLE = "selectable";

    public OrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The anonymous TypeToken subclass keeps the generic List<Store> type available for
        // decoding despite erasure. Without the extra, the list ends up with no items.
        presenter = new OrderPresenter(list(EXTRA_STORES, new TypeToken<List<Store>>() {
        }));
        presenter.storeAdapter = new StoreAdapter(presenter, getIntent().getBooleanExtra(EXTRA_SELECTABLE, true));
        setContentView(setList(new RecyclerView(this), presenter.storeAdapter));
    }
}
