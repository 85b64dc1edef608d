/*
 * Shows the order's timeline in a RecyclerView: the OrderPresenter gives the count and binds each
 * item_timeline row. Each row's view type is worked out from its position and handed to
 * TimeLineViewHolder when the holder is created.
 */
package app.order.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderPresenter;

import com.deepfries.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.order.viewholders.TimeLineViewHolder;

public class TimelineAdapter extends RecyclerView.Adapter {
    public Context context;
    public OrderPresenter presenter;

    public TimelineAdapter(Context context, OrderPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * The type depends on the position and the total count, so the holder can draw a row by where
     * it sits in the timeline; RecyclerView reuses a holder only for rows of the same type.
     */
    @Override
    public int getItemViewType(int position) {
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TimeLineViewHolder(this.context, presenter, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TimeLineViewHolder holder = (TimeLineViewHolder) viewHolder;
        this.presenter.bindTimelineItem(position, holder);
    }

    @Override
    public int getItemCount() {
        return this.presenter.getTimelineCount();
    }
}
