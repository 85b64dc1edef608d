/*
 * Lists past orders by passing every question about the data to the orders presenter. getItemCount
 * reads getOrdersCount, onCreateViewHolder inflates item_order into an OrderViewHolder wired to
 * the same presenter, and onBindViewHolder asks the presenter to fill that holder for a position.
 * The adapter keeps no copy of the orders, so what it shows is exactly the presenter's state at
 * bind time.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.history.OrdersContract$Presenter;
import com.ixravel.history.viewholders.OrderViewHolder;

public class OrdersRecyclerViewAdapter extends RecyclerView.Adapter {

	public Context context;
	public final OrdersContract$Presenter ordersPresenter;

	public OrdersRecyclerViewAdapter(Context context, OrdersContract$Presenter presenter) {
		this.context = context;
		this.ordersPresenter = presenter;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Passing the parent with attachToRoot false gives the row layout params suited to the
		// RecyclerView, while the RecyclerView still attaches the view itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);

		return new OrderViewHolder(context, ordersPresenter, view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
		ordersPresenter.onBindOrderViewAtPosition(position, orderViewHolder);
	}

	@Override
	public int getItemCount() {
		return ordersPresenter.getOrdersCount();
	}
}
