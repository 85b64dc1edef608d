package com.ixravel.solosdk.api.models.objects;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class Address {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
