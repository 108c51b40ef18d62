/*
 * Declares the data-access contract for UserSetting records, using the same method layout as the
 * ServiceInfo and User services. It offers guid and field lookup, paged or cursor-driven listing,
 * filtered queries with optional grouping and uniqueness, counting, and single or batch writes.
 * Each method declares BaseException.
 */
package com.vellevik.af.service;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.UserSetting;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface UserSettingService extends Service
{
    UserSetting getUserSetting(String guid) throws BaseException;
    Object getUserSetting(String guid, String field) throws BaseException;
    List<UserSetting> getUserSettings(List<String> guids) throws BaseException;
    List<UserSetting> getAllUserSettings() throws BaseException;
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * The shortest find overload has no grouping, unique flag, offset or count.
     */
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Takes eight arguments in a fixed order: five String and three Boolean. Neighbours of the
     * same type can be swapped without a compile error.
     */
    String createUserSetting(String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException;
    String createUserSetting(UserSetting userSetting) throws BaseException;
    /**
     * Construct and refresh take and return a UserSetting, unlike create and update, which return
     * String and Boolean.
     */
    UserSetting constructUserSetting(UserSetting userSetting) throws BaseException;
    /**
     * Takes the same eight fields as createUserSetting, in the same order, preceded by the guid.
     */
    Boolean updateUserSetting(String guid, String user, String profileAccess, String seoTrackingCode, Boolean seoEnabled, Boolean shareEnabled, String startPage, Boolean defaultAnonymous, String defaultAccess) throws BaseException;
    Boolean updateUserSetting(UserSetting userSetting) throws BaseException;
    UserSetting refreshUserSetting(UserSetting userSetting) throws BaseException;

    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSetting userSetting) throws BaseException;
    Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException;

    /**
     * Batch creation returns an Integer, not a list.
     */
    Integer createUserSettings(List<UserSetting> userSettings) throws BaseException;

}
