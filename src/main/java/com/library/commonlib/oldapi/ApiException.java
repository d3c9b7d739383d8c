/*
 * NullPointerException subtype that API parsers throw to signal an unusable response.
 */
package com.library.commonlib.oldapi;

public class ApiException extends NullPointerException{

    public ApiException(){
        super();
    }

    public ApiException(String errorMsg){
        super(errorMsg);
    }

}
