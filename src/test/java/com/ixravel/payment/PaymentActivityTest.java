/*
 * Tests PaymentActivity's card dialog, opened for an order id with an Integration key cached and
 * one burger in the cart. pay types a number into the dialog's card form and clicks its pay
 * button, which reaches the activity's form callback. The tests check the loading dialog, the
 * error toast, the cart and how the activity finishes. OrdersApiCall.approveAuthorizations is a
 * static flag that one test sets to true, so decline resets it after each test.
 */
package com.ixravel.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.checkout.android_sdk.PaymentForm;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.calls.OrdersApiCall;
import com.ixravel.util.CacheUtil;
import com.ixravel.util.CacheUtilTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    /**
     * The toast text expected on every failure path tested here.
     */
    private static final String ERROR = "The payment failed, please try again.";
    private final CacheUtil cache = CacheUtil.getInstance();
    private PaymentActivity activity;
    private PaymentForm form;

    @Before
    public void setUp() {
        // apply updates the in-memory preferences at once, so the activity built below already
        // reads the key.
        cache.cacheSharedPreferences.edit().putString("Integration", "{\"value\": \"pk_key\"}").apply();
        cache.addToCart(CacheUtilTest.burger(""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra(PaymentActivity.EXTRA_ORDER_ID, "order-7");
        activity = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        // setup has already shown the checkout dialog, and cardForm is the form inside it.
        form = activity.checkoutDialog.cardForm;
    }

    @After
    public void decline() {
        // The flag is static, so without this reset an approving test would change the outcome of
        // the tests after it.
        OrdersApiCall.approveAuthorizations = false;
    }

    private void pay(String cardNumber) {
        form.cardNumber.setText(cardNumber);
        form.pay.performClick();
    }

    @Test
    public void emptyCardNumberHidesTheLoading() {
        // A loading dialog is shown by hand because an empty number never submits; the test checks
        // that the error path dismisses it anyway.
        activity.loadingDialog = new Dialog(activity);
        activity.loadingDialog.show();
        pay("");
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(activity.checkoutDialog.isShowing());
    }

    @Test
    public void declinedCardShowsTheError() {
        // The loading dialog is expected to be up and the field cleared before the looper runs;
        // the decline only arrives after idle.
        pay("4242424242424242");
        assertTrue(activity.loadingDialog.isShowing());
        assertEquals("", form.cardNumber.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.checkoutDialog.isShowing());
        // The cart is untouched, with quantity still 1 from setUp.
        assertEquals(1, cache.getCartQuantity());
    }

    @Test
    public void networkErrorHidesTheLoadingAndShowsTheError() {
        // Calls the callback directly: submit brings up the loading dialog, which the network
        // error must then take down.
        activity.checkoutDialog.formCallback.onFormSubmit();
        activity.checkoutDialog.formCallback.onNetworkError(new VolleyError());
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnIntegrationTheCardFormStillOpens() {
        // Removing the key checks that setup still shows the form without an integration value.
        cache.cacheSharedPreferences.edit().remove("Integration").apply();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra(PaymentActivity.EXTRA_ORDER_ID, "order-8");
        assertTrue(Robolectric.buildActivity(PaymentActivity.class, intent).setup().get().checkoutDialog.isShowing());
    }

    @Test
    public void approvedCardPassingThreeDSecureClearsTheOrder() {
        OrdersApiCall.approveAuthorizations = true;
        pay("4242424242424242");
        shadowOf(Looper.getMainLooper()).idle();
        // Success empties the cart, closes the dialog, sets RESULT_OK and finishes the activity.
        assertEquals(0, cache.getCartQuantity());
        assertFalse(activity.checkoutDialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // A 3-D Secure error reported afterwards still shows the error toast.
        activity.checkoutDialog.threeDsCallback.onError("failed");
        assertEquals(ERROR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesTheDialog() {
        // Back must close the dialog and finish the activity.
        form.back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.checkoutDialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
