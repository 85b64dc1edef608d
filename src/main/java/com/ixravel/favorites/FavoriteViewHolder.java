/*
 * Its texts are filled by FavoritesPresenter.bindFavorite; the constructor only finds the views
 * through TitledViewHolder.
 */
package com.ixravel.favorites;

import android.content.Context;
import android.view.View;

import app.base.TitledViewHolder;
import app.favorites.FavoritesPresenter;

/**
 * A favorite menu item's name and price.
 */
public class FavoriteViewHolder extends TitledViewHolder {

    public FavoriteViewHolder(Context context, FavoritesPresenter presenter, View itemView) {
        super(itemView);
    }
}
