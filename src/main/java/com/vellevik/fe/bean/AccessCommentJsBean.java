/*
 * Holds one access-comment record as fourteen nullable fields and converts it between Java
 * objects, JSON text and JavaScript object literals. Jackson reads JSON in fromJsonString and
 * writes it in toJsonString, both through one ObjectMapper that is built on first use and then
 * shared. toNewJsonObjectString and toJsonObjectString instead build the literal by hand, one
 * field at a time. The copy constructor carries over all fields, while clone leaves guid and the
 * two timestamps null. The mapper and the logger are the only state that instances share.
 */
package com.vellevik.fe.bean;

import com.vellevik.fe.core.StringEscapeUtil;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Unknown JSON keys are skipped when parsing, so input with extra fields still loads. Every field
 * is boxed, so null can stand for "unset".
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccessCommentJsBean implements Serializable, Cloneable
{
    /**
     * Changing this makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Used only for warnings: a null copy source, a failed parse, or a failed write.
     */
    private static final Logger log = Logger.getLogger(AccessCommentJsBean.class.getName());

    // jsonStr <==> JsonObject conversion
    private static ObjectMapper sObjectMapper = null;  // Lazily initialized.
    /**
     * The method is synchronized because otherwise two threads making the first call together
     * could both see null and each build a mapper. The lock is also taken on every later call, not
     * just the first.
     */
    private static synchronized ObjectMapper getObjectMapper()
    {
        // Setup runs only while the field is null, so the NON_NULL setting is applied once, to the
        // one instance every later call returns.
        if(sObjectMapper == null) {
            sObjectMapper = new ObjectMapper();
            // Null fields are left out of toJsonString output entirely, rather than written as
            // null.
            sObjectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        }
        // From the first call on, fromJsonString and toJsonString share this same configured
        // instance.
        return sObjectMapper;
    }

    /**
     * clone sets this to null, so a clone never carries the source's guid.
     */
    private String guid;
    private String accessRecord;
    private String extraInfo;
    /**
     * marker and the four rating fields are Integer rather than int, so an unset value stays null.
     * toJsonObjectString prints that null, while toNewJsonObjectString always prints 0.
     */
    private Integer marker;
    private String reason;
    private Integer preUserRating;
    private Integer postUserRating;
    private Integer preSiteRating;
    private Integer postSiteRating;
    private String preComment;
    private String postComment;
    /**
     * Neither the twelve-argument constructor nor clone sets createdTime or modifiedTime. exitTime
     * is set by both.
     */
    private Long exitTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public AccessCommentJsBean()
    {
    }
    /**
     * Sets only guid. It chains with guid plus thirteen nulls, one for each remaining field, into
     * the full constructor.
     */
    public AccessCommentJsBean(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Leaves createdTime and modifiedTime null.
     */
    public AccessCommentJsBean(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime)
    {
        this(guid, accessRecord, extraInfo, marker, reason, preUserRating, postUserRating, preSiteRating, postSiteRating, preComment, postComment, exitTime, null, null);
    }
    /**
     * Every other constructor that sets fields ends up here. It assigns the arguments as given,
     * with no checks or conversion.
     */
    public AccessCommentJsBean(String guid, String accessRecord, String extraInfo, Integer marker, String reason, Integer preUserRating, Integer postUserRating, Integer preSiteRating, Integer postSiteRating, String preComment, String postComment, Long exitTime, Long createdTime, Long modifiedTime)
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
    /**
     * A null argument leaves every field null and only logs a warning. No exception is thrown.
     */
    public AccessCommentJsBean(AccessCommentJsBean bean)
    {
        // The copy shares the source's String and boxed-number objects. These types are immutable
        // in Java, so changing one bean afterwards does not affect the other.
        if(bean != null) {
            this.setGuid(bean.getGuid());
            this.setAccessRecord(bean.getAccessRecord());
            this.setExtraInfo(bean.getExtraInfo());
            this.setMarker(bean.getMarker());
            this.setReason(bean.getReason());
            this.setPreUserRating(bean.getPreUserRating());
            this.setPostUserRating(bean.getPostUserRating());
            this.setPreSiteRating(bean.getPreSiteRating());
            this.setPostSiteRating(bean.getPostSiteRating());
            this.setPreComment(bean.getPreComment());
            this.setPostComment(bean.getPostComment());
            this.setExitTime(bean.getExitTime());
            this.setCreatedTime(bean.getCreatedTime());
            this.setModifiedTime(bean.getModifiedTime());
        } else {
            log.log(Level.WARNING, "The arg bean object is null.");
        }
    }

    /**
     * Returns null on any parse or IO failure, so callers must check for null. The whole input
     * string is written to the warning log.
     */
    public static AccessCommentJsBean fromJsonString(String jsonStr)
    {
        AccessCommentJsBean bean = null;
        try {
            // Keys are matched to the setters, so a JSON key "marker" fills setMarker. Keys with
            // no setter are skipped because of the class annotation.
            bean = getObjectMapper().readValue(jsonStr, AccessCommentJsBean.class);
        } catch (JsonParseException e) {
            // The catches go from most to least specific. JsonParseException extends
            // JsonProcessingException, which extends IOException, so catching IOException first
            // would make the later catches unreachable and the code would not compile.
            if(log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Failed to parse jsonStr = " + jsonStr, e);
            }
        } catch (JsonProcessingException e) {
            if(log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Failed to process jsonStr = " + jsonStr, e);
            }
        } catch (IOException e) {
            if(log.isLoggable(Level.WARNING)) {
                log.log(Level.WARNING, "Exception while processing jsonStr = " + jsonStr, e);
            }
        }

        // The bean is still null here whenever any of the three catches ran.
        return bean;
    }


    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getAccessRecord()
    {
        return this.accessRecord;
    }
    public void setAccessRecord(String accessRecord)
    {
        this.accessRecord = accessRecord;
    }

    public String getExtraInfo()
    {
        return this.extraInfo;
    }
    public void setExtraInfo(String extraInfo)
    {
        this.extraInfo = extraInfo;
    }

    public Integer getMarker()
    {
        return this.marker;
    }
    public void setMarker(Integer marker)
    {
        this.marker = marker;
    }

    public String getReason()
    {
        return this.reason;
    }
    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public Integer getPreUserRating()
    {
        return this.preUserRating;
    }
    public void setPreUserRating(Integer preUserRating)
    {
        this.preUserRating = preUserRating;
    }

    public Integer getPostUserRating()
    {
        return this.postUserRating;
    }
    public void setPostUserRating(Integer postUserRating)
    {
        this.postUserRating = postUserRating;
    }

    public Integer getPreSiteRating()
    {
        return this.preSiteRating;
    }
    public void setPreSiteRating(Integer preSiteRating)
    {
        this.preSiteRating = preSiteRating;
    }

    public Integer getPostSiteRating()
    {
        return this.postSiteRating;
    }
    public void setPostSiteRating(Integer postSiteRating)
    {
        this.postSiteRating = postSiteRating;
    }

    public String getPreComment()
    {
        return this.preComment;
    }
    public void setPreComment(String preComment)
    {
        this.preComment = preComment;
    }

    public String getPostComment()
    {
        return this.postComment;
    }
    public void setPostComment(String postComment)
    {
        this.postComment = postComment;
    }

    public Long getExitTime()
    {
        return this.exitTime;
    }
    public void setExitTime(Long exitTime)
    {
        this.exitTime = exitTime;
    }

    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    /**
     * The keys are unquoted, so this is a JavaScript object literal, not strict JSON. Strings
     * start as null and numbers as 0.
     */
    public static String toNewJsonObjectString()
    {
        StringBuffer sb = new StringBuffer();
        // Keys, order and separators match toJsonObjectString, so both produce the same shape for
        // a client to read.
        sb.append("{ ");
        sb.append("guid:null, ");
        sb.append("accessRecord:null, ");
        sb.append("extraInfo:null, ");
        sb.append("marker:0, ");
        sb.append("reason:null, ");
        sb.append("preUserRating:0, ");
        sb.append("postUserRating:0, ");
        sb.append("preSiteRating:0, ");
        sb.append("postSiteRating:0, ");
        sb.append("preComment:null, ");
        sb.append("postComment:null, ");
        sb.append("exitTime:0, ");
        sb.append("createdTime:0, ");
        sb.append("modifiedTime:0, ");
        // The last field already ends in ", ", so the text closes as "modifiedTime:0,  }", with a
        // comma before the brace.
        sb.append(" }");
        return sb.toString();
    }
    /**
     * A null number prints as null here (e.g. marker null gives "marker:null, ", and 3 gives
     * "marker:3, "), unlike the 0 used by toNewJsonObjectString. Only non-null strings are wrapped
     * in quotes, escaped for JavaScript.
     */
    public String toJsonObjectString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("{ ");
        sb.append("guid:");
        // Each String field follows this pattern: a null guid gives guid:null, while "ab" gives
        // guid:"ab" after passing through escapeForJavascript.
        if(this.getGuid() == null) {
            sb.append("null, ");
        } else {
            sb.append("\"").append(StringEscapeUtil.escapeForJavascript(this.getGuid())).append("\", ");
        }
        sb.append("accessRecord:");
        if(this.getAccessRecord() == null) {
            sb.append("null, ");
        } else {
            sb.append("\"").append(StringEscapeUtil.escapeForJavascript(this.getAccessRecord())).append("\", ");
        }
        sb.append("extraInfo:");
        if(this.getExtraInfo() == null) {
            sb.append("null, ");
        } else {
            sb.append("\"").append(StringEscapeUtil.escapeForJavascript(this.getExtraInfo())).append("\", ");
        }
        // String concatenation turns a null Integer into the text null. Numbers are written bare,
        // without quotes or escaping.
        sb.append("marker:" + this.getMarker()).append(", ");
        sb.append("reason:");
        if(this.getReason() == null) {
            sb.append("null, ");
        } else {
            sb.append("\"").append(StringEscapeUtil.escapeForJavascript(this.getReason())).append("\", ");
        }
        sb.append("preUserRating:" + this.getPreUserRating()).append(", ");
        sb.append("postUserRating:" + this.getPostUserRating()).append(", ");
        sb.append("preSiteRating:" + this.getPreSiteRating()).append(", ");
        sb.append("postSiteRating:" + this.getPostSiteRating()).append(", ");
        sb.append("preComment:");
        if(this.getPreComment() == null) {
            sb.append("null, ");
        } else {
            sb.append("\"").append(StringEscapeUtil.escapeForJavascript(this.getPreComment())).append("\", ");
        }
        sb.append("postComment:");
        if(this.getPostComment() == null) {
            sb.append("null, ");
        } else {
            sb.append("\"").append(StringEscapeUtil.escapeForJavascript(this.getPostComment())).append("\", ");
        }
        // The Long fields print the same way with no suffix, so an exitTime of 1500 gives
        // "exitTime:1500, ".
        sb.append("exitTime:" + this.getExitTime()).append(", ");
        sb.append("createdTime:" + this.getCreatedTime()).append(", ");
        sb.append("modifiedTime:" + this.getModifiedTime()).append(", ");
        sb.append(" }");
        return sb.toString();
    }
    /**
     * Returns null if writing fails, and the escaped variants below then receive that null.
     */
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            StringWriter writer = new StringWriter();
            // Jackson takes property names from the getters and, with NON_NULL, leaves out null
            // fields. A bean whose only set field is guid "g1" is therefore written as
            // {"guid":"g1"}.
            getObjectMapper().writeValue(writer, this);
            jsonStr = writer.toString();
        } catch (IOException e) {
            // The warning does not include the bean's contents, unlike the parse warnings, which
            // log the input text.
            log.log(Level.WARNING, "Exception while writing jsonString.", e);
        }
        return jsonStr;
    }
    
    public String toEscapedJsonStringForJavascript()
    {
        // Escapes the whole JSON text, not single values, using StringEscapeUtil's JavaScript
        // escaping.
        return StringEscapeUtil.escapeForJavascript(toJsonString());
    }
    public String toEscapedJsonStringForJava()
    {
        // Same as above, but using the Java escaping, on the same toJsonString output.
        return StringEscapeUtil.escapeForJava(toJsonString());
    }

    /**
     * Semicolon-separated name = value pairs, including nulls, e.g. "guid = null;marker = 3;".
     */
    @Override
    public String toString()
    {
        // Reads the fields directly rather than through the getters, and writes strings unquoted
        // and unescaped. A reason of "a;b" therefore prints as "reason = a;b;", where the inner
        // semicolon looks like a separator.
        StringBuffer sb = new StringBuffer();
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
        return sb.toString();
    }

    // The clone gets no guid and no created/modified times.
    @Override
    public Object clone()
    {
        // Starts from the no-arg constructor, so every field begins null before the copies below.
        AccessCommentJsBean cloned = new AccessCommentJsBean();
        cloned.setGuid(null);
        // The copied values are the same immutable String and boxed objects as in the source, as
        // in the copy constructor.
        cloned.setAccessRecord(this.getAccessRecord());
        cloned.setExtraInfo(this.getExtraInfo());
        cloned.setMarker(this.getMarker());
        cloned.setReason(this.getReason());
        cloned.setPreUserRating(this.getPreUserRating());
        cloned.setPostUserRating(this.getPostUserRating());
        cloned.setPreSiteRating(this.getPreSiteRating());
        cloned.setPostSiteRating(this.getPostSiteRating());
        cloned.setPreComment(this.getPreComment());
        cloned.setPostComment(this.getPostComment());
        cloned.setExitTime(this.getExitTime());
        cloned.setCreatedTime(null);
        cloned.setModifiedTime(null);
        // Callers must cast the Object result. The clone is always an AccessCommentJsBean, because
        // it is built with the no-arg constructor rather than super.clone.
        return cloned;
    }

}
