// Stand-in for the IngressDB data service, a separate server the app calls and that cannot be had here.
// The work shared by the in-process data services of local mode, over the shared DataStore.
package standin;

import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * One collection of the DataStore as a service: K is the record interface, S its stub. A guid that
 * is not there reads as null; a null record, or a bad filter, ordering or field, is a BaseException.
 */
abstract class BaseDataService<K, S extends K>
{
    private static final Logger log = Logger.getLogger(BaseDataService.class.getName());

    private final DataStore store = DataStore.getInstance();
    private final String collection;
    private final String kind;

    protected BaseDataService(String collection, String kind)
    {
        this.collection = collection;
        this.kind = kind;
    }

    protected abstract S toStub(K record);

    protected K get(String guid)
    {
        return store.get(collection, guid);
    }

    protected Object getField(String guid, String field) throws BaseException
    {
        K rec = get(guid);
        try {
            return (rec == null) ? null : DataStore.readField(rec, field);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    // Missing records are left out.
    protected List<K> getList(List<String> guids)
    {
        List<K> list = new ArrayList<K>();
        if(guids != null) {
            for(String guid : guids) {
                K rec = get(guid);
                if(rec != null) {
                    list.add(rec);
                }
            }
        }
        return list;
    }

    protected List<K> find(String filter, String ordering, String params, List<String> values, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        try {
            return store.find(collection, filter, ordering, params, values, offset, count, forwardCursor);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    protected List<String> findKeys(String filter, String ordering, String params, List<String> values, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        try {
            return store.findKeys(collection, filter, ordering, params, values, offset, count, forwardCursor);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    protected Long count(String filter, String params, List<String> values) throws BaseException
    {
        try {
            return store.count(collection, filter, params, values);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    protected K construct(K record) throws BaseException
    {
        checkNotNull(record);
        S rec = store.create(collection, toStub(record));
        log.fine("Created " + kind + " " + DataStore.readField(rec, "guid"));
        return rec;
    }

    // Replaces the record under its own guid; null when there is no record under it.
    protected K refresh(K record) throws BaseException
    {
        checkNotNull(record);
        S stub = toStub(record);
        return store.update(collection, (String) DataStore.readField(stub, "guid"), stub);
    }

    protected Boolean delete(String guid)
    {
        return store.delete(collection, guid);
    }

    protected Long deleteAll(String filter, String params, List<String> values) throws BaseException
    {
        try {
            return store.delete(collection, filter, params, values);
        } catch(IllegalArgumentException e) {
            throw new BaseException(e.getMessage(), e);
        }
    }

    protected Integer createAll(List<K> records) throws BaseException
    {
        if(records == null) {
            throw new BaseException(collection + " is null.");
        }
        List<S> stubs = new ArrayList<S>();
        for(K record : records) {
            checkNotNull(record);
            stubs.add(toStub(record));
        }
        return store.createAll(collection, stubs);
    }

    protected void checkNotNull(K record) throws BaseException
    {
        if(record == null) {
            throw new BaseException(kind + " is null.");
        }
    }
}
