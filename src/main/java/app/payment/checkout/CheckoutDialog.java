/*
 * Full-screen dialog holding the card PaymentForm: on create it sets up the form with a key, the
 * accepted cards and two listeners, and from then on the form drives the flow. A submit shows a
 * loading dialog, a generated token is sent with the order id to the checkoutAuthorize call, and a
 * finished 3-D Secure check confirms the payment and closes the dialog. Every handler reaches the
 * activity through callback, which must be a PaymentActivity.CheckoutListener before the form
 * fires, or the casts fail.
 */
package app.payment.checkout;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import app.auth.session.SessionManager;
import app.base.BaseActivity;

import com.android.volley.VolleyError;
import com.checkout.android_sdk.PaymentForm;
import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.CardUtils;
import com.checkout.android_sdk.Utils.Environment;
import com.deepfries.android.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.solosdk.api.calls.OrdersApiCall;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.util.CacheUtil;

import java.util.Objects;

public final class CheckoutDialog extends Dialog {
    public PaymentForm cardForm;
    public PaymentCallback callback;
    public PaymentForm.PaymentFormCallback formCallback = new PaymentForm.PaymentFormCallback() {

        // Back dismisses the dialog stored on the activity and then this instance, clearing the
        // card fields in between.
        @Override
        public void onBackPressed() {
            ((PaymentActivity.CheckoutListener) callback).activity.checkoutDialog.dismiss();
            cardForm.clearForm();
            CheckoutDialog.this.dismiss();
        }

        @Override
        public void onError(CardTokenisationFail cardTokenisationFail) {
            PaymentActivity.CheckoutListener listener = (PaymentActivity.CheckoutListener) callback;
            // After a failed tokenisation the fields are cleared and the loading shown on submit
            // is hidden.
            listener.activity.checkoutDialog.cardForm.clearForm();
            listener.activity.hideLoading();
        }

        @Override
        public void onFormSubmit() {
            BaseActivity activity = ((PaymentActivity.CheckoutListener) callback).activity;
            String message = CacheUtil.getInstance().getTranslations("loading");
            Objects.requireNonNull(activity);
            try {
                // Any earlier loading dialog is hidden first, then a new one with the translated
                // loading text is stored in activity.loadingDialog and shown; a failure here is
                // only printed.
                activity.hideLoading();
                (activity.loadingDialog = new o.a.f(activity, message, R.style.SpotsDialog, true, null, null)).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTokenGenerated(CardTokenisationResponse cardTokenisationResponse) {
            PaymentActivity.CheckoutListener listener = (PaymentActivity.CheckoutListener) callback;
            // The fields are cleared before the request is built; the token is read from the
            // response object, not from the form.
            listener.activity.checkoutDialog.cardForm.clearForm();
            JsonObject body = new JsonObject();
            body.addProperty("order", listener.orderId);
            body.addProperty("token", cardTokenisationResponse.getToken());
            OrdersApiCall call = new OrdersApiCall();
            CheckoutAuthorizeCallback authorizeCallback = new CheckoutAuthorizeCallback(listener);
            // The request carries the session token from SessionManager, and its result goes to
            // CheckoutAuthorizeCallback with the same listener.
            call.enqueue(call.service.checkoutAuthorize(SessionManager.instance.getToken(), body), authorizeCallback);
        }

        @Override
        public void onNetworkError(VolleyError volleyError) {
            ((PaymentActivity.CheckoutListener) callback).activity.showPaymentError();
        }
    };

    public PaymentForm.On3DSFinished threeDsCallback = new PaymentForm.On3DSFinished() {
        @Override
        public void onError(String mess) {
            ((PaymentActivity.CheckoutListener) callback).activity.showPaymentError();
        }

        @Override
        public void onSuccess(String token) {
            PaymentActivity.CheckoutListener listener = (PaymentActivity.CheckoutListener) callback;
            // After a successful 3-D Secure check the presenter confirms the payment before the
            // form is cleared and the dialog closed.
            listener.activity.presenter.confirmPayment();
            listener.activity.checkoutDialog.cardForm.clearForm();
            listener.activity.checkoutDialog.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_payment);

        // getWindow can be null; when a window exists it is stretched to fill the screen.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initPaymentForm();
    }

    private void initPaymentForm() {
        cardForm = findViewById(R.id.checkout_card_form);
        // Accepts Visa, Mastercard, mada and DEFAULT cards in the live environment; setKey below
        // works on the form that this chain returns.
        PaymentForm form = cardForm.setFormListener(formCallback).setEnvironment(Environment.LIVE).setAcceptedCard(new CardUtils.Cards[]{
                CardUtils.Cards.VISA,
                CardUtils.Cards.MASTERCARD,
                CardUtils.Cards.MADA,
                CardUtils.Cards.DEFAULT
        });
        // The form key comes from the Integration stored as JSON in preferences; if nothing is
        // stored, the form gets no key.
        String integrationJson = CacheUtil.getInstance().cacheSharedPreferences.getString("Integration", null);
        form.setKey(integrationJson != null
                ? ((Integration) new Gson().fromJson(integrationJson, new TypeToken<Integration>() {}.getType())).getValue()
                : null).includeBilling(false);

        cardForm.set3DSListener(threeDsCallback);
    }

    public CheckoutDialog(Context context) {
        super(context);
    }

    public interface PaymentCallback {

    }

}
