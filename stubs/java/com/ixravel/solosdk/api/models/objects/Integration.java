package com.ixravel.solosdk.api.models.objects;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class Integration {
    private String value;

    public String getValue() {
        return value;
    }
}
