/*
 * Listens for SMS Retriever broadcasts and passes either the first four-digit code in the message
 * or a timeout to a listener set through injectListener. Every callback is skipped while no
 * listener is set, and any exception while reading the extras is caught and printed.
 */
package com.library.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSBroadcastReceiver extends BroadcastReceiver {

    private Listener listener;

    /**
     * Broadcasts that arrive before a listener is injected are dropped, since nothing is stored
     * for later.
     */
    public void injectListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Any other action is reported as a timeout.
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

                Bundle extras = intent.getExtras();
                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Status codes other than SUCCESS and TIMEOUT produce no callback.
                switch (smsRetrieverStatus.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                        // The OTP is the first run of four digits in the message
                        Matcher otpMatcher = Pattern.compile("\\d{4}").matcher(message);

                        // A message such as "Code 98765" yields "9876"; when there is no
                        // four-digit run, no callback is made.
                        if (otpMatcher.find()) {
                            if (listener != null) {
                                listener.onSMSReceived(otpMatcher.group(0));
                            }
                        }

                        break;
                    case CommonStatusCodes.TIMEOUT:
                        if (listener != null) {
                            listener.onTimeOut();
                        }
                        break;
                }
            } else {
                if (listener != null) {
                    listener.onTimeOut();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface Listener {
        void onSMSReceived(String otp);
        void onTimeOut();
    }
}
