/*
 * Implements FiveTenServiceProxy by forwarding each call to the generic operations inherited from
 * BaseRemoteServiceProxy. The constructor binds those operations to the "fiveTens" collection and
 * the FiveTen stub classes. Shorter overloads pass null for the arguments they omit and forward to
 * the fullest form. Field-by-field create and update assemble a FiveTenStub through buildFiveTen
 * and then use the record overloads. Because a FiveTenStub is assignable to FiveTen, incoming
 * stubs serve as records directly, while outgoing records go through MarshalHelper.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.proxy.FiveTenServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.FiveTen;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.FiveTenListStub;
import com.vellevik.ws.stub.FiveTenStub;

import java.util.List;

/**
 * FiveTen service over HTTP: the fiveTens collection of the data service.
 */
public class RemoteFiveTenServiceProxy extends BaseRemoteServiceProxy<FiveTen, FiveTenStub, FiveTenListStub> implements FiveTenServiceProxy
{
    public RemoteFiveTenServiceProxy()
    {
        // The collection name plus the two stub classes are the whole configuration; typed
        // conversions are the protected overrides below.
        super("fiveTens", FiveTenStub.class, FiveTenListStub.class);
    }

    @Override
    public FiveTen getFiveTen(String guid) throws BaseException
    {
        return get(guid);
    }

    /**
     * Returns a single named field as Object, since one method covers every field.
     */
    @Override
    public Object getFiveTen(String guid, String field) throws BaseException
    {
        return getField(guid, field);
    }

    @Override
    public List<FiveTen> getFiveTens(List<String> guids) throws BaseException
    {
        return getList(guids);
    }

    /**
     * All four paging arguments are null, so getAll is asked with no ordering, offset, count or
     * cursor.
     */
    @Override
    public List<FiveTen> getAllFiveTens() throws BaseException
    {
        return getAllFiveTens(null, null, null, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTen> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAll(ordering, offset, count, forwardCursor);
    }

    /**
     * Forwards with a null cursor to the four-argument key listing.
     */
    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAllKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Example: findFiveTens(f, o, p, v) calls the nine-argument form as (f, o, p, v, null, null,
     * null, null, null).
     */
    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, null, null, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTen> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values, aggregate);
    }

    /**
     * Here count is a field of the record being built, not the paging count that the listing
     * methods take. The guid is null for a new record.
     */
    @Override
    public String createFiveTen(Integer count, String label) throws BaseException
    {
        return createFiveTen(buildFiveTen(null, count, label));
    }

    @Override
    public String createFiveTen(FiveTen fiveTen) throws BaseException
    {
        return create(fiveTen);
    }

    @Override
    public FiveTen constructFiveTen(FiveTen fiveTen) throws BaseException
    {
        return construct(fiveTen);
    }

    /**
     * Same stub as create, but carrying the caller's guid, which updateFiveTen(FiveTen) reads
     * back.
     */
    @Override
    public Boolean updateFiveTen(String guid, Integer count, String label) throws BaseException
    {
        return updateFiveTen(buildFiveTen(guid, count, label));
    }

    /**
     * A null record throws NullPointerException at getGuid before update is called.
     */
    @Override
    public Boolean updateFiveTen(FiveTen fiveTen) throws BaseException
    {
        return update(fiveTen.getGuid(), fiveTen);
    }

    @Override
    public FiveTen refreshFiveTen(FiveTen fiveTen) throws BaseException
    {
        return refresh(fiveTen.getGuid(), fiveTen);
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        return delete(guid);
    }

    /**
     * Only the guid of the passed record is used.
     */
    @Override
    public Boolean deleteFiveTen(FiveTen fiveTen) throws BaseException
    {
        return delete(fiveTen.getGuid());
    }

    /**
     * Filter-based delete; the Long result is deleteAll's count.
     */
    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        return deleteAll(filter, params, values);
    }

    @Override
    public Integer createFiveTens(List<FiveTen> fiveTens) throws BaseException
    {
        return createAll(fiveTens);
    }


    @Override
    protected FiveTenStub toStub(FiveTen record)
    {
        return MarshalHelper.convertFiveTenToStub(record);
    }

    /**
     * The stub already is a FiveTen, so it is returned as the record without copying.
     */
    @Override
    protected FiveTen toRecord(FiveTenStub stub)
    {
        return stub;
    }

    @Override
    protected FiveTenListStub toListStub(List<FiveTen> records)
    {
        return MarshalHelper.convertFiveTenListToStub(records);
    }

    /**
     * A null list stub throws NullPointerException in this reader and in getForwardCursor.
     */
    @Override
    protected List<FiveTenStub> getStubList(FiveTenListStub listStub)
    {
        return listStub.getList();
    }

    @Override
    protected String getForwardCursor(FiveTenListStub listStub)
    {
        return listStub.getForwardCursor();
    }

    // The record the field-by-field create and update send.
    private static FiveTenStub buildFiveTen(String guid, Integer count, String label)
    {
        // A new stub per call keeps separate create and update calls from sharing state.
        FiveTenStub stub = new FiveTenStub();
        stub.setGuid(guid);
        stub.setCount(count);
        stub.setLabel(label);
        return stub;
    }

}
