package com.nordevia.autotripcreation;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Passes results on to a listener set later. Results that arrive while no receiver is set, or
 * after it is set to null, are dropped.
 */
public class MyResultReceiver extends ResultReceiver {
    private Receiver receiver;

    // Constructor takes a handler
    public MyResultReceiver(Handler handler) {
        super(handler);
    }

    // Setter for assigning the receiver
    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    // Defines our event interface for communication
    public interface Receiver {
        public void onReceiveResult(int resultCode, Bundle resultData);
    }

    // Delegate method which passes the result to the receiver if the receiver has been assigned
    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (receiver!= null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }
}
