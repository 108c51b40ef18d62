/*
 * Read-only view of a user record. Besides String, Long and Boolean properties, it returns five
 * nested types (name, app, user, street address and geo point) that declare no methods. The
 * Boolean flags and Long times are boxed, so unboxing them without a null check can throw
 * NullPointerException.
 */
package com.vellevik.ws;

public interface User
{
    String getGuid();
    String getManagerApp();
    Long getAppAcl();
    GaeAppStruct getGaeApp();
    String getAeryId();
    String getSessionId();
    String getUsername();
    FullNameStruct getName();
    String getUsercode();
    String getEmail();
    String getOpenId();
    String getNickname();
    String getAvatar();
    String getTitle();
    GaeUserStruct getGaeUser();
    String getEntityType();
    Boolean isSurrogate();
    Boolean isObsolete();
    String getTimeZone();
    String getLocation();
    StreetAddressStruct getStreetAddress();
    GeoPointStruct getGeoPoint();
    String getIpAddress();
    String getReferer();
    String getStatus();
    Long getEmailVerifiedTime();
    Long getOpenIdVerifiedTime();
    Long getAuthenticatedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
