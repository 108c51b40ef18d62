/*
 * Lazily creates one Jersey Client for the process and hands that same Client to every caller. The
 * holder class builds the single instance on the first getInstance call, and its constructor
 * creates the Client and turns off redirect following.
 */
package com.vellevik.af.core;

import com.sun.jersey.api.client.Client;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JerseyClient
{
    private static final Logger log = Logger.getLogger(JerseyClient.class.getName());

    // Ctor is private...
    private JerseyClient()
    {
        // "Client" is thread-safe and thus can be shared between threads.
        mClient = Client.create();
        initConfiguration();
    }

    // Initialization-on-demand holder.
    private static class JerseyClientHolder
    {
        /**
         * Built when JerseyClientHolder is first loaded, which the JVM does once, thread-safely,
         * on the first getInstance call.
         */
        private final static JerseyClient INSTANCE = new JerseyClient();
    }

    // Singleton accessor/mutator idiom.
    public static JerseyClient getInstance()
    {
        return JerseyClientHolder.INSTANCE;
    }


    /**
     * This null initializer runs before the constructor body, so the Client assigned there is not
     * overwritten.
     */
    private Client mClient = null;

    private void initConfiguration()
    {
        if(mClient != null) {
            mClient.setFollowRedirects(false);
        }
    }


    public void initClient()
    {
        if(log.isLoggable(Level.INFO)) log.info("initClient() called.");
        // Override this to init Client if necessary.
    }


    public Client getClient()
    {
        return getClient(false);
    }
    public Client getClient(boolean reset)
    {
        if(log.isLoggable(Level.FINER)) log.finer("getClient() called with reset = " + reset);

        // A reset strips filters but keeps the same Client, so it affects every other caller
        // sharing it.
        if(reset) {
            resetClient();
        }
        return mClient;
    }

    public void resetClient()
    {
        if(log.isLoggable(Level.FINE)) log.fine("resetClient() called.");

        if(mClient != null) {
            mClient.removeAllFilters();
        }
    }

}
