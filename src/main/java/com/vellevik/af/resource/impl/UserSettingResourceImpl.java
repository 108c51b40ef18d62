/*
 * Serves the user-setting REST endpoints by forwarding each request to the UserSettingService from
 * ServiceFactoryManager and wrapping the result in a JAX-RS Response. Incoming stubs are turned
 * into UserSettingBean before they reach the service, and stored settings go back out as stubs
 * through MarshalHelper. List and key queries ensure a cursor exists, let the service advance it,
 * and then copy its web-safe string into the reply. Service failures become 500 responses through
 * ResourceHelper.error, and absent settings are raised through ResourceHelper.notFound.
 */
package com.vellevik.af.resource.impl;

import com.vellevik.af.bean.UserSettingBean;
import com.vellevik.af.resource.UserSettingResource;
import com.vellevik.af.service.UserSettingService;
import com.vellevik.af.service.manager.ServiceFactoryManager;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.exception.resource.BaseResourceException;
import com.vellevik.ws.stub.UserSettingListStub;
import com.vellevik.ws.stub.UserSettingStub;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

/**
 * Apart from the logger the class holds no fields, and each handler looks up the service again.
 */
@Path("/userSettings/")
public class UserSettingResourceImpl extends BaseResourceImpl implements UserSettingResource
{
    private static final Logger log = Logger.getLogger(UserSettingResourceImpl.class.getName());

    /**
     * Fetched from the factory on every call instead of being kept in a field.
     */
    private static UserSettingService getService()
    {
        return ServiceFactoryManager.getServiceFactory().getUserSettingService();
    }

    /**
     * A null lookup means no setting has this guid, which is raised through
     * ResourceHelper.notFound instead of returning an empty stub.
     */
    private static UserSettingStub getStub(String guid) throws BaseException
    {
        UserSetting userSetting = getService().getUserSetting(guid);
        if(userSetting == null) {
            throw ResourceHelper.notFound(guid);
        }
        return MarshalHelper.convertUserSettingToStub(userSetting);
    }

    /**
     * A null list becomes an empty one, so the reply always has a list. The cursor must be
     * non-null, and its value here is the position the service wrote during the query.
     */
    private static UserSettingListStub toListStub(List<UserSetting> list, StringCursor forwardCursor)
    {
        UserSettingListStub stub = MarshalHelper.convertUserSettingListToStub((list == null) ? new ArrayList<UserSetting>() : list);
        stub.setForwardCursor(forwardCursor.getWebSafeString());
        return stub;
    }

    /**
     * Used by both the plain and JSONP find endpoints, so they always run the same query.
     */
    private static List<UserSetting> findList(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getService().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        // Without a cursor in the request a new one is made, which the service fills with the next
        // position for toListStub to read.
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<UserSetting> list = getService().getAllUserSettings(ordering, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<UserSetting> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return Response.ok(toListStub(list, forwardCursor)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findUserSettingsAsJsonp(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor, String jsonpCallback) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            List<UserSetting> list = findList(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            // The same list as findUserSettings, serialized to JSON and wrapped as callback(...)
            // with the application/x-javascript type. A serialization failure gives a 500.
            return ResourceHelper.jsonp(jsonpCallback, toListStub(list, forwardCursor));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            // Only the keys are returned, packed by ResourceHelper.keys into a KeyListStub with
            // the cursor's web-safe string.
            return ResourceHelper.keys(getService().getAllUserSettingKeys(ordering, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        forwardCursor = ResourceHelper.cursor(forwardCursor);
        try {
            return ResourceHelper.keys(getService().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor), forwardCursor);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregateExpr) throws BaseResourceException
    {
        try {
            // The result is sent as its String.valueOf text in a text/plain body.
            return ResourceHelper.text(getService().getCount(filter, params, values, aggregateExpr));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getUserSetting(String guid) throws BaseResourceException
    {
        try {
            return Response.ok(getStub(guid)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getUserSettingAsJsonp(String guid, String jsonpCallback) throws BaseResourceException
    {
        try {
            return ResourceHelper.jsonp(jsonpCallback, getStub(guid));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response getUserSetting(String guid, String field) throws BaseResourceException
    {
        try {
            // A null value can mean a null field or a missing setting. The full lookup runs only
            // for null, because && short-circuits. An existing setting with a null field answers
            // 204, and a missing one is raised as not found.
            Object value = getService().getUserSetting(guid, field);
            if(value == null && getService().getUserSetting(guid) == null) {
                throw ResourceHelper.notFound(guid);
            }
            return ResourceHelper.field(value);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response constructUserSetting(UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            // The setting is wrapped in a bean, and the stored copy that the service returns is
            // sent back in full.
            UserSetting stored = getService().constructUserSetting(new UserSettingBean(userSetting));
            return Response.ok(MarshalHelper.convertUserSettingToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            // Replies only with the service's return value as plain text, not with the stored
            // setting.
            return ResourceHelper.text(getService().createUserSetting(new UserSettingBean(userSetting)));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response createUserSettings(UserSettingListStub userSettings) throws BaseResourceException
    {
        // A null body or null list leaves this empty, and the service is still called with zero
        // settings.
        List<UserSetting> beans = new ArrayList<UserSetting>();
        if(userSettings != null && userSettings.getList() != null) {
            for(UserSettingStub stub : userSettings.getList()) {
                beans.add(new UserSettingBean(stub));
            }
        }
        try {
            return ResourceHelper.text(getService().createUserSettings(beans));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response updateUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException
    {
        // The path guid replaces the body's guid, so the URL picks the setting that is updated.
        userSetting.setGuid(guid);
        return update(guid, new UserSettingBean(userSetting));
    }

    @Override
    public Response updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseResourceException
    {
        // The bean is built from the individual parameters, with the path guid as the setting's
        // guid.
        return update(guid, new UserSettingBean(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess));
    }

    /**
     * Shared by both update forms. Boolean.TRUE from the service answers 204, and false or null is
     * raised as not found.
     */
    private static Response update(String guid, UserSettingBean bean)
    {
        try {
            return ResourceHelper.done(getService().updateUserSetting(bean), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response refreshUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException
    {
        // The path guid takes precedence over the body here as well.
        userSetting.setGuid(guid);
        try {
            UserSetting stored = getService().refreshUserSetting(new UserSettingBean(userSetting));
            // A null from refresh means no setting has this guid. Otherwise the refreshed setting
            // is returned as a stub.
            if(stored == null) {
                throw ResourceHelper.notFound(guid);
            }
            return Response.ok(MarshalHelper.convertUserSettingToStub(stored)).build();
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException
    {
        try {
            // Boolean.TRUE answers 204 with no body, and any other result is raised as not found.
            return ResourceHelper.done(getService().deleteUserSetting(guid), guid);
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }

    @Override
    public Response deleteUserSettings(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // A bulk delete by filter replies with the service's result as plain text.
            return ResourceHelper.text(getService().deleteUserSettings(filter, params, values));
        } catch(BaseException e) {
            throw ResourceHelper.error(e);
        }
    }
}
