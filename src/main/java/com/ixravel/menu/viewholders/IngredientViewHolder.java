package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * An ingredient of the item, checked while it is in; a tap goes to the listener.
 */
public class IngredientViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox check;
    public Listener listener;

    public IngredientViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
        check = itemView.findViewById(R.id.check);
        check.setTypeface(Fonts.instance.regularTypeface);
        check.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
    }

    public interface Listener {
        void onClick(int position);
    }
}
