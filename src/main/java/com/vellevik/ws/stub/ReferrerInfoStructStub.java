/*
 * Holds six strings about a request's origin (referer, user agent, language, hostname, IP address
 * and a note) in a mutable, serializable form that JAXB maps to a referrerInfoStruct element. The
 * copy constructor reads every ReferrerInfoStruct getter once. Because the values are immutable
 * strings, later edits to the source never reach the stub. The test relies on this when a bean
 * stores its referrer info as such a copy and the stored note stays unchanged after the original
 * is edited.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.ReferrerInfoStruct;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With FIELD access JAXB reads the private fields directly. The referer field, spelled as it
 * stands, therefore becomes a referer element.
 */
@XmlRootElement(name = "referrerInfoStruct")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReferrerInfoStructStub implements ReferrerInfoStruct, Serializable
{
    private static final long serialVersionUID = 1L;

    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    public ReferrerInfoStructStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public ReferrerInfoStructStub(ReferrerInfoStruct bean)
    {
        if(bean != null) {
            this.referer = bean.getReferer();
            this.userAgent = bean.getUserAgent();
            this.language = bean.getLanguage();
            this.hostname = bean.getHostname();
            this.ipAddress = bean.getIpAddress();
            this.note = bean.getNote();
        }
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
    public String getUserAgent()
    {
        return userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    public String getLanguage()
    {
        return language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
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
    public String getIpAddress()
    {
        return ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    public String toString()
    {
        // Prints every field as "name = value;" in declaration order, nulls included. For example,
        // only hostname h set gives referer = null;userAgent = null;language = null;hostname =
        // h;ipAddress = null;note = null;.
        StringBuilder sb = new StringBuilder();
        sb.append("referer = " + referer).append(";");
        sb.append("userAgent = " + userAgent).append(";");
        sb.append("language = " + language).append(";");
        sb.append("hostname = " + hostname).append(";");
        sb.append("ipAddress = " + ipAddress).append(";");
        sb.append("note = " + note).append(";");
        return sb.toString();
    }
}
