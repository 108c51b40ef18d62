/*
 * Implements AccessCommentServiceProxy on top of BaseRemoteServiceProxy, fixed to the
 * accessComments collection and its two stub types. The shorter overloads pass null for the
 * omitted arguments. addParam leaves those nulls out of the query, so they behave like the longest
 * overload with no grouping, uniqueness, paging or cursor. The field-by-field create and update
 * build an AccessCommentBean and reuse the record overloads. The converters at the end are the
 * hooks the base class calls to move between records and XML stubs.
 */
package com.vellevik.af.proxy.remote;

import com.vellevik.af.bean.AccessCommentBean;
import com.vellevik.af.proxy.AccessCommentServiceProxy;
import com.vellevik.af.util.MarshalHelper;
import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;
import com.vellevik.ws.stub.AccessCommentListStub;
import com.vellevik.ws.stub.AccessCommentStub;

import java.util.List;

/**
 * AccessComment service over HTTP: the accessComments collection of the data service.
 */
public class RemoteAccessCommentServiceProxy extends BaseRemoteServiceProxy<AccessComment, AccessCommentStub, AccessCommentListStub> implements AccessCommentServiceProxy
{
    public RemoteAccessCommentServiceProxy()
    {
        // The name becomes the path segment after the base URL in every request.
        super("accessComments", AccessCommentStub.class, AccessCommentListStub.class);
    }

    @Override
    public AccessComment getAccessComment(String guid) throws BaseException
    {
        // A missing comment gives null rather than an exception; a null or empty guid still throws
        // BaseException.
        return get(guid);
    }

    @Override
    public Object getAccessComment(String guid, String field) throws BaseException
    {
        // The value comes back as the plain-text String, whatever the field's own type.
        return getField(guid, field);
    }

    @Override
    public List<AccessComment> getAccessComments(List<String> guids) throws BaseException
    {
        // One request per guid; the result keeps the guid order, with null where a comment is
        // missing.
        return getList(guids);
    }

    @Override
    public List<AccessComment> getAllAccessComments() throws BaseException
    {
        // All arguments null, so this sends GET <base>accessComments/all with no query string.
        return getAllAccessComments(null, null, null, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessComments(ordering, offset, count, null);
    }

    @Override
    public List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The cursor, when given, is updated with the server's forward cursor after the call.
        return getAll(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAccessCommentKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return getAllKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Shortest find: grouping, unique, offset, count and cursor are all null and so are not
        // sent.
        return findAccessComments(filter, ordering, params, values, null, null, null, null, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessComments(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Sends to the bare collection URL with the find query.
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAccessCommentKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns guids only, read from the server's key list.
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // No paging is sent for counts.
        return count(filter, params, values, aggregate);
    }

    @Override
    public String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // The guid is null, leaving generation to the data service; the bean is turned into XML by
        // toStub.
        return createAccessComment(new AccessCommentBean(null, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime));
    }

    @Override
    public String createAccessComment(AccessComment accessComment) throws BaseException
    {
        return create(accessComment);
    }

    @Override
    public AccessComment constructAccessComment(AccessComment accessComment) throws BaseException
    {
        return construct(accessComment);
    }

    @Override
    public Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException
    {
        // The guid both addresses the PUT and is carried in the body.
        return updateAccessComment(new AccessCommentBean(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime));
    }

    @Override
    public Boolean updateAccessComment(AccessComment accessComment) throws BaseException
    {
        // The record's own guid is used; a null or empty guid throws BaseException before any
        // request.
        return update(accessComment.getGuid(), accessComment);
    }

    @Override
    public AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException
    {
        // Returns a new record built from the stored stub, not the argument; null when the guid is
        // not found.
        return refresh(accessComment.getGuid(), accessComment);
    }

    @Override
    public Boolean deleteAccessComment(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteAccessComment(AccessComment accessComment) throws BaseException
    {
        // Only the guid of the argument is used; its other fields are not sent.
        return delete(accessComment.getGuid());
    }

    @Override
    public Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException
    {
        // Filter arguments only; with all of them null the DELETE goes to the bare collection URL.
        return deleteAll(filter, params, values);
    }

    @Override
    public Integer createAccessComments(List<AccessComment> accessComments) throws BaseException
    {
        // The whole list goes in one bulk POST, and the result is the server's count.
        return createAll(accessComments);
    }


    @Override
    protected AccessCommentStub toStub(AccessComment record)
    {
        // Builds the XML stub used as the request body.
        return MarshalHelper.convertAccessCommentToStub(record);
    }

    @Override
    protected AccessComment toRecord(AccessCommentStub stub)
    {
        // Each stub read from a reply becomes a new AccessCommentBean.
        return new AccessCommentBean(stub);
    }

    @Override
    protected AccessCommentListStub toListStub(List<AccessComment> records)
    {
        return MarshalHelper.convertAccessCommentListToStub(records);
    }

    @Override
    protected List<AccessCommentStub> getStubList(AccessCommentListStub listStub)
    {
        // May be null for an empty reply; readRecords then returns an empty list.
        return listStub.getList();
    }

    @Override
    protected String getForwardCursor(AccessCommentListStub listStub)
    {
        // readRecords copies this into the caller's StringCursor.
        return listStub.getForwardCursor();
    }

}
