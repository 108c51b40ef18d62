package com.vellevik.app.service;

import com.vellevik.af.proxy.AbstractProxyFactory;
import com.vellevik.af.proxy.manager.ProxyFactoryManager;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.af.service.impl.AccessCommentServiceImpl;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;

import java.util.List;
import java.util.logging.Logger;

/**
 * Adds no behavior of its own. Each override hands its arguments unchanged to
 * AccessCommentServiceImpl. The cursor-taking overloads are not overridden here, so they behave
 * exactly as the parent's.
 */
public class AccessCommentAppService extends AccessCommentServiceImpl implements AccessCommentService
{
    /**
     * The logger is named after this class, so its records can be told apart from the parent's.
     */
    private static final Logger log = Logger.getLogger(AccessCommentAppService.class.getName());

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
    public AccessCommentAppService()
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


    // Returns all accessComments without any filtering conditions and orderings.
    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        return super.getAllAccessComments();
    }
    
    // Returns all accessCommentKeys with first-ordering, offset, count, if any.
    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // This calls the parent's three-argument overload directly, not a cursor overload of this
        // class. An override added for the cursor variant here would therefore not reach this
        // path.
        return super.getAllAccessCommentKeys(ordering, offset, count);
    }


    // Finds accessComments that match the given filtering conditions,
    // with optional first-ordering and with or without a range specified above, if any.
    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // This calls the parent's eight-argument overload directly. Filter, params and values are
        // forwarded unvalidated.
        return super.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count);
    }


    // Finds accessCommentKeys that match the given filtering conditions, ordering, etc..
    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)  throws BaseException
    {
        // This calls the parent's eight-argument key overload directly, bypassing any cursor
        // overload of this class.
        return super.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count);
    }


    // Returns the count that matches the given filtering conditions passed as parameters, if any.
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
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
        return super.createAccessComments(accessComments);
    }

}
