/*
 * Declares the JAX-RS contract for AccessComment entries: listing, key listing, counting, reading
 * by guid or by one field, construct, create and bulk create, update, refresh, and delete by guid
 * or by filter. The query methods share one set of inputs: filter, ordering, params, values,
 * grouping, unique, offset, count and cursor. Several methods share a verb and path and differ
 * only in the media types they produce, so the client's Accept header chooses between them. Every
 * method returns a raw Response and declares BaseResourceException.
 */
package com.vellevik.af.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessCommentListStub;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

/**
 * The words all, allkeys, keys, count and bulk also fit the guid pattern, but JAX-RS ranks literal
 * paths above templates. So GET all reaches getAllAccessComments, and an entry whose guid is all
 * cannot be read through the guid path.
 */
public interface AccessCommentResource
{
    // AccessComment APIs.

    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessComments(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    /**
     * Shares GET at the root with findAccessCommentsAsJsonp and is chosen when the client accepts
     * XML or JSON. Absent offset, count and unique arrive as null because they are wrapper types.
     * Repeated values parameters collect in order, so values=a&values=b gives [a, b].
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findAccessComments(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    // Returns javascript...
    @GET
    @Produces("application/x-javascript")
    Response findAccessCommentsAsJsonp(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor, @DefaultValue("callback") @QueryParam("callback") String jsonpCallback) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessCommentKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAccessCommentKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregateExpr) throws BaseResourceException;
    /**
     * Guid here is one path segment of ASCII letters, digits, hyphens and underscores. The
     * single-field read below narrows it to lowercase hex digits and hyphens, so a guid such as
     * AB_1 reaches only the whole-entry reads.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAccessComment(@PathParam("guid") String guid) throws BaseResourceException;

    // JSONP
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces("application/x-javascript")
    Response getAccessCommentAsJsonp(@PathParam("guid") String guid, @DefaultValue("callback") @QueryParam("callback") String jsonpCallback) throws BaseResourceException;
    // Returns a single field of the resource.
    @GET
    @Path("{guid : [0-9a-f\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAccessComment(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * Shares POST at the root and the body type with createAccessComment. An XML or JSON Accept
     * selects this method, while text/plain selects that one.
     */
    @POST
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response constructAccessComment(AccessCommentStub accessComment) throws BaseResourceException;
    @POST
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createAccessComment(AccessCommentStub accessComment) throws BaseResourceException;
    @POST
    @Path("bulk")
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createAccessComments(AccessCommentListStub accessComments) throws BaseResourceException;
    /**
     * Has the same verb, path and body as refreshAccessComment. Only that method declares produced
     * types, so the Accept header settles which one serves a given PUT.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessComment(@PathParam("guid") String guid, AccessCommentStub accessComment) throws BaseResourceException;
    /**
     * Every field arrives as a query parameter rather than in a body, and numeric ones that are
     * left out come in as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessComment(@PathParam("guid") String guid, @QueryParam("accessRecord") String accessRecord, @QueryParam("extraInfo") String extraInfo, @QueryParam("marker") Integer marker, @QueryParam("reason") String reason, @QueryParam("preUserRating") Integer preUserRating, @QueryParam("postUserRating") Integer postUserRating, @QueryParam("preSiteRating") Integer preSiteRating, @QueryParam("postSiteRating") Integer postSiteRating, @QueryParam("preComment") String preComment, @QueryParam("postComment") String postComment, @QueryParam("exitTime") Long exitTime) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response refreshAccessComment(@PathParam("guid") String guid, AccessCommentStub accessComment) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAccessComment(@PathParam("guid") String guid) throws BaseResourceException;
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAccessComments(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
