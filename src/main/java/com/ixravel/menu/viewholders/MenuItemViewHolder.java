package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;

import app.base.TitledViewHolder;
import app.core.menu.MenuPresenter;

import com.ixravel.solosdk.api.models.objects.MenuItem;

/**
 * An item of the selected category, with its price; a tap opens its details.
 */
public class MenuItemViewHolder extends TitledViewHolder {

    public MenuItem menuItem;

    public MenuItemViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
        // menuItem is read when tapped, so it must be set on each bind before a tap.
        itemView.setOnClickListener(v -> presenter.openMenuItem(menuItem));
    }
}
