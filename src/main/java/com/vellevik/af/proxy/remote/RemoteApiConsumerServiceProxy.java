/*
 * Implements ApiConsumerServiceProxy by delegating every call to the generic operations inherited
 * from BaseRemoteServiceProxy. The constructor binds those operations to the "apiConsumers"
 * collection and the ApiConsumer stub classes. Shorter overloads pad the arguments they omit with
 * null and forward to the fullest form. Field-by-field create and update build an ApiConsumerStub
 * through buildApiConsumer, then go through the record overloads. Because an ApiConsumerStub is
 * itself an ApiConsumer, toRecord returns stubs unchanged, while the outgoing conversions go
 * through MarshalHelper.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.proxy.ApiConsumerServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.ApiConsumerListStub;
import com.vellevik.ws.stub.ApiConsumerStub;

import java.util.List;

/**
 * ApiConsumer service over HTTP: the apiConsumers collection of the data service.
 */
public class RemoteApiConsumerServiceProxy extends BaseRemoteServiceProxy<ApiConsumer, ApiConsumerStub, ApiConsumerListStub> implements ApiConsumerServiceProxy
{
    public RemoteApiConsumerServiceProxy()
    {
        // Only the collection name and the stub classes are configured here; conversions come from
        // the protected overrides below.
        super("apiConsumers", ApiConsumerStub.class, ApiConsumerListStub.class);
    }

    @Override
    public ApiConsumer getApiConsumer(String guid) throws BaseException
    {
        return get(guid);
    }

    /**
     * The Object return lets one method return any named field of the record with this guid.
     */
    @Override
    public Object getApiConsumer(String guid, String field) throws BaseException
    {
        return getField(guid, field);
    }

    @Override
    public List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException
    {
        return getList(guids);
    }

    /**
     * Null ordering, offset, count and cursor reach getAll, so no paging or ordering argument is
     * sent.
     */
    @Override
    public List<ApiConsumer> getAllApiConsumers() throws BaseException
    {
        return getAllApiConsumers(null, null, null, null);
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAll(ordering, offset, count, forwardCursor);
    }

    /**
     * Adds a null cursor and forwards to the four-argument key listing, which ends in getAllKeys.
     */
    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAllKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Example: findApiConsumers(f, o, p, v) calls the nine-argument form with grouping, unique,
     * offset, count and cursor all null.
     */
    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, null, null, null, null, null);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values, aggregate);
    }

    /**
     * A null guid marks the built stub as new; the update path below fills in the caller's guid
     * instead.
     */
    @Override
    public String createApiConsumer(String name, String description, String consumerKey, String consumerSecret, String appType, String status) throws BaseException
    {
        return createApiConsumer(buildApiConsumer(null, name, description, consumerKey, consumerSecret, appType, status));
    }

    @Override
    public String createApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return create(apiConsumer);
    }

    @Override
    public ApiConsumer constructApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return construct(apiConsumer);
    }

    /**
     * Builds the same stub as create but with the caller's guid, which the record overload then
     * reads back through getGuid.
     */
    @Override
    public Boolean updateApiConsumer(String guid, String name, String description, String consumerKey, String consumerSecret, String appType, String status) throws BaseException
    {
        return updateApiConsumer(buildApiConsumer(guid, name, description, consumerKey, consumerSecret, appType, status));
    }

    /**
     * A null record throws NullPointerException at getGuid; a null guid inside the record is
     * passed to update as is.
     */
    @Override
    public Boolean updateApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return update(apiConsumer.getGuid(), apiConsumer);
    }

    @Override
    public ApiConsumer refreshApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return refresh(apiConsumer.getGuid(), apiConsumer);
    }

    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        return delete(guid);
    }

    /**
     * Deletion uses only the record's guid.
     */
    @Override
    public Boolean deleteApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return delete(apiConsumer.getGuid());
    }

    /**
     * Bulk delete selects by filter and returns deleteAll's Long count.
     */
    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        return deleteAll(filter, params, values);
    }

    @Override
    public Integer createApiConsumers(List<ApiConsumer> apiConsumers) throws BaseException
    {
        return createAll(apiConsumers);
    }


    @Override
    protected ApiConsumerStub toStub(ApiConsumer record)
    {
        return MarshalHelper.convertApiConsumerToStub(record);
    }

    /**
     * No conversion is needed: the stub type is assignable to ApiConsumer, so the same object is
     * returned.
     */
    @Override
    protected ApiConsumer toRecord(ApiConsumerStub stub)
    {
        return stub;
    }

    @Override
    protected ApiConsumerListStub toListStub(List<ApiConsumer> records)
    {
        return MarshalHelper.convertApiConsumerListToStub(records);
    }

    /**
     * Both list-stub readers call getters directly, so a null list stub throws
     * NullPointerException.
     */
    @Override
    protected List<ApiConsumerStub> getStubList(ApiConsumerListStub listStub)
    {
        return listStub.getList();
    }

    @Override
    protected String getForwardCursor(ApiConsumerListStub listStub)
    {
        return listStub.getForwardCursor();
    }

    // The record the field-by-field create and update send.
    private static ApiConsumerStub buildApiConsumer(String guid, String name, String description, String consumerKey, String consumerSecret, String appType, String status)
    {
        // Builds a fresh stub on each call, so the caller's values are never mixed with an earlier
        // record.
        ApiConsumerStub stub = new ApiConsumerStub();
        stub.setGuid(guid);
        stub.setName(name);
        stub.setDescription(description);
        // The parameter consumerKey is stored through setAppKey and consumerSecret through
        // setAppSecret, so the proxy's argument names and the stub's property names differ; a
        // rename on either side must keep this pairing.
        stub.setAppKey(consumerKey);
        stub.setAppSecret(consumerSecret);
        stub.setAppType(appType);
        stub.setStatus(status);
        return stub;
    }

}
