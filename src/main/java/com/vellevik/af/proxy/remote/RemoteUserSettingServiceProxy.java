/*
 * Maps the user-setting operations onto the generic operations inherited from
 * BaseRemoteServiceProxy, bound at construction to the "userSettings" collection and the
 * UserSettingStub and UserSettingListStub types. Overloads with fewer arguments pass null for the
 * rest, so each family ends in one inherited call. The field-by-field create and update overloads
 * build a UserSettingBean and reuse the record versions. Unlike the user proxy, toRecord does not
 * return the stub itself but wraps it in a new UserSettingBean.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.bean.UserSettingBean;
import com.vellevik.af.proxy.UserSettingServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.UserSettingListStub;
import com.vellevik.ws.stub.UserSettingStub;

import java.util.List;

/**
 * UserSetting service over HTTP: the userSettings collection of the data service.
 */
public class RemoteUserSettingServiceProxy extends BaseRemoteServiceProxy<UserSetting, UserSettingStub, UserSettingListStub> implements UserSettingServiceProxy
{
    /**
     * Binds the inherited operations to the "userSettings" collection and the two stub classes;
     * nothing else is set up.
     */
    public RemoteUserSettingServiceProxy()
    {
        super("userSettings", UserSettingStub.class, UserSettingListStub.class);
    }

    @Override
    public UserSetting getUserSetting(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public Object getUserSetting(String guid, String field) throws BaseException
    {
        // Returns the single named field as Object, since its type depends on which field is asked
        // for.
        return getField(guid, field);
    }

    @Override
    public List<UserSetting> getUserSettings(List<String> guids) throws BaseException
    {
        return getList(guids);
    }

    @Override
    public List<UserSetting> getAllUserSettings() throws BaseException
    {
        // Null ordering, offset, count and cursor leave those choices to the inherited getAll.
        return getAllUserSettings(null, null, null, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        // Only the cursor defaults to null; the other three arguments pass straight through.
        return getAllUserSettings(ordering, offset, count, null);
    }

    @Override
    public List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAll(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAllKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Goes straight to the nine-argument form with null for grouping, unique, offset, count
        // and cursor.
        return findUserSettings(filter, ordering, params, values, null, null, null, null, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values, aggregate);
    }

    @Override
    public String createUserSetting(String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException
    {
        // The first constructor argument is the guid slot, null on create; the bean then takes the
        // same path as createUserSetting(UserSetting).
        return createUserSetting(new UserSettingBean(null, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess));
    }

    @Override
    public String createUserSetting(UserSetting userSetting) throws BaseException
    {
        return create(userSetting);
    }

    @Override
    public UserSetting constructUserSetting(UserSetting userSetting) throws BaseException
    {
        return construct(userSetting);
    }

    @Override
    public Boolean updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException
    {
        // Here the guid fills that first slot, and updateUserSetting(UserSetting) reads it back
        // with getGuid as the update key.
        return updateUserSetting(new UserSettingBean(guid, user, profileAccess, seoTrackingCode, seoEnabled, shareEnabled, startPage, defaultAnonymous, defaultAccess));
    }

    @Override
    public Boolean updateUserSetting(UserSetting userSetting) throws BaseException
    {
        // The key comes from the record, so a record with a null guid sends a null key, and a null
        // userSetting throws NullPointerException before any call.
        return update(userSetting.getGuid(), userSetting);
    }

    @Override
    public UserSetting refreshUserSetting(UserSetting userSetting) throws BaseException
    {
        // Refresh is keyed on the record's own guid in the same way as update.
        return refresh(userSetting.getGuid(), userSetting);
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteUserSetting(UserSetting userSetting) throws BaseException
    {
        // Only the guid of the record is used for the delete.
        return delete(userSetting.getGuid());
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        // Deletes every setting the filter selects; the Long is what deleteAll reports.
        return deleteAll(filter, params, values);
    }

    @Override
    public Integer createUserSettings(List<UserSetting> userSettings) throws BaseException
    {
        // Batch create through the inherited createAll; its Integer result is returned as is.
        return createAll(userSettings);
    }


    @Override
    protected UserSettingStub toStub(UserSetting record)
    {
        // Record-to-stub mapping is left to MarshalHelper.
        return MarshalHelper.convertUserSettingToStub(record);
    }

    @Override
    protected UserSetting toRecord(UserSettingStub stub)
    {
        // Each incoming stub is wrapped in a new UserSettingBean, so the record handed back is a
        // new bean object, not the stub itself.
        return new UserSettingBean(stub);
    }

    @Override
    protected UserSettingListStub toListStub(List<UserSetting> records)
    {
        // List form of toStub, also delegated to MarshalHelper.
        return MarshalHelper.convertUserSettingListToStub(records);
    }

    @Override
    protected List<UserSettingStub> getStubList(UserSettingListStub listStub)
    {
        // Reads the items out of a list stub; a null listStub throws NullPointerException.
        return listStub.getList();
    }

    @Override
    protected String getForwardCursor(UserSettingListStub listStub)
    {
        // Reads the next-page cursor string from the list stub.
        return listStub.getForwardCursor();
    }

}
