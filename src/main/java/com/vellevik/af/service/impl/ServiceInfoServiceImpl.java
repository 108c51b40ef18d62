/*
 * Implements ServiceInfoService by delegation only: each public method either forwards its
 * arguments unchanged to the ServiceInfo proxy from getProxyFactory(), or fills in defaults and
 * calls a fuller overload of itself. Short overloads pass null for each parameter they omit, so
 * within each family of overloads only the longest one reaches the proxy. The field-by-field
 * create and update methods pack their arguments into a ServiceInfoStub and then go through the
 * object-taking overload. The class keeps no instance state and catches nothing, so any exception
 * from the proxy reaches the caller as thrown.
 */
package com.vellevik.af.service.impl;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.ServiceInfoService;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.ServiceInfoStub;

import java.util.List;
import java.util.logging.Logger;

/**
 * Hands every call to the ServiceInfo proxy of the factory that ProxyFactoryManager picks by the
 * proxytype setting. The factory is looked up on each call, so a changed setting takes effect at
 * once.
 */
public class ServiceInfoServiceImpl implements ServiceInfoService
{
    private static final Logger log = Logger.getLogger(ServiceInfoServiceImpl.class.getName());

    /**
     * Every delegating method below starts with this call and keeps no reference to the result, so
     * how the factory is chosen is decided entirely inside ProxyFactoryManager.
     */
    private static AbstractProxyFactory getProxyFactory()
    {
        return ProxyFactoryManager.getProxyFactory();
    }


    /**
     * Nothing to initialise: the class has no instance fields.
     */
    public ServiceInfoServiceImpl()
    {
    }


    @Override
    public ServiceInfo getServiceInfo(String guid) throws BaseException
    {
        // No checks are made here; what a null or unknown guid yields is up to the proxy.
        return getProxyFactory().getServiceInfoServiceProxy().getServiceInfo(guid);
    }

    @Override
    public Object getServiceInfo(String guid, String field) throws BaseException
    {
        // The field value comes back typed as Object, so the caller has to cast it to the type of
        // the named field.
        return getProxyFactory().getServiceInfoServiceProxy().getServiceInfo(guid, field);
    }

    @Override
    public List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException
    {
        // The guid list is passed through as given; how duplicates or missing guids are handled is
        // up to the proxy.
        return getProxyFactory().getServiceInfoServiceProxy().getServiceInfos(guids);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos() throws BaseException
    {
        // Leaves ordering, offset and count unset by passing null for each, then continues through
        // the three-argument and four-argument overloads.
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and defers to the cursor-taking overload.
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the only getAllServiceInfos overload that calls the proxy; the shorter ones
        // arrive here with null for whatever they omit.
        return getProxyFactory().getServiceInfoServiceProxy().getAllServiceInfos(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same null-cursor default as getAllServiceInfos, but the result is a list of keys rather
        // than full records.
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getServiceInfoServiceProxy().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findServiceInfos(f, o, p, v) becomes findServiceInfos(f, o, p, v, null, null,
        // null, null) and then the nine-argument form with a null cursor, so grouping, unique,
        // offset, count and the cursor all reach the proxy as null.
        return findServiceInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor and defers to the nine-argument overload.
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // filter, params and values travel together to the proxy untouched; how values are bound
        // to params is decided there.
        return getProxyFactory().getServiceInfoServiceProxy().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Keys-only counterpart of findServiceInfos, with the same null-cursor default.
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getServiceInfoServiceProxy().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting takes no ordering or paging arguments; aggregate is passed to the proxy as
        // given.
        return getProxyFactory().getServiceInfoServiceProxy().getCount(filter, params, values, aggregate);
    }

    @Override
    public String createServiceInfo(String user, String module, String serviceName, String content, Long scheduledTime) throws BaseException
    {
        // No guid is set on this stub, which is the one difference from updateServiceInfo's stub.
        ServiceInfoStub stub = new ServiceInfoStub();
        stub.setUser(user);
        stub.setModule(module);
        stub.setServiceName(serviceName);
        stub.setContent(content);
        stub.setScheduledTime(scheduledTime);
        // Routing through the object overload gives the field-wise and object forms a single path
        // to the proxy.
        return createServiceInfo(stub);
    }

    @Override
    public String createServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // The String result is whatever the proxy returns for the created record.
        return getProxyFactory().getServiceInfoServiceProxy().createServiceInfo(serviceInfo);
    }

    @Override
    public ServiceInfo constructServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // Unlike createServiceInfo, this returns the ServiceInfo object that the proxy gives back,
        // not a String.
        return getProxyFactory().getServiceInfoServiceProxy().constructServiceInfo(serviceInfo);
    }

    @Override
    public Boolean updateServiceInfo(String guid, String user, String module, String serviceName, String content, Long scheduledTime) throws BaseException
    {
        ServiceInfoStub stub = new ServiceInfoStub();
        // The guid goes on the stub along with the other fields, so the object overload receives
        // one object that carries both the record's guid and its new values.
        stub.setGuid(guid);
        stub.setUser(user);
        stub.setModule(module);
        stub.setServiceName(serviceName);
        stub.setContent(content);
        stub.setScheduledTime(scheduledTime);
        return updateServiceInfo(stub);
    }

    @Override
    public Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        return getProxyFactory().getServiceInfoServiceProxy().updateServiceInfo(serviceInfo);
    }

    @Override
    public ServiceInfo refreshServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // Returns the ServiceInfo that the proxy produces from the one passed in.
        return getProxyFactory().getServiceInfoServiceProxy().refreshServiceInfo(serviceInfo);
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        return getProxyFactory().getServiceInfoServiceProxy().deleteServiceInfo(guid);
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        // Same as the guid form, but the proxy receives the whole object.
        return getProxyFactory().getServiceInfoServiceProxy().deleteServiceInfo(serviceInfo);
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter; the Long result comes from the proxy.
        return getProxyFactory().getServiceInfoServiceProxy().deleteServiceInfos(filter, params, values);
    }

    @Override
    public Integer createServiceInfos(List<ServiceInfo> serviceInfos) throws BaseException
    {
        // Batch create; the Integer result comes from the proxy.
        return getProxyFactory().getServiceInfoServiceProxy().createServiceInfos(serviceInfos);
    }

}
