package com.ixravel.solosdk.api.models.objects;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class Order {
    private String id;
    private String status;
    private List<MenuItem> menuItems = new ArrayList<>();
    private List<OrderStatus> timeline = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    /**
     * The statuses the order went through, oldest first.
     */
    public List<OrderStatus> getTimeline() {
        return timeline;
    }
}
