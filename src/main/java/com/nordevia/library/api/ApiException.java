package com.nordevia.library.api;

/**
 * Extends NullPointerException, so a catch of NullPointerException also catches this.
 */
class ApiException extends NullPointerException {

    /**
     * Builds a new api exception.
     *
     * @param detailMessage exception message.
     */
    public ApiException(String detailMessage) {
        super(detailMessage);
    }
}
