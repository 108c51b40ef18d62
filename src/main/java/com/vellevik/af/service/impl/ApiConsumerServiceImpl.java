/*
 * Passes ApiConsumer operations through to the proxy: lookup, listing, filtered search, counting,
 * create, update, refresh and delete. Shorter list and search overloads append nulls and call the
 * next wider overload, so each path makes a single proxy call. The create and update methods that
 * take separate fields fill an ApiConsumerStub through its setters and then go through the
 * overloads that take an object. No state is kept between calls, and BaseException from the proxy
 * reaches the caller unchanged.
 */
package com.vellevik.af.service.impl;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.ApiConsumerService;
import com.vellevik.ws.ApiConsumer;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.ApiConsumerStub;

import java.util.List;
import java.util.logging.Logger;

/**
 * Hands every call to the ApiConsumer proxy of the factory that ProxyFactoryManager picks by the
 * proxytype setting. The factory is looked up on each call, so a changed setting takes effect at
 * once.
 */
public class ApiConsumerServiceImpl implements ApiConsumerService
{
    private static final Logger log = Logger.getLogger(ApiConsumerServiceImpl.class.getName());

    /**
     * Every method that calls the proxy obtains the factory here at call time; none stores it.
     */
    private static AbstractProxyFactory getProxyFactory()
    {
        return ProxyFactoryManager.getProxyFactory();
    }


    /**
     * No instance fields exist, so instances are interchangeable.
     */
    public ApiConsumerServiceImpl()
    {
    }


    @Override
    public ApiConsumer getApiConsumer(String guid) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().getApiConsumer(guid);
    }

    @Override
    public Object getApiConsumer(String guid, String field) throws BaseException
    {
        // The proxy's result is typed only as Object; any cast is up to the caller.
        return getProxyFactory().getApiConsumerServiceProxy().getApiConsumer(guid, field);
    }

    @Override
    public List<ApiConsumer> getApiConsumers(List<String> guids) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().getApiConsumers(guids);
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers() throws BaseException
    {
        // Passes three nulls to the next overload, which adds a null cursor, so the proxy receives
        // (null, null, null, null).
        return getAllApiConsumers(null, null, null);
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    @Override
    public List<ApiConsumer> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only listing overload that calls the proxy; both shorter listing overloads end here.
        return getProxyFactory().getApiConsumerServiceProxy().getAllApiConsumers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().getAllApiConsumerKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the next overload then adds a null
        // cursor.
        return findApiConsumers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ApiConsumer> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the consumer search chain and its only proxy call.
        return getProxyFactory().getApiConsumerServiceProxy().findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Passes the filter and aggregate strings on unchecked and returns the proxy's Long as it
        // is.
        return getProxyFactory().getApiConsumerServiceProxy().getCount(filter, params, values, aggregate);
    }

    @Override
    public String createApiConsumer(String name, String description, String consumerKey, String consumerSecret, String appType, String status) throws BaseException
    {
        // consumerKey and consumerSecret are the record's appKey and appSecret.
        ApiConsumerStub stub = new ApiConsumerStub();
        // The stub is filled with setters instead of a constructor; setGuid is never called here,
        // so the guid stays at whatever value a new ApiConsumerStub has.
        stub.setName(name);
        stub.setDescription(description);
        stub.setAppKey(consumerKey);
        stub.setAppSecret(consumerSecret);
        stub.setAppType(appType);
        stub.setStatus(status);
        // Compiles to the ApiConsumer overload, because the stub is passed where an ApiConsumer is
        // expected, so both create forms share one proxy call.
        return createApiConsumer(stub);
    }

    @Override
    public String createApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().createApiConsumer(apiConsumer);
    }

    @Override
    public ApiConsumer constructApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().constructApiConsumer(apiConsumer);
    }

    @Override
    public Boolean updateApiConsumer(String guid, String name, String description, String consumerKey, String consumerSecret, String appType, String status) throws BaseException
    {
        ApiConsumerStub stub = new ApiConsumerStub();
        // Setting the guid is the only step that update has and create lacks; the other setters
        // match creation one for one.
        stub.setGuid(guid);
        stub.setName(name);
        stub.setDescription(description);
        stub.setAppKey(consumerKey);
        stub.setAppSecret(consumerSecret);
        stub.setAppType(appType);
        stub.setStatus(status);
        // Goes through the object-taking overload, so every update reaches the proxy by the same
        // path.
        return updateApiConsumer(stub);
    }

    @Override
    public Boolean updateApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().updateApiConsumer(apiConsumer);
    }

    @Override
    public ApiConsumer refreshApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().refreshApiConsumer(apiConsumer);
    }

    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        // Deleting by guid and deleting by object call separate proxy methods; neither goes
        // through the other.
        return getProxyFactory().getApiConsumerServiceProxy().deleteApiConsumer(guid);
    }

    @Override
    public Boolean deleteApiConsumer(ApiConsumer apiConsumer) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().deleteApiConsumer(apiConsumer);
    }

    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        return getProxyFactory().getApiConsumerServiceProxy().deleteApiConsumers(filter, params, values);
    }

    @Override
    public Integer createApiConsumers(List<ApiConsumer> apiConsumers) throws BaseException
    {
        // Sends the whole list in one proxy call and returns the proxy's Integer unchanged.
        return getProxyFactory().getApiConsumerServiceProxy().createApiConsumers(apiConsumers);
    }

}
