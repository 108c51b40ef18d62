/*
 * Implements AccessRecordServiceProxy by handing each call to the generic operations inherited
 * from BaseRemoteServiceProxy. The constructor configures those operations with the collection
 * name "accessRecords" and the single and list stub classes. Shorter overloads fill the arguments
 * they omit with null and forward to the fullest overload, so each read path ends in a single
 * inherited call. Field-by-field create and update build an AccessRecordBean and re-enter the
 * record overloads. The protected overrides at the end give the base class its conversions between
 * AccessRecord, its stub and its list stub, and read a list stub's entries and forward cursor.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.bean.AccessRecordBean;
import com.vellevik.af.proxy.AccessRecordServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessRecordListStub;
import com.vellevik.ws.stub.AccessRecordStub;

import java.util.List;

/**
 * AccessRecord service over HTTP: the accessRecords collection of the data service.
 */
public class RemoteAccessRecordServiceProxy extends BaseRemoteServiceProxy<AccessRecord, AccessRecordStub, AccessRecordListStub> implements AccessRecordServiceProxy
{
    public RemoteAccessRecordServiceProxy()
    {
        // The collection name and the two stub classes are all this proxy passes up; the typed
        // conversions come from the overrides at the end of the class.
        super("accessRecords", AccessRecordStub.class, AccessRecordListStub.class);
    }

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        return get(guid);
    }

    /**
     * Returns one named field of the record with this guid, typed as Object because one method
     * serves every field name.
     */
    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        return getField(guid, field);
    }

    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        return getList(guids);
    }

    /**
     * Forwards null for ordering, offset, count and cursor, so the inherited getAll receives no
     * ordering, paging or cursor argument.
     */
    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        return getAllAccessRecords(null, null, null, null);
    }

    /**
     * Same as the four-argument form with a null cursor; callers that hold a StringCursor use the
     * four-argument overload.
     */
    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAll(ordering, offset, count, forwardCursor);
    }

    /**
     * Key-only listing: the three-argument form adds a null cursor and goes through the
     * four-argument form to the inherited getAllKeys.
     */
    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAllKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * The shortest finder: findAccessRecords(f, o, p, v) becomes the nine-argument call (f, o, p,
     * v, null, null, null, null, null), so grouping, unique, offset, count and cursor are all
     * null.
     */
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, null, null, null, null, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * As with the record finders, the eight-argument key finder only appends a null cursor before
     * reaching findKeys.
     */
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Filter, params and values go to the inherited count unchanged, together with the aggregate
     * name.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values, aggregate);
    }

    /**
     * Builds the bean with a null guid, while the field-by-field update passes the caller's guid.
     * The ReferrerInfoStruct is first converted to its bean form by MarshalHelper. The String
     * result is whatever the inherited create returns.
     */
    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        // Arguments are positional, and many neighbours share a type (String, Boolean, Long), so
        // swapping two of them still compiles but stores each value in the other's field.
        return createAccessRecord(new AccessRecordBean(null, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, MarshalHelper.convertReferrerInfoStructToBean(referrerInfo), extras, firstAccessTime, lastAccessTime));
    }

    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return create(accessRecord);
    }

    /**
     * Unlike create, which returns a String, construct returns a full AccessRecord.
     */
    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return construct(accessRecord);
    }

    /**
     * Same assembly as the field-by-field create, but the caller's guid goes into the bean, and
     * the record overload then reads it back through getGuid.
     */
    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        return updateAccessRecord(new AccessRecordBean(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, MarshalHelper.convertReferrerInfoStructToBean(referrerInfo), extras, firstAccessTime, lastAccessTime));
    }

    /**
     * The guid comes from the record itself, so a record with a null guid reaches update with a
     * null guid. A null record throws NullPointerException before any call is made.
     */
    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return update(accessRecord.getGuid(), accessRecord);
    }

    /**
     * The argument supplies both the guid and the record passed to refresh, and the result is what
     * refresh returns.
     */
    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return refresh(accessRecord.getGuid(), accessRecord);
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        return delete(guid);
    }

    /**
     * Only the record's guid is used; its other fields play no part in the delete.
     */
    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return delete(accessRecord.getGuid());
    }

    /**
     * Deletes by filter rather than by guid and returns deleteAll's Long count.
     */
    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        return deleteAll(filter, params, values);
    }

    /**
     * Bulk create returns an Integer from createAll, not the keys that the single create returns.
     */
    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        return createAll(accessRecords);
    }


    @Override
    protected AccessRecordStub toStub(AccessRecord record)
    {
        return MarshalHelper.convertAccessRecordToStub(record);
    }

    /**
     * Wraps the stub in a new AccessRecordBean instead of returning the stub itself, so callers
     * receive a bean.
     */
    @Override
    protected AccessRecord toRecord(AccessRecordStub stub)
    {
        return new AccessRecordBean(stub);
    }

    @Override
    protected AccessRecordListStub toListStub(List<AccessRecord> records)
    {
        return MarshalHelper.convertAccessRecordListToStub(records);
    }

    /**
     * Reads the entries straight from the list stub; a null list stub throws NullPointerException
     * here, as it does in getForwardCursor.
     */
    @Override
    protected List<AccessRecordStub> getStubList(AccessRecordListStub listStub)
    {
        return listStub.getList();
    }

    @Override
    protected String getForwardCursor(AccessRecordListStub listStub)
    {
        return listStub.getForwardCursor();
    }

}
