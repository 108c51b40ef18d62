/*
 * Implements UserService by delegation only: each public method either forwards its arguments
 * unchanged to the User proxy from getProxyFactory(), or fills in defaults and calls a fuller
 * overload of itself. Short overloads pass null for each parameter they omit, so within each
 * family of overloads only the longest one reaches the proxy. The long field-by-field create and
 * update methods copy their arguments into a UserStub, one setter per parameter, and then go
 * through the object-taking overload. The class keeps no instance state and catches nothing, so
 * any exception from the proxy reaches the caller as thrown.
 */
package com.vellevik.af.service.impl;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.UserService;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.UserStub;

import java.util.List;
import java.util.logging.Logger;

/**
 * Hands every call to the User proxy of the factory that ProxyFactoryManager picks by the
 * proxytype setting. The factory is looked up on each call, so a changed setting takes effect at
 * once.
 */
public class UserServiceImpl implements UserService
{
    private static final Logger log = Logger.getLogger(UserServiceImpl.class.getName());

    /**
     * Every delegating method below starts with this call and keeps no reference to the result, so
     * how the factory is chosen is decided entirely inside ProxyFactoryManager.
     */
    private static AbstractProxyFactory getProxyFactory()
    {
        return ProxyFactoryManager.getProxyFactory();
    }


    /**
     * Nothing to initialise: the class has no instance fields.
     */
    public UserServiceImpl()
    {
    }


    @Override
    public User getUser(String guid) throws BaseException
    {
        // No checks are made here; what a null or unknown guid yields is up to the proxy.
        return getProxyFactory().getUserServiceProxy().getUser(guid);
    }

    @Override
    public Object getUser(String guid, String field) throws BaseException
    {
        // The field value comes back typed as Object, so the caller has to cast it to the type of
        // the named field.
        return getProxyFactory().getUserServiceProxy().getUser(guid, field);
    }

    @Override
    public List<User> getUsers(List<String> guids) throws BaseException
    {
        // The guid list is passed through as given; how duplicates or missing guids are handled is
        // up to the proxy.
        return getProxyFactory().getUserServiceProxy().getUsers(guids);
    }

