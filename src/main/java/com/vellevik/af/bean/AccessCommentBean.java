/*
 * Holds one access comment record (ids, marker, reason, user and site ratings before and after,
 * comments before and after, and three time values) in one of two modes. Either it wraps an
 * AccessCommentStub, or it stands alone with its own fields. Every accessor, toString, hashCode
 * and equals first calls getStub(). When a stub is present, the call goes to the stub and the
 * bean's own fields are neither read nor written. Otherwise the own fields are used. The
 * constructor used sets the mode, and only the protected setStub can change it later.
 */
package com.vellevik.af.bean;

import com.vellevik.ws.AccessComment;
import com.vellevik.ws.stub.AccessCommentStub;

import java.io.Serializable;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementing AccessComment lets a bean in either mode be used wherever the interface is
 * expected, including as the argument to the wrapping constructor of another bean. Serialization
 * covers the stub field as well as the own fields, because the stub field is not transient.
 */
public class AccessCommentBean implements AccessComment, Serializable
{
    /**
     * The value stays fixed, so serialized beans can be read back after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The constructor logs at INFO when it copies values or receives null. Each accessor in
     * standalone mode logs one FINER record per call, which shows up only when the logger level
     * allows FINER.
     */
    private static final Logger log = Logger.getLogger(AccessCommentBean.class.getName());

    // [1] With an embedded object.
    private AccessCommentStub stub = null;

    // [2] Can be used as a standalone object.
    private String guid;
    /**
     * The own fields matter only while the stub is null. All of them are boxed and nullable, null
     * means "not set", and nothing here applies defaults or range checks.
     */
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
    /**
     * The three time values are stored exactly as given. Nothing in this class fills createdTime
     * or modifiedTime on its own.
     */
    private Long exitTime;
    private Long createdTime;
    private Long modifiedTime;


