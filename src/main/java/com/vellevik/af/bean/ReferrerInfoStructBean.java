/*
 * Holds the six referrer strings of a request, either in its own fields or by delegating to a
 * ReferrerInfoStructStub. The mode is set at construction and never changes, because only the
 * ReferrerInfoStruct constructor assigns the stub and nothing else writes it. Each accessor,
 * toString, hashCode and equals checks getStub first. So in wrapper mode the local fields stay
 * null and are never read.
 */
package com.vellevik.af.bean;

import com.vellevik.ws.ReferrerInfoStruct;
import com.vellevik.ws.stub.ReferrerInfoStructStub;

import java.io.Serializable;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Works in one of two modes, like the other beans here. With a stub attached, every accessor and
 * toString goes to the stub; without one, the local fields hold the state.
 */
public class ReferrerInfoStructBean implements ReferrerInfoStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ReferrerInfoStructBean.class.getName());

    // Embedded stub object.
    private ReferrerInfoStructStub stub = null;

    /**
     * Standalone state, read and written only while stub is null.
     */
    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    /**
     * Standalone bean with all six fields null.
     */
    public ReferrerInfoStructBean()
    {
    }
    /**
     * Standalone bean; each argument is stored as given, and any of them may be null.
     */
    public ReferrerInfoStructBean(String referer, String userAgent, String language, String hostname, String ipAddress, String note)
    {
        this.referer = referer;
        this.userAgent = userAgent;
        this.language = language;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.note = note;
    }

    public ReferrerInfoStructBean(ReferrerInfoStruct stub)
    {
        // A stub argument is kept by reference; any other implementation is copied into the local
        // fields, and a null argument leaves every field null.
        if(stub instanceof ReferrerInfoStructStub) {
            this.stub = (ReferrerInfoStructStub) stub;
        } else if(stub != null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "The arg object is not a stub type.");
            // These setters store into the fields, because stub is still null at this point; the
            // copy is a snapshot that later changes to the argument do not reach.
            setReferer(stub.getReferer());
            setUserAgent(stub.getUserAgent());
            setLanguage(stub.getLanguage());
            setHostname(stub.getHostname());
            setIpAddress(stub.getIpAddress());
            setNote(stub.getNote());
        } else {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "The arg stub object is null. Need to check!!!");
        }
    }

    /**
     * Each getter and setter pair below follows this pattern: it asks getStub() on every call and
     * touches the field only when there is no stub.
     */
    public String getReferer()
    {
        if(getStub() != null) {
            return getStub().getReferer();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return referer;
        }
    }
    /**
     * In wrapper mode the value goes only to the stub and the local field keeps its null.
     */
    public void setReferer(String referer)
    {
        if(getStub() != null) {
            getStub().setReferer(referer);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.referer = referer;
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
    public String getLanguage()
    {
        if(getStub() != null) {
            return getStub().getLanguage();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return language;
        }
    }
    public void setLanguage(String language)
    {
        if(getStub() != null) {
            getStub().setLanguage(language);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.language = language;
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
    public String getNote()
    {
        if(getStub() != null) {
            return getStub().getNote();
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            return note;
        }
    }
    public void setNote(String note)
    {
        if(getStub() != null) {
            getStub().setNote(note);
        } else {
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "The embedded object is null.");
            this.note = note;
        }
    }

    /**
     * The live embedded stub, or null in standalone mode.
     */
    public ReferrerInfoStructStub getStub()
    {
        return stub;
    }
    /**
     * True exactly when a stub was attached by the ReferrerInfoStruct constructor, which is the
     * case in which the accessors delegate.
     */
    public boolean isWrapper()
    {
        return getStub() != null;
    }

    @Override
    public String toString()
    {
        if(getStub() != null) {
            return getStub().toString();
        } else {
            // Prints name = value pairs, each ending in a semicolon, and null prints as the text
            // null; e.g. referer r with the rest null gives referer = r;userAgent = null;language
            // = null;hostname = null;ipAddress = null;note = null;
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

    // As in the other beans: a wrapper goes by its stub, a standalone bean by its fields, so that
    // AccessRecordBean can hash and compare its referrerInfo by value.
    @Override
    public int hashCode()
    {
        if(getStub() != null) {
            return getStub().hashCode();
        }
        // Covers the same six fields that equals compares, so standalone beans that are equal also
        // hash alike.
        return Objects.hash(referer, userAgent, language, hostname, ipAddress, note);
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only another ReferrerInfoStructBean can be equal, so a stub or another
        // ReferrerInfoStruct holding the same values is not; null also fails here.
        if(!(obj instanceof ReferrerInfoStructBean)) {
            return false;
        }
        ReferrerInfoStructBean other = (ReferrerInfoStructBean) obj;
        // If either side wraps a stub, the stubs alone decide, so a wrapper never equals a
        // standalone bean because Objects.equals(stub, null) is false.
        if(getStub() != null || other.getStub() != null) {
            return Objects.equals(getStub(), other.getStub());
        }
        return Objects.equals(referer, other.referer) && Objects.equals(userAgent, other.userAgent) && Objects.equals(language, other.language)
            && Objects.equals(hostname, other.hostname) && Objects.equals(ipAddress, other.ipAddress) && Objects.equals(note, other.note);
    }
}
