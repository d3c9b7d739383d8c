// Stand-in for the Razorpay checkout (com.razorpay, the gateway key_razorpay names), which is not
// rebuilt here: it opens no payment page and takes no money, so every checkout it is given ends
// unpaid and the host activity hears so through PaymentResultListener.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {

    /** Error code sent when a checkout ends without a payment. */
    public static final int PAYMENT_NOT_COMPLETED = 0;

    private String keyId;

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Answers on the main thread, after the caller's current work, the way a gateway page closing
     * would: an activity that is no PaymentResultListener hears nothing.
     */
    public void open(final Activity activity, final JSONObject options) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof PaymentResultListener && !activity.isFinishing()) {
                    String orderId = options == null ? "" : options.optString("order_id");
                    ((PaymentResultListener) activity).onPaymentError(PAYMENT_NOT_COMPLETED,
                            "Payment not completed for order " + orderId + (keyId == null ? "" : " (" + keyId + ")"));
                }
            }
        });
    }
}
