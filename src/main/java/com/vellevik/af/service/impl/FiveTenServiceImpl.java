/*
 * Passes FiveTen operations through to the proxy: lookup, listing, filtered search, counting,
 * create, update, refresh and delete. Shorter list and search overloads append nulls for missing
 * trailing arguments and call the next wider overload, so each path ends in one proxy call. The
 * create and update methods that take count and label fill a FiveTenStub through setters and then
 * use the overloads that take an object. Nothing is kept between calls, and BaseException from the
 * proxy is not caught.
 */
package com.vellevik.af.service.impl;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.FiveTenService;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.FiveTen;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.FiveTenStub;

import java.util.List;
import java.util.logging.Logger;

/**
 * Hands every call to the FiveTen proxy of the factory that ProxyFactoryManager picks by the
 * proxytype setting. The factory is looked up on each call, so a changed setting takes effect at
 * once.
 */
public class FiveTenServiceImpl implements FiveTenService
{
    private static final Logger log = Logger.getLogger(FiveTenServiceImpl.class.getName());

    /**
     * Each proxy call obtains its factory through this helper at the moment of the call.
     */
    private static AbstractProxyFactory getProxyFactory()
    {
        return ProxyFactoryManager.getProxyFactory();
    }


    /**
     * Holds no instance state, so any instance behaves the same as another.
     */
    public FiveTenServiceImpl()
    {
    }


    @Override
    public FiveTen getFiveTen(String guid) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().getFiveTen(guid);
    }

    @Override
    public Object getFiveTen(String guid, String field) throws BaseException
    {
        // Returns the proxy's result typed as Object; the caller decides how to cast it.
        return getProxyFactory().getFiveTenServiceProxy().getFiveTen(guid, field);
    }

    @Override
    public List<FiveTen> getFiveTens(List<String> guids) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().getFiveTens(guids);
    }

    @Override
    public List<FiveTen> getAllFiveTens() throws BaseException
    {
        // Two hops: three nulls go to the ordering/offset/count overload, which adds a null cursor
        // before calling the proxy.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only listing overload that calls the proxy.
        return getProxyFactory().getFiveTenServiceProxy().getAllFiveTens(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Adds null for grouping, unique, offset and count; the next overload adds a null cursor,
        // giving five trailing nulls at the proxy.
        return findFiveTens(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the FiveTen search chain; every shorter findFiveTens overload arrives here.
        return getProxyFactory().getFiveTenServiceProxy().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Arguments go to the proxy unchecked, and its Long result comes back unchanged.
        return getProxyFactory().getFiveTenServiceProxy().getCount(filter, params, values, aggregate);
    }

    @Override
    public String createFiveTen(Integer count, String label) throws BaseException
    {
        // Only count and label are set; no guid is set, so the guid stays at whatever value a new
        // FiveTenStub has.
        FiveTenStub stub = new FiveTenStub();
        stub.setCount(count);
        stub.setLabel(label);
        // Compiles to the FiveTen overload, so both create forms make the same proxy call.
        return createFiveTen(stub);
    }

    @Override
    public String createFiveTen(FiveTen fiveTen) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().createFiveTen(fiveTen);
    }

    @Override
    public FiveTen constructFiveTen(FiveTen fiveTen) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().constructFiveTen(fiveTen);
    }

    @Override
    public Boolean updateFiveTen(String guid, Integer count, String label) throws BaseException
    {
        FiveTenStub stub = new FiveTenStub();
        // The guid is the one field that update sets and create does not.
        stub.setGuid(guid);
        stub.setCount(count);
        stub.setLabel(label);
        // Routes through the object-taking overload, so every update uses the same proxy call.
        return updateFiveTen(stub);
    }

    @Override
    public Boolean updateFiveTen(FiveTen fiveTen) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().updateFiveTen(fiveTen);
    }

    @Override
    public FiveTen refreshFiveTen(FiveTen fiveTen) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().refreshFiveTen(fiveTen);
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        // Deleting by guid and deleting by object call separate proxy methods.
        return getProxyFactory().getFiveTenServiceProxy().deleteFiveTen(guid);
    }

    @Override
    public Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().deleteFiveTen(fiveTen);
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        return getProxyFactory().getFiveTenServiceProxy().deleteFiveTens(filter, params, values);
    }

    @Override
    public Integer createFiveTens(List<FiveTen> fiveTens) throws BaseException
    {
        // One proxy call for the whole list; its Integer result is returned unchanged.
        return getProxyFactory().getFiveTenServiceProxy().createFiveTens(fiveTens);
    }

}
