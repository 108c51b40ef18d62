/*
 * Wraps another AccessCommentService and forwards every call to it, adding FINER trace lines
 * around most calls while leaving arguments, results and exceptions untouched. The wrapped service
 * is fixed at construction, and subclasses can reach it through getDecoratedService. The short
 * overloads of the list, key and find methods fill the missing arguments with null and call the
 * longest overload on this object, so a subclass overriding the longest form also changes the
 * shorter ones. The field-by-field create and update methods pack their arguments into an
 * AccessCommentBean and go through the bean-taking overload.
 */
package com.vellevik.af.service.mock;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.service.AccessCommentService;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Being abstract, this class is used only through a concrete subclass, which supplies the wrapped
 * service through the constructor.
 */
public abstract class AccessCommentMockService implements AccessCommentService
{
    private static final Logger log = Logger.getLogger(AccessCommentMockService.class.getName());

    /**
     * Receives every forwarded call; it is assigned only in the constructor, so all calls on one
     * instance reach the same service.
     */
    private AccessCommentService decoratedService;

    /**
     * No null check: a null delegate is accepted here and shows up as a NullPointerException on
     * the first forwarded call.
     */
    public AccessCommentMockService(AccessCommentService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets subclasses call the wrapped service directly, skipping the trace logging this class
     * adds.
     */
    protected AccessCommentService getDecoratedService()
    {
        return decoratedService;
    }


    ///////////////////////////////////////////
    // AccessComment related methods
    ///////////////////////////////////////////

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        // Checking isLoggable first avoids building the concatenated message when FINER is off;
        // the constant END line needs no such guard.
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAccessComment(): guid = " + guid);
        }  
        AccessComment bean = decoratedService.getAccessComment(guid);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        // Forwarded with no trace logging; the returned Object is whatever the delegate yields for
        // that field name.
        return decoratedService.getAccessComment(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        // This entry line is written at FINE, one level above the FINER used for END, so it can
        // appear alone when only FINE is enabled.
        log.fine("getAccessComments()");
        List<AccessComment> accessComments = decoratedService.getAccessComments(guids);
        log.finer("END");
        return accessComments;
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        // Passes null for ordering, offset and count, and the three-argument form then adds a null
        // cursor, so the delegate sees all four as null.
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
        if(log.isLoggable(Level.FINER)) {
            // The cursor is joined in through string concatenation, so a null cursor logs as the
            // text null.
            log.finer("getAllAccessComments(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        }  
        List<AccessComment> accessComments = decoratedService.getAllAccessComments(ordering, offset, count, forwardCursor);
        log.finer("END");
        return accessComments;
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Goes through this object's four-argument overload rather than straight to the delegate,
        // so its logging and any subclass override still apply.
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllAccessCommentKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        }  
        List<String> keys = decoratedService.getAllAccessCommentKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findAccessComments(f, o, p, v) becomes the nine-argument call with grouping,
        // unique, offset, count and cursor all null.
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
        if(log.isLoggable(Level.FINER)) {
            // The values list is left out of this trace line; only filter, params and the scalar
            // arguments show up in the log.
            log.finer("AccessCommentMockService.findAccessComments(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }  
        List<AccessComment> accessComments = decoratedService.findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return accessComments;
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("AccessCommentMockService.findAccessCommentKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }  
        List<String> keys = decoratedService.findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            // The values list is not logged, and the count is reported only after the delegate
            // returns.
            log.finer("AccessCommentMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }  
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }  
        return count;
    }

    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Null goes in the first constructor slot, where updateAccessComment passes the guid, so
        // this bean starts without one; the guid returned comes from the delegate through the bean
        // overload.
        AccessCommentBean bean = new AccessCommentBean(null, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        return createAccessComment(bean);
    }

    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");
        // The delegate's guid is returned unchanged, null included.
        String guid = decoratedService.createAccessComment(accessComment);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }  
        return guid;
    }

    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");
        AccessComment bean = decoratedService.constructAccessComment(accessComment);
        log.finer("END");
        return bean;
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // Same packing as the create method, except the caller's guid fills the first slot so the
        // delegate can tell which comment to update.
        AccessCommentBean bean = new AccessCommentBean(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime);
        return updateAccessComment(bean);
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");
        // The Boolean result is passed back as the delegate returned it and appears in the END
        // line only when FINER is on.
        Boolean suc = decoratedService.updateAccessComment(accessComment);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }  
        return suc;
    }

    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");
        AccessComment bean = decoratedService.refreshAccessComment(accessComment);
        log.finer("END");
        return bean;
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // Unlike the bean-taking overload below, the END line here leaves out the result.
        Boolean suc = decoratedService.deleteAccessComment(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteAccessComment(accessComment);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }  
        return suc;
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // Forwarded with no trace logging; the Long returned is the delegate's count unchanged.
        return decoratedService.deleteAccessComments(filter, params, values);
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        log.finer("BEGIN");
        // Hands the whole list over in one call; the Integer returned is the delegate's count, not
        // a size computed here.
        Integer count = decoratedService.createAccessComments(accessComments);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }  
        return count;
    }


}
