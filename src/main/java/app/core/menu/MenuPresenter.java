/*
 * Backs both the menu screen and the item-details screen. On the menu screen, categories fill from
 * cachedCategories(), and selecting one marks it and points itemAdapter at it. Tapping an item
 * serializes it to JSON for the details screen. On the details screen, the size, modifier and
 * ingredient methods read and flip the selected flags inside selectedMenuItem. Every details
 * method requires selectedMenuItem to be set first.
 */
package app.core.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Pair;
import android.widget.CheckBox;

import app.fonts.Fonts;
import app.menu.adapters.MenuCategoryAdapter;
import app.menu.adapters.MenuItemAdapter;

import com.google.gson.Gson;
import com.ixravel.menu.viewholders.IngredientViewHolder;
import com.ixravel.menu.viewholders.MenuCategoryViewHolder;
import com.ixravel.menu.viewholders.MenuItemViewHolder;
import com.ixravel.menu.viewholders.ModifierGroupViewHolder;
import com.ixravel.menu.viewholders.ModifierItemViewHolder;
import com.ixravel.menu.viewholders.SizeViewHolder;
import com.ixravel.menu.views.MenuItemActivity;
import com.ixravel.solosdk.api.models.objects.Attributes;
import com.ixravel.solosdk.api.models.objects.MenuCategory;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

/**
 * The menu's lists: the cached categories in the order of their keys with the items of the
 * selected one, and the item being chosen on the details screen.
 */
public class MenuPresenter {

    /**
     * The extra key under which openMenuItem passes the item's JSON.
     */
    public static final String EXTRA_MENU_ITEM = "menuItem";

    public final Context context;
    /**
     * Filled by the menu screen from cachedCategories(); the details screen needs none.
     */
    public final List<MenuCategory> categories = new ArrayList<>();
    public MenuCategoryAdapter categoryAdapter;
    public MenuItemAdapter itemAdapter;
    /**
     * Must be set before any size, modifier or ingredient method runs, because each of them reads
     * it directly.
     */
    public MenuItem selectedMenuItem;

    public MenuPresenter(Context context) {
        this.context = context;
    }

    /**
     * The cached categories, in the order of their keys.
     */
    public static List<MenuCategory> cachedCategories() {
        List<MenuCategory> categories = new ArrayList<>();
        // The TreeMap copy sorts the cached map by the natural order of its keys. Only the
        // category half of each pair is kept.
        for (Pair<MenuCategory, Set<String>> pair : new TreeMap<>(CacheUtil.getInstance().getMenuCategories()).values()) {
            categories.add(pair.first);
        }
        return categories;
    }

    public static String price(double price) {
        // Locale.ENGLISH always uses a dot as the decimal separator, and the value is rounded to
        // two places. For example, 3.456 becomes "3.46" and 2.5 becomes "2.50".
        return String.format(Locale.ENGLISH, "%.2f", price);
    }

    public int getMenuCategoryCount() {
        return categories.size();
    }

    public void bindMenuCategory(int position, MenuCategoryViewHolder holder, boolean selected) {
        holder.name.setText(categories.get(position).getName());
        holder.name.setTypeface(selected ? Fonts.instance.boldTypeface : Fonts.instance.regularTypeface);
        // The selected category is bold in the cache's main color, and the rest are regular grey.
        // Color.parseColor throws if that color string cannot be parsed.
        holder.name.setTextColor(selected ? Color.parseColor(CacheUtil.getInstance().getColorMain()) : Color.GRAY);
    }

    /**
     * Marks the category at position and lists its items.
     */
    public void selectMenuCategory(int position) {
        // The index is marked before itemAdapter gets its new category, so both lists redraw in
        // the same pass.
        categoryAdapter.selectedIndex = position;
        categoryAdapter.notifyDataSetChanged();
        itemAdapter.category = categories.get(position);
        itemAdapter.notifyDataSetChanged();
    }

    public int getMenuItemCount(MenuCategory category) {
        // A null category, meaning none selected yet, gives an empty item list.
        return category == null ? 0 : category.getMenuItems().size();
    }

