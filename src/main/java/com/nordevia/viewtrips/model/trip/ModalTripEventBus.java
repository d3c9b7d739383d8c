/*
 * Carries a type string and a data string together as one message; both are set only by the
 * constructor and no setters exist to change them.
 */
package com.nordevia.viewtrips.model.trip;

public class ModalTripEventBus {

    private String data = "";

    private String type;

    public ModalTripEventBus(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
