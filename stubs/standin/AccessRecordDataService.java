// Stand-in for the IngressDB data service, a separate server the app calls and that cannot be had here.
// The in-process AccessRecord service that local mode's proxy calls, over the shared DataStore.
package standin;

import com.vellevik.af.service.AccessRecordService;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessRecordStub;

import java.util.List;

public class AccessRecordDataService extends BaseDataService<AccessRecord, AccessRecordStub> implements AccessRecordService
{
    public AccessRecordDataService()
    {
        super("accessRecords", "accessRecord");
    }

    @Override
    protected AccessRecordStub toStub(AccessRecord accessRecord)
    {
        return new AccessRecordStub(accessRecord);
    }

    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        return get(guid);
    }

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

    @Override
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAccessRecords(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAccessRecordKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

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

    // grouping and unique are ignored.
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, offset, count, forwardCursor);
    }

    // aggregate is ignored.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values);
    }

    @Override
    public String createAccessRecord(String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        return createAccessRecord(toStub(null, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime));
    }

    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return constructAccessRecord(accessRecord).getGuid();
    }

    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return construct(accessRecord);
    }

    @Override
    public Boolean updateAccessRecord(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime) throws BaseException
    {
        return updateAccessRecord(toStub(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime));
    }

    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return refreshAccessRecord(accessRecord) != null;
    }

    // Null when there is no record under the guid.
    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return refresh(accessRecord);
    }

    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        checkNotNull(accessRecord);
        return deleteAccessRecord(accessRecord.getGuid());
    }

    @Override
    public Long deleteAccessRecords(String filter, String params, List<String> values) throws BaseException
    {
        return deleteAll(filter, params, values);
    }

    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        return createAll(accessRecords);
    }

    private static AccessRecordStub toStub(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStruct referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime)
    {
        AccessRecordStub stub = new AccessRecordStub();
        stub.setGuid(guid);
        stub.setAppId(appId);
        stub.setTargetType(targetType);
        stub.setTargetAction(targetAction);
        stub.setTargetGuid(targetGuid);
        stub.setAttributes(attributes);
        stub.setHostname(hostname);
        stub.setRequestUrl(requestUrl);
        stub.setQueryString(queryString);
        stub.setCustomField1(customField1);
        stub.setCustomField2(customField2);
        stub.setCustomField3(customField3);
        stub.setCustomField4(customField4);
        stub.setCustomField5(customField5);
        stub.setPrivacyType(privacyType);
        stub.setIncognito(incognito);
        stub.setMarkedUnread(markedUnread);
        stub.setVisitor(visitor);
        stub.setUserAgent(userAgent);
        stub.setIpAddress(ipAddress);
        stub.setReferer(referer);
        stub.setCountry(country);
        stub.setReferrerInfo(referrerInfo);
        stub.setExtras(extras);
        stub.setFirstAccessTime(firstAccessTime);
        stub.setLastAccessTime(lastAccessTime);
        return stub;
    }
}
