/*
 * Declares the operations on AccessRecord records, addressed by guid strings: reading one record,
 * one field, a batch or all records, filtered queries, a count, and create, update, delete and
 * bulk create. Every method throws BaseException. Paged reads take ordering, a Long offset and an
 * Integer count, with a further overload that adds a StringCursor. Each read returns either full
 * records or only their keys.
 */
package com.vellevik.af.service;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface AccessRecordService extends Service
{
    AccessRecord getAccessRecord(String guid) throws BaseException;
    /**
     * Returns one named field as a plain Object, which the caller must cast.
     */
    Object getAccessRecord(String guid, String field) throws BaseException;
    List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException;
    List<AccessRecord> getAllAccessRecords() throws BaseException;
    List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException;
    List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Takes twenty-five positional arguments, many of them adjacent Strings such as hostname,
     * requestUrl, queryString and customField1 to customField5, so the compiler cannot catch two
     * swapped values; the overload taking an AccessRecord avoids this long list.
     */
    String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException;
    String createAccessRecord(AccessRecord accessRecord) throws BaseException;
    AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException;
    /**
     * Takes guid first, then the same twenty-five arguments in the same order as the field-wise
     * create above.
     */
    Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException;
    Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException;
    /**
     * Takes and returns an AccessRecord, unlike the update forms, which return a Boolean.
     */
    AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException;
    Boolean deleteAccessRecord(String guid) throws BaseException;
    Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException;
    /**
     * Deletes by filter, params and values and returns a Long, while the single deletes return a
     * Boolean.
     */
    Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException;

    /**
     * Returns an Integer, while each single create returns a String.
     */
    Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException;
}
