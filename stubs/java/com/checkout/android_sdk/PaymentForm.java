/*
 * Stand-in for the Checkout.com Android card-form SDK (com.checkout.android_sdk), a payment service, not rebuilt: a plain card form with a card number field and pay and back buttons. An empty
 * number ends in onError; any other is submitted and turned into a token here, without the
 * service. The 3-D Secure step has no bank page to show: it reports success for a page address
 * and an error without one.
 */
package com.checkout.android_sdk;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.VolleyError;
import com.checkout.android_sdk.Response.CardTokenisationFail;
import com.checkout.android_sdk.Response.CardTokenisationResponse;
import com.checkout.android_sdk.Utils.CardUtils;
import com.checkout.android_sdk.Utils.Environment;

import java.util.UUID;

public class PaymentForm extends LinearLayout {

    public final EditText cardNumber;
    public final Button pay;
    public final Button back;
    private PaymentFormCallback formListener;
    private On3DSFinished threeDsListener;

    public PaymentForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cardNumber = new EditText(context);
        cardNumber.setHint("Card number");
        cardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        pay = new Button(context);
        pay.setText("Pay");
        back = new Button(context);
        back.setText("Back");
        addView(cardNumber);
        addView(pay);
        addView(back);
        pay.setOnClickListener(v -> {
            if (cardNumber.getText().length() == 0) {
                formListener.onError(new CardTokenisationFail("Card number is required"));
            } else {
                formListener.onFormSubmit();
                // This stub makes the token locally, without calling the service as the
                // Checkout.com form does.
                formListener.onTokenGenerated(new CardTokenisationResponse("tok_" + UUID.randomUUID()));
            }
        });
        back.setOnClickListener(v -> formListener.onBackPressed());
    }

    public PaymentForm setFormListener(PaymentFormCallback formListener) {
        this.formListener = formListener;
        return this;
    }

    /**
     * Ignored in this stub; in the Checkout.com SDK the environment and the key decide where and
     * how card details are tokenised.
     */
    public PaymentForm setEnvironment(Environment environment) {
        return this;
    }

    public PaymentForm setAcceptedCard(CardUtils.Cards[] cards) {
        return this;
    }

    public PaymentForm setKey(String key) {
        return this;
    }

    public PaymentForm includeBilling(boolean include) {
        return this;
    }

    public void set3DSListener(On3DSFinished threeDsListener) {
        this.threeDsListener = threeDsListener;
    }

    public void handle3DS(String url) {
        if (url == null || url.isEmpty()) {
            threeDsListener.onError("No 3-D Secure page");
        } else {
            threeDsListener.onSuccess(url);
        }
    }

    public void clearForm() {
        cardNumber.setText("");
    }

    public interface PaymentFormCallback {
        void onFormSubmit();

        void onTokenGenerated(CardTokenisationResponse response);

        void onError(CardTokenisationFail fail);

        void onNetworkError(VolleyError error);

        void onBackPressed();
    }

    public interface On3DSFinished {
        void onSuccess(String token);

        void onError(String message);
    }
}
