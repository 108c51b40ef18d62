/*
 * Base decorator for the access-comment service proxy: each operation reaches the wrapped proxy
 * supplied at construction unless a subclass overrides it. A subclass can then change only the
 * calls it cares about. Shorter overloads of the listing and search methods fill the omitted
 * arguments with null and call the next longer overload on this object, so only the full overload
 * talks to the wrapped proxy. Deleting by object reduces to deleting by its guid through this
 * class's own method, so one override of the guid form covers both.
 */
package com.vellevik.af.proxy.mock;

import com.vellevik.af.proxy.AccessCommentServiceProxy;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

// Simply delegates the call to the decorated proxy.
public abstract class MockAccessCommentServiceProxy implements AccessCommentServiceProxy
{
    private static final Logger log = Logger.getLogger(MockAccessCommentServiceProxy.class.getName());
    
    /**
     * Set only by the constructor. If it is null, every path that reaches it throws
     * NullPointerException on the first forwarded call.
     */
    private AccessCommentServiceProxy decoratedProxy = null;
    public MockAccessCommentServiceProxy(AccessCommentServiceProxy decoratedProxy)
    {
        this.decoratedProxy = decoratedProxy;
    }
    /**
     * Lets a subclass call the wrapped proxy directly, skipping any overrides of this class's
     * forwarding methods.
     */
    protected AccessCommentServiceProxy getDecoratedServiceProxy()
    {
        return decoratedProxy;
    }


    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        // Results and BaseException from the wrapped proxy pass through unchanged; no caching or
        // translation happens here.
        return decoratedProxy.getAccessComment(guid);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        return decoratedProxy.getAccessComment(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        return decoratedProxy.getAccessComments(guids);
    }

    /**
     * Equivalent to calling the four-argument overload with ordering, offset, count and cursor all
     * null. How those nulls are read is up to the wrapped proxy.
     */
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        return getAllAccessComments(null, null, null);
    }

    /**
     * Calls the overridable four-argument overload rather than the wrapped proxy, so a subclass
     * override of that overload also sees calls made here.
     */
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.getAllAccessComments(ordering, offset, count, forwardCursor);
    }

    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Chains through the eight-argument overload, which adds a null cursor. A call here therefore
     * reaches the wrapped proxy as the nine-argument form with grouping, unique, offset, count and
     * cursor all null.
     */
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Only the cursor is filled in, as null, before dispatching to the overridable nine-argument
     * form.
     */
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedProxy.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        // Arguments go through untouched, including the aggregate name. Any validation of filter,
        // params or values happens in the wrapped proxy.
        return decoratedProxy.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // The eleven field values are forwarded in the same order they arrive. The returned string
        // is whatever the wrapped proxy produces for the new record.
        return decoratedProxy.createAccessComment(accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        return decoratedProxy.createAccessComment(accessComment);
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        return decoratedProxy.updateAccessComment(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        return decoratedProxy.updateAccessComment(accessComment);
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        return decoratedProxy.deleteAccessComment(guid);
    }

    /**
     * Only the guid is taken from the object; its other fields play no part in the delete. A null
     * argument throws NullPointerException before the wrapped proxy is contacted.
     */
    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        String guid = accessComment.getGuid();
        // Dispatches through this object rather than the wrapped proxy, so a subclass that
        // overrides the guid form changes both delete paths at once.
        return deleteAccessComment(guid);
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedProxy.deleteAccessComments(filter, params, values);
    }

}
