/*
 * Carries either a message type or an argument array for socket messaging; each constructor sets
 * one field and leaves the other null.
 */
package com.nordevia.messenger.utils;

public class ModelMessengerSocket {
    public String type;
    public Object[] args;

    public ModelMessengerSocket(String type) {
        this.type=type;
    }

    public ModelMessengerSocket(Object[] args) {
        this.args=args;
    }
}
