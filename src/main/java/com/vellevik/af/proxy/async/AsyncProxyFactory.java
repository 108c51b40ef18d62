/*
 * Singleton factory whose getters each build a service proxy. The AccessRecord and AccessComment
 * getters give the asynchronous proxies of this package. ApiConsumer, User, UserSetting,
 * ServiceInfo and FiveTen get the remote HTTP proxies. The factory keeps no state of its own, so
 * callers never share a proxy through it.
 */
package com.vellevik.af.proxy.async;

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
 * Async proxies for AccessComment and AccessRecord; the kinds with no async proxy get the remote
 * one. Each getter returns a new proxy.
 */
public class AsyncProxyFactory extends AbstractProxyFactory
{
    private static final Logger log = Logger.getLogger(AsyncProxyFactory.class.getName());

    /**
     * Private so that getInstance is the only way to reach the factory.
     */
    private AsyncProxyFactory()
    {
    }

    // Lazy initialization.
    private static final class AsyncProxyFactoryHolder
    {
        /**
         * Created when the holder class is first initialized, which happens on the first
         * getInstance call; JVM class initialization runs this once even under concurrent callers.
         */
        private static final AsyncProxyFactory INSTANCE = new AsyncProxyFactory();
    }

    public static AsyncProxyFactory getInstance()
    {
        // Touching the holder here is what triggers that one-time creation.
        return AsyncProxyFactoryHolder.INSTANCE;
    }

    @Override
    public ApiConsumerServiceProxy getApiConsumerServiceProxy()
    {
        // Not asynchronous: this kind is served by the remote HTTP proxy.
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
        // One of the two getters that differ from the remote mapping; the AccessComment getter
        // below is the other.
        return new AsyncAccessRecordServiceProxy();
    }

    @Override
    public AccessCommentServiceProxy getAccessCommentServiceProxy()
    {
        // Queued path for comments, using the settings of BaseAsyncServiceProxy.
        return new AsyncAccessCommentServiceProxy();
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
