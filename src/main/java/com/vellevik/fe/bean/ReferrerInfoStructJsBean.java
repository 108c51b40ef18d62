/*
 * Holds six optional text fields that describe where an access came from. It travels as the
 * referrerInfo part of an access record bean. It has no JSON code of its own: the record bean's
 * shared mapper reads and writes it, so that mapper's settings, such as leaving out null fields,
 * also apply here. Its copy constructor is what the record bean's clone uses to give each copy its
 * own referrer object.
 */
package com.vellevik.fe.bean;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The referrerInfo part of AccessRecordJsBean; it is written and read as a nested JSON object by
 * the enclosing bean's mapper. Unknown JSON keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ReferrerInfoStructJsBean implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * Used only by the copy constructor, to report a null source.
     */
    private static final Logger log = Logger.getLogger(ReferrerInfoStructJsBean.class.getName());

    /**
     * Every field is a plain String that may be null; no setter checks or trims its value.
     */
    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    // Ctors.
    public ReferrerInfoStructJsBean()
    {
    }
    /**
     * A null argument leaves every field null and only logs a warning.
     */
    public ReferrerInfoStructJsBean(ReferrerInfoStructJsBean bean)
    {
        // All six fields are Strings, which are immutable, so copying the references gives a fully
        // separate object.
        if(bean != null) {
            this.setReferer(bean.getReferer());
            this.setUserAgent(bean.getUserAgent());
            this.setLanguage(bean.getLanguage());
            this.setHostname(bean.getHostname());
            this.setIpAddress(bean.getIpAddress());
            this.setNote(bean.getNote());
        } else {
            // The caller still gets an all-null object, so a null source is visible only in the
            // log.
            log.log(Level.WARNING, "The arg bean object is null.");
        }
    }

    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public String toString()
    {
        // Nulls print as "null"; for example, a bean with only language "en" gives "referer =
        // null;userAgent = null;language = en;hostname = null;ipAddress = null;note = null;".
        StringBuffer sb = new StringBuffer();
        sb.append("referer = " + referer).append(";");
        sb.append("userAgent = " + userAgent).append(";");
        sb.append("language = " + language).append(";");
        sb.append("hostname = " + hostname).append(";");
        sb.append("ipAddress = " + ipAddress).append(";");
        sb.append("note = " + note).append(";");
        return sb.toString();
    }

}
