package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;

import app.core.menu.MenuPresenter;

/**
 * A size of the item, checked when chosen.
 */
public class SizeViewHolder extends ChoiceViewHolder {

    public SizeViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
    }
}
