/*
 * Read-only view of an access record covering target, request, visitor and timing properties.
 * Every getter returns an object type, so callers must allow for null, and the two Boolean getters
 * use the is prefix. getReferrerInfo returns a nested ReferrerInfoStruct, which AccessRecordStub
 * keeps as-is if it is already a stub and otherwise converts to its own stub type.
 */
package com.vellevik.ws;

import java.util.List;

public interface AccessRecord
{
    String getGuid();
    String getAppId();
    String getTargetType();
    String getTargetAction();
    String getTargetGuid();
    List<String> getAttributes();
    String getHostname();
    String getRequestUrl();
    String getQueryString();
    String getCustomField1();
    String getCustomField2();
    String getCustomField3();
    String getCustomField4();
    String getCustomField5();
    String getPrivacyType();
    Boolean isIncognito();
    Boolean isMarkedUnread();
    String getVisitor();
    String getUserAgent();
    String getIpAddress();
    String getReferer();
    String getCountry();
    ReferrerInfoStruct getReferrerInfo();
    List<String> getExtras();
    Long getFirstAccessTime();
    Long getLastAccessTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
