/*
 * Holds one access record's values, either in its own fields or by forwarding to a wrapped
 * AccessRecordStub, and implements both the AccessRecord interface and Serializable. Construction
 * picks the mode. The field-list constructors build a standalone bean. The AccessRecord
 * constructor either adopts a stub by reference or copies another implementation's values through
 * the setters while no stub is set. After that, every getter and setter, along with toString,
 * hashCode and equals, checks getStub() and routes either to the stub or to the fields. The stub
 * reference is the only shared state, and setStub can swap it at any time.
 */
package com.vellevik.af.bean;

import com.vellevik.ws.AccessRecord;
import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.stub.AccessRecordStub;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Works in one of two modes. When a stub is held, every accessor, toString and hashCode goes to
 * the stub, and the local fields are neither read nor written. When no stub is held, the bean
 * keeps its values in its own fields.
 */
public class AccessRecordBean implements AccessRecord, Serializable
{
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Static, so all instances share it and it is not written out with a serialized bean; messages
     * go to the logger named after this class.
     */
    private static final Logger log = Logger.getLogger(AccessRecordBean.class.getName());

    // Embedded stub object.
    private AccessRecordStub stub = null;

    /**
     * Local storage used only while stub is null; the constructors and setters write these fields,
     * and the getters, toString, hashCode and equals read them.
     */
    private String guid;
    private String appId;
    private String targetType;
    private String targetAction;
    private String targetGuid;
    /**
     * Stored as given, so null and an empty list stay distinct: toString prints them as null and
     * [], and equals treats them as different.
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
     * Boxed so that null can mean unset; toString then prints null, and hashCode counts it as 0
     * instead of calling Boolean's hashCode.
     */
    private Boolean incognito;
    private Boolean markedUnread;
    private String visitor;
    private String userAgent;
    private String ipAddress;
    private String referer;
    private String country;
    /**
     * Typed as the bean class even though the accessors take and return the ReferrerInfoStruct
     * interface; setReferrerInfo converts other implementations before storing them here.
     */
    private ReferrerInfoStructBean referrerInfo;
    private List<String> extras;
    /**
     * Boxed Longs like the other time fields, so null means unset; nothing in this class fills
     * them in or checks how they relate to each other.
     */
    private Long firstAccessTime;
    private Long lastAccessTime;
    private Long createdTime;
    private Long modifiedTime;

