package com.vellevik.ws.core;

import java.io.Serializable;

/**
 * A paging position as a web-safe string. The String constructor lets JAX-RS build it from a
 * query parameter.
 */
public class StringCursor implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String webSafeString;

    public StringCursor()
    {
        this(null);
    }
    public StringCursor(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    public String getWebSafeString()
    {
        return webSafeString;
    }
    public void setWebSafeString(String webSafeString)
    {
        this.webSafeString = webSafeString;
    }

    @Override
    public String toString()
    {
        return webSafeString;
    }
}
