package com.ixravel.history.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.history.OrderPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;
import com.github.vipulasri.timelineview.TimelineView;

/**
 * A status of the chosen order on its timeline; the line is shaped by the row's place in it.
 */
public class TimeLineViewHolder extends RecyclerView.ViewHolder {

    public final TimelineView timeline;
    public final TextView status;
    public final TextView date;

    public TimeLineViewHolder(Context context, OrderPresenter presenter, View itemView, int viewType) {
        super(itemView);
        timeline = itemView.findViewById(R.id.timeline);
        status = itemView.findViewById(R.id.title);
        date = itemView.findViewById(R.id.subtitle);
        status.setTypeface(Fonts.instance.semiBoldTypeface);
        date.setTypeface(Fonts.instance.regularTypeface);
        timeline.initLine(viewType);
    }
}
