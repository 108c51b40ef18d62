/*
 * Exposes the user operations by handing each one to the generic operation inherited from
 * BaseRemoteServiceProxy, which the constructor binds to the "users" collection and the UserStub
 * and UserListStub types. Overloads with fewer arguments fill the rest with null and fall through
 * to the longest form, so each family ends in one inherited call. The field-by-field create and
 * update overloads pack their arguments into a UserStub with buildUser and then take the same path
 * as the record versions. The protected overrides give the base class its conversions between User
 * records, single stubs and list stubs.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.proxy.UserServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.UserListStub;
import com.vellevik.ws.stub.UserStub;

import java.util.List;

/**
 * User service over HTTP: the users collection of the data service.
 */
public class RemoteUserServiceProxy extends BaseRemoteServiceProxy<User, UserStub, UserListStub> implements UserServiceProxy
{
    /**
     * Binds the inherited operations to the "users" collection name and the two stub classes; no
     * other state is set here.
     */
    public RemoteUserServiceProxy()
    {
        super("users", UserStub.class, UserListStub.class);
    }

    @Override
    public User getUser(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public Object getUser(String guid, String field) throws BaseException
    {
        // The value comes back as Object because it is whatever the inherited getField yields for
        // the one named field, whose type depends on the field.
        return getField(guid, field);
    }

    @Override
    public List<User> getUsers(List<String> guids) throws BaseException
    {
        return getList(guids);
    }

    @Override
    public List<User> getAllUsers() throws BaseException
    {
        // Passes null for ordering, offset, count and cursor, leaving each of those choices to the
        // inherited getAll.
        return getAllUsers(null, null, null, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Only the cursor is defaulted here; ordering, offset and count pass through unchanged.
        return getAllUsers(ordering, offset, count, null);
    }

    @Override
    public List<User> getAllUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAll(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same defaulting as the list form: the cursor is null and the other three arguments pass
        // through.
        return getAllUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAllKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Calls the nine-argument form directly, with null for grouping, unique, offset, count and
        // cursor.
        return findUsers(filter, ordering, params, values, null, null, null, null, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only the cursor is left null; the other eight arguments reach the inherited find
        // unchanged.
        return findUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<User> findUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Mirrors the findUsers defaulting, but the keys variant returns guid strings instead of
        // records.
        return findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The aggregate expression is passed as given, and the Long is whatever the inherited
        // count returns.
        return count(filter, params, values, aggregate);
    }

    @Override
    public String createUser(String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String username, FullNameStruct name, String usercode, String email, String openId, String nickname, String avatar, String title, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        // The guid is null on this path, unlike the update path, which passes its guid. The built
        // stub then goes through createUser(User), so both create forms end in the same inherited
        // create.
        return createUser(buildUser(null, managerApp, appAcl, gaeApp, aeryId, sessionId, username, name, usercode, email, openId, nickname, avatar, title, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime));
    }

    @Override
    public String createUser(User user) throws BaseException
    {
        return create(user);
    }

    @Override
    public User constructUser(User user) throws BaseException
    {
        return construct(user);
    }

    @Override
    public Boolean updateUser(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String username, FullNameStruct name, String usercode, String email, String openId, String nickname, String avatar, String title, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime) throws BaseException
    {
        // Same build as the create path but with the guid set, which updateUser(User) then reads
        // back from the stub as the key for the update.
        return updateUser(buildUser(guid, managerApp, appAcl, gaeApp, aeryId, sessionId, username, name, usercode, email, openId, nickname, avatar, title, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime));
    }

    @Override
    public Boolean updateUser(User user) throws BaseException
    {
        // The key is taken from the record itself, so a record whose guid is null sends a null
        // key. A null user throws NullPointerException before any remote call.
        return update(user.getGuid(), user);
    }

    @Override
    public User refreshUser(User user) throws BaseException
    {
        // Like updateUser, this keys the refresh on the record's own guid and hands the record
        // along with it.
        return refresh(user.getGuid(), user);
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteUser(User user) throws BaseException
    {
        // Only the record's guid is used; the other fields of user play no part in the delete.
        return delete(user.getGuid());
    }

    @Override
    public Long deleteUsers(String filter, String params, List<String> values) throws BaseException
    {
        // A bulk delete selected by filter; the Long is the result deleteAll reports.
        return deleteAll(filter, params, values);
    }

    @Override
    public Integer createUsers(List<User> users) throws BaseException
    {
        // Sends the whole list through the inherited createAll, whose Integer result is passed
        // back unchanged.
        return createAll(users);
    }


    @Override
    protected UserStub toStub(User record)
    {
        // Turns a record into the stub sent over the wire; the field mapping lives in
        // MarshalHelper.
        return MarshalHelper.convertUserToStub(record);
    }

    @Override
    protected User toRecord(UserStub stub)
    {
        // No conversion is done: a UserStub already is a User, so the very same object is returned
        // as the record.
        return stub;
    }

    @Override
    protected UserListStub toListStub(List<User> records)
    {
        // List form of toStub, again delegated to MarshalHelper.
        return MarshalHelper.convertUserListToStub(records);
    }

    @Override
    protected List<UserStub> getStubList(UserListStub listStub)
    {
        // Reads the items out of a list stub; a null listStub throws NullPointerException here.
        return listStub.getList();
    }

    @Override
    protected String getForwardCursor(UserListStub listStub)
    {
        // Reads the cursor string for the next page from the list stub, as the service returned
        // it.
        return listStub.getForwardCursor();
    }

    // The record the field-by-field create and update send.
    private static UserStub buildUser(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String username, FullNameStruct name, String usercode, String email, String openId, String nickname, String avatar, String title, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime)
    {
        // The stub carries exactly the arguments given; any argument left null stays null on the
        // stub.
        UserStub stub = new UserStub();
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
        return stub;
    }

}
