/*
 * Single-method callback; implementers receive seven string values through one afterShorten call.
 */
package com.nordevia.library.common.utils;

public interface LinkShorten {
void afterShorten(String status, String message, String result, String url, String callback,String message1,String type);
}
