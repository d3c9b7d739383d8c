/*
 * Carries a type string and a data string together; both are set once in the constructor and only
 * read afterwards.
 */
package com.nordevia.loginsignup.modal;

public class ModalTripEventBus {

    private String type;
    private String data;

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
