/*
 * Serves the access-record REST endpoints by turning each call into an AccessRecordService call
 * and turning the result into a JAX-RS Response. List and key queries first make sure a
 * StringCursor exists, then let the service move it, then copy its web-safe form into the reply,
 * so the cursor is read only after the service returns. Incoming stubs are wrapped in
 * AccessRecordBean before they reach the service, and stored records go back out as stubs through
 * MarshalHelper. A BaseException from the service becomes a 500 through ResourceHelper.error, and
 * absent records are raised through ResourceHelper.notFound.
 */
package com.vellevik.af.resource.impl;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.resource.AccessRecordResource;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.manager.ServiceManager;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessRecordListStub;
import com.vellevik.ws.stub.AccessRecordStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

/**
 * Apart from the logger the class holds no state, and it looks up the service again in each call.
 */
@Path("/accessRecords/")
public class AccessRecordResourceImpl extends BaseResourceImpl implements AccessRecordResource
{
    private static final Logger log = Logger.getLogger(AccessRecordResourceImpl.class.getName());

    /**
     * Not cached in a field, so each request uses whatever service ServiceManager returns at that
     * moment.
     */
    private static AccessRecordService getService()
    {
        return ServiceManager.getAccessRecordService();
    }

    /**
     * A null from the service means no record has this guid. It is raised through
     * ResourceHelper.notFound rather than sent as an empty stub.
     */
    private static AccessRecordStub getStub(String guid) throws BaseException
    {
        AccessRecord accessRecord = getService().getAccessRecord(guid);
        if(accessRecord == null) {
            throw ResourceHelper.notFound(guid);
        }
        return MarshalHelper.convertAccessRecordToStub(accessRecord);
    }

    /**
     * A null service result becomes an empty list, so the reply always carries a list. The cursor
     * must be non-null, which callers ensure with ResourceHelper.cursor, and by this point the
     * service has already written the next position into it.
     */
    private static AccessRecordListStub toListStub(List<AccessRecord> list, StringCursor forwardCursor)
    {
        AccessRecordListStub stub = MarshalHelper.convertAccessRecordListToStub((list == null) ? new ArrayList<AccessRecord>() : list);
        stub.setForwardCursor(forwardCursor.getWebSafeString());
        return stub;
    }

    /**
     * Shared by the plain and JSONP find endpoints, so both run the same query with the same
     * arguments.
     */
    private static List<AccessRecord> findList(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getService().findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // A request without a cursor gets a fresh one here. The service advances this same object,
        // and toListStub reads it after the call.
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<AccessRecord> list = getService().getAllAccessRecords(ordering, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<AccessRecord> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findAccessRecordsAsJsonp(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor, String jsonpCallback) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<AccessRecord> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            // Returns the same list as findAccessRecords, written to JSON and wrapped as
            // callback(...) with the application/x-javascript type. If JSON writing fails, the
            // reply is a 500.
            return ResourceHelper.jsonp(jsonpCallback, toListStub(list, forwardCursor));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            // Only keys come back: ResourceHelper.keys packs them into a KeyListStub together with
            // the cursor's web-safe string.
            return ResourceHelper.keys(getService().getAllAccessRecordKeys(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            return ResourceHelper.keys(getService().findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregateExpr) throws BaseResourceException
    {
        try {
            // Whatever type the service returns, its String.valueOf form is sent in a text/plain
            // body.
            return ResourceHelper.text(getService().getCount(filter, params, values, aggregateExpr));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAccessRecord(String guid) throws BaseResourceException
    {
        try {
            return Response.ok(getStub(guid)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAccessRecordAsJsonp(String guid, String jsonpCallback) throws BaseResourceException
    {
        try {
            return ResourceHelper.jsonp(jsonpCallback, getStub(guid));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAccessRecord(String guid, String field) throws BaseResourceException
    {
        try {
            // A null value is ambiguous: either the record has no value in that field, or the
            // record does not exist. The second lookup runs only in that case, because &&
            // short-circuits, and it tells the two apart. An existing record with a null field
            // answers 204 through ResourceHelper.field, and only a missing record is raised as not
            // found.
            Object value = getService().getAccessRecord(guid, field);
            if(value == null && getService().getAccessRecord(guid) == null) {
                throw ResourceHelper.notFound(guid);
            }
            return ResourceHelper.field(value);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response constructAccessRecord(AccessRecordStub accessRecord) throws BaseResourceException
    {
        try {
            // The service returns the stored record, and the whole record is sent back as a stub.
            // createAccessRecord below replies only with the service's return value as text.
            AccessRecord stored = getService().constructAccessRecord(new AccessRecordBean(accessRecord));
            return Response.ok(MarshalHelper.convertAccessRecordToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createAccessRecord(AccessRecordStub accessRecord) throws BaseResourceException
    {
        try {
            return ResourceHelper.text(getService().createAccessRecord(new AccessRecordBean(accessRecord)));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createAccessRecords(AccessRecordListStub accessRecords) throws BaseResourceException
    {
        // A null body, or a body whose list is null, leaves this list empty, so the service is
        // still called, with zero records.
        List<AccessRecord> beans = new ArrayList<AccessRecord>();
        if(accessRecords != null && accessRecords.getList() != null) {
            for(AccessRecordStub stub : accessRecords.getList()) {
                beans.add(new AccessRecordBean(stub));
            }
        }
        try {
            return ResourceHelper.text(getService().createAccessRecords(beans));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response updateAccessRecord(String guid, AccessRecordStub accessRecord) throws BaseResourceException
    {
        // The guid from the URL overwrites any guid in the body, so the record named by the path
        // is the one that gets updated.
        accessRecord.setGuid(guid);
        return update(guid, new AccessRecordBean(accessRecord));
    }

    @Override
    public Response updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, String referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseResourceException
    {
        // referrerInfo arrives as a plain string and is not a struct, so it is not set.
        return update(guid, new AccessRecordBean(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, null, extras, firstAccessTime, lastAccessTime));
    }

    /**
     * Shared tail of both update forms. ResourceHelper.done answers 204 with no body when the
     * service returns Boolean.TRUE, and raises not found when it returns false or null.
     */
    private static Response update(String guid, AccessRecordBean bean)
    {
        try {
            return ResourceHelper.done(getService().updateAccessRecord(bean), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response refreshAccessRecord(String guid, AccessRecordStub accessRecord) throws BaseResourceException
    {
        // The path guid again takes precedence over the body, as in updateAccessRecord.
        accessRecord.setGuid(guid);
        try {
            AccessRecord stored = getService().refreshAccessRecord(new AccessRecordBean(accessRecord));
            // A null from refresh means no record has this guid. Otherwise the refreshed record is
            // returned in full as a stub.
            if(stored == null) {
                throw ResourceHelper.notFound(guid);
            }
            return Response.ok(MarshalHelper.convertAccessRecordToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteAccessRecord(String guid) throws BaseResourceException
    {
        try {
            // Follows the update rule: Boolean.TRUE answers 204, and false or null is raised as
            // not found.
            return ResourceHelper.done(getService().deleteAccessRecord(guid), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteAccessRecords(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // A bulk delete by filter replies with the service's result as plain text, not with
            // 204.
            return ResourceHelper.text(getService().deleteAccessRecords(filter, params, values));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }
}
