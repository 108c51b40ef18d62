/*
 * Implements UserSettingService by delegation only: each public method either forwards its
 * arguments unchanged to the UserSetting proxy from getProxyFactory(), or fills in defaults and
 * calls a fuller overload of itself. Short overloads pass null for each parameter they omit, so
 * within each family of overloads only the longest one reaches the proxy. The field-by-field
 * create and update methods build a UserSettingBean, not a stub, and then go through the
 * object-taking overload. The class keeps no instance state and catches nothing, so any exception
 * from the proxy reaches the caller as thrown.
 */
package com.vellevik.af.service.impl;

import com.vellevik.af.bean.UserSettingBean;
import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.UserSettingService;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Hands every call to the UserSetting proxy of the factory that ProxyFactoryManager picks by the
 * proxytype setting. The factory is looked up on each call, so a changed setting takes effect at
 * once.
 */
public class UserSettingServiceImpl implements UserSettingService
{
    private static final Logger log = Logger.getLogger(UserSettingServiceImpl.class.getName());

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
    public UserSettingServiceImpl()
    {
    }


    @Override
    public UserSetting getUserSetting(String guid) throws BaseException
    {
        // No checks are made here; what a null or unknown guid yields is up to the proxy.
        return getProxyFactory().getUserSettingServiceProxy().getUserSetting(guid);
    }

    @Override
    public Object getUserSetting(String guid, String field) throws BaseException
    {
        // The field value comes back typed as Object, so the caller has to cast it to the type of
        // the named field.
        return getProxyFactory().getUserSettingServiceProxy().getUserSetting(guid, field);
    }

    @Override
    public List<UserSetting> getUserSettings(List<String> guids) throws BaseException
    {
        // The guid list is passed through as given; how duplicates or missing guids are handled is
        // up to the proxy.
        return getProxyFactory().getUserSettingServiceProxy().getUserSettings(guids);
    }

    @Override
    public List<UserSetting> getAllUserSettings() throws BaseException
    {
        // Leaves ordering, offset and count unset by passing null for each, then continues through
        // the three-argument and four-argument overloads.
        return getAllUserSettings(null, null, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and defers to the cursor-taking overload.
        return getAllUserSettings(ordering, offset, count, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the only getAllUserSettings overload that calls the proxy; the shorter ones
        // arrive here with null for whatever they omit.
        return getProxyFactory().getUserSettingServiceProxy().getAllUserSettings(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same null-cursor default as getAllUserSettings, but the result is a list of keys.
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getUserSettingServiceProxy().getAllUserSettingKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findUserSettings(f, o, p, v) becomes the eight-argument form with grouping,
        // unique, offset and count all null, and then the nine-argument form with a null cursor.
        return findUserSettings(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor and defers to the nine-argument overload.
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // filter, params and values travel together to the proxy untouched; how values are bound
        // to params is decided there.
        return getProxyFactory().getUserSettingServiceProxy().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Keys-only counterpart of findUserSettings, with the same null-cursor default.
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getUserSettingServiceProxy().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting takes no ordering or paging arguments; aggregate is passed to the proxy as
        // given.
        return getProxyFactory().getUserSettingServiceProxy().getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserSetting(String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException
    {
        // The bean's constructor takes the guid first, so null goes in that slot and the eight
        // arguments follow in parameter order. Because this builds a bean and not a stub,
        // MarshalHelper.convertUserSettingToStub copies it into a new stub unless the bean is in
        // wrapper mode.
        UserSettingBean bean = new UserSettingBean(null, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess);
        return createUserSetting(bean);
    }

    @Override
    public String createUserSetting(UserSetting userSetting) throws BaseException
    {
        // The String result is whatever the proxy returns for the created setting.
        return getProxyFactory().getUserSettingServiceProxy().createUserSetting(userSetting);
    }

    @Override
    public UserSetting constructUserSetting(UserSetting userSetting) throws BaseException
    {
        // Unlike createUserSetting, this returns the UserSetting object that the proxy gives back,
        // not a String.
        return getProxyFactory().getUserSettingServiceProxy().constructUserSetting(userSetting);
    }

    @Override
    public Boolean updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException
    {
        // Identical to createUserSetting's bean except that the real guid fills the first
        // constructor slot; the argument order must match the bean's constructor, since several
        // neighbouring parameters share the type String or Boolean.
        UserSettingBean bean = new UserSettingBean(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess);
        return updateUserSetting(bean);
    }

    @Override
    public Boolean updateUserSetting(UserSetting userSetting) throws BaseException
    {
        return getProxyFactory().getUserSettingServiceProxy().updateUserSetting(userSetting);
    }

    @Override
    public UserSetting refreshUserSetting(UserSetting userSetting) throws BaseException
    {
        // Returns the UserSetting that the proxy produces from the one passed in.
        return getProxyFactory().getUserSettingServiceProxy().refreshUserSetting(userSetting);
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        return getProxyFactory().getUserSettingServiceProxy().deleteUserSetting(guid);
    }

    @Override
    public Boolean deleteUserSetting(UserSetting userSetting) throws BaseException
    {
        // Same as the guid form, but the proxy receives the whole object.
        return getProxyFactory().getUserSettingServiceProxy().deleteUserSetting(userSetting);
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter; the Long result comes from the proxy.
        return getProxyFactory().getUserSettingServiceProxy().deleteUserSettings(filter, params, values);
    }

    @Override
    public Integer createUserSettings(List<UserSetting> userSettings) throws BaseException
    {
        // Batch create; the Integer result comes from the proxy.
        return getProxyFactory().getUserSettingServiceProxy().createUserSettings(userSettings);
    }

}
