package com.ixravel.solosdk.api.models.objects;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class ModifierItem {
    private String id;
    private String name;
    private double price;
    private Attributes attributes = new Attributes();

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
}