    /**
     * Leaves the bean unwrapped with every field null.
     */
    public AccessRecordBean()
    {
    }
    /**
     * Sets only guid. Every other field, including the time fields, starts null.
     */
    public AccessRecordBean(String guid)
    {
        // Passes guid plus 27 nulls so the call matches only the 28-parameter constructor; adding
        // or removing a field means changing this count, or the call stops compiling or binds to
        // another overload.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Leaves createdTime and modifiedTime null.
     */
    public AccessRecordBean(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime)
    {
        // Forwards every argument unchanged and in the same order, then appends null for
        // createdTime and modifiedTime.
        this(guid, appId, targetType, targetAction, targetGuid, attributes, hostname, requestUrl, queryString, customField1, customField2, customField3, customField4, customField5, privacyType, incognito, markedUnread, visitor, userAgent, ipAddress, referer, country, referrerInfo, extras, firstAccessTime, lastAccessTime, null, null);
    }
    /**
     * Lists and referrerInfo are stored by reference, not copied. No stub is set, so the result is
     * always an unwrapped bean.
     */
    public AccessRecordBean(String guid, String appId, String targetType, String targetAction, String targetGuid, List<String> attributes, String hostname, String requestUrl, String queryString, String customField1, String customField2, String customField3, String customField4, String customField5, String privacyType, Boolean incognito, Boolean markedUnread, String visitor, String userAgent, String ipAddress, String referer, String country, ReferrerInfoStructBean referrerInfo, List<String> extras, Long firstAccessTime, Long lastAccessTime, Long createdTime, Long modifiedTime)
    {
        // Assigns the fields directly instead of calling the setters, so no FINER trace is logged
        // here, and referrerInfo needs no conversion because it is already typed as the bean
        // class.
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
     * A bare null literal does not compile here, because both this constructor and the String one
     * accept it; a typed null such as (AccessRecord) null reaches the null branch below.
     */
    public AccessRecordBean(AccessRecord stub)
    {
        // A stub argument is kept by reference, not copied. Setters on this bean write through to
        // that same stub, and changes made to the stub elsewhere show through the getters.
        if(stub instanceof AccessRecordStub) {
            // Only the stub field is set; the local fields stay null and remain hidden unless
            // setStub later clears the stub.
            this.stub = (AccessRecordStub) stub;
        } else {
            // Any other implementation is copied field by field into local fields. Later changes
            // to the source are not seen here. The list objects returned by the source are stored
            // as they are, not duplicated.
            if(stub != null) {
                // Logged at INFO rather than FINER, so with the default logging setup every copy
                // of a non-stub record is reported.
                if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "The arg object is not a stub type.");
                // These setters run while the stub is still null, so each value lands in a local
                // field instead of being forwarded.
                this.setGuid(stub.getGuid());
                // When the source is an AccessRecordBean acting as a wrapper, its getters read
                // from its stub, so this bean receives those values as local copies and does not
                // share that stub.
                this.setAppId(stub.getAppId());
                this.setTargetType(stub.getTargetType());
                this.setTargetAction(stub.getTargetAction());
                this.setTargetGuid(stub.getTargetGuid());
                this.setAttributes(stub.getAttributes());
                this.setHostname(stub.getHostname());
                this.setRequestUrl(stub.getRequestUrl());
                this.setQueryString(stub.getQueryString());
                this.setCustomField1(stub.getCustomField1());
                this.setCustomField2(stub.getCustomField2());
                this.setCustomField3(stub.getCustomField3());
                this.setCustomField4(stub.getCustomField4());
                this.setCustomField5(stub.getCustomField5());
                this.setPrivacyType(stub.getPrivacyType());
                // The Boolean passes through boxed, so an unset flag in the source stays null here
                // instead of becoming false.
                this.setIncognito(stub.isIncognito());
                this.setMarkedUnread(stub.isMarkedUnread());
                this.setVisitor(stub.getVisitor());
                this.setUserAgent(stub.getUserAgent());
                this.setIpAddress(stub.getIpAddress());
                this.setReferer(stub.getReferer());
                this.setCountry(stub.getCountry());
                // Referrer info is always held as a bean. A value that already is one is stored as
                // is, any other non-null value is wrapped in a new bean, and null stays null.
                ReferrerInfoStruct referrerInfo = stub.getReferrerInfo();
                if(referrerInfo instanceof ReferrerInfoStructBean) {
                    // Because setReferrerInfo keeps a bean argument by reference, the source and
                    // this bean then share one ReferrerInfoStructBean object.
                    this.setReferrerInfo(referrerInfo);
                } else if(referrerInfo != null) {
                    // The wrapper is built once, here; later getReferrerInfo calls in standalone
                    // mode return this same bean.
                    this.setReferrerInfo(new ReferrerInfoStructBean(referrerInfo));
                }
                this.setExtras(stub.getExtras());
                this.setFirstAccessTime(stub.getFirstAccessTime());
                this.setLastAccessTime(stub.getLastAccessTime());
                // Timestamps are copied like any other value, so the copy keeps the source's
                // createdTime and modifiedTime instead of getting new ones.
                this.setCreatedTime(stub.getCreatedTime());
                this.setModifiedTime(stub.getModifiedTime());
            } else {
                // A null argument leaves an unwrapped bean with every field null.
                if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "The arg stub object is null. Need to check!!!");
            }
        }
    }


