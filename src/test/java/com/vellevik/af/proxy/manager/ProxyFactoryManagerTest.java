/*
 * Tests how ProxyFactoryManager picks a proxy factory from the ingressdbapp.dataservice.proxytype
 * system property, and which proxies the local and async factories hand out. Those two factories
 * supply their own proxies only for access comments and access records, and remote proxies for the
 * other five kinds. Each factory is compared by identity with its getInstance result, so the same
 * instance must come back on every call.
 */
package com.vellevik.af.proxy.manager;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.async.AsyncAccessCommentServiceProxy;
import com.vellevik.af.proxy.async.AsyncAccessRecordServiceProxy;
import com.vellevik.af.proxy.async.AsyncProxyFactory;
import com.vellevik.af.proxy.local.LocalAccessCommentServiceProxy;
import com.vellevik.af.proxy.local.LocalAccessRecordServiceProxy;
import com.vellevik.af.proxy.local.LocalProxyFactory;
import com.vellevik.af.proxy.remote.RemoteApiConsumerServiceProxy;
import com.vellevik.af.proxy.remote.RemoteFiveTenServiceProxy;
import com.vellevik.af.proxy.remote.RemoteProxyFactory;
import com.vellevik.af.proxy.remote.RemoteServiceInfoServiceProxy;
import com.vellevik.af.proxy.remote.RemoteUserServiceProxy;
import com.vellevik.af.proxy.remote.RemoteUserSettingServiceProxy;

import org.junit.After;
import org.junit.Test;

public class ProxyFactoryManagerTest
{
    private static final String PROXY_TYPE = "ingressdbapp.dataservice.proxytype";

    @After
    public void tearDown()
    {
        // Cleared after each test so that a proxy type set here cannot change which factory other
        // tests get.
        System.clearProperty(PROXY_TYPE);
    }

    @Test
    public void proxyTypeSettingPicksFactory()
    {
        System.setProperty(PROXY_TYPE, "local");
        assertSame(LocalProxyFactory.getInstance(), ProxyFactoryManager.getProxyFactory());
        System.setProperty(PROXY_TYPE, "async");
        assertSame(AsyncProxyFactory.getInstance(), ProxyFactoryManager.getProxyFactory());
        System.setProperty(PROXY_TYPE, "remote");
        assertSame(RemoteProxyFactory.getInstance(), ProxyFactoryManager.getProxyFactory());
        // The match is case-sensitive: "Local" is not "local", so like an unset property it falls
        // through to the remote factory.
        System.setProperty(PROXY_TYPE, "Local");
        assertSame(RemoteProxyFactory.getInstance(), ProxyFactoryManager.getProxyFactory());
        System.clearProperty(PROXY_TYPE);
        assertSame(RemoteProxyFactory.getInstance(), ProxyFactoryManager.getProxyFactory());
    }

    @Test
    public void localFactoryFallsBackToRemoteProxies()
    {
        AbstractProxyFactory factory = LocalProxyFactory.getInstance();
        assertTrue(factory.getAccessCommentServiceProxy() instanceof LocalAccessCommentServiceProxy);
        assertTrue(factory.getAccessRecordServiceProxy() instanceof LocalAccessRecordServiceProxy);
        assertOtherKindsRemote(factory);
    }

    @Test
    public void asyncFactoryFallsBackToRemoteProxies()
    {
        AbstractProxyFactory factory = AsyncProxyFactory.getInstance();
        assertTrue(factory.getAccessCommentServiceProxy() instanceof AsyncAccessCommentServiceProxy);
        assertTrue(factory.getAccessRecordServiceProxy() instanceof AsyncAccessRecordServiceProxy);
        assertOtherKindsRemote(factory);
    }

    /**
     * Shared by both factory tests: API consumers, users, user settings, service info and FiveTen,
     * the five kinds besides comments and records, must all come back as remote proxies.
     */
    private static void assertOtherKindsRemote(AbstractProxyFactory factory)
    {
        assertTrue(factory.getApiConsumerServiceProxy() instanceof RemoteApiConsumerServiceProxy);
        assertTrue(factory.getUserServiceProxy() instanceof RemoteUserServiceProxy);
        assertTrue(factory.getUserSettingServiceProxy() instanceof RemoteUserSettingServiceProxy);
        assertTrue(factory.getServiceInfoServiceProxy() instanceof RemoteServiceInfoServiceProxy);
        assertTrue(factory.getFiveTenServiceProxy() instanceof RemoteFiveTenServiceProxy);
    }
}