    @Override
    public List<User> getAllUsers() throws BaseException
    {
        // Leaves ordering, offset and count unset by passing null for each, then continues through
        // the three-argument and four-argument overloads.
        return getAllUsers(null, null, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and defers to the cursor-taking overload.
        return getAllUsers(ordering, offset, count, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the only getAllUsers overload that calls the proxy; the shorter ones arrive here
        // with null for whatever they omit.
        return getProxyFactory().getUserServiceProxy().getAllUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same null-cursor default as getAllUsers, but the result is a list of keys rather than
        // full User records.
        return getAllUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getUserServiceProxy().getAllUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findUsers(f, o, p, v) becomes findUsers(f, o, p, v, null, null, null, null) and
        // then the nine-argument form with a null cursor, so grouping, unique, offset, count and
        // the cursor all reach the proxy as null.
        return findUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor and defers to the nine-argument overload.
        return findUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // filter, params and values travel together to the proxy untouched; how values are bound
        // to params is decided there.
        return getProxyFactory().getUserServiceProxy().findUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Keys-only counterpart of findUsers, with the same null-cursor default.
        return findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getUserServiceProxy().findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting takes no ordering or paging arguments; aggregate is passed to the proxy as
        // given.
        return getProxyFactory().getUserServiceProxy().getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUser(String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String username, FullNameStruct name, String usercode, String email, String openId, String nickname, String avatar, String title, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        // Each of the 27 parameters is copied into the stub by its own setter, and no guid is set,
        // which is what sets this apart from updateUser. Many neighbouring parameters are Strings,
        // so a caller that swaps two of them still compiles; these setter calls are what fix which
        // argument lands in which field.
        UserStub stub = new UserStub();
        stub.setManagerApp(managerApp);
        stub.setAppAcl(appAcl);
        stub.setGaeApp(gaeApp);
        stub.setAeryId(aeryId);
        stub.setSessionId(sessionId);
        stub.setUsername(username);
        stub.setName(name);
        stub.setUsercode(usercode);
        stub.setEmail(email);
        stub.setOpenId(openId);
        stub.setNickname(nickname);
        stub.setAvatar(avatar);
        stub.setTitle(title);
        stub.setGaeUser(gaeUser);
        stub.setEntityType(entityType);
        stub.setSurrogate(surrogate);
        stub.setObsolete(obsolete);
        stub.setTimeZone(timeZone);
        stub.setLocation(location);
        stub.setStreetAddress(streetAddress);
        stub.setGeoPoint(geoPoint);
        stub.setIpAddress(ipAddress);
        stub.setReferer(referer);
        stub.setStatus(status);
        stub.setEmailVerifiedTime(emailVerifiedTime);
        stub.setOpenIdVerifiedTime(openIdVerifiedTime);
        stub.setAuthenticatedTime(authenticatedTime);
        // Routing through the object overload gives the field-wise and object forms a single path
        // to the proxy.
        return createUser(stub);
    }

    @Override
    public String createUser(User user) throws BaseException
    {
        // The String result is whatever the proxy returns for the created user.
        return getProxyFactory().getUserServiceProxy().createUser(user);
    }

    @Override
    public User constructUser(User user) throws BaseException
    {
        // Unlike createUser, this returns the User object that the proxy gives back, not a String.
        return getProxyFactory().getUserServiceProxy().constructUser(user);
    }

    @Override
    public Boolean updateUser(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String username, FullNameStruct name, String usercode, String email, String openId, String nickname, String avatar, String title, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        UserStub stub = new UserStub();
        // The guid is set here as well as the 27 fields that createUser copies, so the object
        // overload receives one stub that names the record and carries its new values. A field
        // added to User has to be added to both setter sequences.
        stub.setGuid(guid);
        stub.setManagerApp(managerApp);
        stub.setAppAcl(appAcl);
        stub.setGaeApp(gaeApp);
        stub.setAeryId(aeryId);
        stub.setSessionId(sessionId);
        stub.setUsername(username);
        stub.setName(name);
        stub.setUsercode(usercode);
        stub.setEmail(email);
        stub.setOpenId(openId);
        stub.setNickname(nickname);
        stub.setAvatar(avatar);
        stub.setTitle(title);
        stub.setGaeUser(gaeUser);
        stub.setEntityType(entityType);
        stub.setSurrogate(surrogate);
        stub.setObsolete(obsolete);
        stub.setTimeZone(timeZone);
        stub.setLocation(location);
        stub.setStreetAddress(streetAddress);
        stub.setGeoPoint(geoPoint);
        stub.setIpAddress(ipAddress);
        stub.setReferer(referer);
        stub.setStatus(status);
        stub.setEmailVerifiedTime(emailVerifiedTime);
        stub.setOpenIdVerifiedTime(openIdVerifiedTime);
        stub.setAuthenticatedTime(authenticatedTime);
        // Delegates to the object overload, the only updateUser form that calls the proxy.
        return updateUser(stub);
    }

    @Override
    public Boolean updateUser(User user) throws BaseException
    {
        return getProxyFactory().getUserServiceProxy().updateUser(user);
    }

    @Override
    public User refreshUser(User user) throws BaseException
    {
        // Returns the User that the proxy produces from the one passed in.
        return getProxyFactory().getUserServiceProxy().refreshUser(user);
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        return getProxyFactory().getUserServiceProxy().deleteUser(guid);
    }

    @Override
    public Boolean deleteUser(User user) throws BaseException
    {
        // Same as the guid form, but the proxy receives the whole object.
        return getProxyFactory().getUserServiceProxy().deleteUser(user);
    }

    @Override
    public Long deleteUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter; the Long result comes from the proxy.
        return getProxyFactory().getUserServiceProxy().deleteUsers(filter, params, values);
    }

    @Override
    public Integer createUsers(List<User> users) throws BaseException
    {
        // Batch create; the Integer result comes from the proxy.
        return getProxyFactory().getUserServiceProxy().createUsers(users);
    }

}