    /**
     * Runs through the constructor chain down to the full constructor, giving a standalone bean
     * whose fields are all null.
     */
    public AccessCommentBean()
    {
        this((String) null);
    }
    /**
     * Sets only guid. The other thirteen fields are passed as null to the full constructor.
     */
    public AccessCommentBean(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Takes twelve values and leaves createdTime and modifiedTime null.
     */
    public AccessCommentBean(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime)
    {
        this(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime, null, null);
    }
    /**
     * Assigns the fields directly and never touches the stub. A bean built by any of these four
     * constructors is therefore standalone until setStub is called.
     */
    public AccessCommentBean(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime, Long createdTime, Long modifiedTime)
    {
        this.guid = guid;
        this.accessRecord = accessRecord;
        this.extraInfo = extraInfo;
        this.marker = marker;
        this.reason = reason;
        this.preUserRating = preUserRating;
        this.postUserRating = postUserRating;
        this.preSiteRating = preSiteRating;
        this.postSiteRating = postSiteRating;
        this.preComment = preComment;
        this.postComment = postComment;
        this.exitTime = exitTime;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    // This bean can be treated as a wrapper/delegator bean for an "embedded" stub object.
    public AccessCommentBean(AccessComment stub)
    {
        // A stub is kept by reference, not copied. Later setter calls on this bean write into the
        // same stub object the caller holds, so changes made through either side are visible to
        // the other.
        if(stub instanceof AccessCommentStub) {
            this.stub = (AccessCommentStub) stub;
        } else if(stub != null) {
            log.log(Level.INFO, "The arg object is not a stub type.");
            setGuid(stub.getGuid());
            setAccessRecord(stub.getAccessRecord());
            setExtraInfo(stub.getExtraInfo());
            setMarker(stub.getMarker());
            setReason(stub.getReason());
            setPreUserRating(stub.getPreUserRating());
            setPostUserRating(stub.getPostUserRating());
            setPreSiteRating(stub.getPreSiteRating());
            setPostSiteRating(stub.getPostSiteRating());
            setPreComment(stub.getPreComment());
            setPostComment(stub.getPostComment());
            setExitTime(stub.getExitTime());
            setCreatedTime(stub.getCreatedTime());
            setModifiedTime(stub.getModifiedTime());
        } else {
            // A null argument is logged rather than rejected, and it yields a standalone bean with
            // all fields null.
            log.log(Level.INFO, "The arg stub object is null. Need to check!!!");
        }
    }

    @Override
    public String getGuid()
    {
        // With a stub, its guid is returned even if the own guid field holds something else. For
        // example, a field set before setStub stays hidden while the stub is present.
        if(getStub() != null) {
            return getStub().getGuid();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.guid;
        }
    }

    public void setGuid(String guid)
    {
        // With a stub, only the stub changes. The own field keeps its old value and becomes
        // visible again if setStub(null) is later called.
        if(getStub() != null) {
            getStub().setGuid(guid);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.guid = guid;
        }
    }

    @Override
    public String getAccessRecord()
    {
        if(getStub() != null) {
            return getStub().getAccessRecord();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.accessRecord;
        }
    }

    public void setAccessRecord(String accessRecord)
    {
        if(getStub() != null) {
            getStub().setAccessRecord(accessRecord);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.accessRecord = accessRecord;
        }
    }

    @Override
    public String getExtraInfo()
    {
        if(getStub() != null) {
            return getStub().getExtraInfo();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.extraInfo;
        }
    }

    public void setExtraInfo(String extraInfo)
    {
        if(getStub() != null) {
            getStub().setExtraInfo(extraInfo);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.extraInfo = extraInfo;
        }
    }

    @Override
    public Integer getMarker()
    {
        // Every remaining getter follows the same rule as getGuid. Mixing stub values and own
        // values for different fields is impossible, because the mode is checked on every call.
        if(getStub() != null) {
            return getStub().getMarker();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.marker;
        }
    }

    public void setMarker(Integer marker)
    {
        // Every remaining setter follows the same rule as setGuid: no validation is done, and null
        // is accepted and stored as is.
        if(getStub() != null) {
            getStub().setMarker(marker);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.marker = marker;
        }
    }

    @Override
    public String getReason()
    {
        if(getStub() != null) {
            return getStub().getReason();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.reason;
        }
    }

    public void setReason(String reason)
    {
        if(getStub() != null) {
            getStub().setReason(reason);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.reason = reason;
        }
    }

    @Override
    public Integer getPreUserRating()
    {
        if(getStub() != null) {
            return getStub().getPreUserRating();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.preUserRating;
        }
    }

    public void setPreUserRating(Integer preUserRating)
    {
        if(getStub() != null) {
            getStub().setPreUserRating(preUserRating);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.preUserRating = preUserRating;
        }
    }

    @Override
    public Integer getPostUserRating()
    {
        if(getStub() != null) {
            return getStub().getPostUserRating();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.postUserRating;
        }
    }

    public void setPostUserRating(Integer postUserRating)
    {
        if(getStub() != null) {
            getStub().setPostUserRating(postUserRating);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.postUserRating = postUserRating;
        }
    }

    @Override
    public Integer getPreSiteRating()
    {
        if(getStub() != null) {
            return getStub().getPreSiteRating();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.preSiteRating;
        }
    }

    public void setPreSiteRating(Integer preSiteRating)
    {
        if(getStub() != null) {
            getStub().setPreSiteRating(preSiteRating);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.preSiteRating = preSiteRating;
        }
    }

    @Override
    public Integer getPostSiteRating()
    {
        if(getStub() != null) {
            return getStub().getPostSiteRating();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.postSiteRating;
        }
    }

    public void setPostSiteRating(Integer postSiteRating)
    {
        if(getStub() != null) {
            getStub().setPostSiteRating(postSiteRating);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.postSiteRating = postSiteRating;
        }
    }

    @Override
    public String getPreComment()
    {
        if(getStub() != null) {
            return getStub().getPreComment();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.preComment;
        }
    }

    public void setPreComment(String preComment)
    {
        if(getStub() != null) {
            getStub().setPreComment(preComment);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.preComment = preComment;
        }
    }

    @Override
    public String getPostComment()
    {
        if(getStub() != null) {
            return getStub().getPostComment();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.postComment;
        }
    }

    public void setPostComment(String postComment)
    {
        if(getStub() != null) {
            getStub().setPostComment(postComment);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.postComment = postComment;
        }
    }

    @Override
    public Long getExitTime()
    {
        if(getStub() != null) {
            return getStub().getExitTime();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.exitTime;
        }
    }

    public void setExitTime(Long exitTime)
    {
        if(getStub() != null) {
            // Writing through the stub means values set in wrapper mode live only in the stub. If
            // the stub is removed, they are lost from this bean's view.
            getStub().setExitTime(exitTime);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.exitTime = exitTime;
        }
    }

    @Override
    public Long getCreatedTime()
    {
        if(getStub() != null) {
            return getStub().getCreatedTime();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.createdTime;
        }
    }

    public void setCreatedTime(Long createdTime)
    {
        if(getStub() != null) {
            getStub().setCreatedTime(createdTime);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.createdTime = createdTime;
        }
    }

    @Override
    public Long getModifiedTime()
    {
        if(getStub() != null) {
            return getStub().getModifiedTime();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            return this.modifiedTime;
        }
    }

    public void setModifiedTime(Long modifiedTime)
    {
        if(getStub() != null) {
            getStub().setModifiedTime(modifiedTime);
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            this.modifiedTime = modifiedTime;
        }
    }

    
    /**
     * Returns the held reference itself. A caller that changes the returned stub changes what this
     * bean reports.
     */
    public AccessCommentStub getStub()
    {
        return stub; 
    }
    /**
     * Switches the mode without copying anything. Values are not moved from the own fields into
     * the new stub, and they are not moved back from the old stub.
     */
    protected void setStub(AccessCommentStub stub)
    {
        this.stub = stub;
    }
    /**
     * True exactly when a stub is set, using the same test as every accessor.
     */
    public boolean isWrapper()
    {
        if(getStub() != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString()
    {
        // A wrapper returns the stub's own text. In standalone mode the text is "name = value;"
        // pairs in declaration order, with null shown as "null". For example, guid "a" with the
        // rest null gives "guid = a;accessRecord = null;...;modifiedTime = null;", ending with a
        // semicolon.
        if(getStub() != null) {
            return getStub().toString();
        } else {
            log.log(Level.FINER, "The embedded object is null.");
            StringBuilder sb = new StringBuilder();
            sb.append("guid = " + this.guid).append(";");
            sb.append("accessRecord = " + this.accessRecord).append(";");
            sb.append("extraInfo = " + this.extraInfo).append(";");
            sb.append("marker = " + this.marker).append(";");
            sb.append("reason = " + this.reason).append(";");
            sb.append("preUserRating = " + this.preUserRating).append(";");
            sb.append("postUserRating = " + this.postUserRating).append(";");
            sb.append("preSiteRating = " + this.preSiteRating).append(";");
            sb.append("postSiteRating = " + this.postSiteRating).append(";");
            sb.append("preComment = " + this.preComment).append(";");
            sb.append("postComment = " + this.postComment).append(";");
            sb.append("exitTime = " + this.exitTime).append(";");
            sb.append("createdTime = " + this.createdTime).append(";");
            sb.append("modifiedTime = " + this.modifiedTime).append(";");
            return sb.toString();
        }
    }

    @Override
    public int hashCode()
    {
        // A wrapper returns the stub's hash. This matches equals, which also defers to the stubs
        // whenever either side is wrapped.
        if(getStub() != null) {
            return getStub().hashCode();
        } else {
            // [1] Initial non-zero number.
            int _hash = 7;    
            // [2] Each "significant" field is handled to produce a hash code...
            int delta = 0;
            // Each field in turn multiplies the running value by 31 and adds that field's hash,
            // with null counting as 0. Starting from 7, a null guid gives 31*7+0 = 217, and a null
            // accessRecord then gives 217*31 = 6727. Int overflow over the fourteen steps simply
            // wraps around.
            delta = (this.guid == null) ? 0 : this.guid.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.accessRecord == null) ? 0 : this.accessRecord.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.extraInfo == null) ? 0 : this.extraInfo.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.marker == null) ? 0 : this.marker.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.reason == null) ? 0 : this.reason.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.preUserRating == null) ? 0 : this.preUserRating.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.postUserRating == null) ? 0 : this.postUserRating.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.preSiteRating == null) ? 0 : this.preSiteRating.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.postSiteRating == null) ? 0 : this.postSiteRating.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.preComment == null) ? 0 : this.preComment.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.postComment == null) ? 0 : this.postComment.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.exitTime == null) ? 0 : this.exitTime.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
            _hash = 31 * _hash + delta;
            delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
            _hash = 31 * _hash + delta;
            // The order of fields here is part of the result. Reordering these steps changes every
            // hash, and any code that relies on stored hash values would then see different
            // numbers.
            return _hash;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null, or an object of another type, is never equal to this bean.
        if(!(obj instanceof AccessCommentBean)) {
            return false;
        }
        // Wrappers compare their stubs, as hashCode() does; standalone beans compare every field.
        AccessCommentBean other = (AccessCommentBean) obj;
        // If exactly one side is wrapped, the stub is compared with null, which gives false. So a
        // wrapper never equals a standalone bean, even when their values are identical. Two
        // wrappers are equal exactly when their stubs' equals says so.
        if(getStub() != null || other.getStub() != null) {
            return Objects.equals(getStub(), other.getStub());
        }
        // The same fourteen fields as in hashCode are compared, each with Objects.equals, so two
        // nulls count as equal. Standalone beans that are equal therefore always produce the same
        // hash.
        return Objects.equals(guid, other.guid) && Objects.equals(accessRecord, other.accessRecord) && Objects.equals(extraInfo, other.extraInfo)
            && Objects.equals(marker, other.marker) && Objects.equals(reason, other.reason) && Objects.equals(preUserRating, other.preUserRating)
            && Objects.equals(postUserRating, other.postUserRating) && Objects.equals(preSiteRating, other.preSiteRating) && Objects.equals(postSiteRating, other.postSiteRating)
            && Objects.equals(preComment, other.preComment) && Objects.equals(postComment, other.postComment) && Objects.equals(exitTime, other.exitTime)
            && Objects.equals(createdTime, other.createdTime) && Objects.equals(modifiedTime, other.modifiedTime);
    }

}
