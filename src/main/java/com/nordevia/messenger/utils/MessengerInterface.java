/*
 * Callback contract with one method that receives a string payload.
 */
package com.nordevia.messenger.utils;

public interface MessengerInterface {
    void onUpdateListAccordingToSocketChannnel(String data);
}
