/*
 * Satisfies the AccessCommentService contract without any storage: every read, query, count and
 * write yields null, so callers get no comments, keys, counts or success flags. Shorter overloads
 * fill the missing arguments with null and forward to the longest variant of the same operation,
 * and only that variant logs. FINER messages that join arguments into strings are guarded by
 * isLoggable, so that string-building is skipped when the level is off. The only field is the
 * static logger, so instances share no mutable state.
 */
package com.vellevik.af.service.dummy;

import com.vellevik.af.service.AccessCommentService;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// No-op implementation: every method only logs and returns null.
public class AccessCommentDummyService implements AccessCommentService
{
    private static final Logger log = Logger.getLogger(AccessCommentDummyService.class.getName());

    /**
     * Nothing to initialize; any number of instances behave the same.
     */
    public AccessCommentDummyService()
    {
    }

    
    /**
     * Returns null for any guid, including a null or unknown one; the guid shows up in the log
     * only when FINER is enabled.
     */
    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAccessComment(): guid = " + guid);
        
        return null;
    }

    /**
     * The field name is logged but never used, so every field lookup yields null.
     */
    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAccessComment(): guid = " + guid + "; field = " + field);

        return null;
    }

    /**
     * Logs at FINE without reading the list, so a null or empty list is accepted and still yields
     * null.
     */
    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        log.fine("getAccessComments()");

        return null;
    }

    
    /**
     * Passes null ordering, offset and count; the chain ends in the four-argument overload, which
     * logs and returns null.
     */
    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        return getAllAccessComments(null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    /**
     * Terminal listing overload: each paging argument, nulls included, is logged, and the result
     * is null rather than an empty list, so callers must check before iterating.
     */
    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessComments(): ordering = " + ordering + "; offset = " + offset + "; count = " + count  + "; forwardCursor = " + forwardCursor);

        return null;
    }

    /**
     * Adds a null forward cursor and delegates to the overload below.
     */
    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAccessCommentKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count  + "; forwardCursor = " + forwardCursor);

        return null;
    }

    
    /**
     * Fills grouping, unique, offset and count with null, then goes through the eight-argument
     * overload to the nine-argument one.
     */
    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The log message omits the values list; the result is null whatever the filter matches.
     */
    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessCommentDummyService.findAccessComments(): filter=" + filter + "; ordering=" + ordering + "; params=" + params  + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        return null;
    }

    /**
     * Adds a null cursor and delegates.
     */
    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns null keys for every filter, as the entity variant does.
     */
    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessCommentDummyService.findAccessCommentKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params  + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        return null;
    }

    /**
     * The count is null, not 0, so unboxing it into a long throws NullPointerException.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AccessCommentDummyService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        
        return null;
    }

    
    /**
     * None of the field arguments are read or logged, and no key is produced; the returned guid is
     * null.
     */
    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        log.finer("createAccessComment()");

        return null;
    }

    /**
     * The passed comment is neither read nor modified.
     */
    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("createAccessComment()");

        return null;
    }

    /**
     * Returns null instead of a constructed object, so callers cannot chain on the result.
     */
    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("constructAccessComment()");

        return null;
    }


    /**
     * The Boolean result is null, neither true nor false; unboxing it to boolean throws
     * NullPointerException.
     */
    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        log.finer("updateAccessComment()");

        return null;
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("updateAccessComment()");
        
        return null;
    }

    /**
     * Returns null rather than the input, so a caller replacing its reference with the result
     * loses the object.
     */
    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("refreshAccessComment()");
        
        return null;
    }


    /**
     * Reports null for any guid instead of a true or false deletion outcome.
     */
    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("deleteAccessComment(): guid = " + guid);

        return null;
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        log.finer("deleteAccessComment()");

        return null;
    }

    /**
     * Logs the filter, params and values; the number of deleted entries comes back as null.
     */
    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("deleteAccessComment(): filter = " + filter + "; params = " + params + "; values = " + values);

        return null;
    }

    /**
     * The batch list is not read, so a null list is accepted; the created count is null.
     */
    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        log.finer("createAccessComments()");

        return null;
    }

    
}
