/*
 * Bridges callers of the AccessRecord interface to the AccessRecord service reached through
 * getAccessRecordService(), inherited from BaseLocalServiceProxy. Record-returning methods pass
 * service results through convertServerAccessRecordBeanToAppBean or its list form. Record-taking
 * methods first copy the caller's object into a new AccessRecordBean. Guids, keys, field values,
 * counts and booleans pass through untouched. Each copy also hands the nested referrer struct to
 * ReferrerInfoStructProxyUtil, while the attributes and extras lists go across without conversion.
 * Shorter listing and search overloads fill their missing arguments with null and chain to the
 * longest form, the only one that calls the service.
 */
package com.vellevik.af.proxy.local;

import com.vellevik.af.proxy.AccessRecordServiceProxy;
import com.vellevik.af.proxy.util.ReferrerInfoStructProxyUtil;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Delegates to the local AccessRecord service and converts between server beans and app beans.
public class LocalAccessRecordServiceProxy extends BaseLocalServiceProxy implements AccessRecordServiceProxy
{
    /**
     * Used only by the static converters, which log at INFO on a null bean or a null or empty
     * list.
     */
    private static final Logger log = Logger.getLogger(LocalAccessRecordServiceProxy.class.getName());

    public LocalAccessRecordServiceProxy()
    {
        super();
    }

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
	// A null service result is logged by the converter and returned as null.
	AccessRecord serverBean = getAccessRecordService().getAccessRecord(guid);
        return convertServerAccessRecordBeanToAppBean(serverBean);
    }

    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        // The field value comes back as a plain Object with no conversion, even for the nested
        // referrer struct.
        return getAccessRecordService().getAccessRecord(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        List<AccessRecord> serverBeanList = getAccessRecordService().getAccessRecords(guids);
        // Order and length are kept; a null result or null element stays null.
        return convertServerAccessRecordBeanListToAppBeanList(serverBeanList);
    }

    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        // Equivalent to the four-argument form with ordering, offset, count and cursor all null.
        return getAllAccessRecords(null, null, null);
    }

    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
 	// Adds a null cursor so that only the four-argument override reaches the service.
 	return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		List<AccessRecord> serverBeanList = getAccessRecordService().getAllAccessRecords(ordering, offset, count, forwardCursor);
        // The caller gets new AccessRecordBean objects, each with its referrer struct converted
        // separately.
        return convertServerAccessRecordBeanListToAppBeanList(serverBeanList);
    }

    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
	// Adds a null cursor and forwards.
	return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
	// Keys are plain strings and need no conversion.
	return getAccessRecordService().getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
    }

    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
	// Chains through the eight-argument form, leaving grouping, unique, offset, count and cursor
	// null.
	return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	// Adds a null cursor and forwards to the full search.
	return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
 	// Search arguments reach the service unchecked; only the records that come back are converted.
 	List<AccessRecord> serverBeanList = getAccessRecordService().findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        return convertServerAccessRecordBeanListToAppBeanList(serverBeanList);
    }

    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	// Adds a null cursor and forwards.
	return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
	// Matching keys are returned unconverted.
	return getAccessRecordService().findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting and aggregation are done wholly by the service.
        return getAccessRecordService().getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Unlike the record form below, this passes referrerInfo to the service as the caller's
        // own ReferrerInfoStruct, with no trip through ReferrerInfoStructProxyUtil.
        return getAccessRecordService().createAccessRecord(appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
	// The copy, including its separately converted referrer struct, is what the service stores;
	// the caller's object is never passed.
	AccessRecordBean serverBean = convertAppAccessRecordBeanToServerBean(accessRecord);
        return getAccessRecordService().createAccessRecord(serverBean);
    }

    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        AccessRecordBean serverBean = convertAppAccessRecordBeanToServerBean(accessRecord);
        // Copies in and out, so the caller receives a new AccessRecordBean, not its argument
        // modified in place.
        return convertServerAccessRecordBeanToAppBean(getAccessRecordService().constructAccessRecord(serverBean));
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Pass-through of all fields; as with the field-by-field create, referrerInfo reaches the
        // service unconverted.
        return getAccessRecordService().updateAccessRecord(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
	// The service sees a copy, so changes it makes to that bean do not reach the caller's object.
	AccessRecordBean serverBean = convertAppAccessRecordBeanToServerBean(accessRecord);
        return getAccessRecordService().updateAccessRecord(serverBean);
    }

    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        // Same two-way copying as constructAccessRecord; only the returned object carries the
        // refreshed state.
        AccessRecordBean serverBean = convertAppAccessRecordBeanToServerBean(accessRecord);
        return convertServerAccessRecordBeanToAppBean(getAccessRecordService().refreshAccessRecord(serverBean));
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        // The Boolean result comes straight from the service.
        return getAccessRecordService().deleteAccessRecord(guid);
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
	// The service receives the converted copy, not the caller's record.
	AccessRecordBean serverBean = convertAppAccessRecordBeanToServerBean(accessRecord);
        return getAccessRecordService().deleteAccessRecord(serverBean);
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter; the Long returned is the service's own figure.
        return getAccessRecordService().deleteAccessRecords(filter, params, values);
    }

    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        // A null list goes to the service as null; null elements become null entries.
        return getAccessRecordService().createAccessRecords(convertAppAccessRecordBeanListToServerBeanList(accessRecords));
    }



    /**
     * Builds a new AccessRecordBean from every property, guid and timestamps included. A null
     * input is logged and gives null.
     */
    public static AccessRecordBean convertServerAccessRecordBeanToAppBean(AccessRecord serverBean)
    {
 	AccessRecordBean bean = null;
	if(serverBean == null) {
	    log.log(Level.INFO, "Server bean is null. Null bean is returned.");
	} else {
		bean = new AccessRecordBean();
	    bean.setGuid(serverBean.getGuid());
	    bean.setAppId(serverBean.getAppId());
	    bean.setTargetType(serverBean.getTargetType());
	    bean.setTargetAction(serverBean.getTargetAction());
	    bean.setTargetGuid(serverBean.getTargetGuid());
	    // The attributes list is passed straight from getter to setter with no per-element
	    // conversion, unlike referrerInfo; extras below is treated the same way.
	    bean.setAttributes(serverBean.getAttributes());
	    bean.setHostname(serverBean.getHostname());
	    bean.setRequestUrl(serverBean.getRequestUrl());
	    bean.setQueryString(serverBean.getQueryString());
	    bean.setCustomField1(serverBean.getCustomField1());
	    bean.setCustomField2(serverBean.getCustomField2());
	    bean.setCustomField3(serverBean.getCustomField3());
	    bean.setCustomField4(serverBean.getCustomField4());
	    bean.setCustomField5(serverBean.getCustomField5());
	    bean.setPrivacyType(serverBean.getPrivacyType());
	    // incognito and markedUnread are read through is-style getters but stored with ordinary
	    // setters.
	    bean.setIncognito(serverBean.isIncognito());
	    bean.setMarkedUnread(serverBean.isMarkedUnread());
	    bean.setVisitor(serverBean.getVisitor());
	    bean.setUserAgent(serverBean.getUserAgent());
	    bean.setIpAddress(serverBean.getIpAddress());
	    bean.setReferer(serverBean.getReferer());
	    bean.setCountry(serverBean.getCountry());
	    // Referrer info is the only property given its own conversion step; what that step does
	    // with a null struct is decided in ReferrerInfoStructProxyUtil.
	    bean.setReferrerInfo(ReferrerInfoStructProxyUtil.convertServerReferrerInfoStructBeanToAppBean(serverBean.getReferrerInfo()));
	    bean.setExtras(serverBean.getExtras());
	    bean.setFirstAccessTime(serverBean.getFirstAccessTime());
	    bean.setLastAccessTime(serverBean.getLastAccessTime());
	    bean.setCreatedTime(serverBean.getCreatedTime());
	    bean.setModifiedTime(serverBean.getModifiedTime());
	}
        return bean;
    }

    /**
     * Returns null for null, a new empty list for empty input, and otherwise one converted entry
     * per element in the same order. For example, [a, null] gives [copy of a, null].
     */
    public static List<AccessRecord> convertServerAccessRecordBeanListToAppBeanList(List<AccessRecord> serverBeanList)
    {
	if(serverBeanList == null) {
	    log.log(Level.INFO, "Server bean list is null. Null list is returned.");
	    return null;
	}
 	List<AccessRecord> beanList = new ArrayList<AccessRecord>();
	if(serverBeanList.isEmpty()) {
	    log.log(Level.INFO, "Server bean list is empty. Empty list is returned.");
	} else {
	    for(AccessRecord sb : serverBeanList) {
			AccessRecordBean bean = convertServerAccessRecordBeanToAppBean(sb);
		beanList.add(bean);
	    }
	}
	return beanList;
    }

    /**
     * Mirror of the server-to-app copy, reading from the caller's object and filling a new
     * AccessRecordBean.
     */
    public static AccessRecordBean convertAppAccessRecordBeanToServerBean(AccessRecord appBean)
    {
 	AccessRecordBean bean = null;
	if(appBean == null) {
	    log.log(Level.INFO, "App bean is null. Null bean is returned.");
	} else {
	    bean = new AccessRecordBean();
	    bean.setGuid(appBean.getGuid());
	    bean.setAppId(appBean.getAppId());
	    bean.setTargetType(appBean.getTargetType());
	    bean.setTargetAction(appBean.getTargetAction());
	    bean.setTargetGuid(appBean.getTargetGuid());
	    bean.setAttributes(appBean.getAttributes());
	    bean.setHostname(appBean.getHostname());
	    bean.setRequestUrl(appBean.getRequestUrl());
	    bean.setQueryString(appBean.getQueryString());
	    bean.setCustomField1(appBean.getCustomField1());
	    bean.setCustomField2(appBean.getCustomField2());
	    bean.setCustomField3(appBean.getCustomField3());
	    bean.setCustomField4(appBean.getCustomField4());
	    bean.setCustomField5(appBean.getCustomField5());
	    bean.setPrivacyType(appBean.getPrivacyType());
	    // The boolean flags are copied by value, the same as in the opposite direction.
	    bean.setIncognito(appBean.isIncognito());
	    bean.setMarkedUnread(appBean.isMarkedUnread());
	    bean.setVisitor(appBean.getVisitor());
	    bean.setUserAgent(appBean.getUserAgent());
	    bean.setIpAddress(appBean.getIpAddress());
	    bean.setReferer(appBean.getReferer());
	    bean.setCountry(appBean.getCountry());
	    // Uses the app-to-server direction of the utility, matching the server-to-app call in the
	    // converter above.
	    bean.setReferrerInfo(ReferrerInfoStructProxyUtil.convertAppReferrerInfoStructBeanToServerBean(appBean.getReferrerInfo()));
	    bean.setExtras(appBean.getExtras());
	    bean.setFirstAccessTime(appBean.getFirstAccessTime());
	    bean.setLastAccessTime(appBean.getLastAccessTime());
	    bean.setCreatedTime(appBean.getCreatedTime());
	    bean.setModifiedTime(appBean.getModifiedTime());
	}
        return bean;
    }

    /**
     * Applies the same null, empty and per-element rules as the server-to-app list converter,
     * using the app-to-server copy.
     */
    public static List<AccessRecord> convertAppAccessRecordBeanListToServerBeanList(List<AccessRecord> appBeanList)
    {
	if(appBeanList == null) {
	    log.log(Level.INFO, "App bean list is null. Null list is returned.");
	    return null;
	}
 	List<AccessRecord> beanList = new ArrayList<AccessRecord>();
	if(appBeanList.isEmpty()) {
	    log.log(Level.INFO, "App bean list is empty. Empty list is returned.");
	} else {
	    for(AccessRecord appBean : appBeanList) {
			AccessRecordBean bean = convertAppAccessRecordBeanToServerBean(appBean);
		beanList.add(bean);
	    }
	}
	return beanList;
    }

}
