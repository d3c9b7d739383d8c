/*
 * Built from a token string, yet instances store no fields or state.
 */
package com.nordevia.library.common.utils;

public class ExpireTokenModel {


    public ExpireTokenModel(String token) {
    }
}
