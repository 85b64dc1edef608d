package app.payment.checkout;

import com.google.gson.JsonObject;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.calls.OrdersApiCall;

/**
 * Answers the card authorization: a declined card shows the payment error; an approved one goes on
 * to the form's 3-D Secure step, whose result reaches the dialog's threeDsCallback.
 */
public final class CheckoutAuthorizeCallback implements OrdersApiCall.Callback {

    public final PaymentActivity.CheckoutListener listener;

    public CheckoutAuthorizeCallback(PaymentActivity.CheckoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(JsonObject answer) {
        // The answer must carry "approved". "redirect_url" is read only when approved, and goes to
        // the card form's handle3DS.
        if (answer.get("approved").getAsBoolean()) {
            listener.activity.checkoutDialog.cardForm.handle3DS(answer.get("redirect_url").getAsString());
        } else {
            listener.activity.showPaymentError();
        }
    }
}
