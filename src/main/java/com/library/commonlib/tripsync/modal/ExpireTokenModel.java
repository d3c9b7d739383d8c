/*
 * Holds a single token string, set only through the constructor, with no accessor.
 */
package com.library.commonlib.tripsync.modal;

public class ExpireTokenModel {
    private String token;

    public ExpireTokenModel(String token) {
        this.token = token;
    }

}
