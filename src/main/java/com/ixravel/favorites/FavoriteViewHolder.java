package com.ixravel.favorites;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.favorites.FavoritesPresenter;
import app.fonts.Fonts;

import com.deepfries.android.R;

/**
 * A favorite menu item's name and price.
 */
public class FavoriteViewHolder extends RecyclerView.ViewHolder {

    public final TextView name;
    public final TextView price;

    public FavoriteViewHolder(Context context, FavoritesPresenter presenter, View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.subtitle);
        name.setTypeface(Fonts.instance.semiBoldTypeface);
        price.setTypeface(Fonts.instance.regularTypeface);
    }
}
