/*
 * Declares the operations on AccessComment records, addressed by guid strings: reading one record,
 * one field, a batch or all records, filtered queries, a count, and create, update, delete and
 * bulk create. Every method throws BaseException. Paged reads take ordering, a Long offset and an
 * Integer count, with an extra overload that adds a StringCursor. Each read comes in two forms,
 * one returning full records and one returning only their keys. AccessRecordService,
 * ApiConsumerService and FiveTenService declare the same method set for their own record types.
 */
package com.vellevik.af.service;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.BaseException;
import com.vellevik.ws.core.StringCursor;

import java.util.List;

public interface AccessCommentService extends Service
{
    AccessComment getAccessComment(String guid) throws BaseException;
    /**
     * Returns one named field as a plain Object, so the caller must cast it to that field's type.
     */
    Object getAccessComment(String guid, String field) throws BaseException;
    List<AccessComment> getAccessComments(List<String> guids) throws BaseException;
    List<AccessComment> getAllAccessComments() throws BaseException;
    List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count) throws BaseException;
    List<AccessComment> getAllAccessComments(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAccessCommentKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * This short form takes no grouping, uniqueness, offset or count; the longer overloads below
     * add them in that order.
     */
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AccessComment> findAccessComments(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAccessCommentKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * accessRecord, extraInfo and reason are Strings, and the four ratings are adjacent Integers,
     * as are preComment and postComment. A swapped argument still compiles.
     */
    String createAccessComment(String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException;
    String createAccessComment(AccessComment accessComment) throws BaseException;
    /**
     * Returns a full AccessComment, where the create forms return only a String.
     */
    AccessComment constructAccessComment(AccessComment accessComment) throws BaseException;
    /**
     * Takes guid first, then the same fields in the same order as the field-wise create, so the
     * same risk of swapped adjacent arguments applies.
     */
    Boolean updateAccessComment(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime) throws BaseException;
    Boolean updateAccessComment(AccessComment accessComment) throws BaseException;
    AccessComment refreshAccessComment(AccessComment accessComment) throws BaseException;
    Boolean deleteAccessComment(String guid) throws BaseException;
    Boolean deleteAccessComment(AccessComment accessComment) throws BaseException;
    /**
     * A bulk delete by filter returns a Long, while the single deletes return a Boolean.
     */
    Long deleteAccessComments(String filter, String params, List<String> values) throws BaseException;
    /**
     * Returns an Integer, while the single create returns a String.
     */
    Integer createAccessComments(List<AccessComment> accessComments) throws BaseException;
}
