/*
 * Satisfies the AccessRecordService contract without any storage: gets, listings, searches,
 * counts, creates, updates, refreshes and deletes all return null. Convenience overloads add null
 * for each argument they lack and delegate to the longest variant of the same operation, and only
 * that variant writes the log entry. Argument-joining FINER messages sit behind an isLoggable
 * check, so that string-building costs nothing when FINER is disabled. Besides the static logger
 * there are no fields, so concurrent callers share no mutable state.
 */
package com.vellevik.af.service.dummy;

import com.vellevik.af.service.AccessRecordService;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// No-op implementation: every method only logs and returns null.
public class AccessRecordDummyService implements AccessRecordService
{
    private static final Logger log = Logger.getLogger(AccessRecordDummyService.class.getName());

    /**
     * Nothing to set up; every instance behaves the same.
     */
    public AccessRecordDummyService()
    {
    }

    
    /**
     * Any guid, null or unknown, yields null; the guid is logged only when FINER is enabled.
     */
    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAccessRecord(): guid = " + guid);
        
        return null;
    }

    /**
     * The requested field is logged and then ignored, so every lookup returns null.
     */
    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAccessRecord(): guid = " + guid + "; field = " + field);

        return null;
    }

    /**
     * Logs at FINE without touching the guid list, so null or empty input still yields null rather
     * than an empty list.
     */
    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        log.fine("getAccessRecords()");

        return null;
    }

    
    /**
     * Passes null ordering, offset and count; the call ends in the four-argument overload.
     */
    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        return getAllAccessRecords(null, null, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    /**
     * Terminal listing overload: logs every paging argument, nulls included, and returns null, so
     * callers must check before iterating.
     */
    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessRecords(): ordering = " + ordering + "; offset = " + offset + "; count = " + count  + "; forwardCursor = " + forwardCursor);

        return null;
    }

    /**
     * Adds a null forward cursor and delegates to the overload below.
     */
    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    /**
     * Key listing ends here with null, not an empty list.
     */
    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessRecordKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count  + "; forwardCursor = " + forwardCursor);

        return null;
    }

    
    /**
     * Supplies null grouping, unique, offset and count, then passes through the eight-argument
     * overload to the nine-argument one.
     */
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The logged text leaves out the values list; whatever the filter, the result is null.
     */
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessRecordDummyService.findAccessRecords(): filter=" + filter + "; ordering=" + ordering + "; params=" + params  + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        return null;
    }

    /**
     * Adds a null cursor and delegates.
     */
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns null keys for every filter, matching the entity search.
     */
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessRecordDummyService.findAccessRecordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params  + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        return null;
    }

    /**
     * The count is null, not 0; unboxing it into a long throws NullPointerException.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessRecordDummyService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        
        return null;
    }

    
    /**
     * None of the twenty-five arguments, the referrer info struct included, is read or logged; the
     * returned guid is null, so no record key exists afterward.
     */
    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        log.finer("createAccessRecord()");

        return null;
    }

    /**
     * The passed record is neither read nor modified, and no key comes back.
     */
    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("createAccessRecord()");

        return null;
    }

    /**
     * Returns null instead of a constructed record, so callers cannot use the result as the saved
     * object.
     */
    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("constructAccessRecord()");

        return null;
    }


    /**
     * The guid and field arguments are ignored; the Boolean result is null, so unboxing it to
     * boolean throws NullPointerException.
     */
    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        log.finer("updateAccessRecord()");

        return null;
    }

    /**
     * Same null outcome as the field-by-field update.
     */
    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("updateAccessRecord()");
        
        return null;
    }

    /**
     * Returns null rather than the given record, so a caller that replaces its reference with the
     * result ends up with null.
     */
    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("refreshAccessRecord()");
        
        return null;
    }


    /**
     * Reports null for any guid instead of a true or false deletion outcome.
     */
    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("deleteAccessRecord(): guid = " + guid);

        return null;
    }

    /**
     * The record argument is not inspected.
     */
    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        log.finer("deleteAccessRecord()");

        return null;
    }

    /**
     * Logs filter, params and values; the number of deleted records is null rather than 0.
     */
    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("deleteAccessRecord(): filter = " + filter + "; params = " + params + "; values = " + values);

        return null;
    }

    /**
     * The batch list is never read, so a null list is accepted; the created count returned is
     * null.
     */
    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        log.finer("createAccessRecords()");

        return null;
    }

    
}
