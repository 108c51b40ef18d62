/*
 * Declares the data-access contract for User records. It follows the same shape as the other
 * entity services in the package: guid lookup, paged and cursor-based listing, filtered queries,
 * counts, create, construct, update, refresh and delete. Full-record methods and key-only methods
 * run in parallel overloads. Every method may throw BaseException.
 */
package com.vellevik.af.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface UserService extends Service
{
    User getUser(String guid) throws BaseException;
    /**
     * Returns one named field of the user as an Object, leaving the cast to the caller.
     */
    Object getUser(String guid, String field) throws BaseException;
    List<User> getUsers(List<String> guids) throws BaseException;
    List<User> getAllUsers() throws BaseException;
    List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Keys variants return List<String> rather than User objects and mirror the record-returning
     * overloads argument for argument.
     */
    List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<User> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes no ordering or paging arguments, only the filter, params, values and an aggregate
     * string, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * The field-by-field creator takes 27 arguments whose order must match exactly. Many
     * neighbouring arguments share the type String or Long, so a swapped pair still compiles.
     * Name, gaeApp, gaeUser, streetAddress and geoPoint are passed as struct types.
     */
    String createUser(String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String username, FullNameStruct name, String usercode, String email, String openId, String nickname, String avatar, String title, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException;
    String createUser(User user) throws BaseException;
    User constructUser(User user) throws BaseException;
    /**
     * Takes the guid first, then the same 27 fields in the same order as createUser, and returns a
     * Boolean.
     */
    Boolean updateUser(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String username, FullNameStruct name, String usercode, String email, String openId, String nickname, String avatar, String title, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException;
    Boolean updateUser(User user) throws BaseException;
    User refreshUser(User user) throws BaseException;

    Boolean deleteUser(String guid) throws BaseException;
    Boolean deleteUser(User user) throws BaseException;
    /**
     * Bulk deletion by filter returns a Long, while deleting one user by guid or by object returns
     * a Boolean.
     */
    Long deleteUsers(String filter, String params, List<String> values) throws BaseException;

    Integer createUsers(List<User> users) throws BaseException;

}
