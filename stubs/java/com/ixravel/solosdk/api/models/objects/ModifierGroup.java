package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class ModifierGroup {
    private String name;
    private int max = 1;
    private Attributes attributes = new Attributes();
    private List<ModifierItem> modifierItems = new ArrayList<>();

    public String getName() {
        return name;
    }

    /**
     * How many of the group's items may be chosen together.
     */
    public int getMax() {
        return max;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public List<ModifierItem> getModifierItems() {
        return modifierItems;
    }
}
