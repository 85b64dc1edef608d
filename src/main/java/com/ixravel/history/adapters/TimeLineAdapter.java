/*
 * Drives a vertical order-status timeline whose length and row contents come from the orders
 * presenter. Each row's view type is worked out from its position and the total count, so row ends
 * can be drawn differently. That type is handed to TimeLineViewHolder when the row is created.
 */
package com.ixravel.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.history.OrdersContract$Presenter;
import com.ixravel.history.viewholders.TimeLineViewHolder;

public class TimeLineAdapter extends RecyclerView.Adapter {

	public Context context;
	public OrdersContract$Presenter ordersPresenter;

	public TimeLineAdapter(Context context, OrdersContract$Presenter presenter) {
		this.context = context;
		this.ordersPresenter = presenter;
	}

	@Override
	public int getItemViewType(int position) {
		// The type depends on getItemCount, so a change in the timeline's length can change the
		// type of rows already shown. With three entries, row 0 is the start, row 2 the end, and
		// row 1 a middle row.
		return TimelineView.getTimeLineViewType(position, getItemCount());
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
		return new TimeLineViewHolder(context, ordersPresenter, view, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TimeLineViewHolder timeLineViewHolder = (TimeLineViewHolder) holder;
		ordersPresenter.onBindTimeLineViewAtPosition(position, timeLineViewHolder);
	}

	@Override
	public int getItemCount() {
		return ordersPresenter.getTimeLineCount();
	}
}
