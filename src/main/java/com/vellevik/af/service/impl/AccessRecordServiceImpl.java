/*
 * Passes AccessRecord operations through to the proxy: lookup, listing, filtered search, counting,
 * create, update, refresh and delete. Shorter overloads append nulls for their missing trailing
 * arguments and call the next wider overload, so every list or search path ends in a single proxy
 * call. The create and update methods that take separate fields build an AccessRecordBean,
 * converting the ReferrerInfoStruct argument on the way, and then use the overloads that take an
 * object. Nothing is kept between calls, and BaseException from the proxy is not caught here.
 */
package com.vellevik.af.service.impl;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Hands every call to the AccessRecord proxy of the factory that ProxyFactoryManager picks by the
 * proxytype setting. The factory is looked up on each call, so a changed setting takes effect at
 * once.
 */
public class AccessRecordServiceImpl implements AccessRecordService
{
    private static final Logger log = Logger.getLogger(AccessRecordServiceImpl.class.getName());

    /**
     * The single route to ProxyFactoryManager for this class; every proxy call below obtains its
     * factory here at the moment of the call.
     */
    private static AbstractProxyFactory getProxyFactory()
    {
        return ProxyFactoryManager.getProxyFactory();
    }


    /**
     * Holds no instance state, so any instance behaves the same as any other.
     */
    public AccessRecordServiceImpl()
    {
    }


    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().getAccessRecord(guid);
    }

    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        // Returns the proxy's result typed as Object; the caller casts it.
        return getProxyFactory().getAccessRecordServiceProxy().getAccessRecord(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().getAccessRecords(guids);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        // Two hops before the proxy: three nulls go to the ordering/offset/count overload, which
        // adds a null cursor.
        return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only listing overload that calls the proxy, and the target of both shorter listing
        // overloads.
        return getProxyFactory().getAccessRecordServiceProxy().getAllAccessRecords(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key listing follows the same pattern; the three-argument form above adds a null cursor
        // and ends here.
        return getProxyFactory().getAccessRecordServiceProxy().getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null for grouping, unique, offset and count; the next overload adds a null
        // cursor, so the proxy gets five trailing nulls.
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the record search chain; each shorter findAccessRecords overload arrives here.
        return getProxyFactory().getAccessRecordServiceProxy().findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The filter, params, values and aggregate arguments are not checked here; the proxy's
        // Long result is returned as it is.
        return getProxyFactory().getAccessRecordServiceProxy().getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // The guid comes first and is null because the record does not exist yet. referrerInfo is
        // the only argument not passed as given: MarshalHelper.convertReferrerInfoStructToBean
        // converts it before it enters the bean. The remaining 24 arguments are positional, and
        // long runs of them are Strings, so a swapped pair would compile; keep this list in the
        // bean constructor's order.
        AccessRecordBean bean = new AccessRecordBean(null, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, MarshalHelper.convertReferrerInfoStructToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        // Compiles to the AccessRecord overload, so creating from fields and creating from an
        // object share one proxy call.
        return createAccessRecord(bean);
    }

    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().createAccessRecord(accessRecord);
    }

    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().constructAccessRecord(accessRecord);
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Matches the create construction, including the referrer conversion, except that the
        // caller's guid replaces null; keep the two argument lists in step.
        AccessRecordBean bean = new AccessRecordBean(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, MarshalHelper.convertReferrerInfoStructToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        // Goes through the object-taking overload, so all updates reach the proxy by one path.
        return updateAccessRecord(bean);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().updateAccessRecord(accessRecord);
    }

    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().refreshAccessRecord(accessRecord);
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        // Deleting by guid and deleting by object go to separate proxy methods and do not call
        // each other.
        return getProxyFactory().getAccessRecordServiceProxy().deleteAccessRecord(guid);
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return getProxyFactory().getAccessRecordServiceProxy().deleteAccessRecord(accessRecord);
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Filter-based delete passes its three arguments on unchanged and returns the proxy's
        // Long.
        return getProxyFactory().getAccessRecordServiceProxy().deleteAccessRecords(filter, params, values);
    }

    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        // Sends the whole list to the proxy in one call and returns its Integer unchanged.
        return getProxyFactory().getAccessRecordServiceProxy().createAccessRecords(accessRecords);
    }

}
