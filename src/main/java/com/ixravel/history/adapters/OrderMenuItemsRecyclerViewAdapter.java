/*
 * Shows an order's menu items in a RecyclerView without holding any list of its own. The row count
 * comes from the orders presenter, and each new OrderMenuItemViewHolder is given the context and
 * presenter. Binding passes the position and holder back to the presenter, which fills the row.
 * The presenter's data must therefore already reflect a change before the adapter is notified.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.history.OrdersContract$Presenter;
import com.ixravel.history.viewholders.OrderMenuItemViewHolder;

public class OrderMenuItemsRecyclerViewAdapter extends RecyclerView.Adapter {
	public Context mContext;
	public final OrdersContract$Presenter ordersPresenter;

	public OrderMenuItemsRecyclerViewAdapter(Context context, OrdersContract$Presenter presenter) {
		mContext = context;
		ordersPresenter = presenter;
	}

	@Override
	public int getItemCount() {
		return ordersPresenter.getMenuItemsCount();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		// The cast cannot fail while onCreateViewHolder builds only OrderMenuItemViewHolder rows.
		OrderMenuItemViewHolder orderMenuItemViewHolder = (OrderMenuItemViewHolder) viewHolder;
		ordersPresenter.onBindMenuItemViewAtPosition(i, orderMenuItemViewHolder);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		return new OrderMenuItemViewHolder(mContext, ordersPresenter, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_menu_item, viewGroup, false));
	}
}
