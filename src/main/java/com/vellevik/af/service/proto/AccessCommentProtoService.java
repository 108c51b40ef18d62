package com.vellevik.af.service.proto;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.impl.AccessCommentServiceImpl;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Adds no behavior of its own. Every override passes its arguments unchanged to
 * AccessCommentServiceImpl, so results, null returns and BaseException all come from there. A
 * change made here affects only this service and leaves the parent as it is.
 */
public class AccessCommentProtoService extends AccessCommentServiceImpl implements AccessCommentService
{
    /**
     * The logger is named after this class, so its records can be told apart from the parent's.
     */
    private static final Logger log = Logger.getLogger(AccessCommentProtoService.class.getName());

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
    public AccessCommentProtoService()
    {
        super();
    }


    // Returns a single instance corresponding to guid.
    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        return super.getAccessComment(guid);

    }

    // Returns only the selected field of the object corresponding to guid.
    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        return super.getAccessComment(guid, field);

    }

    // Returns a list of accessComments corresponding to a list of guids.
    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        return super.getAccessComments(guids);

    }


    // Returns all accessComments without any filter.
    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        return super.getAllAccessComments();

    }
    
    @Override
    // Returns all accessComments without any filter, but with first-ordering, offset, count, and no forward cursor.
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        // This goes through this class's own four-argument overload, not through super. A change
        // made to that overload therefore also reaches callers of this one. The only difference
        // from that call is the null cursor.
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    // Returns all accessComments without any filter, but with first-ordering, offset, count, forwardCursor, if any.
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Ordering, offset, count and cursor are forwarded without checks, so null or out-of-range
        // values are handled, or rejected, by the parent.
        return super.getAllAccessComments(ordering, offset, count, forwardCursor);

    }


    // Returns all accessCommentKeys given the first-ordering specified above, if any.
    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Like the entity overload above, this goes through this class's four-argument key
        // overload with a null cursor. An override there covers both entry points.
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    // Returns all accessCommentKeys without any filter, but with first-ordering, offset, count, forwardCursor, if any.
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A null ordering, offset, count or cursor reaches the parent exactly as given.
        return super.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);

    }


    // Finds accessComments that match the given filtering conditions,
    // with optional first-ordering and with or without a range specified above, if any.
    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // This goes through the nine-argument overload of this class with a null cursor. Filtering
        // changes made there apply to both signatures.
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    // Finds accessComments that match the given filtering conditions,
    // with optional first-ordering and with or without a range specified above, if any.
    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, params and values are passed together and unvalidated. Any mismatch between
        // declared params and supplied values is left to the parent.
        return super.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

    }


    // Finds accessCommentKeys that match the given filtering conditions, ordering, etc..
    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)  throws BaseException
    {
        // This goes through this class's nine-argument key overload with a null cursor, so one
        // override covers both signatures.
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    // Finds accessCommentKeys that match the given filtering conditions, ordering, etc..
    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return super.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

    }


    // Returns the count that matches the given filtering conditions passed as parameters, if any.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // No ordering, offset or count is involved, so the count reflects the whole filtered set
        // as the parent computes it.
        return super.getCount(filter, params, values, aggregate);

    }


    // Creates a new accessComment.
    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        return super.createAccessComment(accessComment);

    }

    // Constructs a new accessComment.
    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        return super.constructAccessComment(accessComment);

    }


    // Updates an existing accessComment.
    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        return super.updateAccessComment(accessComment);

    }

    // Refreshes a single instance corresponding to the resource object.
    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        return super.refreshAccessComment(accessComment);

    }


    // Deletes the instance corresponding to guid.
    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        return super.deleteAccessComment(guid);

    }

    // Deletes the given instance.
    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        return super.deleteAccessComment(accessComment);

    }
    

    // Batch methods.

    // Creates multiple accessComments at once (without returning guids).
    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        // The Integer result comes straight from the parent; this class does not count or check
        // the list.
        return super.createAccessComments(accessComments);

    }

}