    public void bindMenuItem(MenuCategory category, int position, MenuItemViewHolder holder) {
        // The item is kept on the holder so that a tap on the row can pass it to openMenuItem.
        holder.menuItem = category.getMenuItems().get(position);
        holder.title.setText(holder.menuItem.getName());
        holder.subtitle.setText(price(holder.menuItem.getPrice()));
    }

    /**
     * Opens the details screen with the item as JSON.
     */
    public void openMenuItem(MenuItem menuItem) {
        // The item travels as JSON under EXTRA_MENU_ITEM, not as an object.
        context.startActivity(new Intent(context, MenuItemActivity.class).putExtra(EXTRA_MENU_ITEM, new Gson().toJson(menuItem)));
    }

    public MenuItem getSelectedMenuItem() {
        return selectedMenuItem;
    }

    public int getSizeCount() {
        return selectedMenuItem.getSizes().getModifierItems().size();
    }

    public void bindSize(int position, SizeViewHolder holder) {
        bindChoice(selectedMenuItem.getSizes().getModifierItems().get(position), holder.check);
    }

    public void selectSize(int position) {
        // Sizes always act as a single-select group.
        choose(selectedMenuItem.getSizes().getModifierItems(), position, false);
    }

    public int getModifierGroupCount() {
        return selectedMenuItem.getModifierGroups().size();
    }

    public void bindModifierGroup(int position, ModifierGroupViewHolder holder, Boolean multiSelect) {
        // A null multiSelect counts as false.
        holder.bind(position, selectedMenuItem.getModifierGroups().get(position), Boolean.TRUE.equals(multiSelect));
    }

    public int getModifierItemCount(ModifierGroup group) {
        return group.getModifierItems().size();
    }

    public void bindModifierItem(int groupIndex, ModifierGroup group, boolean multiSelect, int position, ModifierItemViewHolder holder) {
        // Storing the group index and mode lets the holder's tap call selectModifierItem for the
        // right group.
        holder.groupIndex = groupIndex;
        holder.multiSelect = multiSelect;
        bindChoice(group.getModifierItems().get(position), holder.check);
    }

    /**
     * A tap on a modifier: in a multi-select group it toggles, otherwise it becomes the group's
     * only choice.
     */
    public void selectModifierItem(int groupIndex, int position, boolean multiSelect) {
        choose(selectedMenuItem.getModifierGroups().get(groupIndex).getModifierItems(), position, multiSelect);
    }

    public int getIngredientCount() {
        return selectedMenuItem.getIngredients().size();
    }

    public void bindIngredient(int position, IngredientViewHolder holder) {
        holder.check.setText(selectedMenuItem.getIngredients().get(position).getName());
        holder.check.setChecked(selectedMenuItem.getIngredients().get(position).getAttributes().isSelected());
    }

    public void toggleIngredient(int position) {
        Attributes attributes = selectedMenuItem.getIngredients().get(position).getAttributes();
        // Ingredients toggle one at a time and never clear each other.
        attributes.setSelected(!attributes.isSelected());
    }

    private static void bindChoice(ModifierItem item, CheckBox check) {
        // Shows the name, two spaces, then the price, as in "Cheese  0.50".
        check.setText(item.getName() + "  " + price(item.getPrice()));
        check.setChecked(item.getAttributes().isSelected());
    }

    /**
     * These flags drive both bindChoice and the check marks, so a list must be refreshed after
     * calling this.
     */
    private static void choose(List<ModifierItem> items, int position, boolean multiSelect) {
        for (int i = 0; i < items.size(); i++) {
            boolean selected = items.get(i).getAttributes().isSelected();
            if (i == position) {
                // Single-select always turns the tapped item on, even if it was already on.
                // Multi-select flips it. For example, in single mode with item 1 of 3 tapped, item
                // 1 becomes true and items 0 and 2 become false.
                items.get(i).getAttributes().setSelected(!multiSelect || !selected);
            } else if (!multiSelect) {
                // In multi-select mode the other items are left as they were.
                items.get(i).getAttributes().setSelected(false);
            }
        }
    }
}
