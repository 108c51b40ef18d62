package com.vellevik.app.service;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.AccessRecordService;
import com.vellevik.af.service.impl.AccessRecordServiceImpl;
import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.BaseException;

import java.util.List;
import java.util.logging.Logger;

/**
 * Adds no behavior of its own. Each override hands its arguments unchanged to
 * AccessRecordServiceImpl. The cursor-taking overloads are not overridden here, so they behave
 * exactly as the parent's.
 */
public class AccessRecordAppService extends AccessRecordServiceImpl implements AccessRecordService
{
    /**
     * The logger is named after this class, so its records can be told apart from the parent's.
     */
    private static final Logger log = Logger.getLogger(AccessRecordAppService.class.getName());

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
    public AccessRecordAppService()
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


    // Returns all accessRecords without any filtering conditions and orderings.
    @Override
    public List<AccessRecord> getAllAccessRecords() throws BaseException
    {
        return super.getAllAccessRecords();
    }
    
    // Returns all accessRecordKeys with first-ordering, offset, count, if any.
    @Override
    public List<String> getAllAccessRecordKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // This calls the parent's three-argument overload directly, not a cursor overload of this
        // class. An override added for the cursor variant here would therefore not reach this
        // path.
        return super.getAllAccessRecordKeys(ordering, offset, count);
    }


    // Finds accessRecords that match the given filtering conditions,
    // with optional first-ordering and with or without a range specified above, if any.
    @Override
    public List<AccessRecord> findAccessRecords(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // This calls the parent's eight-argument overload directly. Filter, params and values are
        // forwarded unvalidated.
        return super.findAccessRecords(filter, ordering, params, values, grouping, unique, offset, count);
    }


    // Finds accessRecordKeys that match the given filtering conditions, ordering, etc..
    @Override
    public List<String> findAccessRecordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)  throws BaseException
    {
        // This calls the parent's eight-argument key overload directly, bypassing any cursor
        // overload of this class.
        return super.findAccessRecordKeys(filter, ordering, params, values, grouping, unique, offset, count);
    }


    // Returns the count that matches the given filtering conditions passed as parameters, if any.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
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
