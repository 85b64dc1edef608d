/* Stand-in for the Checkout.com Android card-form SDK (com.checkout.android_sdk), a payment service: why a card could not be turned into a token. */
package com.checkout.android_sdk.Response;

public class CardTokenisationFail {
    public final String message;

    public CardTokenisationFail(String message) {
        this.message = message;
    }
}
