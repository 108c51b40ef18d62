/*
 * Holds one access record as a mutable bean for the web tier and converts it to and from JSON
 * text. All instances share one ObjectMapper, built on first use. fromJsonString parses text into
 * a bean, toJsonString writes a bean back, and the two escaped variants pass that text through
 * StringEscapeUtil so it can sit inside a Java or JavaScript string literal. The constructors and
 * copy constructor keep the caller's list and referrerInfo objects, while clone makes its own
 * copies of them and clears the identity and timestamp fields.
 */
package com.vellevik.fe.bean;

import com.vellevik.fe.core.StringEscapeUtil;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Unknown JSON keys are skipped when parsing. Every field is boxed, so null can stand for
 * "unset"; referrerInfo is a nested JSON object.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccessRecordJsBean implements Serializable, Cloneable
{
    private static final long serialVersionUID = 1L;
    /**
     * Receives the warnings from the copy constructor, from parse failures in fromJsonString and
     * from write failures in toJsonString.
     */
    private static final Logger log = Logger.getLogger(AccessRecordJsBean.class.getName());

    // jsonStr <==> JsonObject conversion
    private static ObjectMapper sObjectMapper = null;  // Lazily initialized.
    /**
     * Synchronized on the class so two threads making the first call cannot each build and
     * configure a mapper; every later call still takes the lock just to return the field.
     */
    private static synchronized ObjectMapper getObjectMapper()
    {
        // The null check sits inside the synchronized method, so the test and the assignment
        // cannot interleave between threads.
        if(sObjectMapper == null) {
            sObjectMapper = new ObjectMapper();
            // Null fields are left out of toJsonString output.
            sObjectMapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
        }
        // The same configured mapper serves both reading and writing, so the NON_NULL setting also
        // applies to every bean nested in the output.
        return sObjectMapper;
    }

    /**
     * Identity of the record; clone sets it to null so a copy is never mistaken for the same
     * record.
     */
    private String guid;
    private String appId;
    private String targetType;
    private String targetAction;
    private String targetGuid;
    /**
     * Held by reference: a list passed to a constructor or setter stays shared with the caller,
     * and later changes on either side show in both.
     */
    private List<String> attributes;
    private String hostname;
    private String requestUrl;
    private String queryString;
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;
    private String privacyType;
    /**
     * A Boolean and not a boolean, so null (not given) stays distinct from false; NON_NULL output
     * omits the key when it is null.
     */
    private Boolean incognito;
    private Boolean markedUnread;
    private String visitor;
    private String userAgent;
    private String ipAddress;
    private String referer;
    private String country;
    /**
     * Read and written as a nested JSON object; clone copies it through ReferrerInfoStructJsBean's
     * copy constructor.
     */
    private ReferrerInfoStructJsBean referrerInfo;
    private List<String> extras;
    /**
     * The four timestamps are boxed Longs. Only createdTime and modifiedTime are reset to null by
     * clone and by the 26-argument constructor.
     */
    private Long firstAccessTime;
    private Long lastAccessTime;
    private Long createdTime;
    private Long modifiedTime;

    // Ctors.
    public AccessRecordJsBean()
    {
    }
    /**
     * Delegates to the full constructor, so every field except guid starts null; written out, such
     * a bean has only the guid key.
     */
    public AccessRecordJsBean(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Leaves createdTime and modifiedTime null.
     */
    public AccessRecordJsBean(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime)
    {
        this(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime, null, null);
    }
    /**
     * Lists and referrerInfo are stored by reference, not copied.
     */
    public AccessRecordJsBean(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructJsBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime, Long createdTime, Long modifiedTime)
    {
        // Plain assignment with no checks: null, empty or inconsistent values are all stored as
        // given.
        this.guid = guid;
        this.appId = appId;
        this.targetType = targetType;
        this.targetAction = targetAction;
        this.targetGuid = targetGuid;
        this.attributes = attributes;
        this.hostname = hostname;
        this.requestUrl = requestUrl;
        this.queryString = queryString;
        this.customField1 = customField1;
        this.customField2 = customField2;
        this.customField3 = customField3;
        this.customField4 = customField4;
        this.customField5 = customField5;
        this.privacyType = privacyType;
        this.incognito = incognito;
        this.markedUnread = markedUnread;
        this.visitor = visitor;
        this.userAgent = userAgent;
        this.ipAddress = ipAddress;
        this.referer = referer;
        this.country = country;
        this.referrerInfo = referrerInfo;
        this.extras = extras;
        this.firstAccessTime = firstAccessTime;
        this.lastAccessTime = lastAccessTime;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }
    /**
     * A null argument leaves every field null and only logs a warning. Lists and referrerInfo are
     * shared with the argument, not copied.
     */
    public AccessRecordJsBean(AccessRecordJsBean bean)
    {
        // Copies through the setters, so a subclass overriding a setter sees each value as it is
        // copied. Strings and boxed values are immutable and safe to share.
        if(bean != null) {
            this.setGuid(bean.getGuid());
            this.setAppId(bean.getAppId());
            this.setTargetType(bean.getTargetType());
            this.setTargetAction(bean.getTargetAction());
            this.setTargetGuid(bean.getTargetGuid());
            this.setAttributes(bean.getAttributes());
            this.setHostname(bean.getHostname());
            this.setRequestUrl(bean.getRequestUrl());
            this.setQueryString(bean.getQueryString());
            this.setCustomField1(bean.getCustomField1());
            this.setCustomField2(bean.getCustomField2());
            this.setCustomField3(bean.getCustomField3());
            this.setCustomField4(bean.getCustomField4());
            this.setCustomField5(bean.getCustomField5());
            this.setPrivacyType(bean.getPrivacyType());
            this.setIncognito(bean.isIncognito());
            this.setMarkedUnread(bean.isMarkedUnread());
            this.setVisitor(bean.getVisitor());
            this.setUserAgent(bean.getUserAgent());
            this.setIpAddress(bean.getIpAddress());
            this.setReferer(bean.getReferer());
            this.setCountry(bean.getCountry());
            this.setReferrerInfo(bean.getReferrerInfo());
            this.setExtras(bean.getExtras());
            this.setFirstAccessTime(bean.getFirstAccessTime());
            this.setLastAccessTime(bean.getLastAccessTime());
            this.setCreatedTime(bean.getCreatedTime());
            this.setModifiedTime(bean.getModifiedTime());
        } else {
            // A null source does not throw; the caller gets an all-null bean and only the log
            // shows why.
            log.log(Level.WARNING, "The arg bean object is null.");
        }
    }

    /**
     * Returns null on any parse or IO failure, so callers must check for null.
     */
    public static AccessRecordJsBean fromJsonString(String jsonStr)
    {
        // Starts null so that any caught failure falls through to the final return without a
        // separate flag.
        AccessRecordJsBean bean = null;
        try {
            // Because of the class annotation, unknown keys are skipped: for example
            // {"guid":"a","foo":1} gives a bean whose guid is "a" and whose other fields are null.
            bean = getObjectMapper().readValue(jsonStr, AccessRecordJsBean.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse jsonStr = " + jsonStr, e);
        } catch (JsonProcessingException e) {
            log.log(Level.WARNING, "Failed to process jsonStr = " + jsonStr, e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Exception while processing jsonStr = " + jsonStr, e);
        }
        // Null here means parsing failed, and the input text is already in the log message.
        return bean;
    }


    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getAppId()
    {
        return this.appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public String getTargetType()
    {
        return this.targetType;
    }
    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    public String getTargetAction()
    {
        return this.targetAction;
    }
    public void setTargetAction(String targetAction)
    {
        this.targetAction = targetAction;
    }

    public String getTargetGuid()
    {
        return this.targetGuid;
    }
    public void setTargetGuid(String targetGuid)
    {
        this.targetGuid = targetGuid;
    }

    public List<String> getAttributes()
    {
        return this.attributes;
    }
    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }

    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getRequestUrl()
    {
        return this.requestUrl;
    }
    public void setRequestUrl(String requestUrl)
    {
        this.requestUrl = requestUrl;
    }

    public String getQueryString()
    {
        return this.queryString;
    }
    public void setQueryString(String queryString)
    {
        this.queryString = queryString;
    }

    public String getCustomField1()
    {
        return this.customField1;
    }
    public void setCustomField1(String customField1)
    {
        this.customField1 = customField1;
    }

    public String getCustomField2()
    {
        return this.customField2;
    }
    public void setCustomField2(String customField2)
    {
        this.customField2 = customField2;
    }

    public String getCustomField3()
    {
        return this.customField3;
    }
    public void setCustomField3(String customField3)
    {
        this.customField3 = customField3;
    }

    public String getCustomField4()
    {
        return this.customField4;
    }
    public void setCustomField4(String customField4)
    {
        this.customField4 = customField4;
    }

    public String getCustomField5()
    {
        return this.customField5;
    }
    public void setCustomField5(String customField5)
    {
        this.customField5 = customField5;
    }

    public String getPrivacyType()
    {
        return this.privacyType;
    }
    public void setPrivacyType(String privacyType)
    {
        this.privacyType = privacyType;
    }

    /**
     * Returns the boxed value, which may be null; assigning it straight to a primitive boolean
     * would throw a NullPointerException.
     */
    public Boolean isIncognito()
    {
        return this.incognito;
    }
    public void setIncognito(Boolean incognito)
    {
        this.incognito = incognito;
    }

    public Boolean isMarkedUnread()
    {
        return this.markedUnread;
    }
    public void setMarkedUnread(Boolean markedUnread)
    {
        this.markedUnread = markedUnread;
    }

    public String getVisitor()
    {
        return this.visitor;
    }
    public void setVisitor(String visitor)
    {
        this.visitor = visitor;
    }

    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    public ReferrerInfoStructJsBean getReferrerInfo()
    {
        return this.referrerInfo;
    }
    public void setReferrerInfo(ReferrerInfoStructJsBean referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    public List<String> getExtras()
    {
        return this.extras;
    }
    public void setExtras(List<String> extras)
    {
        this.extras = extras;
    }

    public Long getFirstAccessTime()
    {
        return this.firstAccessTime;
    }
    public void setFirstAccessTime(Long firstAccessTime)
    {
        this.firstAccessTime = firstAccessTime;
    }

    public Long getLastAccessTime()
    {
        return this.lastAccessTime;
    }
    public void setLastAccessTime(Long lastAccessTime)
    {
        this.lastAccessTime = lastAccessTime;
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
     * Returns null if writing fails, and the escaped variants below then return null.
     */
    public String toJsonString()
    {
        // Stays null unless writeValue finishes without an exception.
        String jsonStr = null;
        try {
            StringWriter writer = new StringWriter();
            // Serializes this bean with null fields left out. A bean with only guid "a" and
            // incognito false becomes {"guid":"a","incognito":false}, because false is not null
            // and is kept.
            getObjectMapper().writeValue(writer, this);
            jsonStr = writer.toString();
        } catch (IOException e) {
            log.log(Level.WARNING, "Exception while writing jsonString.", e);
        }
        return jsonStr;
    }

    public String toEscapedJsonStringForJavascript()
    {
        // If toJsonString returned null, the escaper returns null as well. Otherwise, for example,
        // {"guid":"a"} becomes {\"guid\":\"a\"}, and single quotes and the slash of "</" are
        // escaped too.
        return StringEscapeUtil.escapeForJavascript(toJsonString());
    }
    public String toEscapedJsonStringForJava()
    {
        // The same as the JavaScript variant, but single quotes and slashes are left as they are.
        return StringEscapeUtil.escapeForJava(toJsonString());
    }

    @Override
    public String toString()
    {
        // Unlike the JSON output, every field is printed, nulls included, as "name = value;". For
        // example, new AccessRecordJsBean("a") starts with "guid = a;appId = null;".
        StringBuffer sb = new StringBuffer();
        sb.append("guid = " + guid).append(";");
        sb.append("appId = " + appId).append(";");
        sb.append("targetType = " + targetType).append(";");
        sb.append("targetAction = " + targetAction).append(";");
        sb.append("targetGuid = " + targetGuid).append(";");
        sb.append("attributes = " + attributes).append(";");
        sb.append("hostname = " + hostname).append(";");
        sb.append("requestUrl = " + requestUrl).append(";");
        sb.append("queryString = " + queryString).append(";");
        sb.append("customField1 = " + customField1).append(";");
        sb.append("customField2 = " + customField2).append(";");
        sb.append("customField3 = " + customField3).append(";");
        sb.append("customField4 = " + customField4).append(";");
        sb.append("customField5 = " + customField5).append(";");
        sb.append("privacyType = " + privacyType).append(";");
        sb.append("incognito = " + incognito).append(";");
        sb.append("markedUnread = " + markedUnread).append(";");
        sb.append("visitor = " + visitor).append(";");
        sb.append("userAgent = " + userAgent).append(";");
        sb.append("ipAddress = " + ipAddress).append(";");
        sb.append("referer = " + referer).append(";");
        sb.append("country = " + country).append(";");
        // Uses ReferrerInfoStructJsBean's own toString, so its "name = value;" pairs sit inside
        // this string with no separate brackets.
        sb.append("referrerInfo = " + referrerInfo).append(";");
        sb.append("extras = " + extras).append(";");
        sb.append("firstAccessTime = " + firstAccessTime).append(";");
        sb.append("lastAccessTime = " + lastAccessTime).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        return sb.toString();
    }

    // The clone gets no guid and no created/modified times; its lists and referrerInfo are copies.
    @Override
    public Object clone()
    {
        // Built through the no-argument constructor, not super.clone(), so no
        // CloneNotSupportedException can arise and the field values come only from the setters
        // below.
        AccessRecordJsBean cloned = new AccessRecordJsBean();
        // Set to null explicitly, even though the fresh bean already has a null guid, so it is
        // clear that a clone carries no identity.
        cloned.setGuid(null);
        cloned.setAppId(this.getAppId());
        cloned.setTargetType(this.getTargetType());
        cloned.setTargetAction(this.getTargetAction());
        cloned.setTargetGuid(this.getTargetGuid());
        // A new ArrayList with the same elements: adding or removing items in the clone leaves the
        // source list unchanged, and the String elements are immutable.
        cloned.setAttributes((this.attributes == null) ? null : new ArrayList<String>(this.attributes));
        cloned.setHostname(this.getHostname());
        cloned.setRequestUrl(this.getRequestUrl());
        cloned.setQueryString(this.getQueryString());
        cloned.setCustomField1(this.getCustomField1());
        cloned.setCustomField2(this.getCustomField2());
        cloned.setCustomField3(this.getCustomField3());
        cloned.setCustomField4(this.getCustomField4());
        cloned.setCustomField5(this.getCustomField5());
        cloned.setPrivacyType(this.getPrivacyType());
        cloned.setIncognito(this.isIncognito());
        cloned.setMarkedUnread(this.isMarkedUnread());
        cloned.setVisitor(this.getVisitor());
        cloned.setUserAgent(this.getUserAgent());
        cloned.setIpAddress(this.getIpAddress());
        cloned.setReferer(this.getReferer());
        cloned.setCountry(this.getCountry());
        // Copies referrerInfo field by field, so later setter calls on the clone's referrer do not
        // reach the source.
        cloned.setReferrerInfo((this.referrerInfo == null) ? null : new ReferrerInfoStructJsBean(this.referrerInfo));
        cloned.setExtras((this.extras == null) ? null : new ArrayList<String>(this.extras));
        cloned.setFirstAccessTime(this.getFirstAccessTime());
        cloned.setLastAccessTime(this.getLastAccessTime());
        // createdTime and modifiedTime are cleared along with guid, while firstAccessTime and
        // lastAccessTime are kept.
        cloned.setCreatedTime(null);
        cloned.setModifiedTime(null);
        return cloned;
    }

}