    /**
     * Every accessor below follows the same rule: with a stub, the read or write goes only to the
     * stub; without one, only to the local field. A value written in one mode is not visible in
     * the other.
     */
    public String getGuid()
    {
        // Routing reads getStub() rather than the field, so a subclass that overrides getStub
        // changes where every accessor, toString, hashCode, equals and isWrapper go.
        if(getStub() != null) {
            return getStub().getGuid();
        } else {
            // FINER trace on every local read or write. The isLoggable guard skips the log call
            // when that level is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // Returns null when guid was never set, for example after the no-argument constructor
            // or a copy from a null source.
            return guid;
        }
    }
    public void setGuid(String guid)
    {
        if(getStub() != null) {
            // The write lands in the stub object itself, so any other bean wrapping the same stub
            // sees the new guid through its own getGuid.
            getStub().setGuid(guid);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.guid = guid;
        }
    }
    public String getAppId()
    {
        if(getStub() != null) {
            return getStub().getAppId();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return appId;
        }
    }
    public void setAppId(String appId)
    {
        if(getStub() != null) {
            getStub().setAppId(appId);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.appId = appId;
        }
    }
    public String getTargetType()
    {
        if(getStub() != null) {
            return getStub().getTargetType();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return targetType;
        }
    }
    public void setTargetType(String targetType)
    {
        if(getStub() != null) {
            getStub().setTargetType(targetType);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.targetType = targetType;
        }
    }
    public String getTargetAction()
    {
        if(getStub() != null) {
            return getStub().getTargetAction();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return targetAction;
        }
    }
    public void setTargetAction(String targetAction)
    {
        if(getStub() != null) {
            getStub().setTargetAction(targetAction);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.targetAction = targetAction;
        }
    }
    public String getTargetGuid()
    {
        if(getStub() != null) {
            return getStub().getTargetGuid();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return targetGuid;
        }
    }
    public void setTargetGuid(String targetGuid)
    {
        if(getStub() != null) {
            getStub().setTargetGuid(targetGuid);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.targetGuid = targetGuid;
        }
    }
    public List<String> getAttributes()
    {
        if(getStub() != null) {
            // Whatever list the stub hands back is returned directly; this bean neither copies nor
            // wraps it.
            return getStub().getAttributes();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // The stored list object itself is returned, so adding to it changes this bean's
            // toString, hashCode and equals results without any setter being called.
            return attributes;
        }
    }
    public void setAttributes(List<String> attributes)
    {
        if(getStub() != null) {
            getStub().setAttributes(attributes);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // Replaces the reference only; the previous list is not cleared or otherwise touched.
            this.attributes = attributes;
        }
    }
    public String getHostname()
    {
        if(getStub() != null) {
            return getStub().getHostname();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return hostname;
        }
    }
    public void setHostname(String hostname)
    {
        if(getStub() != null) {
            getStub().setHostname(hostname);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.hostname = hostname;
        }
    }
    public String getRequestUrl()
    {
        if(getStub() != null) {
            return getStub().getRequestUrl();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return requestUrl;
        }
    }
    public void setRequestUrl(String requestUrl)
    {
        if(getStub() != null) {
            getStub().setRequestUrl(requestUrl);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.requestUrl = requestUrl;
        }
    }
    public String getQueryString()
    {
        if(getStub() != null) {
            return getStub().getQueryString();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return queryString;
        }
    }
    public void setQueryString(String queryString)
    {
        if(getStub() != null) {
            getStub().setQueryString(queryString);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.queryString = queryString;
        }
    }
    public String getCustomField1()
    {
        if(getStub() != null) {
            return getStub().getCustomField1();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return customField1;
        }
    }
    public void setCustomField1(String customField1)
    {
        if(getStub() != null) {
            getStub().setCustomField1(customField1);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.customField1 = customField1;
        }
    }
    public String getCustomField2()
    {
        if(getStub() != null) {
            return getStub().getCustomField2();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return customField2;
        }
    }
    public void setCustomField2(String customField2)
    {
        if(getStub() != null) {
            getStub().setCustomField2(customField2);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.customField2 = customField2;
        }
    }
    public String getCustomField3()
    {
        if(getStub() != null) {
            return getStub().getCustomField3();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return customField3;
        }
    }
    public void setCustomField3(String customField3)
    {
        if(getStub() != null) {
            getStub().setCustomField3(customField3);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.customField3 = customField3;
        }
    }
    public String getCustomField4()
    {
        if(getStub() != null) {
            return getStub().getCustomField4();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return customField4;
        }
    }
    public void setCustomField4(String customField4)
    {
        if(getStub() != null) {
            getStub().setCustomField4(customField4);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.customField4 = customField4;
        }
    }
    public String getCustomField5()
    {
        if(getStub() != null) {
            return getStub().getCustomField5();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return customField5;
        }
    }
    public void setCustomField5(String customField5)
    {
        if(getStub() != null) {
            getStub().setCustomField5(customField5);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.customField5 = customField5;
        }
    }
    public String getPrivacyType()
    {
        if(getStub() != null) {
            return getStub().getPrivacyType();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return privacyType;
        }
    }
    public void setPrivacyType(String privacyType)
    {
        if(getStub() != null) {
            getStub().setPrivacyType(privacyType);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.privacyType = privacyType;
        }
    }
    /**
     * Returns a Boolean that may be null. Unboxing it straight into a boolean throws
     * NullPointerException when the value was never set.
     */
    public Boolean isIncognito()
    {
        if(getStub() != null) {
            // Returns the stub's value unchanged, and that value may be null too.
            return getStub().isIncognito();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return incognito;
        }
    }
    public void setIncognito(Boolean incognito)
    {
        if(getStub() != null) {
            getStub().setIncognito(incognito);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.incognito = incognito;
        }
    }
    /**
     * May be null like isIncognito, with the same unboxing caveat.
     */
    public Boolean isMarkedUnread()
    {
        if(getStub() != null) {
            return getStub().isMarkedUnread();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return markedUnread;
        }
    }
    public void setMarkedUnread(Boolean markedUnread)
    {
        if(getStub() != null) {
            getStub().setMarkedUnread(markedUnread);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.markedUnread = markedUnread;
        }
    }
    public String getVisitor()
    {
        if(getStub() != null) {
            return getStub().getVisitor();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return visitor;
        }
    }
    public void setVisitor(String visitor)
    {
        if(getStub() != null) {
            getStub().setVisitor(visitor);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.visitor = visitor;
        }
    }
    public String getUserAgent()
    {
        if(getStub() != null) {
            return getStub().getUserAgent();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return userAgent;
        }
    }
    public void setUserAgent(String userAgent)
    {
        if(getStub() != null) {
            getStub().setUserAgent(userAgent);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.userAgent = userAgent;
        }
    }
    public String getIpAddress()
    {
        if(getStub() != null) {
            return getStub().getIpAddress();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return ipAddress;
        }
    }
    public void setIpAddress(String ipAddress)
    {
        if(getStub() != null) {
            getStub().setIpAddress(ipAddress);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.ipAddress = ipAddress;
        }
    }
    public String getReferer()
    {
        if(getStub() != null) {
            return getStub().getReferer();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return referer;
        }
    }
    public void setReferer(String referer)
    {
        if(getStub() != null) {
            getStub().setReferer(referer);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.referer = referer;
        }
    }
    public String getCountry()
    {
        if(getStub() != null) {
            return getStub().getCountry();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return country;
        }
    }
    public void setCountry(String country)
    {
        if(getStub() != null) {
            getStub().setCountry(country);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.country = country;
        }
    }
    /**
     * In wrapper mode each call returns a new bean around the stub's value, so two calls never
     * return the same object. A null from the stub is returned as null rather than wrapped.
     */
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getStub() != null) {
            ReferrerInfoStruct stubReferrerInfo = getStub().getReferrerInfo();
            if(stubReferrerInfo == null) {
                return null;
            } else {
                return new ReferrerInfoStructBean(stubReferrerInfo);
            }
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // Returns the same stored bean object on every call, unlike the wrapper branch above,
            // which builds a new one each time.
            return referrerInfo;
        }
    }
    /**
     * In wrapper mode the argument goes to the stub exactly as given. Without a stub it is
     * normalised to a bean: null clears the field, a bean is kept by reference, and any other
     * implementation is wrapped.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getStub() != null) {
            getStub().setReferrerInfo(referrerInfo);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");

            // Null is checked first so that the bean constructor below never receives a null
            // argument.
            if(referrerInfo == null) {
                this.referrerInfo = null;
            } else if(referrerInfo instanceof ReferrerInfoStructBean) {
                    this.referrerInfo = (ReferrerInfoStructBean) referrerInfo;
            } else {
                    this.referrerInfo = new ReferrerInfoStructBean(referrerInfo);
            }
        }
    }
    public List<String> getExtras()
    {
        if(getStub() != null) {
            return getStub().getExtras();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return extras;
        }
    }
    public void setExtras(List<String> extras)
    {
        if(getStub() != null) {
            getStub().setExtras(extras);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // Works like setAttributes: the list itself is stored, and null stays null instead of
            // becoming an empty list.
            this.extras = extras;
        }
    }
    /**
     * Returns a boxed Long, so assigning it to a long without a null check throws
     * NullPointerException when no first access time was set.
     */
    public Long getFirstAccessTime()
    {
        if(getStub() != null) {
            return getStub().getFirstAccessTime();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return firstAccessTime;
        }
    }
    public void setFirstAccessTime(Long firstAccessTime)
    {
        if(getStub() != null) {
            getStub().setFirstAccessTime(firstAccessTime);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // Nothing ties firstAccessTime to lastAccessTime, so a value later than lastAccessTime
            // is stored as given.
            this.firstAccessTime = firstAccessTime;
        }
    }
    public Long getLastAccessTime()
    {
        if(getStub() != null) {
            return getStub().getLastAccessTime();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return lastAccessTime;
        }
    }
    public void setLastAccessTime(Long lastAccessTime)
    {
        if(getStub() != null) {
            getStub().setLastAccessTime(lastAccessTime);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // Stored as given; setting lastAccessTime does not update modifiedTime or any other
            // field.
            this.lastAccessTime = lastAccessTime;
        }
    }
    public Long getCreatedTime()
    {
        if(getStub() != null) {
            return getStub().getCreatedTime();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return createdTime;
        }
    }
    public void setCreatedTime(Long createdTime)
    {
        if(getStub() != null) {
            getStub().setCreatedTime(createdTime);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // No timestamp is generated here; createdTime holds only what a constructor, the copy
            // branch or this setter supplied.
            this.createdTime = createdTime;
        }
    }
    public Long getModifiedTime()
    {
        if(getStub() != null) {
            return getStub().getModifiedTime();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return modifiedTime;
        }
    }
    public void setModifiedTime(Long modifiedTime)
    {
        if(getStub() != null) {
            getStub().setModifiedTime(modifiedTime);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            // Likewise, modifiedTime is never refreshed automatically when the other setters run.
            this.modifiedTime = modifiedTime;
        }
    }


    /**
     * Returns the live stub, not a copy. Changes made through it are seen by this bean's getters.
     */
    public AccessRecordStub getStub()
    {
        // Every accessor calls this, and equals calls it on both beans, so the stub's value at the
        // moment of each call decides the mode, not its value at construction.
        return stub;
    }
    /**
     * Replacing the stub switches every accessor to the new one at once. Values already in the
     * local fields are not moved into the stub. They stay hidden until the stub is set back to
     * null.
     */
    protected void setStub(AccessRecordStub stub)
    {
        // Protected, so only subclasses and classes in this package can switch modes; passing null
        // returns the bean to its local fields.
        this.stub = stub;
    }

    /**
     * True exactly when a stub is set, meaning the local fields are ignored by every accessor.
     */
    public boolean isWrapper()
    {
        // A bean built from a null or non-stub AccessRecord reports false here, as does any bean
        // made by the no-argument or field-list constructors.
        if(getStub() != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A wrapper prints whatever the stub prints. Otherwise each field is written as "name =
     * value;" in declaration order, with unset fields shown as null, e.g. "guid = abc;appId =
     * null;...".
     */
    @Override
    public String toString()
    {
        if(getStub() != null) {
            return getStub().toString();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");

            // Reads the fields directly rather than through the getters, so no per-field FINER
            // trace is logged while the string is built.
            StringBuilder sb = new StringBuilder();
            sb.append("guid = " + guid).append(";");
            sb.append("appId = " + appId).append(";");
            sb.append("targetType = " + targetType).append(";");
            sb.append("targetAction = " + targetAction).append(";");
            sb.append("targetGuid = " + targetGuid).append(";");
            // Lists print through their own toString, for example [a, b]; an empty list prints []
            // and a null one prints null.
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
            // The referrer part comes from ReferrerInfoStructBean's toString, so that class
            // decides its format.
            sb.append("referrerInfo = " + referrerInfo).append(";");
            sb.append("extras = " + extras).append(";");
            sb.append("firstAccessTime = " + firstAccessTime).append(";");
            sb.append("lastAccessTime = " + lastAccessTime).append(";");
            sb.append("createdTime = " + createdTime).append(";");
            sb.append("modifiedTime = " + modifiedTime).append(";");
            // The output always ends with a semicolon, the one after modifiedTime.
            return sb.toString();
        }
    }

    /**
     * A wrapper returns the stub's hash, so the result follows the stub rather than the local
     * fields.
     */
    @Override
    public int hashCode()
    {
        if(getStub() != null) {
            // The local fields play no part here, even if they still hold values from before
            // setStub was called.
            return getStub().hashCode();
        } else {
            // Starting at 7 rather than 0 keeps leading null fields from collapsing to 0: with
            // guid and appId both null the value after two fields is 31 * 31 * 7 = 6727.
            int hash = 7;
            int delta = 0;
            // Each field is folded in as hash = 31 * hash + fieldHash, with null counting as 0.
            // For example, a null guid gives 31 * hash + 0. Fields go in declaration order, so
            // reordering, adding or removing a field changes every resulting value.
            delta = guid == null ? 0 : guid.hashCode();
            // Worked example: if guid is "a", its hash is 97, so hash becomes 31 * 7 + 97 = 314; a
            // null appId then gives 31 * 314 = 9734.
            hash = 31 * hash + delta;
            delta = appId == null ? 0 : appId.hashCode();
            hash = 31 * hash + delta;
            delta = targetType == null ? 0 : targetType.hashCode();
            hash = 31 * hash + delta;
            delta = targetAction == null ? 0 : targetAction.hashCode();
            hash = 31 * hash + delta;
            delta = targetGuid == null ? 0 : targetGuid.hashCode();
            hash = 31 * hash + delta;
            // List.hashCode depends on the elements, so adding to attributes after the bean is
            // stored as a HashMap key or HashSet member changes its hash, and the entry can no
            // longer be found through this bean.
            delta = attributes == null ? 0 : attributes.hashCode();
            hash = 31 * hash + delta;
            delta = hostname == null ? 0 : hostname.hashCode();
            hash = 31 * hash + delta;
            delta = requestUrl == null ? 0 : requestUrl.hashCode();
            hash = 31 * hash + delta;
            delta = queryString == null ? 0 : queryString.hashCode();
            hash = 31 * hash + delta;
            delta = customField1 == null ? 0 : customField1.hashCode();
            hash = 31 * hash + delta;
            delta = customField2 == null ? 0 : customField2.hashCode();
            hash = 31 * hash + delta;
            delta = customField3 == null ? 0 : customField3.hashCode();
            hash = 31 * hash + delta;
            delta = customField4 == null ? 0 : customField4.hashCode();
            hash = 31 * hash + delta;
            delta = customField5 == null ? 0 : customField5.hashCode();
            hash = 31 * hash + delta;
            delta = privacyType == null ? 0 : privacyType.hashCode();
            hash = 31 * hash + delta;
            // Boolean.hashCode gives 1231 for true and 1237 for false, so true, false and null
            // each add a different delta.
            delta = incognito == null ? 0 : incognito.hashCode();
            hash = 31 * hash + delta;
            delta = markedUnread == null ? 0 : markedUnread.hashCode();
            hash = 31 * hash + delta;
            delta = visitor == null ? 0 : visitor.hashCode();
            hash = 31 * hash + delta;
            delta = userAgent == null ? 0 : userAgent.hashCode();
            hash = 31 * hash + delta;
            delta = ipAddress == null ? 0 : ipAddress.hashCode();
            hash = 31 * hash + delta;
            delta = referer == null ? 0 : referer.hashCode();
            hash = 31 * hash + delta;
            delta = country == null ? 0 : country.hashCode();
            hash = 31 * hash + delta;
            // Relies on ReferrerInfoStructBean's hashCode, so this part of the result depends on
            // how that class hashes its contents.
            delta = referrerInfo == null ? 0 : referrerInfo.hashCode();
            hash = 31 * hash + delta;
            delta = extras == null ? 0 : extras.hashCode();
            hash = 31 * hash + delta;
            // Long.hashCode combines the high and low 32 bits with XOR, so a time of 5 gives 5;
            // int overflow in 31 * hash wraps around without error.
            delta = firstAccessTime == null ? 0 : firstAccessTime.hashCode();
            hash = 31 * hash + delta;
            delta = lastAccessTime == null ? 0 : lastAccessTime.hashCode();
            hash = 31 * hash + delta;
            delta = createdTime == null ? 0 : createdTime.hashCode();
            hash = 31 * hash + delta;
            delta = modifiedTime == null ? 0 : modifiedTime.hashCode();
            hash = 31 * hash + delta;
            // Two standalone beans that equals calls equal have matching fields, so they get the
            // same value here, provided ReferrerInfoStructBean's hashCode agrees with its equals.
            return hash;
        }
    }

    /**
     * Like hashCode, a wrapper compares its stub, and a standalone bean compares its fields.
     */
    @Override
    public boolean equals(Object obj)
    {
        // Null, or an object of another type, is never equal to this bean.
        if(!(obj instanceof AccessRecordBean)) {
            // instanceof also accepts subclasses of this bean, so a subclass instance can compare
            // equal to a plain bean.
            return false;
        }
        AccessRecordBean other = (AccessRecordBean) obj;
        // If either side wraps a stub, the fields are not compared at all; a wrapper and a
        // standalone bean holding the same values are unequal, because Objects.equals(stub, null)
        // is false.
        if(getStub() != null || other.getStub() != null) {
            // Beans wrapping the same stub object are always equal, since Objects.equals checks
            // identity first; different stubs are compared with the stub class's own equals.
            return Objects.equals(getStub(), other.getStub());
        }
        // Both beans are standalone here, so every field is compared with Objects.equals, which
        // treats two nulls as equal; lists must match element by element in order, so [a, b] and
        // [b, a] differ.
        return Objects.equals(guid, other.guid) && Objects.equals(appId, other.appId) && Objects.equals(targetType, other.targetType)
            && Objects.equals(targetAction, other.targetAction) && Objects.equals(targetGuid, other.targetGuid) && Objects.equals(attributes, other.attributes)
            && Objects.equals(hostname, other.hostname) && Objects.equals(requestUrl, other.requestUrl) && Objects.equals(queryString, other.queryString)
            && Objects.equals(customField1, other.customField1) && Objects.equals(customField2, other.customField2) && Objects.equals(customField3, other.customField3)
            && Objects.equals(customField4, other.customField4) && Objects.equals(customField5, other.customField5) && Objects.equals(privacyType, other.privacyType)
            && Objects.equals(incognito, other.incognito) && Objects.equals(markedUnread, other.markedUnread) && Objects.equals(visitor, other.visitor)
            && Objects.equals(userAgent, other.userAgent) && Objects.equals(ipAddress, other.ipAddress) && Objects.equals(referer, other.referer)
            && Objects.equals(country, other.country) && Objects.equals(referrerInfo, other.referrerInfo) && Objects.equals(extras, other.extras)
            && Objects.equals(firstAccessTime, other.firstAccessTime) && Objects.equals(lastAccessTime, other.lastAccessTime)
            && Objects.equals(createdTime, other.createdTime) && Objects.equals(modifiedTime, other.modifiedTime);
    }

}
