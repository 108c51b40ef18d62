/*
 * Read-only view of a comment record whose getters all return boxed or String values, so any of
 * them may be null; AccessCommentStub implements it and copies from it.
 */
package com.vellevik.ws;

public interface AccessComment
{
    String getGuid();
    String getAccessRecord();
    String getExtraInfo();
    Integer getMarker();
    String getReason();
    Integer getPreUserRating();
    Integer getPostUserRating();
    Integer getPreSiteRating();
    Integer getPostSiteRating();
    String getPreComment();
    String getPostComment();
    Long getExitTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
