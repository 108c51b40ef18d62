/*
 * Mutable JAXB and Serializable carrier for an AccessRecord, marshalled by field as an
 * accessRecord root element. The copy constructor converts any AccessRecord implementation,
 * routing the nested referrer info through setReferrerInfo so it always ends up as a
 * ReferrerInfoStructStub that JAXB can bind. Lists are shared with the source rather than copied.
 * Setters serve Java callers, and toString dumps every field as name = value pairs.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ReferrerInfoStruct;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "accessRecord")
@XmlAccessorType(XmlAccessType.FIELD)
public class AccessRecordStub implements AccessRecord, Serializable
{
    /**
     * Serialization checks this value; data written with another value cannot be read back into
     * this class.
     */
    private static final long serialVersionUID = 1L;

    private String guid;
    private String appId;
    private String targetType;
    private String targetAction;
    private String targetGuid;
    /**
     * Marshalled as one attributes element per entry; a null list writes nothing.
     */
    private List<String> attributes;
    private String hostname;
    private String requestUrl;
    private String queryString;
    /**
     * Five independent string fields with no rules of their own in this class; they are copied and
     * printed like the rest.
     */
    private String customField1;
    private String customField2;
    private String customField3;
    private String customField4;
    private String customField5;
    private String privacyType;
    /**
     * Boxed so that absent is distinguishable from false; this field and markedUnread may be null.
     */
    private Boolean incognito;
    private Boolean markedUnread;
    private String visitor;
    private String userAgent;
    private String ipAddress;
    private String referer;
    private String country;
    /**
     * Declared with the concrete stub type, because JAXB cannot bind a field typed as a plain
     * interface; setReferrerInfo guarantees only this type is stored.
     */
    private ReferrerInfoStructStub referrerInfo;
    private List<String> extras;
    private Long firstAccessTime;
    private Long lastAccessTime;
    private Long createdTime;
    private Long modifiedTime;

    /**
     * No-argument constructor that JAXB needs to create the object before filling its fields.
     */
    public AccessRecordStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public AccessRecordStub(AccessRecord bean)
    {
        // A null argument skips every assignment, leaving all fields null.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.appId = bean.getAppId();
            this.targetType = bean.getTargetType();
            this.targetAction = bean.getTargetAction();
            this.targetGuid = bean.getTargetGuid();
            // The list object itself is kept, so later changes to the source's list show here and
            // the reverse; extras is shared the same way.
            this.attributes = bean.getAttributes();
            this.hostname = bean.getHostname();
            this.requestUrl = bean.getRequestUrl();
            this.queryString = bean.getQueryString();
            this.customField1 = bean.getCustomField1();
            this.customField2 = bean.getCustomField2();
            this.customField3 = bean.getCustomField3();
            this.customField4 = bean.getCustomField4();
            this.customField5 = bean.getCustomField5();
            this.privacyType = bean.getPrivacyType();
            // The Boolean is copied as-is, so a null source value stays null.
            this.incognito = bean.isIncognito();
            this.markedUnread = bean.isMarkedUnread();
            this.visitor = bean.getVisitor();
            this.userAgent = bean.getUserAgent();
            this.ipAddress = bean.getIpAddress();
            this.referer = bean.getReferer();
            this.country = bean.getCountry();
            // Goes through the setter because the source may hold a non-stub implementation, which
            // a direct cast into the field would reject with ClassCastException.
            setReferrerInfo(bean.getReferrerInfo());
            this.extras = bean.getExtras();
            this.firstAccessTime = bean.getFirstAccessTime();
            this.lastAccessTime = bean.getLastAccessTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    /**
     * Getters implement AccessRecord and return each field exactly as stored, null included.
     */
    @Override
    public String getGuid()
    {
        return guid;
    }
    /**
     * Setters are outside the AccessRecord interface and are skipped by field-access JAXB, so only
     * Java code calls them.
     */
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    public String getAppId()
    {
        return appId;
    }
    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    @Override
    public String getTargetType()
    {
        return targetType;
    }
    public void setTargetType(String targetType)
    {
        this.targetType = targetType;
    }

    @Override
    public String getTargetAction()
    {
        return targetAction;
    }
    public void setTargetAction(String targetAction)
    {
        this.targetAction = targetAction;
    }

    @Override
    public String getTargetGuid()
    {
        return targetGuid;
    }
    public void setTargetGuid(String targetGuid)
    {
        this.targetGuid = targetGuid;
    }

    @Override
    public List<String> getAttributes()
    {
        return attributes;
    }
    /**
     * Keeps the caller's list object, not a copy.
     */
    public void setAttributes(List<String> attributes)
    {
        this.attributes = attributes;
    }

    @Override
    public String getHostname()
    {
        return hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    public String getRequestUrl()
    {
        return requestUrl;
    }
    public void setRequestUrl(String requestUrl)
    {
        this.requestUrl = requestUrl;
    }

    @Override
    public String getQueryString()
    {
        return queryString;
    }
    public void setQueryString(String queryString)
    {
        this.queryString = queryString;
    }

    @Override
    public String getCustomField1()
    {
        return customField1;
    }
    public void setCustomField1(String customField1)
    {
        this.customField1 = customField1;
    }

    @Override
    public String getCustomField2()
    {
        return customField2;
    }
    public void setCustomField2(String customField2)
    {
        this.customField2 = customField2;
    }

    @Override
    public String getCustomField3()
    {
        return customField3;
    }
    public void setCustomField3(String customField3)
    {
        this.customField3 = customField3;
    }

    @Override
    public String getCustomField4()
    {
        return customField4;
    }
    public void setCustomField4(String customField4)
    {
        this.customField4 = customField4;
    }

    @Override
    public String getCustomField5()
    {
        return customField5;
    }
    public void setCustomField5(String customField5)
    {
        this.customField5 = customField5;
    }

    @Override
    public String getPrivacyType()
    {
        return privacyType;
    }
    public void setPrivacyType(String privacyType)
    {
        this.privacyType = privacyType;
    }

    /**
     * Returns the boxed value unchanged, so if(isIncognito()) throws NullPointerException when the
     * field was never set.
     */
    @Override
    public Boolean isIncognito()
    {
        return incognito;
    }
    public void setIncognito(Boolean incognito)
    {
        this.incognito = incognito;
    }

    @Override
    public Boolean isMarkedUnread()
    {
        return markedUnread;
    }
    public void setMarkedUnread(Boolean markedUnread)
    {
        this.markedUnread = markedUnread;
    }

    @Override
    public String getVisitor()
    {
        return visitor;
    }
    public void setVisitor(String visitor)
    {
        this.visitor = visitor;
    }

    @Override
    public String getUserAgent()
    {
        return userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getReferer()
    {
        return referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    public String getCountry()
    {
        return country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    /**
     * The covariant return type is legal because ReferrerInfoStructStub is a subtype of
     * ReferrerInfoStruct, and it lets callers use stub setters without a cast.
     */
    @Override
    public ReferrerInfoStructStub getReferrerInfo()
    {
        return referrerInfo;
    }
    /**
     * A ReferrerInfoStructStub is kept by reference; any other implementation is copied.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // The null check comes first so a null argument clears the field; null survives the cast,
        // so no copy is built for it. An existing stub is stored as the same object, so later
        // edits to it show here.
        if(referrerInfo == null || referrerInfo instanceof ReferrerInfoStructStub) {
            this.referrerInfo = (ReferrerInfoStructStub) referrerInfo;
        } else {
            // Any other implementation is wrapped in a new stub built through
            // ReferrerInfoStructStub's constructor that accepts a ReferrerInfoStruct.
            this.referrerInfo = new ReferrerInfoStructStub(referrerInfo);
        }
    }

    @Override
    public List<String> getExtras()
    {
        return extras;
    }
    public void setExtras(List<String> extras)
    {
        this.extras = extras;
    }

    @Override
    public Long getFirstAccessTime()
    {
        return firstAccessTime;
    }
    public void setFirstAccessTime(Long firstAccessTime)
    {
        this.firstAccessTime = firstAccessTime;
    }

    @Override
    public Long getLastAccessTime()
    {
        return lastAccessTime;
    }
    public void setLastAccessTime(Long lastAccessTime)
    {
        this.lastAccessTime = lastAccessTime;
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
     * Each pair uses string concatenation, so null prints as null, lists print as [a, b], and
     * every pair including the last ends with a semicolon.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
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
        // Prints through the nested object's own toString, or null when unset.
        sb.append("referrerInfo = " + referrerInfo).append(";");
        sb.append("extras = " + extras).append(";");
        sb.append("firstAccessTime = " + firstAccessTime).append(";");
        sb.append("lastAccessTime = " + lastAccessTime).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        return sb.toString();
    }
}
