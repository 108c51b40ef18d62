/*
 * Implements ServiceInfoServiceProxy by passing every call to the generic operations inherited
 * from BaseRemoteServiceProxy. The constructor ties those operations to the "serviceInfos"
 * collection and the ServiceInfo stub classes. Shorter overloads fill the arguments they omit with
 * null and forward to the fullest overload. Field-by-field create and update build a
 * ServiceInfoStub through buildServiceInfo and then use the record overloads. Because a
 * ServiceInfoStub is a ServiceInfo, toRecord returns stubs unchanged, while the outgoing
 * conversions use MarshalHelper.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.proxy.ServiceInfoServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ServiceInfo;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.ServiceInfoListStub;
import com.vellevik.ws.stub.ServiceInfoStub;

import java.util.List;

/**
 * ServiceInfo service over HTTP: the serviceInfos collection of the data service.
 */
public class RemoteServiceInfoServiceProxy extends BaseRemoteServiceProxy<ServiceInfo, ServiceInfoStub, ServiceInfoListStub> implements ServiceInfoServiceProxy
{
    public RemoteServiceInfoServiceProxy()
    {
        // Only the collection name and stub classes are passed up; conversions are supplied by the
        // overrides at the end.
        super("serviceInfos", ServiceInfoStub.class, ServiceInfoListStub.class);
    }

    @Override
    public ServiceInfo getServiceInfo(String guid) throws BaseException
    {
        return get(guid);
    }

    /**
     * Returns one named field of the record with this guid, typed as Object because the method
     * serves every field.
     */
    @Override
    public Object getServiceInfo(String guid, String field) throws BaseException
    {
        return getField(guid, field);
    }

    @Override
    public List<ServiceInfo> getServiceInfos(List<String> guids) throws BaseException
    {
        return getList(guids);
    }

    /**
     * Sends null ordering, offset, count and cursor to getAll.
     */
    @Override
    public List<ServiceInfo> getAllServiceInfos() throws BaseException
    {
        return getAllServiceInfos(null, null, null, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfo> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAll(ordering, offset, count, forwardCursor);
    }

    /**
     * The three-argument key listing adds a null cursor and forwards to the four-argument form.
     */
    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAllKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Example: findServiceInfos(f, o, p, v) reaches the nine-argument form with grouping, unique,
     * offset, count and cursor all null.
     */
    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null, null, null, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ServiceInfo> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values, aggregate);
    }

    /**
     * Passes a null guid for a new record; the field-by-field update passes the caller's guid
     * instead.
     */
    @Override
    public String createServiceInfo(String user, String module, String serviceName, String content, Long scheduledTime) throws BaseException
    {
        return createServiceInfo(buildServiceInfo(null, user, module, serviceName, content, scheduledTime));
    }

    @Override
    public String createServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        return create(serviceInfo);
    }

    @Override
    public ServiceInfo constructServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        return construct(serviceInfo);
    }

    /**
     * Builds the same stub as create, but with the caller's guid, which the record overload reads
     * back through getGuid.
     */
    @Override
    public Boolean updateServiceInfo(String guid, String user, String module, String serviceName, String content, Long scheduledTime) throws BaseException
    {
        return updateServiceInfo(buildServiceInfo(guid, user, module, serviceName, content, scheduledTime));
    }

    /**
     * A null record throws NullPointerException at getGuid; a null guid inside the record goes to
     * update unchanged.
     */
    @Override
    public Boolean updateServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        return update(serviceInfo.getGuid(), serviceInfo);
    }

    @Override
    public ServiceInfo refreshServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        return refresh(serviceInfo.getGuid(), serviceInfo);
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        return delete(guid);
    }

    /**
     * Deletion looks only at the record's guid.
     */
    @Override
    public Boolean deleteServiceInfo(ServiceInfo serviceInfo) throws BaseException
    {
        return delete(serviceInfo.getGuid());
    }

    /**
     * Selects by filter and returns deleteAll's Long count rather than a Boolean.
     */
    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        return deleteAll(filter, params, values);
    }

    /**
     * Bulk create returns createAll's Integer, not the keys that the single create returns.
     */
    @Override
    public Integer createServiceInfos(List<ServiceInfo> serviceInfos) throws BaseException
    {
        return createAll(serviceInfos);
    }


    @Override
    protected ServiceInfoStub toStub(ServiceInfo record)
    {
        return MarshalHelper.convertServiceInfoToStub(record);
    }

    /**
     * The stub is already a ServiceInfo, so it is returned without conversion.
     */
    @Override
    protected ServiceInfo toRecord(ServiceInfoStub stub)
    {
        return stub;
    }

    @Override
    protected ServiceInfoListStub toListStub(List<ServiceInfo> records)
    {
        return MarshalHelper.convertServiceInfoListToStub(records);
    }

    /**
     * Both list-stub readers call getters directly, so a null list stub throws
     * NullPointerException.
     */
    @Override
    protected List<ServiceInfoStub> getStubList(ServiceInfoListStub listStub)
    {
        return listStub.getList();
    }

    @Override
    protected String getForwardCursor(ServiceInfoListStub listStub)
    {
        return listStub.getForwardCursor();
    }

    // The record the field-by-field create and update send.
    private static ServiceInfoStub buildServiceInfo(String guid, String user, String module, String serviceName, String content, Long scheduledTime)
    {
        // A fresh stub per call; scheduledTime is a nullable Long, and null is stored as is.
        ServiceInfoStub stub = new ServiceInfoStub();
        stub.setGuid(guid);
        stub.setUser(user);
        stub.setModule(module);
        stub.setServiceName(serviceName);
        stub.setContent(content);
        stub.setScheduledTime(scheduledTime);
        return stub;
    }

}
