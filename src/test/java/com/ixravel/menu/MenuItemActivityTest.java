/*
 * Drives the menu item screen under Robolectric with a burger passed as JSON in the intent extra.
 * The burger has two sizes, a Sauce group with no max, an Extras group with max 2 and one
 * preselected ingredient. tap walks nested recycler views down to a checkbox and clicks it. The
 * tests then check the presenter's selected item and the cart held by the CacheUtil singleton.
 */
package com.ixravel.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;

import com.deepfries.android.R;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.CacheUtil;

import java.util.LinkedList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuItemActivityTest {

    private MenuItemActivity activity;

    @Before
    public void setUp() {
        // Small starts selected and Large carries a price of 3; only Extras sets max, which the
        // second test relies on.
        String item = "{\"id\": \"b1\", \"name\": \"Burger\", \"price\": 20,"
                + " \"sizes\": {\"modifierItems\": [{\"id\": \"s\", \"name\": \"Small\", \"attributes\": {\"selected\": true}}, {\"id\": \"l\", \"name\": \"Large\", \"price\": 3}]},"
                + " \"modifierGroups\": [{\"name\": \"Sauce\", \"modifierItems\": [{\"id\": \"bbq\", \"name\": \"BBQ\"}, {\"id\": \"mayo\", \"name\": \"Mayo\"}]},"
                + " {\"name\": \"Extras\", \"max\": 2, \"modifierItems\": [{\"id\": \"cheese\", \"name\": \"Cheese\"}, {\"id\": \"egg\", \"name\": \"Egg\"}]}],"
                + " \"ingredients\": [{\"id\": \"onion\", \"name\": \"Onion\", \"attributes\": {\"selected\": true}}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuItemActivity.class).putExtra(MenuPresenter.EXTRA_MENU_ITEM, item);
        // setup brings the activity to resumed, so the lists are laid out and their rows can be
        // found.
        activity = Robolectric.buildActivity(MenuItemActivity.class, intent).setup().get();
    }

    /**
     * Every position except the last picks a row of the current list, and that row's nested
     * modifier_items list becomes the next list; the last position picks the checkbox itself. For
     * example, tap(R.id.modifier_groups, 1, 0) clicks Cheese in Extras. getChildAt indexes
     * laid-out children, so the rows must be on screen.
     */
    private CheckBox tap(int listId, int... positions) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < positions.length - 1; i++) {
            list = (RecyclerView) list.getChildAt(positions[i]).findViewById(R.id.modifier_items);
        }
        CheckBox check = (CheckBox) list.getChildAt(positions[positions.length - 1]);
        check.performClick();
        // Idles so that work posted by the click has run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return check;
    }

    /**
     * group and position index the presenter's selected item, not the views.
     */
    private boolean selected(int group, int position) {
        return activity.presenter.getSelectedMenuItem().getModifierGroups().get(group).getModifierItems().get(position).getAttributes().isSelected();
    }

    @Test
    public void tapsChangeTheChoicesAndAddToCartMerges() {
        CacheUtil cache = CacheUtil.getInstance();
        // Two adds with unchanged choices are expected to merge into one cart line with quantity
        // 2.
        activity.findViewById(R.id.add_to_cart).performClick();
        activity.findViewById(R.id.add_to_cart).performClick();
        assertEquals(1, cache.getCart().size());
        assertEquals(2, cache.getCart().get(0).getAttributes().getQuantity());

        // Choosing Large must deselect Small, and the changed item makes a second cart line on the
        // next add.
        tap(R.id.sizes, 1);
        MenuItem chosen = activity.presenter.getSelectedMenuItem();
        assertFalse(chosen.getSizes().getModifierItems().get(0).getAttributes().isSelected());
        assertTrue(chosen.getSizes().getModifierItems().get(1).getAttributes().isSelected());
        activity.findViewById(R.id.add_to_cart).performClick();
        assertEquals(2, cache.getCart().size());

        // Onion starts selected, so a single tap unchecks it.
        assertFalse(tap(R.id.ingredients, 0).isChecked());
        assertFalse(chosen.getIngredients().get(0).getAttributes().isSelected());
        // With the cart emptied, two adds of the onion-free item are expected to merge into one
        // line.
        cache.setCart(new LinkedList<>());
        activity.findViewById(R.id.add_to_cart).performClick();
        activity.findViewById(R.id.add_to_cart).performClick();
        assertEquals(1, cache.getCart().size());
    }

    @Test
    public void singleChoiceGroupsKeepOneAndMultiChoiceGroupsToggle() {
        // Tapping BBQ and then Mayo leaves only Mayo selected.
        tap(R.id.modifier_groups, 0, 0);
        tap(R.id.modifier_groups, 0, 1);
        assertFalse(selected(0, 0));
        assertTrue(selected(0, 1));

        // In Extras, Cheese and Egg can both be on; tapping Cheese again turns only Cheese off.
        tap(R.id.modifier_groups, 1, 0);
        assertTrue(tap(R.id.modifier_groups, 1, 1).isChecked());
        assertTrue(selected(1, 0));
        tap(R.id.modifier_groups, 1, 0);
        assertFalse(selected(1, 0));
        assertTrue(selected(1, 1));
    }
}
