/*
 * Singleton factory whose getters each build a service proxy. The AccessRecord and AccessComment
 * getters give the in-process proxies of this package, which work against data services inside the
 * same JVM. The other five kinds get the remote HTTP proxies. The factory keeps no state, and each
 * caller owns the proxy it receives.
 */
package com.vellevik.af.proxy.local;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.AccessCommentServiceProxy;
import com.vellevik.af.proxy.AccessRecordServiceProxy;
import com.vellevik.af.proxy.ApiConsumerServiceProxy;
import com.vellevik.af.proxy.FiveTenServiceProxy;
import com.vellevik.af.proxy.ServiceInfoServiceProxy;
import com.vellevik.af.proxy.UserServiceProxy;
import com.vellevik.af.proxy.UserSettingServiceProxy;
import com.vellevik.af.proxy.remote.RemoteApiConsumerServiceProxy;
import com.vellevik.af.proxy.remote.RemoteFiveTenServiceProxy;
import com.vellevik.af.proxy.remote.RemoteServiceInfoServiceProxy;
import com.vellevik.af.proxy.remote.RemoteUserServiceProxy;
import com.vellevik.af.proxy.remote.RemoteUserSettingServiceProxy;

import java.util.logging.Logger;

/**
 * Local proxies for AccessComment and AccessRecord; the kinds with no local proxy get the remote
 * one. Each getter returns a new proxy.
 */
public class LocalProxyFactory extends AbstractProxyFactory
{
    private static final Logger log = Logger.getLogger(LocalProxyFactory.class.getName());

    /**
     * Private so that getInstance is the only way to reach the factory.
     */
    private LocalProxyFactory()
    {
    }

    // Lazy initialization.
    private static final class LocalProxyFactoryHolder
    {
        /**
         * Created on the first getInstance call through holder-class initialization, which the JVM
         * runs once even under concurrent callers.
         */
        private static final LocalProxyFactory INSTANCE = new LocalProxyFactory();
    }

    public static LocalProxyFactory getInstance()
    {
        // The first call here initializes the holder and so builds the instance.
        return LocalProxyFactoryHolder.INSTANCE;
    }

    @Override
    public ApiConsumerServiceProxy getApiConsumerServiceProxy()
    {
        // This kind has no in-process proxy here, so calls still cross HTTP.
        return new RemoteApiConsumerServiceProxy();
    }

    @Override
    public UserServiceProxy getUserServiceProxy()
    {
        return new RemoteUserServiceProxy();
    }

    @Override
    public UserSettingServiceProxy getUserSettingServiceProxy()
    {
        return new RemoteUserSettingServiceProxy();
    }

    @Override
    public AccessRecordServiceProxy getAccessRecordServiceProxy()
    {
        // One of the two getters that stay inside the process; the AccessComment getter below is
        // the other.
        return new LocalAccessRecordServiceProxy();
    }

    @Override
    public AccessCommentServiceProxy getAccessCommentServiceProxy()
    {
        // Each call gives a new proxy, so its lazily made data service is not shared with other
        // callers.
        return new LocalAccessCommentServiceProxy();
    }

    @Override
    public ServiceInfoServiceProxy getServiceInfoServiceProxy()
    {
        return new RemoteServiceInfoServiceProxy();
    }

    @Override
    public FiveTenServiceProxy getFiveTenServiceProxy()
    {
        return new RemoteFiveTenServiceProxy();
    }

}
