package com.vellevik.ws.core;

import java.util.UUID;

public final class GUID
{
    private GUID()
    {
    }

    /**
     * A random UUID string: lower-case hex digits and hyphens only.
     */
    public static String generate()
    {
        return UUID.randomUUID().toString();
    }
}
