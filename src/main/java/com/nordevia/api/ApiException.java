/*
 * Unchecked exception that the API classes pass to onError when a response body is not a JSON
 * object.
 */
package com.nordevia.api;

public class ApiException extends NullPointerException
{
    public ApiException(String message)
    {
        super(message);
    }

    public ApiException()
    {
        super();
    }
}
