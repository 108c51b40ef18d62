/*
 * Keeps a map from consumer key to consumer secret that subclasses fill and read through two
 * protected accessors sharing one field. getBaseConsumerSecretMap must run first:
 * getConsumerSecretMap returns whatever that call last stored, and null before it has ever run.
 */
package com.vellevik.cert.af;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

// Base consumer registry service.
public abstract class BaseOAuthConsumerRegistry
{
    private static final Logger log = Logger.getLogger(BaseOAuthConsumerRegistry.class.getName());

    private Map<String, String> consumerSecretMap;


    protected Map<String, String> getBaseConsumerSecretMap()
    {
        // Each call replaces the shared field with a new map, so getConsumerSecretMap then returns
        // this map and not one handed out by an earlier call.
        consumerSecretMap = new HashMap<String,String>();
        
        // Consumer key -> consumer secret.
        consumerSecretMap.put("CONSUMER_KEY_1", "CONSUMER_SECRET_1");
        consumerSecretMap.put("CONSUMER_KEY_2", "CONSUMER_SECRET_2");
        consumerSecretMap.put("CONSUMER_KEY_3", "CONSUMER_SECRET_3");

        return consumerSecretMap;
    }

    protected Map<String, String> getConsumerSecretMap()
    {
        return consumerSecretMap;
    }
}
