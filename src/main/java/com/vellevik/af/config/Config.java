/*
 * Singleton that reads typed settings from JVM system properties and returns the caller's default
 * when a key is unset. It reads the property again on every call, so a property changed at runtime
 * is seen on the next call.
 */
package com.vellevik.af.config;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Settings read from Java system properties (appengine-web.xml system-properties, or -D).
 */
public final class Config
{
    private static final Logger log = Logger.getLogger(Config.class.getName());

    private static final Config INSTANCE = new Config();

    private Config()
    {
    }

    public static Config getInstance()
    {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        return value;
    }

    public Boolean getBoolean(String key, Boolean defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        // Any text other than true, in any letter case, reads as false; e.g. " TRUE " trims to
        // TRUE and gives true, while yes gives false rather than the default.
        return Boolean.valueOf(value.trim());
    }

    public Integer getInteger(String key, Integer defaultValue)
    {
        String value = System.getProperty(key);
        if(value == null) {
            return defaultValue;
        }
        // E.g. " 42 " gives 42, while 4k logs a warning and returns defaultValue.
        try {
            return Integer.valueOf(value.trim());
        } catch(NumberFormatException e) {
            log.log(Level.WARNING, "Invalid integer for " + key + ": " + value + ". The default is used.");
            return defaultValue;
        }
    }
}
