/*
 * Keeps one shared registry, reached through getInstance(), that answers consumer-secret lookups
 * by consumer key from the map held by the inherited base class.
 */
package com.vellevik.af.resource.registry;

import com.vellevik.cert.af.BaseOAuthConsumerRegistry;

import java.util.logging.Logger;

public class OAuthConsumerRegistry extends BaseOAuthConsumerRegistry
{
    private static final Logger log = Logger.getLogger(OAuthConsumerRegistry.class.getName());

    // Lazy initialization.
    private static class OAuthConsumerRegistryHolder
    {
        private static final OAuthConsumerRegistry INSTANCE = new OAuthConsumerRegistry();
    }
    /**
     * The holder class is initialized on the first call, so INSTANCE is built once and concurrent
     * first callers get the same object without locking.
     */
    public static OAuthConsumerRegistry getInstance()
    {
        return OAuthConsumerRegistryHolder.INSTANCE;
    }

    private OAuthConsumerRegistry()
    {
        // Its return value is not kept.
        getBaseConsumerSecretMap();
        populateConsumerSecretMap();
    }


    // Not implemented yet.
    private void populateConsumerSecretMap()
    {
    }


    // Not implemented yet.
    private void refreshRegistry()
    {
    }


    // Not implemented yet; always returns null.
    public String getConsumerKey(String appId)
    {
        return null;
    }

    public String getConsumerSecret(String consumerKey)
    {
        return getConsumerSecretMap().get(consumerKey);
    }
    
}
