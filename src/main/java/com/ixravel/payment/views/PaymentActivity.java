package com.ixravel.payment.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import app.base.BaseActivity;
import app.payment.checkout.CheckoutDialog;

import com.ixravel.util.CacheUtil;

/**
 * Pays an order by card, opened with the order's id: shows the card dialog, whose answers come
 * back through CheckoutListener. The screen closes with the dialog.
 */
public class PaymentActivity extends BaseActivity {

    public static final String EXTRA_ORDER_ID = "orderId";

    public CheckoutDialog checkoutDialog;
    /**
     * Inner rather than static, so it can set this activity's result and finish it.
     */
    public PaymentPresenter presenter = new PaymentPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkoutDialog = new CheckoutDialog(this);
        checkoutDialog.callback = new CheckoutListener(this, getIntent().getStringExtra(EXTRA_ORDER_ID));
        // Any dismissal, paid or not, closes the screen. Nothing else is shown here, so without
        // this an empty activity would remain.
        checkoutDialog.setOnDismissListener(dialog -> finish());
        checkoutDialog.show();
    }

    public void showPaymentError() {
        // The screen is not finished here. It closes only when the dialog is dismissed.
        hideLoading();
        Toast.makeText(this, CacheUtil.getInstance().getTranslations("payment_error", "The payment failed, please try again."), Toast.LENGTH_LONG).show();
    }

    public class PaymentPresenter {

        /**
         * The order is paid: the cache's current order is cleared and the screen closes with a
         * success result.
         */
        public void confirmPayment() {
            // Cleared before finishing, so the caller finds an empty order once it gets RESULT_OK.
            CacheUtil.getInstance().clearOrder();
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public static class CheckoutListener implements CheckoutDialog.PaymentCallback {

        public final PaymentActivity activity;
        public final String orderId;

        public CheckoutListener(PaymentActivity activity, String orderId) {
            this.activity = activity;
            this.orderId = orderId;
        }
    }
}
