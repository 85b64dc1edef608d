/*
 * Tests three screens built from saved data: the addresses screen, fed saved addresses and places
 * as JSON extras; the favorites screen, fed cached menu categories and a favorite id set; and the
 * coupons screen, fed a stored coupon string. Each test writes to the shared CacheUtil instance.
 * It then checks the texts on screen or the values a tap writes back into the cache.
 */
package com.ixravel.addresses;

import static com.ixravel.main.Start.content;
import static com.ixravel.main.Start.launch;
import static com.ixravel.main.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.favorites.FavoritesActivity;
import com.ixravel.fenvafen.views.DigitalCouponsActivity;
import com.ixravel.util.CacheUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {

    private final CacheUtil cache = CacheUtil.getInstance();

    /**
     * The one flag sets both multiSelect and showFooter. True gives selectable rows plus a footer
     * row; false gives just the two addresses.
     */
    private static AddressesActivity addresses(boolean flags) {
        return launch(AddressesActivity.class, new Intent()
                .putExtra("addresses", "[{\"name\": \"Home\", \"address\": \"1 Palm St\"}, {\"name\": \"Work\", \"address\": \"9 Tower Rd\"}]")
                .putExtra("places", "[{\"name\": \"Mall\", \"address\": \"Mall Rd\", \"latitude\": 24.5, \"longitude\": 46.25}]")
                .putExtra("multiSelect", flags).putExtra("showFooter", flags));
    }

    @Test
    public void addressesAndPlacesListAndATapWritesTheOrdersAddress() {
        AddressesActivity activity = addresses(true);
        RecyclerView list = activity.findViewById(R.id.addresses);
        assertEquals(Arrays.asList("Home", "1 Palm St", "Work", "9 Tower Rd", "Add a new address"), texts(list));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.check).getVisibility());
        // Row 2 is the footer ("Add a new address"), which has no check.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.check).getVisibility());

        list.getChildAt(1).performClick();
        assertEquals("Work", cache.getOrderAddress().getName());
        // Idling the main looper lets the list redraw before the activated and checked states are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getChildAt(1).isActivated());
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.check)).isChecked());

        ((RecyclerView) activity.findViewById(R.id.places)).getChildAt(0).performClick();
        assertEquals("Mall Rd", cache.getOrderDeliveryAddress());
        // Latitude and longitude come back as strings, so 24.5 and 46.25 read as "24.5" and
        // "46.25".
        assertEquals("24.5", cache.getOrderDeliveryLatitude());
        assertEquals("46.25", cache.getOrderDeliveryLongitude());

        RecyclerView plain = addresses(false).findViewById(R.id.addresses);
        assertEquals(2, plain.getAdapter().getItemCount());
        assertEquals(View.GONE, plain.getChildAt(0).findViewById(R.id.check).getVisibility());
    }

    @Test
    public void favoritesAreTheCachedItemsWithFavoriteIds() {
        cache.cacheSharedPreferences.edit().putString("MenuCategories", "{"
                + "\"1\": {\"first\": {\"menuItems\": [{\"id\": \"b1\", \"name\": \"Burger\", \"price\": 20}, {\"id\": \"b2\", \"name\": \"Double\", \"price\": 27}]}, \"second\": []},"
                + "\"2\": {\"first\": {\"menuItems\": [{\"id\": \"b2\", \"name\": \"Double\", \"price\": 27}]}, \"second\": []}}").apply();
        // Only b2 is a favorite that exists, and it is in both categories; "gone" matches no item.
        // The screen shows Double once with price 27 as "27.00". So ids not in the menu are
        // skipped, and an item in two categories appears only once.
        cache.setFavorites(new HashSet<>(Arrays.asList("b2", "gone")));
        assertEquals(Arrays.asList("Double", "27.00"), texts(content(launch(FavoritesActivity.class, new Intent()))));
    }

    @Test
    public void couponsAreTheStoredOnesAndNoneOnceCleared() {
        cache.setFenvaFen("[{\"code\": \"FRIES50\", \"description\": \"Half-price fries\"}]");
        assertEquals(Arrays.asList("FRIES50", "Half-price fries"), texts(content(launch(DigitalCouponsActivity.class, new Intent()))));
        // clearOrder also drops the stored coupons, so the relaunched screen has no rows.
        cache.clearOrder();
        assertEquals(Collections.emptyList(), texts(content(launch(DigitalCouponsActivity.class, new Intent()))));
    }
}
