package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;

import app.base.TitledViewHolder;
import app.core.history.OrderPresenter;

import com.deepfries.android.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * A status of the chosen order and its time, on the order's timeline; the line is shaped by the
 * row's place in it.
 */
public class TimeLineViewHolder extends TitledViewHolder {

    public final TimelineView timeline;

    public TimeLineViewHolder(Context context, OrderPresenter presenter, View itemView, int viewType) {
        super(itemView);
        timeline = itemView.findViewById(R.id.timeline);
        // The line's shape is set once from viewType. Recycling reuses a holder only for rows of
        // the same view type.
        timeline.initLine(viewType);
    }
}
