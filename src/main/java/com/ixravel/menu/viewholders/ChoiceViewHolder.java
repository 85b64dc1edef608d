package com.ixravel.menu.viewholders;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A choice of the item, checked while it is chosen; a tap goes to the listener.
 */
public class ChoiceViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox check;
    public Listener listener;

    public ChoiceViewHolder(View itemView) {
        super(itemView);
        check = itemView.findViewById(R.id.check);
        check.setTypeface(Fonts.instance.regularTypeface);
        // listener must be set before the first tap. getAdapterPosition() may be NO_POSITION (-1)
        // while the row is being removed or rebound.
        check.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
    }

    public interface Listener {
        void onClick(int position);
    }
}
