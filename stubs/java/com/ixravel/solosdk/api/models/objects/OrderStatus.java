package com.ixravel.solosdk.api.models.objects;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class OrderStatus {
    private String status;
    private String date;

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
