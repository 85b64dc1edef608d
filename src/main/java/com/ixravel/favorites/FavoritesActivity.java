/*
 * Builds its screen in code: a RecyclerView backed by a fresh FavoritesPresenter.
 */
package com.ixravel.favorites;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.favorites.FavoriteAdapter;
import app.favorites.FavoritesPresenter;

/**
 * The favorite menu items, from the cache.
 */
public class FavoritesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reads the cache once here, so favorites changed later only appear after
        // this screen is created again.
        setContentView(setList(new RecyclerView(this), new FavoriteAdapter(this, new FavoritesPresenter())));
    }
}
