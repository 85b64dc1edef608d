package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/**
 * An item of the selected category; a tap opens its details.
 */
public class MenuItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView price;
    public MenuItem menuItem;

    public MenuItemViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.subtitle);
        name.setTypeface(Fonts.instance.semiBoldTypeface);
        price.setTypeface(Fonts.instance.regularTypeface);
        itemView.setOnClickListener(v -> presenter.openMenuItem(menuItem));
    }
}
