/* Stand-in for the Checkout.com Android card-form SDK (com.checkout.android_sdk), a payment service: the card schemes a form accepts. */
package com.checkout.android_sdk.Utils;

public class CardUtils {
    public enum Cards {
        /**
         * Only four schemes exist here, unlike the SDK, whose Cards enum also lists others such as
         * AMEX and JCB.
         */
        VISA, MASTERCARD, MADA, DEFAULT
    }
}
