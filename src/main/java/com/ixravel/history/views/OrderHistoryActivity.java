/*
 * Shows three lists from one OrderPresenter: the orders read from the intent extra, and the chosen
 * order's menu items and timeline. Tapping an order refreshes the two lower lists through the
 * adapters stored on the presenter.
 */
package com.ixravel.history.views;

import android.os.Bundle;

import app.base.BaseActivity;
import app.core.history.OrderPresenter;
import app.history.adapters.OrderAdapter;
import app.history.adapters.OrderMenuItemAdapter;
import app.history.adapters.TimelineAdapter;

import com.deepfries.android.R;
import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Order;

import java.util.List;

/**
 * The orders it is opened with (JSON); a tapped order's menu items and status timeline below them.
 */
public class OrderHistoryActivity extends BaseActivity {

    /**
     * The extra holding the orders as JSON; without it, the list is empty.
     */
    public static final String EXTRA_ORDERS = "orders";

    public OrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        presenter = new OrderPresenter(list(EXTRA_ORDERS, new TypeToken<List<Order>>() {
        }));
        // Both detail adapters go on the presenter before any list is shown, because selectOrder
        // notifies them.
        presenter.menuItemAdapter = new OrderMenuItemAdapter(this, presenter);
        presenter.timelineAdapter = new TimelineAdapter(this, presenter);
        // The order adapter is not kept on the presenter, since nothing refreshes the order list
        // itself.
        setList(findViewById(R.id.orders), new OrderAdapter(this, presenter));
        setList(findViewById(R.id.order_menu_items), presenter.menuItemAdapter);
        setList(findViewById(R.id.timeline), presenter.timelineAdapter);
    }
}
