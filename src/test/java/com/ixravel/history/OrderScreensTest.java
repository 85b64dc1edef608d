/*
 * Tests the order history screen and the store list. History gets orders as a JSON extra and lists
 * each as its number and status. It fills the items and timeline lists only after an order is
 * tapped. The store list gets stores as JSON, pads them with blank rows and writes the tapped
 * store into the cache.
 */
package com.ixravel.history;

import static com.ixravel.main.Start.content;
import static com.ixravel.main.Start.launch;
import static com.ixravel.main.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.deepfries.android.R;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.history.views.OrderHistoryActivity;
import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.order.views.StoreActivity;
import com.ixravel.util.CacheUtil;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    private static void tap(RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        // Idling the main looper lets the lists rebind after the tap before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean[] lines(RecyclerView timeline, int position) {
        TimeLineViewHolder holder = (TimeLineViewHolder) timeline.findViewHolderForAdapterPosition(position);
        // Returns the row's startLine and endLine flags, in that order.
        return new boolean[]{holder.timeline.startLine, holder.timeline.endLine};
    }

    @Test
    public void historyShowsTheTappedOrdersItemsAndTimeline() {
        String orders = "[{\"id\": \"1\", \"status\": \"placed\"}, {\"id\": \"2\", \"status\": \"delivered\","
                + " \"menuItems\": [{\"name\": \"Burger\", \"price\": 20, \"attributes\": {\"quantity\": 2}}],"
                + " \"timeline\": [{\"status\": \"placed\", \"date\": \"12:00\"}, {\"status\": \"cooked\", \"date\": \"12:10\"}, {\"status\": \"delivered\", \"date\": \"12:30\"}]}]";
        OrderHistoryActivity activity = launch(OrderHistoryActivity.class, new Intent().putExtra(OrderHistoryActivity.EXTRA_ORDERS, orders));
        RecyclerView timeline = activity.findViewById(R.id.timeline);
        assertEquals(Arrays.asList("#1", "placed", "#2", "delivered"), texts(activity.findViewById(R.id.orders)));
        // Before any tap the timeline is empty, since it shows only the chosen order.
        assertEquals(0, timeline.getChildCount());

        tap(activity.findViewById(R.id.orders), 1);
        // Quantity 2 at price 20 gives the line "2 x Burger" and the total 40.00.
        assertEquals(Arrays.asList("2 x Burger", "40.00"), texts(activity.findViewById(R.id.order_menu_items)));
        assertEquals(Arrays.asList("placed", "12:00", "cooked", "12:10", "delivered", "12:30"), texts(timeline));
        // The first row has no start line, the middle row has both, and the last row has no end
        // line, so lines join only neighbouring events.
        assertTrue(Arrays.equals(new boolean[]{false, true}, lines(timeline, 0)));
        assertTrue(Arrays.equals(new boolean[]{true, true}, lines(timeline, 1)));
        assertTrue(Arrays.equals(new boolean[]{true, false}, lines(timeline, 2)));
    }

    @Test
    public void storesListWithThreeBlankRowsAndATapChoosesTheOrdersStore() {
        String stores = "[{\"id\": \"s1\", \"name\": \"Olaya\", \"address\": \"Olaya St\"}, {\"id\": \"s2\", \"name\": \"Malaz\", \"address\": \"Malaz Rd\"}]";
        StoreActivity activity = launch(StoreActivity.class, new Intent().putExtra(StoreActivity.EXTRA_STORES, stores));
        RecyclerView list = content(activity);
        // Two stores plus three blank rows give 5. The blank rows stay INVISIBLE, so they take
        // room but show no text.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Olaya", "Olaya St", "Malaz", "Malaz Rd"), texts(list));
        assertEquals(View.INVISIBLE, list.getChildAt(4).getVisibility());

        tap(list, 1);
        assertEquals("s2", CacheUtil.getInstance().getOrderStore().getId());
        assertTrue(((StoreViewHolder) list.findViewHolderForAdapterPosition(1)).check.isChecked());

        // Without the stores extra the adapter has no items at all, blank rows included.
        StoreActivity empty = launch(StoreActivity.class, new Intent());
        assertEquals(0, empty.presenter.storeAdapter.getItemCount());
    }
}
