// Stand-in for the Razorpay checkout callback (com.razorpay): how a checkout's result reaches the
// activity that opened it. The checkout stand-in only ever calls onPaymentError.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String response);
}
