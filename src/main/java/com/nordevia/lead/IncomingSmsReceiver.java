/*
 * Reads incoming SMS messages and, for each one whose sender address contains a fixed sender
 * string, takes the first four consecutive digits and rebroadcasts them in-process as action
 * "data" with extra "otp". ActivityVerifyNo listens for that action while resumed and fills its
 * four OTP fields from it.
 */
package com.nordevia.lead;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IncomingSmsReceiver extends BroadcastReceiver {
    //Initializing the SMS manager to work with SMS
    final SmsManager smsManager = SmsManager.getDefault();

    private String otp = "";

    private String senderAddress = "TRPOTO";

    /**
     * The empty alternative always matches, so find() returns the first four digits anywhere in
     * the body; "Code 98765" yields "9876".
     */
    Pattern otpPattern = Pattern.compile("(|^)\\d{4}");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Retrieves a map of extended data from the intent.
        final Bundle bundle = intent.getExtras();

        if (bundle != null) {

            try {
                // Each element is one message part's raw bytes; a missing "pdus" entry throws here
                // and is caught below.
                Object[] pdusObj = (Object[]) bundle.get("pdus");
                //Looping through all SMS
                for (int i = 0; i < pdusObj.length; i++) {
                    SmsMessage currentMessage = SmsMessage.createFromPdu((byte[]) pdusObj[i]);
                    String message = currentMessage.getMessageBody().toString();

                    String sender = currentMessage.getOriginatingAddress();

                    //If the sender is the expected sender ID, extract OTP
                    if (sender.contains(senderAddress)) {
                        Matcher matcher = otpPattern.matcher(message);
                        // A message with no four-digit run broadcasts nothing.
                        if (matcher.find()) {
                            otp = matcher.group(0);

                            // The action must match the IntentFilter the verify screen registers
                            // in onResume, so a code arriving while that screen is paused is lost.
                            Intent otpIntent = new Intent("data");
                            otpIntent.putExtra("otp", otp);

                            LocalBroadcastManager.getInstance(context).sendBroadcast(otpIntent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
