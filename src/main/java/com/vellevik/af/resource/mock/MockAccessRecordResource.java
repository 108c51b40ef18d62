/*
 * An abstract pass-through AccessRecordResource: the constructor keeps one wrapped resource, and
 * each interface method hands the same arguments to it and returns its Response untouched. That
 * wrapped reference is the only shared state, read by every forwarding method and by
 * getDecoratedResource. Nothing here validates, caches or logs, and calls may come in any order,
 * because each method does its work in a single delegated call.
 */
package com.vellevik.af.resource.mock;

import com.vellevik.af.resource.AccessRecordResource;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessRecordListStub;
import com.vellevik.ws.stub.AccessRecordStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Abstract decorator that forwards every AccessRecordResource call, arguments unchanged, to the
 * wrapped resource. Subclasses override only the calls they want to alter. A null wrapped resource
 * is not rejected here; the first forwarded call throws NullPointerException instead.
 */
abstract public class MockAccessRecordResource implements AccessRecordResource
{
    private static final Logger log = Logger.getLogger(MockAccessRecordResource.class.getName());

     /**
      * Set only by the constructor; it is not final, but no method here reassigns it, so all calls
      * on one instance reach the same target.
      */
     private AccessRecordResource decoratedResource;
     public MockAccessRecordResource(AccessRecordResource decoratedResource)
     {
         this.decoratedResource = decoratedResource;
     }
     /**
      * Lets subclasses reach the wrapped resource from their overrides.
      */
     protected AccessRecordResource getDecoratedResource() {
         return this.decoratedResource;
     }


    @Override
    public Response getAllAccessRecords(String ordering, Long offset,
            Integer count, StringCursor forwardCursor) throws BaseResourceException {
        // Paging values offset, count and forwardCursor go through as given, null included;
        // nothing here defaults or clamps them.
        return decoratedResource.getAllAccessRecords(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAccessRecordKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor) throws BaseResourceException {
        // Same paging arguments as getAllAccessRecords, sent to the keys-only method on the
        // wrapped resource.
        return decoratedResource.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This override declares no throws clause, yet a BaseResourceException raised by the wrapped
     * call still propagates to the caller.
     */
    @Override
    public Response findAccessRecordKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAccessRecords(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor) {
        // The values list is passed by reference, not copied, so any change the wrapped resource
        // makes to it is visible to the caller.
        return decoratedResource.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAccessRecordsAsJsonp(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor, String callback) {
        // The callback argument goes through unchecked; producing the JSONP output is left
        // entirely to the wrapped resource.
        return decoratedResource.findAccessRecordsAsJsonp(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor, callback);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException {
        // filter, params and values sit in the same relative order as in the find methods, so a
        // query triple built for finding fits here too.
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    /**
     * Overloaded with the two-argument getAccessRecord, which reads a single field.
     */
    @Override
    public Response getAccessRecord(String guid) throws BaseResourceException {
        return decoratedResource.getAccessRecord(guid);
    }

    @Override
    public Response getAccessRecordAsJsonp(String guid, String callback)
            throws BaseResourceException {
        // The JSONP form of getAccessRecord(String), differing only by the trailing callback.
        return decoratedResource.getAccessRecordAsJsonp(guid, callback);
    }

    @Override
    public Response getAccessRecord(String guid, String field)
            throws BaseResourceException {
        // The field name is forwarded without checking; an unknown or null field is left to the
        // wrapped resource.
        return decoratedResource.getAccessRecord(guid, field);
    }

    @Override
    public Response constructAccessRecord(AccessRecordStub accessRecord)
            throws BaseResourceException {
        // constructAccessRecord and createAccessRecord both take an AccessRecordStub, and each
        // forwards only to its same-named target, so a subclass that overrides one leaves the
        // other untouched.
        return decoratedResource.constructAccessRecord(accessRecord);
    }

    @Override
    public Response createAccessRecord(AccessRecordStub accessRecord)
            throws BaseResourceException {
        return decoratedResource.createAccessRecord(accessRecord);
    }

    @Override
    public Response refreshAccessRecord(String guid,
            AccessRecordStub accessRecord) throws BaseResourceException {
        // refreshAccessRecord and the stub form of updateAccessRecord have identical signatures,
        // so each one needs its own override.
        return decoratedResource.refreshAccessRecord(guid, accessRecord);
    }

    @Override
    public Response updateAccessRecord(String guid,
            AccessRecordStub accessRecord) throws BaseResourceException {
        return decoratedResource.updateAccessRecord(guid, accessRecord);
    }

    /**
     * Forwards 26 arguments positionally. Long runs share a type, such as customField1 to
     * customField5, the String request fields and firstAccessTime/lastAccessTime. A reordering
     * here would still compile but would write values into the wrong fields.
     */
    @Override
    public Response updateAccessRecord(String guid, String appId,
            String targetType, String targetAction, String targetGuid,
            List<String> attributes, String hostname, String requestUrl,
            String queryString, String customField1, String customField2,
            String customField3, String customField4, String customField5,
            String privacyType, Boolean incognito, Boolean markedUnread,
            String visitor, String userAgent, String ipAddress, String referer,
            String country, String referrerInfo, List<String> extras,
            Long firstAccessTime, Long lastAccessTime) {
        // incognito, markedUnread and the two access times are boxed types, so a null reaches the
        // wrapped resource without being unboxed here, and both lists are passed by reference.
        return decoratedResource.updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public Response deleteAccessRecord(String guid) throws BaseResourceException {
        // Removes one record by guid; the bulk form below selects records with filter arguments
        // instead.
        return decoratedResource.deleteAccessRecord(guid);
    }

    @Override
    public Response deleteAccessRecords(String filter, String params,
            List<String> values) throws BaseResourceException {
        // The filter, params and values order matches getCount, so the same query can be counted
        // before it is deleted.
        return decoratedResource.deleteAccessRecords(filter, params, values);
    }

    @Override
    public Response createAccessRecords(AccessRecordListStub accessRecords)
            throws BaseResourceException {
        // The list stub goes over in one call and is not broken into single createAccessRecord
        // calls at this layer.
        return decoratedResource.createAccessRecords(accessRecords);
    }

}
