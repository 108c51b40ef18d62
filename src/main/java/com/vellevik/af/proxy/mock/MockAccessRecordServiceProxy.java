/*
 * Base decorator for the access-record service proxy, built the same way as its access-comment
 * counterpart. Each interface method forwards to the proxy given at construction, and subclasses
 * override only what they want to intercept. Convenience overloads without a cursor, or without
 * grouping and paging, pass nulls inward one overload at a time until the full form is reached;
 * that form alone touches the wrapped proxy. Deleting by record object extracts the guid and calls
 * this class's guid-based delete, so interception of that single method governs both entry points.
 */
package com.vellevik.af.proxy.mock;

import com.vellevik.af.proxy.AccessRecordServiceProxy;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

// Simply delegates the call to the decorated proxy.
public abstract class MockAccessRecordServiceProxy implements AccessRecordServiceProxy
{
    private static final Logger log = Logger.getLogger(MockAccessRecordServiceProxy.class.getName());
    
    /**
     * Assigned once in the constructor and never replaced. Passing null is not rejected here, but
     * every forwarded call would then throw NullPointerException.
     */
    private AccessRecordServiceProxy decoratedProxy = null;
    public MockAccessRecordServiceProxy(AccessRecordServiceProxy decoratedProxy)
    {
        this.decoratedProxy = decoratedProxy;
    }
    /**
     * Gives subclasses a handle on the real proxy so an override can still delegate after doing
     * its own work.
     */
    protected AccessRecordServiceProxy getDecoratedServiceProxy()
    {
        return decoratedProxy;
    }


    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        // Whatever the wrapped proxy returns, including null for an unknown guid, comes back
        // unchanged.
        return decoratedProxy.getAccessRecord(guid);
    }

    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        // The field-level lookup returns a plain Object. The concrete type depends on which field
        // is named and is decided by the wrapped proxy.
        return decoratedProxy.getAccessRecord(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        return decoratedProxy.getAccessRecords(guids);
    }

    /**
     * Equivalent to the four-argument overload with every argument null, reached via the
     * three-argument overload. Each hop goes through this object, so subclass overrides along the
     * way take effect.
     */
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        return getAllAccessRecords(null, null, null);
    }

    /**
     * Adds a null cursor and calls the overridable four-argument form instead of the wrapped proxy
     * directly.
     */
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.getAllAccessRecords(ordering, offset, count, forwardCursor);
    }

    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Passes null for grouping, unique, offset and count to the eight-argument overload, which
     * then adds a null cursor. This yields a nine-argument call with five trailing nulls.
     */
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Fills only the cursor, with null, before handing off to the full key search.
     */
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        // Straight pass-through of the count query; the Long result and any BaseException come
        // from the wrapped proxy.
        return decoratedProxy.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // All twenty-five values, including the referrer structure and both access times, are
        // forwarded positionally in declaration order. Reordering parameters in the interface
        // would require matching this call.
        return decoratedProxy.createAccessRecord(appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return decoratedProxy.createAccessRecord(accessRecord);
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Same positional forwarding as create, with the guid prepended to identify which record
        // to change. The Boolean result is the wrapped proxy's.
        return decoratedProxy.updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        // The record is handed over whole. Which of its fields are persisted depends on the
        // wrapped proxy.
        return decoratedProxy.updateAccessRecord(accessRecord);
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        return decoratedProxy.deleteAccessRecord(guid);
    }

    /**
     * Ignores everything on the record except its guid. A null record fails with
     * NullPointerException at the getter, before the wrapped proxy is called.
     */
    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        String guid = accessRecord.getGuid();
        // Routed through this object's guid-based delete, so a subclass overriding that method
        // also intercepts deletes made by passing the record.
        return deleteAccessRecord(guid);
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter is forwarded untouched. The returned Long is whatever the wrapped
        // proxy reports for that filter.
        return decoratedProxy.deleteAccessRecords(filter, params, values);
    }

}
