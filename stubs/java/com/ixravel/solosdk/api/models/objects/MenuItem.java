package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class MenuItem {
    private String id;
    private String name;
    private double price;
    private Attributes attributes = new Attributes();
    private ModifierGroup sizes = new ModifierGroup();
    private ModifierGroup drinks = new ModifierGroup();
    private ModifierGroup fries = new ModifierGroup();
    private List<ModifierGroup> modifierGroups = new ArrayList<>();
    private List<Ingredient> ingredients = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public ModifierGroup getSizes() {
        return sizes;
    }

    public ModifierGroup getDrinks() {
        return drinks;
    }

    public ModifierGroup getFries() {
        return fries;
    }

    public List<ModifierGroup> getModifierGroups() {
        return modifierGroups;
    }

    public List<Ingredient> getIngredients() {
        return ingredients;
    }
}
