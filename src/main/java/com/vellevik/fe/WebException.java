package com.vellevik.fe;

/**
 * Checked exception of the web tier; the web services wrap each service-layer BaseException in
 * one.
 */
public class WebException extends Exception
{
    private static final long serialVersionUID = 1L;

    public WebException(Throwable cause)
    {
        super(cause);
    }
}
