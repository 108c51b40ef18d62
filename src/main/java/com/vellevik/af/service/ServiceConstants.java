/*
 * Holds one cache-expiration setting that, being static and not final, any code can reassign for
 * every reader.
 */
package com.vellevik.af.service;

public class ServiceConstants
{
    public static long CACHE_EXPIRATION_DURATION = 3600L;
}
