/*
 * Declares the JAX-RS contract for reading, searching, counting, creating, updating and deleting
 * user-setting records over HTTP, and leaves the work to implementing classes. A request picks its
 * method by HTTP verb and relative path. Where two methods share both, the media type the client
 * accepts decides. Listing and search methods page with offset, count and an optional forward
 * cursor, while filtered search, count and bulk delete take a filter string plus params and
 * repeated values query arguments. Single records are addressed by a guid path segment limited by
 * a regex, and writes take a UserSettingStub body in XML or JSON.
 */
package com.vellevik.af.resource;

import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.UserSettingListStub;
import com.vellevik.ws.stub.UserSettingStub;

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

public interface UserSettingResource
{

    // UserSetting-related web resource methods.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserSettings(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor)  throws BaseResourceException;


    /**
     * Takes the same paging arguments as getAllUserSettings but is bound to the separate relative
     * path allkeys.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserSettingKeys(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor)  throws BaseResourceException;


    /**
     * The values parameter collects every repeated values query argument into the list in order,
     * e.g. ?values=a&values=b gives [a, b].
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserSettingKeys(
            @QueryParam("filter") String filter,
            @QueryParam("ordering") String ordering,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values,
            @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor)  throws BaseResourceException;


    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserSettings(
            @QueryParam("filter") String filter,
            @QueryParam("ordering") String ordering,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values,
            @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor)  throws BaseResourceException;


    @GET
    @Produces("application/x-javascript")
    Response findUserSettingsAsJsonp(
            @QueryParam("filter") String filter,
            @QueryParam("ordering") String ordering,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values,
            @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor,
            @QueryParam("callback")@DefaultValue("callback") String callback)  throws BaseResourceException;


    /**
     * Returns a count rather than records, so it takes no ordering, offset, count or cursor
     * arguments.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(
            @QueryParam("filter") String filter,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values,
            @QueryParam("aggregate") String aggregate) throws BaseResourceException;


    /**
     * The guid regex admits letters, digits, hyphen and underscore, so ab-12_C matches and a.b
     * does not. Literal paths such as count, keys and all still win over this template because
     * JAX-RS prefers templates with more literal characters.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserSetting(
            @PathParam("guid") String guid)  throws BaseResourceException;


    /**
     * Shares verb and path with getUserSetting(guid), and the Accept header decides which one
     * runs.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces("application/x-javascript")
    Response getUserSettingAsJsonp(
            @PathParam("guid") String guid,
            @QueryParam("callback")@DefaultValue("callback") String callback)  throws BaseResourceException;

    /**
     * This guid pattern is narrower than the others: only digits, lowercase a to f and hyphens. A
     * guid such as AB12 or one with an underscore therefore matches no field route. The field name
     * must start with a letter or underscore.
     */
    @GET
    @Path("{guid : [0-9a-f\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserSetting(
            @PathParam("guid") String guid,
            @PathParam("field") String field) throws BaseResourceException;


    /**
     * constructUserSetting and createUserSetting are both POST at the root with the same input
     * types. An Accept of XML or JSON selects constructUserSetting, and text/plain selects
     * createUserSetting.
     */
    @POST
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response constructUserSetting(UserSettingStub userSetting)  throws BaseResourceException;


    @POST
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException;


    /**
     * refreshUserSetting and the stub-taking updateUserSetting share verb, path and input types.
     * They differ in that only refreshUserSetting declares the XML or JSON types it produces.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    @Consumes({"application/xml", "application/json"})
    Response refreshUserSetting(
            @PathParam("guid") String guid,
            UserSettingStub userSetting) throws BaseResourceException;


    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserSetting(
            @PathParam("guid") String guid,
            UserSettingStub userSetting) throws BaseResourceException;


    /**
     * Partial update by POST to a guid, with each setting as an optional query argument. The
     * Boolean wrapper type keeps an absent flag null instead of turning it into false.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserSetting(
            @PathParam("guid") String guid,
            @QueryParam("user") String user,
            @QueryParam("profileAccess") String profileAccess,
            @QueryParam("seoTrackingCode") String seoTrackingCode,
            @QueryParam("seoEnabled") Boolean seoEnabled,
            @QueryParam("shareEnabled") Boolean shareEnabled,
            @QueryParam("startPage") String startPage,
            @QueryParam("defaultAnonymous") Boolean defaultAnonymous,
            @QueryParam("defaultAccess") String defaultAccess) throws BaseResourceException;


    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserSetting(
            @PathParam("guid") String guid)  throws BaseResourceException;


    /**
     * Bulk delete selects records with the same filter, params and values arguments as getCount,
     * and needs no guid in the path.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserSettings(
            @QueryParam("filter") String filter,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values)  throws BaseResourceException;

    // Note: We do not support PUT for the bulk mode.


    @POST
    @Path("bulk")
    @Produces("text/plain")
    @Consumes({"application/xml", "application/json"})
    Response createUserSettings(UserSettingListStub userSettings)  throws BaseResourceException;

}
