/*
 * Shows one modifier group's name in bold above a vertical list of its modifiers. Each bind builds
 * a fresh ModifierItemAdapter for the group, passing the group's index, its multi-select flag and
 * the tap listener. Taps on a modifier therefore reach that listener together with the group they
 * belong to.
 */
package com.ixravel.menu.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.menu.MenuPresenter;
import app.fonts.Fonts;
import app.menu.adapters.ModifierItemAdapter;

import com.deepfries.android.R;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;

/**
 * A modifier group: its name over a list of its modifiers.
 */
public class ModifierGroupViewHolder extends RecyclerView.ViewHolder {

    public final Context context;
    public final MenuPresenter presenter;
    public final TextView name;
    public final RecyclerView modifierItems;
    /**
     * Set by the owner before bind. It is copied into each new item adapter, so a later change
     * only reaches adapters built afterwards.
     */
    public ModifierItemViewHolder.Listener listener;

    public ModifierGroupViewHolder(Context context, MenuPresenter presenter, View itemView) {
        super(itemView);
        this.context = context;
        this.presenter = presenter;
        name = itemView.findViewById(R.id.name);
        name.setTypeface(Fonts.instance.boldTypeface);
        modifierItems = itemView.findViewById(R.id.modifier_items);
        modifierItems.setLayoutManager(new LinearLayoutManager(context));
    }

    public void bind(int groupIndex, ModifierGroup group, boolean multiSelect) {
        name.setText(group.getName());
        ModifierItemAdapter adapter = new ModifierItemAdapter(context, presenter, groupIndex, group, multiSelect);
        adapter.listener = listener;
        modifierItems.setAdapter(adapter);
    }
}
