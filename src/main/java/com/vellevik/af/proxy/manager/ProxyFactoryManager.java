/*
 * Chooses which proxy factory singleton callers receive, reading one configuration string on every
 * call. "local" and "async" select their own factories, and any other value falls back to the
 * remote factory, which is also the default passed to the config lookup.
 */
package com.vellevik.af.proxy.manager;

import com.vellevik.af.config.Config;
import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.async.AsyncProxyFactory;
import com.vellevik.af.proxy.local.LocalProxyFactory;
import com.vellevik.af.proxy.remote.RemoteProxyFactory;

import java.util.logging.Logger;

public final class ProxyFactoryManager
{
    private static final Logger log = Logger.getLogger(ProxyFactoryManager.class.getName());

    // Param names.
    private static final String CONFIG_KEY_PROXY_TYPE = "ingressdbapp.dataservice.proxytype";

    // Default values.
    private static final String DEFAULT_PROXY_TYPE = "remote";

    // Static methods only.
    private ProxyFactoryManager() {}


    public static AbstractProxyFactory getProxyFactory()
    {
        String proxyType = Config.getInstance().getString(CONFIG_KEY_PROXY_TYPE, DEFAULT_PROXY_TYPE);
        
        // The comparisons are exact and case-sensitive, so a value such as "Local" or " async"
        // selects the remote factory.
        if("local".equals(proxyType)) {
            return LocalProxyFactory.getInstance();
        } else if("async".equals(proxyType)) {
            return AsyncProxyFactory.getInstance();
        } else {
            // "remote" is the default.
            return RemoteProxyFactory.getInstance();
        }
    }

}
