/*
 * An abstract pass-through AccessCommentResource: the constructor stores one wrapped resource, and
 * each interface method returns that resource's Response for the same arguments, with no checks,
 * logging or changes of its own. The only state is that wrapped reference, which every forwarding
 * method and getDecoratedResource read. No call order is needed, since each method stands alone
 * and sends whatever the wrapped call returns or throws straight back to the caller.
 */
package com.vellevik.af.resource.mock;

import com.vellevik.af.resource.AccessCommentResource;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessCommentListStub;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Abstract decorator that forwards every AccessCommentResource call, arguments unchanged, to the
 * wrapped resource. Subclasses override only the calls they want to alter. A null wrapped resource
 * is not rejected here; the first forwarded call throws NullPointerException instead.
 */
abstract public class MockAccessCommentResource implements AccessCommentResource
{
    private static final Logger log = Logger.getLogger(MockAccessCommentResource.class.getName());

     /**
      * Set only by the constructor; it is not final, but no method here reassigns it, so every
      * call on one instance reaches the same target.
      */
     private AccessCommentResource decoratedResource;
     public MockAccessCommentResource(AccessCommentResource decoratedResource)
     {
         this.decoratedResource = decoratedResource;
     }
     /**
      * Lets subclasses reach the wrapped resource from their overrides.
      */
     protected AccessCommentResource getDecoratedResource() {
         return this.decoratedResource;
     }


    @Override
    public Response getAllAccessComments(String ordering, Long offset,
            Integer count, StringCursor forwardCursor) throws BaseResourceException {
        // offset, count and forwardCursor go through as given, null included; nothing at this
        // layer defaults or bounds them.
        return decoratedResource.getAllAccessComments(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAccessCommentKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor) throws BaseResourceException {
        // Same paging arguments as getAllAccessComments, handed to the keys-only method on the
        // wrapped resource.
        return decoratedResource.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This override declares no throws clause, yet a BaseResourceException raised by the wrapped
     * call still propagates to the caller.
     */
    @Override
    public Response findAccessCommentKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAccessComments(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor) {
        // The values list is passed by reference, not copied, so the wrapped resource sees the
        // caller's own list.
        return decoratedResource.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAccessCommentsAsJsonp(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor, String callback) {
        // The callback name goes through unchecked; any validation or wrapping of the JSONP output
        // happens in the wrapped resource.
        return decoratedResource.findAccessCommentsAsJsonp(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor, callback);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException {
        // filter, params and values are passed in the same positions as in the find methods, so
        // they must stay aligned with them.
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    /**
     * Overloaded with the two-argument getAccessComment, which reads a single field.
     */
    @Override
    public Response getAccessComment(String guid) throws BaseResourceException {
        return decoratedResource.getAccessComment(guid);
    }

    @Override
    public Response getAccessCommentAsJsonp(String guid, String callback)
            throws BaseResourceException {
        // The JSONP form of getAccessComment(String); it differs only by the extra callback
        // argument.
        return decoratedResource.getAccessCommentAsJsonp(guid, callback);
    }

    @Override
    public Response getAccessComment(String guid, String field)
            throws BaseResourceException {
        // The field name is forwarded as is; an unknown or null field is handled, or not, by the
        // wrapped resource.
        return decoratedResource.getAccessComment(guid, field);
    }

    @Override
    public Response constructAccessComment(AccessCommentStub accessComment)
            throws BaseResourceException {
        // constructAccessComment and createAccessComment take the same stub type, and each
        // forwards only to its own same-named method, so overriding one leaves the other
        // untouched.
        return decoratedResource.constructAccessComment(accessComment);
    }

    @Override
    public Response createAccessComment(AccessCommentStub accessComment)
            throws BaseResourceException {
        return decoratedResource.createAccessComment(accessComment);
    }

    @Override
    public Response refreshAccessComment(String guid,
            AccessCommentStub accessComment) throws BaseResourceException {
        // refreshAccessComment and the stub form of updateAccessComment share a signature, so a
        // subclass must override each one separately.
        return decoratedResource.refreshAccessComment(guid, accessComment);
    }

    @Override
    public Response updateAccessComment(String guid,
            AccessCommentStub accessComment) throws BaseResourceException {
        return decoratedResource.updateAccessComment(guid, accessComment);
    }

    /**
     * Arguments must stay in exactly the interface's order. Several neighbours share a type, such
     * as the four Integer ratings and the String comments, so a swap would still compile.
     */
    @Override
    public Response updateAccessComment(String guid, String accessRecord,
            String extraInfo, Integer marker, String reason, Integer preUserRating,
            Integer postUserRating, Integer preSiteRating, Integer postSiteRating,
            String preComment, String postComment, Long exitTime) {
        // exitTime and the four ratings are boxed types, so null values pass through without being
        // unboxed here.
        return decoratedResource.updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public Response deleteAccessComment(String guid) throws BaseResourceException {
        // Deletes one comment by guid; the bulk form follows with filter arguments instead.
        return decoratedResource.deleteAccessComment(guid);
    }

    @Override
    public Response deleteAccessComments(String filter, String params,
            List<String> values) throws BaseResourceException {
        // The filter, params and values order matches getCount, so one query triple can be reused
        // for counting and deleting.
        return decoratedResource.deleteAccessComments(filter, params, values);
    }

    @Override
    public Response createAccessComments(AccessCommentListStub accessComments)
            throws BaseResourceException {
        // The whole list stub is forwarded in one call and is not split into single
        // createAccessComment calls here.
        return decoratedResource.createAccessComments(accessComments);
    }

}
