/*
 * An abstract decorator over another UserSettingResource, in which every interface method forwards
 * its arguments unchanged to the wrapped instance and returns that instance's Response. Subclasses
 * get a pass-through for all endpoints and override only the calls they want to change, reaching
 * the wrapped resource through getDecoratedResource. The wrapped reference is set in the
 * constructor and used by every forwarding method, so it has to be supplied before any request is
 * served.
 */
package com.vellevik.af.resource.mock;

import com.vellevik.af.resource.UserSettingResource;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.UserSettingListStub;
import com.vellevik.ws.stub.UserSettingStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Because there is no no-argument constructor, a subclass must call super with the resource to
 * wrap.
 */
abstract public class MockUserSettingResource implements UserSettingResource
{
    private static final Logger log = Logger.getLogger(MockUserSettingResource.class.getName());

     /**
      * Only the constructor assigns this field, and it checks nothing. A null argument therefore
      * surfaces as a NullPointerException on the first forwarded call.
      */
     private UserSettingResource decoratedResource;
     public MockUserSettingResource(UserSettingResource decoratedResource)
     {
         this.decoratedResource = decoratedResource;
     }
     /**
      * A protected accessor, so subclass overrides can delegate to the same wrapped instance after
      * changing the arguments or before replacing the result.
      */
     protected UserSettingResource getDecoratedResource() {
         return this.decoratedResource;
     }


    @Override
    public Response getAllUserSettings(String ordering, Long offset,
            Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllUserSettings(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset,
            Integer count, StringCursor forwardCursor) throws BaseResourceException {
        return decoratedResource.getAllUserSettingKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Unlike the interface method, this override declares no throws clause. Since the forwarded
     * call still compiles, BaseResourceException must be unchecked, and it reaches the caller the
     * same way.
     */
    @Override
    public Response findUserSettingKeys(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserSettings(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor) {
        return decoratedResource.findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserSettingsAsJsonp(String filter, String ordering,
            String params, List<String> values, String grouping, Boolean unique,
            Long offset, Integer count, StringCursor forwardCursor, String callback) {
        return decoratedResource.findUserSettingsAsJsonp(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor, callback);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values,
            String aggregate) throws BaseResourceException {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserSetting(String guid) throws BaseResourceException {
        return decoratedResource.getUserSetting(guid);
    }

    @Override
    public Response getUserSettingAsJsonp(String guid, String callback)
            throws BaseResourceException {
        return decoratedResource.getUserSettingAsJsonp(guid, callback);
    }

    /**
     * Forwards the two-argument overload. A subclass that overrides getUserSetting must override
     * both variants to cover field reads as well as whole-record reads.
     */
    @Override
    public Response getUserSetting(String guid, String field)
            throws BaseResourceException {
        return decoratedResource.getUserSetting(guid, field);
    }

    @Override
    public Response constructUserSetting(UserSettingStub userSetting)
            throws BaseResourceException {
        return decoratedResource.constructUserSetting(userSetting);
    }

    @Override
    public Response createUserSetting(UserSettingStub userSetting)
            throws BaseResourceException {
        return decoratedResource.createUserSetting(userSetting);
    }

    @Override
    public Response refreshUserSetting(String guid,
            UserSettingStub userSetting) throws BaseResourceException {
        return decoratedResource.refreshUserSetting(guid, userSetting);
    }

    @Override
    public Response updateUserSetting(String guid,
            UserSettingStub userSetting) throws BaseResourceException {
        return decoratedResource.updateUserSetting(guid, userSetting);
    }

    /**
     * Forwards the query-argument form of updateUserSetting, so absent flags reach the wrapped
     * resource as null, not as false.
     */
    @Override
    public Response updateUserSetting(String guid, String user,
            String profileAccess, String seoTrackingCode, Boolean seoEnabled,
            Boolean shareEnabled, String startPage, Boolean defaultAnonymous,
            String defaultAccess) {
        return decoratedResource.updateUserSetting(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess);
    }

    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException {
        return decoratedResource.deleteUserSetting(guid);
    }

    @Override
    public Response deleteUserSettings(String filter, String params,
            List<String> values) throws BaseResourceException {
        return decoratedResource.deleteUserSettings(filter, params, values);
    }

    /**
     * Bulk creation hands the whole list stub over in one call rather than forwarding each item to
     * createUserSetting, so an override of createUserSetting does not affect bulk requests.
     */
    @Override
    public Response createUserSettings(UserSettingListStub userSettings)
            throws BaseResourceException {
        return decoratedResource.createUserSettings(userSettings);
    }

}
