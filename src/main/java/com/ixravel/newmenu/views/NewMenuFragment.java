package com.ixravel.newmenu.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.core.menu.MenuPresenter;
import app.fonts.Fonts;
import app.menu.adapters.MenuCategoryAdapter;
import app.menu.adapters.MenuItemAdapter;
import app.menu.scroll.SearchBoxOffsetListener;

import com.deepfries.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The menu: a collapsing bar with the header, the search box and the category strip, over the
 * items of the selected category.
 */
public class NewMenuFragment extends Fragment {

    public View header;
    public View searchBox;
    public View space;
    /**
     * The search box's last bottom padding; -1 until the bar first reports its offset.
     */
    public int searchBoxBottomPadding = -1;
    /**
     * The share of the bar's scroll range still left, from 1 (expanded) to 0 (collapsed).
     */
    public float scrollPercentage;
    public MenuPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_new_menu, container, false);
        header = root.findViewById(R.id.header);
        searchBox = root.findViewById(R.id.search_box);
        // The header must be a TextView in the layout, since it is cast to one for its font.
        space = root.findViewById(R.id.space);
        ((TextView) header).setTypeface(Fonts.instance.blackTypeface);
        ((AppBarLayout) root.findViewById(R.id.app_bar)).addOnOffsetChangedListener(new SearchBoxOffsetListener(this));

        // Categories come from the cache only. With an empty cache the item list starts with no
        // category.
        presenter = new MenuPresenter(getContext());
        presenter.categories.addAll(MenuPresenter.cachedCategories());
        presenter.categoryAdapter = new MenuCategoryAdapter(getContext(), presenter);
        // The first category is selected at start, or null when there are none.
        presenter.itemAdapter = new MenuItemAdapter(getContext(), presenter.categories.isEmpty() ? null : presenter.categories.get(0), presenter);
        RecyclerView categories = root.findViewById(R.id.categories);
        categories.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        categories.setAdapter(presenter.categoryAdapter);
        BaseActivity.setList(root.findViewById(R.id.menu_items), presenter.itemAdapter);
        return root;
    }

    /**
     * Fades the header with the share of the scroll range left.
     */
    public void onScrollPercentageChanged() {
        // Example: half collapsed, scrollPercentage is 0.5 and the header is half transparent.
        // Fully collapsed, it is invisible.
        header.setAlpha(scrollPercentage);
    }

    /**
     * Keeps the left, top and right padding and changes only the bottom.
     */
    public void setBottomPadding(View view, int bottomPadding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
    }
}
