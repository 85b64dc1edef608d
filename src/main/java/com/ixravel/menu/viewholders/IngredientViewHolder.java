package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;

import app.core.menu.MenuPresenter;

/**
 * An ingredient of the item, checked while it is in it.
 */
public class IngredientViewHolder extends ChoiceViewHolder {

    /**
     * Behaviour is ChoiceViewHolder's, so its listener must be set before a tap.
     */
    public IngredientViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
    }
}
