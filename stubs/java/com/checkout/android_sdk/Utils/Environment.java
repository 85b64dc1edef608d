/* Stand-in for the Checkout.com Android card-form SDK (com.checkout.android_sdk), a payment service: the service's environments. */
package com.checkout.android_sdk.Utils;

public enum Environment {
    /**
     * Only LIVE exists here, unlike the SDK, which also offers SANDBOX.
     */
    LIVE
}
