package com.ixravel.solosdk.api.models.objects;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public enum PaymentType {
    NONE("none"), CASH("cash"), CARD("card"), CARD_ON_DELIVERY("card_on_delivery"), CARD_ON_PICKUP("card_on_pickup");

    private final String value;

    PaymentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
