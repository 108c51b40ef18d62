/*
 * Adapts an AccessRecordService for web callers. Each instance method hands its arguments to the
 * service held in mService and converts between the web-facing AccessRecordJsBean and the
 * service's AccessRecord on the way in and out. Each service call sits in a try that rewraps
 * BaseException as WebException. Methods that return records build a new ArrayList and convert
 * each element, so a null list from the service becomes an empty list. JSON-string overloads parse
 * first and then take the bean path. The two static converters at the end copy every field by hand
 * and hand the nested referrer info to ReferrerInfoStructWebUtil.
 */
package com.vellevik.wa.service;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.manager.ServiceManager;
import com.vellevik.fe.WebException;
import com.vellevik.fe.bean.AccessRecordJsBean;
import com.vellevik.fe.bean.ReferrerInfoStructJsBean;
import com.vellevik.wa.util.ReferrerInfoStructWebUtil;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class AccessRecordWebService
{
    /**
     * Methods that log write only FINER-level "BEGIN" entries, so these appear only when this
     * logger, or a parent it inherits from, is set to FINER or lower.
     */
    private static final Logger log = Logger.getLogger(AccessRecordWebService.class.getName());

    // Af service interface.
    private AccessRecordService mService = null;

    /**
     * Takes the service from ServiceManager at construction; if that yields null, getService tries
     * again on each later call until it gets one.
     */
    public AccessRecordWebService()
    {
        this(ServiceManager.getAccessRecordService());
    }

    /**
     * Any service may be passed, including null, because getService falls back to ServiceManager
     * whenever the field is still null.
     */
    public AccessRecordWebService(AccessRecordService service)
    {
        mService = service;
    }

    private AccessRecordService getService()
    {
        // The lookup is repeated on every call while the field stays null, and it is cached once
        // it returns a non-null service.
        if(mService == null) {
            mService = ServiceManager.getAccessRecordService();
        }
        return mService;
    }


    /**
     * A null record from the service comes back as null, not as an empty bean, because the
     * converter maps null to null.
     */
    public AccessRecordJsBean getAccessRecord(String guid) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessRecord accessRecord = getService().getAccessRecord(guid);
            return convertAccessRecordToJsBean(accessRecord);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's value for one named field as it is, with no bean conversion, so the
     * runtime type depends on the field asked for.
     */
    public Object getAccessRecord(String guid, String field) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().getAccessRecord(guid, field);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * The result keeps the order the service returns. A null element in that list becomes a null
     * entry, not a skipped one, because the converter returns null for it.
     */
    public List<AccessRecordJsBean> getAccessRecords(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<AccessRecordJsBean> jsBeans = new ArrayList<AccessRecordJsBean>();
            List<AccessRecord> accessRecords = getService().getAccessRecords(guids);
            if(accessRecords != null) {
                for(AccessRecord accessRecord : accessRecords) {
                    jsBeans.add(convertAccessRecordToJsBean(accessRecord));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Passes nulls for ordering, offset, count and cursor, so how the full listing is ordered and
     * bounded is left to the service.
     */
    public List<AccessRecordJsBean> getAllAccessRecords() throws WebException
    {
        return getAllAccessRecords(null, null, null);
    }

    /**
     * Delegates with a null forward cursor, so the paging comes only from offset and count.
     */
    public List<AccessRecordJsBean> getAllAccessRecords(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    /**
     * The cursor object is passed straight to the service, and the method does not read it
     * afterwards.
     */
    public List<AccessRecordJsBean> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<AccessRecordJsBean> jsBeans = new ArrayList<AccessRecordJsBean>();
            List<AccessRecord> accessRecords = getService().getAllAccessRecords(ordering, offset, count, forwardCursor);
            if(accessRecords != null) {
                for(AccessRecord accessRecord : accessRecords) {
                    jsBeans.add(convertAccessRecordToJsBean(accessRecord));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Same paging arguments as getAllAccessRecords, but only keys come back, so no bean conversion
     * takes place.
     */
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    /**
     * The service's key list is returned directly, so a null from the service stays null here,
     * unlike the record-listing methods.
     */
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * The short form fills grouping, unique, offset, count and cursor with null and passes filter,
     * params and values through untouched.
     */
    public List<AccessRecordJsBean> findAccessRecords(String filter, String ordering, String params, List<String> values) throws WebException
    {
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds grouping, uniqueness and paging to the query and delegates with a null cursor.
     */
    public List<AccessRecordJsBean> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Filter, params and values go to the service as they are. A null result becomes an empty
     * list, and each found record is converted in order.
     */
    public List<AccessRecordJsBean> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<AccessRecordJsBean> jsBeans = new ArrayList<AccessRecordJsBean>();
            List<AccessRecord> accessRecords = getService().findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(accessRecords != null) {
                for(AccessRecord accessRecord : accessRecords) {
                    jsBeans.add(convertAccessRecordToJsBean(accessRecord));
                }
            }
            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Key-only counterpart of findAccessRecords, delegating with a null cursor.
     */
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The key list comes straight from the service, with no conversion or null-to-empty step.
     */
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * The aggregate string is passed to the service with the filter arguments, and the Long it
     * returns is handed back unchanged.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().getCount(filter, params, values, aggregate);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Field-by-field create. Only referrerInfo needs converting, from its JS bean to the service
     * bean; every other argument is passed as given. Unlike the bean overload, this one writes no
     * log entry.
     */
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws WebException
    {
        try {
            return getService().createAccessRecord(appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, ReferrerInfoStructWebUtil.convertReferrerInfoStructJsBeanToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * Parsing happens before the bean overload's try block, so whatever fromJsonString throws is
     * not wrapped as WebException here.
     */
    public String createAccessRecord(String jsonStr) throws WebException
    {
        return createAccessRecord(AccessRecordJsBean.fromJsonString(jsonStr));
    }
    /**
     * The bean is converted to an AccessRecordBean first, so guid, created and modified times from
     * the caller go to the service as well. A null bean converts to a null record.
     */
    public String createAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            return getService().createAccessRecord(accessRecord);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Parses the JSON and follows the same path as the bean overload, with parsing outside any try
     * block.
     */
    public AccessRecordJsBean constructAccessRecord(String jsonStr) throws WebException
    {
        return constructAccessRecord(AccessRecordJsBean.fromJsonString(jsonStr));
    }
    /**
     * Returns the record the service hands back, converted again, rather than the input bean, so
     * any values the service sets appear in the result.
     */
    public AccessRecordJsBean constructAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            accessRecord = getService().constructAccessRecord(accessRecord);
            return convertAccessRecordToJsBean(accessRecord);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Field-by-field update keyed by guid. As with the field-by-field create, only referrerInfo is
     * converted, and nothing is logged.
     */
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws WebException
    {
        try {
            return getService().updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, ReferrerInfoStructWebUtil.convertReferrerInfoStructJsBeanToBean(referrerInfo), extras, firstAccessTime, lastAccessTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    /**
     * Parses the JSON outside the bean overload's try block, so a parse failure is not turned into
     * a WebException here.
     */
    public Boolean updateAccessRecord(String jsonStr) throws WebException
    {
        return updateAccessRecord(AccessRecordJsBean.fromJsonString(jsonStr));
    }
    /**
     * The whole bean, including its guid, is converted and passed to the service, and the
     * service's Boolean is returned as it is.
     */
    public Boolean updateAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            return getService().updateAccessRecord(accessRecord);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Same parse-then-delegate pattern as the other JSON overloads.
     */
    public AccessRecordJsBean refreshAccessRecord(String jsonStr) throws WebException
    {
        return refreshAccessRecord(AccessRecordJsBean.fromJsonString(jsonStr));
    }
    /**
     * Sends the converted bean to the service and returns the service's record, converted back. A
     * null from the service therefore comes back as null.
     */
    public AccessRecordJsBean refreshAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            accessRecord = getService().refreshAccessRecord(accessRecord);
            return convertAccessRecordToJsBean(accessRecord);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Deletes by guid alone, returning the service's Boolean unchanged.
     */
    public Boolean deleteAccessRecord(String guid) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().deleteAccessRecord(guid);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Converts the full bean before the call, so the service gets every field, not just the guid.
     */
    public Boolean deleteAccessRecord(AccessRecordJsBean jsBean) throws WebException
    {
        log.finer("BEGIN");

        try {
            AccessRecord accessRecord = convertAccessRecordJsBeanToBean(jsBean);
            return getService().deleteAccessRecord(accessRecord);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Bulk delete by query. The Long the service reports is returned unchanged.
     */
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws WebException
    {
        log.finer("BEGIN");

        try {
            return getService().deleteAccessRecords(filter, params, values);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Maps a null record to null. Otherwise it copies the fields one by one, and a field added to
     * AccessRecord is lost here until a matching setter call is added. The referrer info is
     * converted through ReferrerInfoStructWebUtil. Created and modified times are copied too, so
     * the bean reflects the stored record's times.
     */
    public static AccessRecordJsBean convertAccessRecordToJsBean(AccessRecord accessRecord)
    {
        AccessRecordJsBean jsBean = null;
        if(accessRecord != null) {
            jsBean = new AccessRecordJsBean();
            jsBean.setGuid(accessRecord.getGuid());
            jsBean.setAppId(accessRecord.getAppId());
            jsBean.setTargetType(accessRecord.getTargetType());
            jsBean.setTargetAction(accessRecord.getTargetAction());
            jsBean.setTargetGuid(accessRecord.getTargetGuid());
            jsBean.setAttributes(accessRecord.getAttributes());
            jsBean.setHostname(accessRecord.getHostname());
            jsBean.setRequestUrl(accessRecord.getRequestUrl());
            jsBean.setQueryString(accessRecord.getQueryString());
            jsBean.setCustomField1(accessRecord.getCustomField1());
            jsBean.setCustomField2(accessRecord.getCustomField2());
            jsBean.setCustomField3(accessRecord.getCustomField3());
            jsBean.setCustomField4(accessRecord.getCustomField4());
            jsBean.setCustomField5(accessRecord.getCustomField5());
            jsBean.setPrivacyType(accessRecord.getPrivacyType());
            // Flag values are read through the is-prefixed getters on both sides.
            jsBean.setIncognito(accessRecord.isIncognito());
            jsBean.setMarkedUnread(accessRecord.isMarkedUnread());
            jsBean.setVisitor(accessRecord.getVisitor());
            jsBean.setUserAgent(accessRecord.getUserAgent());
            jsBean.setIpAddress(accessRecord.getIpAddress());
            jsBean.setReferer(accessRecord.getReferer());
            jsBean.setCountry(accessRecord.getCountry());
            jsBean.setReferrerInfo(ReferrerInfoStructWebUtil.convertReferrerInfoStructToJsBean(accessRecord.getReferrerInfo()));
            jsBean.setExtras(accessRecord.getExtras());
            jsBean.setFirstAccessTime(accessRecord.getFirstAccessTime());
            jsBean.setLastAccessTime(accessRecord.getLastAccessTime());
            jsBean.setCreatedTime(accessRecord.getCreatedTime());
            jsBean.setModifiedTime(accessRecord.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Mirror of the method above, copying the same fields in the reverse direction. The result is
     * built as an AccessRecordBean and returned as an AccessRecord. A null bean gives a null
     * result, which callers pass on to the service unchanged.
     */
    public static AccessRecord convertAccessRecordJsBeanToBean(AccessRecordJsBean jsBean)
    {
        AccessRecordBean accessRecord = null;
        if(jsBean != null) {
            accessRecord = new AccessRecordBean();
            accessRecord.setGuid(jsBean.getGuid());
            accessRecord.setAppId(jsBean.getAppId());
            accessRecord.setTargetType(jsBean.getTargetType());
            accessRecord.setTargetAction(jsBean.getTargetAction());
            accessRecord.setTargetGuid(jsBean.getTargetGuid());
            accessRecord.setAttributes(jsBean.getAttributes());
            accessRecord.setHostname(jsBean.getHostname());
            accessRecord.setRequestUrl(jsBean.getRequestUrl());
            accessRecord.setQueryString(jsBean.getQueryString());
            accessRecord.setCustomField1(jsBean.getCustomField1());
            accessRecord.setCustomField2(jsBean.getCustomField2());
            accessRecord.setCustomField3(jsBean.getCustomField3());
            accessRecord.setCustomField4(jsBean.getCustomField4());
            accessRecord.setCustomField5(jsBean.getCustomField5());
            accessRecord.setPrivacyType(jsBean.getPrivacyType());
            accessRecord.setIncognito(jsBean.isIncognito());
            accessRecord.setMarkedUnread(jsBean.isMarkedUnread());
            accessRecord.setVisitor(jsBean.getVisitor());
            accessRecord.setUserAgent(jsBean.getUserAgent());
            accessRecord.setIpAddress(jsBean.getIpAddress());
            accessRecord.setReferer(jsBean.getReferer());
            accessRecord.setCountry(jsBean.getCountry());
            // The nested referrer info must go through its own converter, because the JS bean and
            // the service bean use different types for it.
            accessRecord.setReferrerInfo(ReferrerInfoStructWebUtil.convertReferrerInfoStructJsBeanToBean(jsBean.getReferrerInfo()));
            accessRecord.setExtras(jsBean.getExtras());
            accessRecord.setFirstAccessTime(jsBean.getFirstAccessTime());
            accessRecord.setLastAccessTime(jsBean.getLastAccessTime());
            accessRecord.setCreatedTime(jsBean.getCreatedTime());
            accessRecord.setModifiedTime(jsBean.getModifiedTime());
        }
        return accessRecord;
    }

}
