/*
 * Declares the JAX-RS interface for ApiConsumer entries: paged and filtered listings, key
 * listings, counts, reads by guid or field, construct, create, bulk create, update, refresh and
 * deletes. Paging takes an offset and count or a StringCursor, and filtering takes a filter with
 * params and repeated values. Methods that share a verb and path differ only in produced media
 * type, so the Accept header routes between them. All methods return a Response and declare
 * BaseResourceException.
 */
package com.vellevik.af.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.ApiConsumerListStub;
import com.vellevik.ws.stub.ApiConsumerStub;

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
 * Routes here compete with the guid template. The words all, allkeys, keys and count are literal
 * and outrank it, while any other single segment of letters, digits, hyphens or underscores is
 * taken as a guid.
 */
public interface ApiConsumerResource
{
    // ApiConsumer APIs.

    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllApiConsumers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    /**
     * Paired with findApiConsumersAsJsonp on the same root GET; this one serves XML or JSON. The
     * JSONP one also takes a callback name that defaults to the word callback.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findApiConsumers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    // Returns javascript...
    @GET
    @Produces("application/x-javascript")
    Response findApiConsumersAsJsonp(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor, @DefaultValue("callback") @QueryParam("callback") String jsonpCallback) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllApiConsumerKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findApiConsumerKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregateExpr) throws BaseResourceException;
    /**
     * Accepts the broad guid pattern, but the field read below takes only lowercase hex digits and
     * hyphens as its guid. For example, GET abc-12/name can reach it, while GET ABC-12/name
     * matches neither route here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getApiConsumer(@PathParam("guid") String guid) throws BaseResourceException;

    // JSONP
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces("application/x-javascript")
    Response getApiConsumerAsJsonp(@PathParam("guid") String guid, @DefaultValue("callback") @QueryParam("callback") String jsonpCallback) throws BaseResourceException;
    // Returns a single field of the resource.
    @GET
    @Path("{guid : [0-9a-f\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getApiConsumer(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @POST
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response constructApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException;
    /**
     * Chosen over constructApiConsumer, which has the same verb, path and body type, when the
     * client accepts text/plain.
     */
    @POST
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException;
    @POST
    @Path("bulk")
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createApiConsumers(ApiConsumerListStub apiConsumers) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateApiConsumer(@PathParam("guid") String guid, ApiConsumerStub apiConsumer) throws BaseResourceException;
    /**
     * Update via POST with each field supplied as a query parameter instead of a body; any one
     * left out arrives as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateApiConsumer(@PathParam("guid") String guid, @QueryParam("aeryId") String aeryId, @QueryParam("name") String name, @QueryParam("description") String description, @QueryParam("appKey") String appKey, @QueryParam("appSecret") String appSecret, @QueryParam("status") String status) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response refreshApiConsumer(@PathParam("guid") String guid, ApiConsumerStub apiConsumer) throws BaseResourceException;
    /**
     * Declares no produced type, unlike deleteApiConsumers, which selects entries by filter,
     * params and values and may answer in text, XML or JSON.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteApiConsumer(@PathParam("guid") String guid) throws BaseResourceException;
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteApiConsumers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
