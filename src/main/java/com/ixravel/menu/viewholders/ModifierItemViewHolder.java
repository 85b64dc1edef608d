/*
 * A checkbox row for one modifier. A tap reports the group index, the row's adapter position and
 * whether the group allows several choices to the listener.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A modifier of a group, checked when chosen; a tap goes to the listener with the group.
 */
public class ModifierItemViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox check;
    public Listener listener;
    /**
     * groupIndex and multiSelect are plain fields read only at tap time, so the values last set on
     * the holder are the ones reported.
     */
    public int groupIndex;
    public boolean multiSelect;

    public ModifierItemViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
        check = itemView.findViewById(R.id.check);
        check.setTypeface(Fonts.instance.regularTypeface);
        check.setOnClickListener(v -> listener.onClick(groupIndex, getAdapterPosition(), multiSelect));
    }

    public interface Listener {
        void onClick(int groupIndex, int position, boolean multiSelect);
    }
}
