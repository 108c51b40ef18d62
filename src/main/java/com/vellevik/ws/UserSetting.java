/*
 * Read-only view of per-user settings; the three Boolean flags are boxed, so they can be null, and
 * unboxing them unchecked can throw NullPointerException.
 */
package com.vellevik.ws;

public interface UserSetting
{
    String getGuid();
    String getUser();
    String getProfileAccess();
    String getSeoTrackingCode();
    Boolean isSeoEnabled();
    Boolean isShareEnabled();
    String getStartPage();
    Boolean isDefaultAnonymous();
    String getDefaultAccess();
    Long getCreatedTime();
    Long getModifiedTime();
}
