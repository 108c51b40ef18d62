/*
 * Provides a single, lazily created RemoteProxyFactory whose getters hand out one proxy object per
 * service interface. The proxies are created together when that factory is built. Callers reach it
 * only through getInstance, which reads the instance from a nested holder class.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.AccessCommentServiceProxy;
import com.vellevik.af.proxy.AccessRecordServiceProxy;
import com.vellevik.af.proxy.ApiConsumerServiceProxy;
import com.vellevik.af.proxy.FiveTenServiceProxy;
import com.vellevik.af.proxy.ServiceInfoServiceProxy;
import com.vellevik.af.proxy.UserServiceProxy;
import com.vellevik.af.proxy.UserSettingServiceProxy;

/**
 * Hands out the remote proxies, which call the data service over HTTP. One proxy per kind, shared
 * by all callers; the proxies hold no state.
 */
public class RemoteProxyFactory extends AbstractProxyFactory
{
    /**
     * All seven proxies are built eagerly, together with the one factory, so each getter returns
     * the same object on every call.
     */
    private final ApiConsumerServiceProxy apiConsumerServiceProxy = new RemoteApiConsumerServiceProxy();
    private final UserServiceProxy userServiceProxy = new RemoteUserServiceProxy();
    private final UserSettingServiceProxy userSettingServiceProxy = new RemoteUserSettingServiceProxy();
    private final AccessRecordServiceProxy accessRecordServiceProxy = new RemoteAccessRecordServiceProxy();
    private final AccessCommentServiceProxy accessCommentServiceProxy = new RemoteAccessCommentServiceProxy();
    private final ServiceInfoServiceProxy serviceInfoServiceProxy = new RemoteServiceInfoServiceProxy();
    private final FiveTenServiceProxy fiveTenServiceProxy = new RemoteFiveTenServiceProxy();

    /**
     * Private, so getInstance and its holder are the only way to obtain a factory.
     */
    private RemoteProxyFactory()
    {
    }

    // Initialization-on-demand holder.
    private static final class RemoteProxyFactoryHolder
    {
        /**
         * The JVM initializes this holder only when getInstance first reads INSTANCE, and runs
         * that initialization once under its class-init lock, so concurrent first callers all get
         * the same fully built factory.
         */
        private static final RemoteProxyFactory INSTANCE = new RemoteProxyFactory();
    }

    public static RemoteProxyFactory getInstance()
    {
        return RemoteProxyFactoryHolder.INSTANCE;
    }

    /**
     * Returns the shared field instead of creating a proxy, so callers holding the result all use
     * one instance.
     */
    @Override
    public ApiConsumerServiceProxy getApiConsumerServiceProxy()
    {
        return apiConsumerServiceProxy;
    }

    @Override
    public UserServiceProxy getUserServiceProxy()
    {
        return userServiceProxy;
    }

    @Override
    public UserSettingServiceProxy getUserSettingServiceProxy()
    {
        return userSettingServiceProxy;
    }

    @Override
    public AccessRecordServiceProxy getAccessRecordServiceProxy()
    {
        return accessRecordServiceProxy;
    }

    @Override
    public AccessCommentServiceProxy getAccessCommentServiceProxy()
    {
        return accessCommentServiceProxy;
    }

    @Override
    public ServiceInfoServiceProxy getServiceInfoServiceProxy()
    {
        return serviceInfoServiceProxy;
    }

    @Override
    public FiveTenServiceProxy getFiveTenServiceProxy()
    {
        return fiveTenServiceProxy;
    }

}
