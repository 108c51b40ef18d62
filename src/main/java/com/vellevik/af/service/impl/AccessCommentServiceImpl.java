/*
 * Passes AccessComment operations through to the proxy: lookup by guid, listing, filtered search,
 * counting, create, update, refresh and delete. Each shorter list or search overload fills its
 * missing trailing arguments with null and calls the next wider overload, so each chain ends in
 * one proxy call. The create and update methods that take separate fields pack them into an
 * AccessCommentBean and then go through the overloads that take an object. No state is kept
 * between calls, and any BaseException from the proxy reaches the caller unchanged.
 */
package com.vellevik.af.service.impl;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

/**
 * Hands every call to the AccessComment proxy of the factory that ProxyFactoryManager picks by the
 * proxytype setting. The factory is looked up on each call, so a changed setting takes effect at
 * once.
 */
public class AccessCommentServiceImpl implements AccessCommentService
{
    private static final Logger log = Logger.getLogger(AccessCommentServiceImpl.class.getName());

    /**
     * Every delegating method goes through this helper rather than keeping the factory in a field,
     * so how the factory is obtained can be changed here alone.
     */
    private static AbstractProxyFactory getProxyFactory()
    {
        return ProxyFactoryManager.getProxyFactory();
    }


    /**
     * The class has no instance fields, so each method depends only on its arguments and on the
     * factory current at call time.
     */
    public AccessCommentServiceImpl()
    {
    }


    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().getAccessComment(guid);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        // The proxy's result comes back typed only as Object, so any cast is left to the caller.
        return getProxyFactory().getAccessCommentServiceProxy().getAccessComment(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().getAccessComments(guids);
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        // Starts a two-step chain: three nulls go to the ordering/offset/count overload, which
        // adds a null cursor, so the proxy receives (null, null, null, null).
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the only listing overload that reaches the proxy, so a change here also changes
        // what the shorter overloads do.
        return getProxyFactory().getAccessCommentServiceProxy().getAllAccessComments(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the next overload adds a null
        // cursor, so the proxy sees the four given arguments followed by five nulls.
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the full-object search chain and the only search method here that calls the
        // proxy.
        return getProxyFactory().getAccessCommentServiceProxy().findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The aggregate string goes to the proxy untouched, and the Long it returns is passed back
        // with no check or default.
        return getProxyFactory().getAccessCommentServiceProxy().getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // The first bean argument is the guid, null here because the record is not yet created.
        // The other arguments are positional and several share a type (four Integer ratings, many
        // Strings), so swapping two would still compile; keep them in the bean constructor's
        // order.
        AccessCommentBean bean = new AccessCommentBean(null, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        // Compiles to the AccessComment overload, so creating from fields and creating from an
        // object end in the same proxy call.
        return createAccessComment(bean);
    }

    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().createAccessComment(accessComment);
    }

    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().constructAccessComment(accessComment);
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Built exactly as in creation, except that the caller's guid takes the first slot instead
        // of null.
        AccessCommentBean bean = new AccessCommentBean(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        return updateAccessComment(bean);
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().updateAccessComment(accessComment);
    }

    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().refreshAccessComment(accessComment);
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        // Deleting by guid and deleting by object each call their own proxy method; neither goes
        // through the other.
        return getProxyFactory().getAccessCommentServiceProxy().deleteAccessComment(guid);
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().deleteAccessComment(accessComment);
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        return getProxyFactory().getAccessCommentServiceProxy().deleteAccessComments(filter, params, values);
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        // The whole list goes to the proxy in one call, and its Integer result is returned
        // unchanged.
        return getProxyFactory().getAccessCommentServiceProxy().createAccessComments(accessComments);
    }

}
