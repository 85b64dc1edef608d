/*
 * Draws an order's progress timeline, where the presenter supplies the step count and fills each
 * step by position. Each row's view type is computed from its place in the list and passed into
 * the holder, so the start, middle and end rows can draw their connector line differently.
 */
package app.history.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.history.OrderPresenter;

import com.deepfries.android.R;
import com.github.vipulasri.timelineview.TimelineView;
import com.ixravel.history.viewholders.TimeLineViewHolder;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public OrderPresenter presenter;

    public TimelineAdapter(Context context, OrderPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType reaches the holder only here, at creation. RecyclerView reuses a holder only
        // for rows of the same type, so a recycled holder never carries the wrong line shape.
        return new TimeLineViewHolder(context, presenter,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false),
                viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        presenter.bindTimeline(position, (TimeLineViewHolder) holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on the current item count, so when steps are added or removed, rows whose place
        // changes need a fresh bind to get the right type.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return presenter.getTimelineCount();
    }
}
