/*
 * Wraps another AccessRecordService and forwards every call to it, adding FINER trace lines around
 * most calls while passing results and exceptions back unchanged. The short overloads of the list,
 * key and find methods fill their missing arguments with null and route through the longest
 * overload on this object, so overriding that overload in a subclass also affects the shorter
 * forms. The field-by-field create and update methods first turn the referrer argument into a
 * ReferrerInfoStructBean, then build an AccessRecordBean and hand it to the bean-taking overload.
 * The wrapped service is set once at construction and exposed to subclasses through
 * getDecoratedService.
 */
package com.vellevik.af.service.mock;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.bean.ReferrerInfoStructBean;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract, so it is instantiated only through a subclass that passes in the service to wrap.
 */
public abstract class AccessRecordMockService implements AccessRecordService
{
    private static final Logger log = Logger.getLogger(AccessRecordMockService.class.getName());

    /**
     * Receives every forwarded call; assigned only in the constructor, so one instance always
     * talks to the same service.
     */
    private AccessRecordService decoratedService;

    /**
     * A null delegate is accepted without complaint and fails with a NullPointerException on the
     * first forwarded call.
     */
    public AccessRecordMockService(AccessRecordService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses direct access to the wrapped service, bypassing the logging added here.
     */
    protected AccessRecordService getDecoratedService()
    {
        return decoratedService;
    }


    ///////////////////////////////////////////
    // AccessRecord related methods
    ///////////////////////////////////////////

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is disabled; the
        // constant END message is cheap enough to log unguarded.
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAccessRecord(): guid = " + guid);
        }  
        AccessRecord bean = decoratedService.getAccessRecord(guid);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        // No trace logging on this path; the Object returned is the delegate's value for the named
        // field.
        return decoratedService.getAccessRecord(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        // Logged at FINE while END is logged at FINER, so with only FINE enabled the entry line
        // appears without its END.
        log.fine("getAccessRecords()");
        List<AccessRecord> accessRecords = decoratedService.getAccessRecords(guids);
        log.finer("END");
        return accessRecords;
    }

    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        // Delegates through the three- and four-argument overloads in turn, so the wrapped service
        // receives null ordering, offset, count and cursor.
        return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            // String concatenation turns a null cursor or offset into the text null, so the
            // message can be built with any argument null.
            log.finer("getAllAccessRecords(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        }  
        List<AccessRecord> accessRecords = decoratedService.getAllAccessRecords(ordering, offset, count, forwardCursor);
        log.finer("END");
        return accessRecords;
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Calls this object's four-argument overload, not the delegate, so its logging and any
        // subclass override still run.
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllAccessRecordKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        }  
        List<String> keys = decoratedService.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findAccessRecords(f, o, p, v) reaches the nine-argument form with grouping,
        // unique, offset, count and forwardCursor all null.
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            // The values list is not included in the trace message; the other arguments are.
            log.finer("AccessRecordMockService.findAccessRecords(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }  
        List<AccessRecord> accessRecords = decoratedService.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return accessRecords;
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("AccessRecordMockService.findAccessRecordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }  
        List<String> keys = decoratedService.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            // The values list is not logged here either, and the count appears only in the END
            // line after the delegate returns.
            log.finer("AccessRecordMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }  
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }  
        return count;
    }

    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // The referrer must be held as a ReferrerInfoStructBean because that is the type the
        // AccessRecordBean constructor takes below.
        ReferrerInfoStructBean referrerInfoBean = null;
        // A referrer that is already a bean is reused as the same object, not copied.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoBean = (ReferrerInfoStructBean) referrerInfo;
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            // Any other non-null ReferrerInfoStruct is copied field by field, its referer, user
            // agent, language, hostname, IP address and note, into a new bean.
            referrerInfoBean = new ReferrerInfoStructBean(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            // Reached only when referrerInfo is null, since the parameter's declared type makes
            // every non-null value pass the previous test; the record is then built with a null
            // referrer.
            referrerInfoBean = null;
        }
        // Null fills the guid slot, which updateAccessRecord fills with the caller's guid, so the
        // new record's guid comes back from the delegate through createAccessRecord(bean).
        AccessRecordBean bean = new AccessRecordBean(null, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfoBean, extras, firstAccessTime, lastAccessTime);
        return createAccessRecord(bean);
    }

    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");
        // The guid is returned exactly as the delegate produced it, including null.
        String guid = decoratedService.createAccessRecord(accessRecord);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }  
        return guid;
    }

    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");
        AccessRecord bean = decoratedService.constructAccessRecord(accessRecord);
        log.finer("END");
        return bean;
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Same referrer conversion as in createAccessRecord: reuse a bean, copy any other non-null
        // struct, keep null as null.
        ReferrerInfoStructBean referrerInfoBean = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoBean = (ReferrerInfoStructBean) referrerInfo;
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoBean = new ReferrerInfoStructBean(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoBean = null;
        }
        // Unlike the create path, the caller's guid is placed in the first slot so the delegate
        // knows which record to update.
        AccessRecordBean bean = new AccessRecordBean(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfoBean, extras, firstAccessTime, lastAccessTime);
        return updateAccessRecord(bean);
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");
        // The delegate's Boolean is returned unchanged and is written to the END line only when
        // FINER is enabled.
        Boolean suc = decoratedService.updateAccessRecord(accessRecord);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }  
        return suc;
    }

    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");
        AccessRecord bean = decoratedService.refreshAccessRecord(accessRecord);
        log.finer("END");
        return bean;
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // This overload's END line omits the result, while the bean-taking overload below logs it.
        Boolean suc = decoratedService.deleteAccessRecord(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAccessRecord(accessRecord);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }  
        return suc;
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        // Forwarded with no trace logging; the Long is the delegate's count of removed records,
        // returned unchanged.
        return decoratedService.deleteAccessRecords(filter, params, values);
    }

    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        log.finer("BEGIN");
        // The whole list goes to the delegate in one call, and the Integer returned is the
        // delegate's count rather than the list's size.
        Integer count = decoratedService.createAccessRecords(accessRecords);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }  
        return count;
    }


}
