/*
 * Binds a menu item's name, price and quantity and hosts three nested lists: sizes, modifier
 * groups and ingredients. A tap in any of them goes to the shared presenter before that list is
 * redrawn. The per-group multi-select map is owned here and handed to the modifier group adapter
 * at construction. It is refilled on each bind, so the adapter sees the new flags through the same
 * map object. The add-to-cart button puts the presenter's selected item into the cache and shows a
 * translated toast.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.core.menu.MenuPresenter;
import app.fonts.Fonts;
import app.menu.adapters.IngredientAdapter;
import app.menu.adapters.ModifierGroupAdapter;
import app.menu.adapters.MultiTypeAdapter;
import app.menu.adapters.SizeAdapter;

import com.deepfries.android.R;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.CacheUtil;

import java.util.HashMap;

/**
 * The item's name, price, sizes, modifier groups, ingredients and quantity, and the button that
 * adds it to the cart as chosen.
 */
public class MenuItemDetailsViewHolder extends MultiTypeAdapter.BaseViewHolder {

    public final Context context;
    public final MenuPresenter presenter;
    public final TextView name;
    public final TextView price;
    public final TextView quantity;
    /**
     * Keyed by modifier group index; true when the group's max allows more than one choice. It is
     * cleared and refilled in bind, never replaced, because the modifier group adapter holds this
     * same instance.
     */
    public final HashMap<Integer, Boolean> multiSelectByGroup = new HashMap<>();
    public final SizeAdapter sizeAdapter;
    public final ModifierGroupAdapter modifierGroupAdapter;
    public final IngredientAdapter ingredientAdapter;

    public MenuItemDetailsViewHolder(View itemView, Context context, MenuPresenter presenter) {
        super(itemView);
        this.context = context;
        this.presenter = presenter;
        name = itemView.findViewById(R.id.title);
        price = itemView.findViewById(R.id.subtitle);
        quantity = itemView.findViewById(R.id.quantity);
        name.setTypeface(Fonts.instance.blackTypeface);
        price.setTypeface(Fonts.instance.regularTypeface);
        quantity.setTypeface(Fonts.instance.regularTypeface);

        sizeAdapter = new SizeAdapter(context, presenter);
        // Each listener first lets the presenter change the selection, then redraws the whole
        // nested list so every check reflects the new state.
        sizeAdapter.listener = position -> {
            presenter.selectSize(position);
            sizeAdapter.notifyDataSetChanged();
        };
        modifierGroupAdapter = new ModifierGroupAdapter(context, presenter, multiSelectByGroup);
        modifierGroupAdapter.listener = (groupIndex, position, multiSelect) -> {
            presenter.selectModifierItem(groupIndex, position, multiSelect);
            modifierGroupAdapter.notifyDataSetChanged();
        };
        ingredientAdapter = new IngredientAdapter(context, presenter);
        ingredientAdapter.clickListener = position -> {
            presenter.toggleIngredient(position);
            ingredientAdapter.notifyDataSetChanged();
        };
        BaseActivity.setList(itemView.findViewById(R.id.sizes), sizeAdapter);
        BaseActivity.setList(itemView.findViewById(R.id.modifier_groups), modifierGroupAdapter);
        BaseActivity.setList(itemView.findViewById(R.id.ingredients), ingredientAdapter);
        itemView.findViewById(R.id.add_to_cart).setOnClickListener(v -> {
            // Adds what the presenter currently holds as selected, not the item last passed to
            // bind.
            CacheUtil.getInstance().addToCart(presenter.getSelectedMenuItem());
            Toast.makeText(context, CacheUtil.getInstance().getTranslations("added_to_cart", "Added to cart"), Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void bind(Object item) {
        MenuItem menuItem = (MenuItem) item;
        name.setText(menuItem.getName());
        price.setText(MenuPresenter.price(menuItem.getPrice()));
        quantity.setText("x" + menuItem.getAttributes().getQuantity());
        // Example: groups with max 1, 3 and 0 give {0: false, 1: true, 2: false}.
        multiSelectByGroup.clear();
        for (int i = 0; i < menuItem.getModifierGroups().size(); i++) {
            multiSelectByGroup.put(i, menuItem.getModifierGroups().get(i).getMax() > 1);
        }
    }
}
