package com.ixravel.menu.views;

import android.os.Bundle;

import app.base.BaseActivity;
import app.core.menu.MenuPresenter;
import app.menu.adapters.MenuItemsAdapter;

import com.dinuscxj.pullzoom.PullZoomRecyclerView;
import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.MenuItem;

/**
 * An item's details, opened with the item as JSON: its image, then its choices and the button that
 * adds it to the cart.
 */
public class MenuItemActivity extends BaseActivity {

    public MenuPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MenuPresenter(this);
        // A missing extra gives a null item. The adapter is built after this line so that it sees
        // the item.
        presenter.selectedMenuItem = new Gson().fromJson(getIntent().getStringExtra(MenuPresenter.EXTRA_MENU_ITEM), MenuItem.class);
        PullZoomRecyclerView list = new PullZoomRecyclerView(this);
        // setList returns the list, which becomes the whole content view.
        setContentView(setList(list, new MenuItemsAdapter(this, list, presenter)));
    }
}
