/*
 * Declares the JAX-RS operations over AccessRecord entries: listing, key listing, counting, reads
 * by guid or field, construct, create and bulk create, update, refresh, and deletes. Filtered
 * reads take a filter string with params and values, plus ordering, grouping, unique, and paging
 * by offset, count or a StringCursor. Where two methods share a verb and path, the produced media
 * type is their only difference. The client's Accept value (XML, JSON, text/plain or
 * application/x-javascript) therefore decides which one runs. Each method hands back a Response
 * and may throw BaseResourceException.
 */
package com.vellevik.af.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.AccessRecordListStub;
import com.vellevik.ws.stub.AccessRecordStub;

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

public interface AccessRecordResource
{
    // AccessRecord APIs.

    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessRecords(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findAccessRecords(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    // Returns javascript...
    @GET
    @Produces("application/x-javascript")
    Response findAccessRecordsAsJsonp(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor, @DefaultValue("callback") @QueryParam("callback") String jsonpCallback) throws BaseResourceException;

    /**
     * The cursor query text becomes a StringCursor through JAX-RS parameter conversion. That
     * conversion needs the type to offer a String constructor or a static valueOf or fromString
     * method.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAccessRecordKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAccessRecordKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    /**
     * Takes no ordering, grouping or paging inputs. The aggregate parameter carries its own
     * expression alongside the filter, and unlike the list reads, text/plain is among the answer
     * types.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregateExpr) throws BaseResourceException;
    /**
     * The JSONP twin below matches the same GET and path and is picked only for an
     * application/x-javascript Accept. Its callback name falls back to the word callback when the
     * query omits it.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAccessRecord(@PathParam("guid") String guid) throws BaseResourceException;

    // JSONP
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces("application/x-javascript")
    Response getAccessRecordAsJsonp(@PathParam("guid") String guid, @DefaultValue("callback") @QueryParam("callback") String jsonpCallback) throws BaseResourceException;
    // Returns a single field of the resource.
    @GET
    @Path("{guid : [0-9a-f\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAccessRecord(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @POST
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response constructAccessRecord(AccessRecordStub accessRecord) throws BaseResourceException;
    @POST
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createAccessRecord(AccessRecordStub accessRecord) throws BaseResourceException;
    /**
     * The literal bulk path ranks above the POST guid template, so POST bulk reaches this list
     * upload and never the query-parameter update. As a result, no entry can be updated by POST
     * under the guid bulk.
     */
    @POST
    @Path("bulk")
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createAccessRecords(AccessRecordListStub accessRecords) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessRecord(@PathParam("guid") String guid, AccessRecordStub accessRecord) throws BaseResourceException;
    /**
     * Fields come as query parameters rather than a body. attributes and extras are repeated
     * parameters: attributes=x&attributes=y gives [x, y], and omitting them gives an empty list.
     * Absent Boolean and Long values such as incognito or firstAccessTime arrive as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAccessRecord(@PathParam("guid") String guid, @QueryParam("appId") String appId, @QueryParam("targetType") String targetType, @QueryParam("targetAction") String targetAction, @QueryParam("targetGuid") String targetGuid, @QueryParam("attributes") List<String> attributes, @QueryParam("hostname") String hostname, @QueryParam("requestUrl") String requestUrl, @QueryParam("queryString") String queryString, @QueryParam("customField1") String customField1, @QueryParam("customField2") String customField2, @QueryParam("customField3") String customField3, @QueryParam("customField4") String customField4, @QueryParam("customField5") String customField5, @QueryParam("privacyType") String privacyType, @QueryParam("incognito") Boolean incognito, @QueryParam("markedUnread") Boolean markedUnread, @QueryParam("visitor") String visitor, @QueryParam("userAgent") String userAgent, @QueryParam("ipAddress") String ipAddress, @QueryParam("referer") String referer, @QueryParam("country") String country, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("extras") List<String> extras, @QueryParam("firstAccessTime") Long firstAccessTime, @QueryParam("lastAccessTime") Long lastAccessTime) throws BaseResourceException;
    /**
     * Shares PUT, path and body type with updateAccessRecord; declaring XML and JSON output is the
     * only thing that sets it apart.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response refreshAccessRecord(@PathParam("guid") String guid, AccessRecordStub accessRecord) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAccessRecord(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Works on a filter rather than one guid and takes the same filter, params and values as
     * getCount. It can answer in text, XML or JSON, whereas the guid delete declares no output
     * type.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAccessRecords(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
