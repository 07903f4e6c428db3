/*
 * Plain stand-in for the payment service behind Razorpay's checkout (a billing service, not rebuilt
 * here). It takes the place of the library's Checkout on the test class path (stubs/payment is a test
 * source folder, ahead of the library's classes): the served Checkout shows the service's page in its
 * CheckoutActivity's WebView and hands the answer back through its analytics, which load code the
 * JVM can't run. Like the library, open() takes the key from the manifest's meta-data
 * com.razorpay.ApiKey (read by the library's BaseUtils) and fails with the library's message without
 * it. The service then answers the activity (its PaymentResultListener) unpaid: the payment is not
 * made, onPaymentError(PAYMENT_CANCELED, the service's error). Only a test, in its own code, answers a
 * payment paid (service).
 */
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.function.Consumer;

public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    /** The service's answer: the payment is not made. */
    private static final Consumer<PaymentResultListener> UNPAID = listener -> listener.onPaymentError(PAYMENT_CANCELED,
            "{\"error\":{\"code\":\"BAD_REQUEST_ERROR\",\"description\":\"Payment not made\"}}");

    /** The answer to the next checkout; only a test, in its own code, puts a paid answer here. */
    public static Consumer<PaymentResultListener> service = UNPAID;

    public void open(Activity activity, JSONObject options) {
        if (TextUtils.isEmpty(BaseUtils.getKeyId(activity))) {
            throw new RuntimeException("Please set your Razorpay API key in AndroidManifest.xml");
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        Consumer<PaymentResultListener> answer = service;
        service = UNPAID;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(listener));
    }
}
