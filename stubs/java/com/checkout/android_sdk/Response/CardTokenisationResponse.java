/* Stand-in for the Checkout.com Android card-form SDK (com.checkout.android_sdk), a payment service: the token a card was turned into. */
package com.checkout.android_sdk.Response;

public class CardTokenisationResponse {
    private final String token;

    public CardTokenisationResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
