/*
 * Tests the menu fragment that MainActivity places in R.id.container, fed by a MenuCategories
 * cache entry that is written before the activity is built. The first test checks the category and
 * item lists, and that tapping an item starts MenuItemActivity with that item as JSON. The second
 * checks how the search box padding, the spacer and the header alpha follow the app bar's
 * expansion. list idles the main looper before every lookup, so each read sees the views after
 * queued work.
 */
package com.ixravel.newmenu;

import static com.ixravel.main.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.ixravel.main.MainActivity;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.newmenu.views.NewMenuFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.CacheUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewMenuFragmentTest {

    private MainActivity activity;
    private NewMenuFragment fragment;

    @Before
    public void setUp() {
        // Keys are written "2" before "1", yet Burgers is expected first, so the list does not
        // follow the JSON's written order; each value's first holds the category.
        CacheUtil.getInstance().cacheSharedPreferences.edit().putString("MenuCategories", "{"
                + "\"2\": {\"first\": {\"name\": \"Drinks\", \"menuItems\": [{\"id\": \"cola\", \"name\": \"Cola\", \"price\": 5}]}, \"second\": []},"
                + "\"1\": {\"first\": {\"name\": \"Burgers\", \"menuItems\": [{\"id\": \"b1\", \"name\": \"Burger\", \"price\": 20},"
                + " {\"id\": \"b2\", \"name\": \"Double\", \"price\": 27.5}]}, \"second\": []}}").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cast fails if the container holds any other fragment.
        fragment = (NewMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private <T extends View> T list(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView().findViewById(id);
    }

    @Test
    public void listsTheCachedMenuAndFollowsTaps() {
        assertEquals(Arrays.asList("Burgers", "Drinks"), texts(list(R.id.categories)));
        // Prices are expected with two decimals, so 20 shows as 20.00 and 27.5 as 27.50; at start
        // only the first category's items are listed.
        assertEquals(Arrays.asList("Burger", "20.00", "Double", "27.50"), texts(list(R.id.menu_items)));

        ((RecyclerView) list(R.id.categories)).getChildAt(1).performClick();
        // Tapping the second row moves the adapter's selectedIndex to 1 and swaps the item list to
        // the Drinks items.
        assertEquals(1, fragment.presenter.categoryAdapter.selectedIndex);
        assertEquals(Arrays.asList("Cola", "5.00"), texts(list(R.id.menu_items)));

        ((RecyclerView) list(R.id.menu_items)).getChildAt(0).performClick();
        // Robolectric records started activities; the item is read back by parsing the extra with
        // Gson.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("cola", new Gson().fromJson(opened.getStringExtra(MenuPresenter.EXTRA_MENU_ITEM), MenuItem.class).getId());
    }

    @Test
    public void searchBoxPaddingAndSpaceFollowTheBar() {
        AppBarLayout appBar = list(R.id.app_bar);
        int full = activity.getResources().getDimensionPixelSize(R.dimen.search_box_bottom_padding);
        int desired = activity.getResources().getDimensionPixelSize(R.dimen.search_box_desired_bottom_padding);

        // With animate false the bar jumps straight to the new state, and list then idles so the
        // change has been applied.
        appBar.setExpanded(true, false);
        list(R.id.app_bar);
        assertEquals(full, fragment.searchBox.getPaddingBottom());
        assertEquals(View.VISIBLE, fragment.space.getVisibility());
        // Expanded: full padding, spacer visible, header opaque.
        assertEquals(1, fragment.header.getAlpha(), 0.001);

        appBar.setExpanded(false, false);
        list(R.id.app_bar);
        // Collapsed: desired padding, spacer gone, header fully transparent.
        assertEquals(desired, fragment.searchBox.getPaddingBottom());
        assertEquals(View.GONE, fragment.space.getVisibility());
        assertEquals(0, fragment.header.getAlpha(), 0);

        // A scroll range below the paddings' gap keeps the last padding.
        fragment.header.getLayoutParams().height = full - desired - 1;
        // requestLayout is needed so that the new height takes effect at the next idle.
        fragment.header.requestLayout();
        appBar.setExpanded(true, false);
        list(R.id.app_bar);
        assertEquals(desired, fragment.searchBox.getPaddingBottom());
    }
}
