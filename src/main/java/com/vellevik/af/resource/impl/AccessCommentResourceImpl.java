/*
 * Serves the accessComments REST collection. Each HTTP operation becomes a call on the
 * AccessCommentService that ServiceManager supplies, and each result becomes a Response. Outgoing
 * records are stubs built by MarshalHelper, and incoming stubs are wrapped in AccessCommentBean
 * before they reach the service. List and key queries pass their cursor through
 * ResourceHelper.cursor, hand that same cursor object to the service, and only afterwards write it
 * into the reply. Every BaseException from the service is converted by ResourceHelper.error and
 * thrown, and a missing record is reported through ResourceHelper.notFound.
 */
package com.vellevik.af.resource.impl;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.resource.AccessCommentResource;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.manager.ServiceManager;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessCommentListStub;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

@Path("/accessComments/")
public class AccessCommentResourceImpl extends BaseResourceImpl implements AccessCommentResource
{
    private static final Logger log = Logger.getLogger(AccessCommentResourceImpl.class.getName());

    /**
     * The service is looked up on every call rather than kept in a field, so each request uses
     * whatever ServiceManager returns at that moment.
     */
    private static AccessCommentService getService()
    {
        return ServiceManager.getAccessCommentService();
    }

    /**
     * Shared by both single-record reads, so a null lookup becomes the not-found error rather than
     * a conversion of null.
     */
    private static AccessCommentStub getStub(String guid) throws BaseException
    {
        AccessComment accessComment = getService().getAccessComment(guid);
        if(accessComment == null) {
            throw ResourceHelper.notFound(guid);
        }
        return MarshalHelper.convertAccessCommentToStub(accessComment);
    }

    /**
     * A null list from the service becomes an empty list stub. forwardCursor must be non-null,
     * since its web-safe string is read unconditionally; the callers pass the value from
     * ResourceHelper.cursor, after the service has had it.
     */
    private static AccessCommentListStub toListStub(List<AccessComment> list, StringCursor forwardCursor)
    {
        AccessCommentListStub stub = MarshalHelper.convertAccessCommentListToStub((list == null) ? new ArrayList<AccessComment>() : list);
        stub.setForwardCursor(forwardCursor.getWebSafeString());
        return stub;
    }

    /**
     * Shared by the plain and JSONP find endpoints, so both run the same query with the same
     * arguments.
     */
    private static List<AccessComment> findList(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getService().findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // The cursor is replaced before the try, so the one normalized object goes to the service
        // and is then read by toListStub after the service call. Any position the service writes
        // into it is what the reply carries.
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<AccessComment> list = getService().getAllAccessComments(ordering, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<AccessComment> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findAccessCommentsAsJsonp(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor, String jsonpCallback) throws BaseResourceException
    {
        // Same cursor handling and query as findAccessComments; only the reply differs, since the
        // callback name and list stub go to ResourceHelper.jsonp.
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<AccessComment> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return ResourceHelper.jsonp(jsonpCallback, toListStub(list, forwardCursor));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            // Java evaluates arguments left to right, so the service call runs before
            // ResourceHelper.keys receives the cursor object, and the cursor keys sees is the one
            // the service was handed.
            return ResourceHelper.keys(getService().getAllAccessCommentKeys(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            return ResourceHelper.keys(getService().findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregateExpr) throws BaseResourceException
    {
        try {
            // The aggregate expression reaches the service unchanged, and the Long result is sent
            // back through ResourceHelper.text.
            return ResourceHelper.text(getService().getCount(filter, params, values, aggregateExpr));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAccessComment(String guid) throws BaseResourceException
    {
        try {
            return Response.ok(getStub(guid)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAccessCommentAsJsonp(String guid, String jsonpCallback) throws BaseResourceException
    {
        try {
            return ResourceHelper.jsonp(jsonpCallback, getStub(guid));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAccessComment(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = getService().getAccessComment(guid, field);
            // A null value is ambiguous: the field may be null, or the record may not exist. Only
            // in that case is the record fetched a second time. For example, a null field on an
            // existing record returns the null value, while an unknown guid gives not-found.
            if(value == null && getService().getAccessComment(guid) == null) {
                throw ResourceHelper.notFound(guid);
            }
            return ResourceHelper.field(value);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response constructAccessComment(AccessCommentStub accessComment) throws BaseResourceException
    {
        try {
            // The reply is built from the object the service returns, not from the request body,
            // so it shows the record as the service produced it.
            AccessComment stored = getService().constructAccessComment(new AccessCommentBean(accessComment));
            return Response.ok(MarshalHelper.convertAccessCommentToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createAccessComment(AccessCommentStub accessComment) throws BaseResourceException
    {
        try {
            // The String the service returns for the new record goes back through
            // ResourceHelper.text.
            return ResourceHelper.text(getService().createAccessComment(new AccessCommentBean(accessComment)));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createAccessComments(AccessCommentListStub accessComments) throws BaseResourceException
    {
        // Built before the try: a null body or a null inner list gives an empty list, so the
        // service is still called, with zero records.
        List<AccessComment> beans = new ArrayList<AccessComment>();
        if(accessComments != null && accessComments.getList() != null) {
            for(AccessCommentStub stub : accessComments.getList()) {
                beans.add(new AccessCommentBean(stub));
            }
        }
        try {
            return ResourceHelper.text(getService().createAccessComments(beans));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response updateAccessComment(String guid, AccessCommentStub accessComment) throws BaseResourceException
    {
        // The path guid overwrites any guid in the body, so the URL alone decides which record is
        // updated.
        accessComment.setGuid(guid);
        return update(guid, new AccessCommentBean(accessComment));
    }

    @Override
    public Response updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseResourceException
    {
        // The guid goes into the bean's first constructor slot, followed by the individual fields
        // given in the request.
        return update(guid, new AccessCommentBean(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime));
    }

    /**
     * Both update endpoints end here; ResourceHelper.done receives the service's Boolean result
     * together with the guid.
     */
    private static Response update(String guid, AccessCommentBean bean)
    {
        try {
            return ResourceHelper.done(getService().updateAccessComment(bean), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response refreshAccessComment(String guid, AccessCommentStub accessComment) throws BaseResourceException
    {
        // As with update, the path guid takes precedence over any guid in the body.
        accessComment.setGuid(guid);
        try {
            AccessComment stored = getService().refreshAccessComment(new AccessCommentBean(accessComment));
            // A null result from refresh is answered with not-found instead of being converted to
            // a stub.
            if(stored == null) {
                throw ResourceHelper.notFound(guid);
            }
            return Response.ok(MarshalHelper.convertAccessCommentToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteAccessComment(String guid) throws BaseResourceException
    {
        try {
            // The Boolean from the delete and the guid go to ResourceHelper.done, the same as for
            // update.
            return ResourceHelper.done(getService().deleteAccessComment(guid), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteAccessComments(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // A bulk delete selected by filter; the Long the service returns goes back through
            // ResourceHelper.text.
            return ResourceHelper.text(getService().deleteAccessComments(filter, params, values));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }
}
