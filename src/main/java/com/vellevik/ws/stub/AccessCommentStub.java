/*
 * Mutable JAXB and Serializable carrier for an AccessComment, marshalled through its fields as an
 * accessComment root element. The copy constructor turns any AccessComment implementation into
 * this class so it can be sent over the wire. The setters let an empty instance be filled field by
 * field from Java. toString joins every field as name = value pairs.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.AccessComment;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "accessComment")
@XmlAccessorType(XmlAccessType.FIELD)
public class AccessCommentStub implements AccessComment, Serializable
{
    /**
     * Java serialization compares this value; a stream written with a different value fails to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each field maps to an XML element of the same name because no annotations rename them; null
     * fields are omitted on marshalling.
     */
    private String guid;
    private String accessRecord;
    private String extraInfo;
    private Integer marker;
    private String reason;
    private Integer preUserRating;
    private Integer postUserRating;
    private Integer preSiteRating;
    private Integer postSiteRating;
    private String preComment;
    private String postComment;
    private Long exitTime;
    private Long createdTime;
    private Long modifiedTime;

    /**
     * Needed by JAXB, which instantiates the class and then writes the fields directly.
     */
    public AccessCommentStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public AccessCommentStub(AccessComment bean)
    {
        // Values are assigned by reference, but String, Integer and Long are immutable, so the
        // copy does not change when the source changes later.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.accessRecord = bean.getAccessRecord();
            this.extraInfo = bean.getExtraInfo();
            this.marker = bean.getMarker();
            this.reason = bean.getReason();
            this.preUserRating = bean.getPreUserRating();
            this.postUserRating = bean.getPostUserRating();
            this.preSiteRating = bean.getPreSiteRating();
            this.postSiteRating = bean.getPostSiteRating();
            this.preComment = bean.getPreComment();
            this.postComment = bean.getPostComment();
            this.exitTime = bean.getExitTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    /**
     * Getters implement AccessComment and return the field exactly as stored, including null.
     */
    @Override
    public String getGuid()
    {
        return guid;
    }
    /**
     * Setters are not part of AccessComment, and field-access JAXB does not call them, so only
     * Java code uses them.
     */
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    public String getAccessRecord()
    {
        return accessRecord;
    }
    public void setAccessRecord(String accessRecord)
    {
        this.accessRecord = accessRecord;
    }

    @Override
    public String getExtraInfo()
    {
        return extraInfo;
    }
    public void setExtraInfo(String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    @Override
    public Integer getMarker()
    {
        return marker;
    }
    public void setMarker(Integer marker)
    {
        this.marker = marker;
    }

    @Override
    public String getReason()
    {
        return reason;
    }
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    @Override
    public Integer getPreUserRating()
    {
        return preUserRating;
    }
    public void setPreUserRating(Integer preUserRating)
    {
        this.preUserRating = preUserRating;
    }

    @Override
    public Integer getPostUserRating()
    {
        return postUserRating;
    }
    public void setPostUserRating(Integer postUserRating)
    {
        this.postUserRating = postUserRating;
    }

    @Override
    public Integer getPreSiteRating()
    {
        return preSiteRating;
    }
    public void setPreSiteRating(Integer preSiteRating)
    {
        this.preSiteRating = preSiteRating;
    }

    @Override
    public Integer getPostSiteRating()
    {
        return postSiteRating;
    }
    public void setPostSiteRating(Integer postSiteRating)
    {
        this.postSiteRating = postSiteRating;
    }

    @Override
    public String getPreComment()
    {
        return preComment;
    }
    public void setPreComment(String preComment)
    {
        this.preComment = preComment;
    }

    @Override
    public String getPostComment()
    {
        return postComment;
    }
    public void setPostComment(String postComment)
    {
        this.postComment = postComment;
    }

    @Override
    public Long getExitTime()
    {
        return exitTime;
    }
    public void setExitTime(Long exitTime)
    {
        this.exitTime = exitTime;
    }

    @Override
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    /**
     * Concatenation prints null fields as the word null, and a semicolon follows every pair
     * including the last; an empty stub gives "guid = null;accessRecord = null;" and so on through
     * "modifiedTime = null;".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("guid = " + guid).append(";");
        sb.append("accessRecord = " + accessRecord).append(";");
        sb.append("extraInfo = " + extraInfo).append(";");
        sb.append("marker = " + marker).append(";");
        sb.append("reason = " + reason).append(";");
        sb.append("preUserRating = " + preUserRating).append(";");
        sb.append("postUserRating = " + postUserRating).append(";");
        sb.append("preSiteRating = " + preSiteRating).append(";");
        sb.append("postSiteRating = " + postSiteRating).append(";");
        sb.append("preComment = " + preComment).append(";");
        sb.append("postComment = " + postComment).append(";");
        sb.append("exitTime = " + exitTime).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        // The result has no spaces around the separators, so it is meant for logs, not for parsing
        // back.
        return sb.toString();
    }
}
