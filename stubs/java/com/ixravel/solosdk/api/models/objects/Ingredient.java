package com.ixravel.solosdk.api.models.objects;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class Ingredient {
    private String id;
    private String name;
    private Attributes attributes = new Attributes();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Attributes getAttributes() {
        return attributes;
    }
}
