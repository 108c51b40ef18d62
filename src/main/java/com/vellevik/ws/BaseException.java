/*
 * Checked exception base whose four constructors hand message and cause unchanged to Exception,
 * adding no state of its own.
 */
package com.vellevik.ws;

public class BaseException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BaseException()
    {
        super();
    }
    public BaseException(String message)
    {
        super(message);
    }
    public BaseException(String message, Throwable cause)
    {
        super(message, cause);
    }
    public BaseException(Throwable cause)
    {
        super(cause);
    }
}
