package com.ixravel.solosdk.api.models.objects;

/* Stand-in for the maker's SDK (com.ixravel.solosdk, not served): a model read from the API's JSON. */
public class Attributes {
    private boolean selected;
    private int quantity = 1;
    private boolean upsell;
    private int upsellQuantity;
    private VisibilityConfig visibilityConfig;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isUpsell() {
        return upsell;
    }

    public void setUpsell(boolean upsell) {
        this.upsell = upsell;
    }

    public int getUpsellQuantity() {
        return upsellQuantity;
    }

    public void setUpsellQuantity(int upsellQuantity) {
        this.upsellQuantity = upsellQuantity;
    }

    public VisibilityConfig getVisibilityConfig() {
        return visibilityConfig;
    }

    public static class VisibilityConfig {
        private String initialValue;

        public String getInitialValue() {
            return initialValue;
        }
    }
}
