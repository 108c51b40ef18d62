package com.vellevik.af.service.proto;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.impl.AccessRecordServiceImpl;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Adds no behavior of its own. Every override passes its arguments unchanged to
 * AccessRecordServiceImpl, so results, null returns and BaseException all come from there. A
 * change made here affects only this service and leaves the parent as it is.
 */
public class AccessRecordProtoService extends AccessRecordServiceImpl implements AccessRecordService
{
    /**
     * The logger is named after this class, so its records can be told apart from the parent's.
     */
    private static final Logger log = Logger.getLogger(AccessRecordProtoService.class.getName());

    /**
     * The factory is fetched from ProxyFactoryManager on every call; this class keeps no copy of
     * it.
     */
    private static AbstractProxyFactory getProxyFactory()
    {
        return ProxyFactoryManager.getProxyFactory();
    }


    /**
     * This class has no state of its own, so all setup is left to the parent constructor.
     */
    public AccessRecordProtoService()
    {
        super();
    }


    // Returns a single instance corresponding to guid.
    @Override
    public AccessRecord getAccessRecord(String guid) throws BaseException
    {
        return super.getAccessRecord(guid);

    }

    // Returns only the selected field of the object corresponding to guid.
    @Override
    public Object getAccessRecord(String guid, String field) throws BaseException
    {
        return super.getAccessRecord(guid, field);

    }

    // Returns a list of accessRecords corresponding to a list of guids.
    @Override
    public List<AccessRecord> getAccessRecords(List<String> guids) throws BaseException
    {
        return super.getAccessRecords(guids);

    }


    // Returns all accessRecords without any filter.
    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        return super.getAllAccessRecords();

    }
    
    @Override
    // Returns all accessRecords without any filter, but with first-ordering, offset, count, and no forward cursor.
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count) throws BaseException
    {
        // This goes through this class's own four-argument overload, not through super. A change
        // made to that overload therefore also reaches callers of this one. The only difference
        // from that call is the null cursor.
        return getAllAccessRecords(ordering, offset, count, null);
    }

    @Override
    // Returns all accessRecords without any filter, but with first-ordering, offset, count, forwardCursor, if any.
    public List<AccessRecord> getAllAccessRecords(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Ordering, offset, count and cursor are forwarded without checks, so null or out-of-range
        // values are handled, or rejected, by the parent.
        return super.getAllAccessRecords(ordering, offset, count, forwardCursor);

    }


    // Returns all accessRecordKeys given the first-ordering specified above, if any.
    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Like the entity overload above, this goes through this class's four-argument key
        // overload with a null cursor. An override there covers both entry points.
        return getAllAccessRecordKeys(ordering, offset, count, null);
    }

    @Override
    // Returns all accessRecordKeys without any filter, but with first-ordering, offset, count, forwardCursor, if any.
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return super.getAllAccessRecordKeys(ordering, offset, count, forwardCursor);

    }


    // Finds accessRecords that match the given filtering conditions,
    // with optional first-ordering and with or without a range specified above, if any.
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // This goes through the nine-argument overload of this class with a null cursor. Filtering
        // changes made there apply to both signatures.
        return findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    // Finds accessRecords that match the given filtering conditions,
    // with optional first-ordering and with or without a range specified above, if any.
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, params and values are passed together and unvalidated. Any mismatch between
        // declared params and supplied values is left to the parent.
        return super.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

    }


    // Finds accessRecordKeys that match the given filtering conditions, ordering, etc..
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)  throws BaseException
    {
        // This goes through this class's nine-argument key overload with a null cursor, so one
        // override covers both signatures.
        return findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    // Finds accessRecordKeys that match the given filtering conditions, ordering, etc..
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return super.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

    }


    // Returns the count that matches the given filtering conditions passed as parameters, if any.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // No ordering, offset or count is involved, so the count reflects the whole filtered set
        // as the parent computes it.
        return super.getCount(filter, params, values, aggregate);

    }


    // Creates a new accessRecord.
    @Override
    public String createAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return super.createAccessRecord(accessRecord);

    }

    // Constructs a new accessRecord.
    @Override
    public AccessRecord constructAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return super.constructAccessRecord(accessRecord);

    }


    // Updates an existing accessRecord.
    @Override
    public Boolean updateAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return super.updateAccessRecord(accessRecord);

    }

    // Refreshes a single instance corresponding to the resource object.
    @Override
    public AccessRecord refreshAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return super.refreshAccessRecord(accessRecord);

    }


    // Deletes the instance corresponding to guid.
    @Override
    public Boolean deleteAccessRecord(String guid) throws BaseException
    {
        return super.deleteAccessRecord(guid);

    }

    // Deletes the given instance.
    @Override
    public Boolean deleteAccessRecord(AccessRecord accessRecord) throws BaseException
    {
        return super.deleteAccessRecord(accessRecord);

    }
    

    // Batch methods.

    // Creates multiple accessRecords at once (without returning guids).
    @Override
    public Integer createAccessRecords(List<AccessRecord> accessRecords) throws BaseException
    {
        return super.createAccessRecords(accessRecords);

    }

}
