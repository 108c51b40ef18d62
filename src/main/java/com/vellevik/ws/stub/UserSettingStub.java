/*
 * Holds a UserSetting record (guid, user, access strings, a tracking code, three Boolean flags, a
 * start page and two Long times) as a mutable, serializable object that JAXB binds to a
 * userSetting element. The copy constructor reads every getter of any UserSetting once into the
 * fields. The test shows UserSettingBean can also wrap an instance: the bean's setters then write
 * straight into the stub, and MarshalHelper hands back that same stub. A standalone bean is
 * instead copied into a new stub.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.UserSetting;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access binds the eleven private fields directly. The isX methods for the flags therefore
 * do not affect the XML names, which come from the field names.
 */
@XmlRootElement(name = "userSetting")
@XmlAccessorType(XmlAccessType.FIELD)
public class UserSettingStub implements UserSetting, Serializable
{
    private static final long serialVersionUID = 1L;

    private String guid;
    private String user;
    private String profileAccess;
    private String seoTrackingCode;
    /**
     * The flags are boxed Booleans, so each can be true, false or null. Null means the flag was
     * never set.
     */
    private Boolean seoEnabled;
    private Boolean shareEnabled;
    private String startPage;
    private Boolean defaultAnonymous;
    private String defaultAccess;
    private Long createdTime;
    private Long modifiedTime;

    public UserSettingStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public UserSettingStub(UserSetting bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.profileAccess = bean.getProfileAccess();
            this.seoTrackingCode = bean.getSeoTrackingCode();
            // Flags are read through isX getters that return Boolean. A null flag in the source is
            // copied as null, not turned into false.
            this.seoEnabled = bean.isSeoEnabled();
            this.shareEnabled = bean.isShareEnabled();
            this.startPage = bean.getStartPage();
            this.defaultAnonymous = bean.isDefaultAnonymous();
            this.defaultAccess = bean.getDefaultAccess();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    public String getProfileAccess()
    {
        return profileAccess;
    }
    public void setProfileAccess(String profileAccess)
    {
        this.profileAccess = profileAccess;
    }

    @Override
    public String getSeoTrackingCode()
    {
        return seoTrackingCode;
    }
    public void setSeoTrackingCode(String seoTrackingCode)
    {
        this.seoTrackingCode = seoTrackingCode;
    }

    /**
     * Returns the flag exactly as stored. Using the result directly in a condition throws
     * NullPointerException when it was never set.
     */
    @Override
    public Boolean isSeoEnabled()
    {
        return seoEnabled;
    }
    public void setSeoEnabled(Boolean seoEnabled)
    {
        this.seoEnabled = seoEnabled;
    }

    @Override
    public Boolean isShareEnabled()
    {
        return shareEnabled;
    }
    public void setShareEnabled(Boolean shareEnabled)
    {
        this.shareEnabled = shareEnabled;
    }

    @Override
    public String getStartPage()
    {
        return startPage;
    }
    public void setStartPage(String startPage)
    {
        this.startPage = startPage;
    }

    @Override
    public Boolean isDefaultAnonymous()
    {
        return defaultAnonymous;
    }
    public void setDefaultAnonymous(Boolean defaultAnonymous)
    {
        this.defaultAnonymous = defaultAnonymous;
    }

    @Override
    public String getDefaultAccess()
    {
        return defaultAccess;
    }
    public void setDefaultAccess(String defaultAccess)
    {
        this.defaultAccess = defaultAccess;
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

    @Override
    public String toString()
    {
        // Prints all eleven fields as "name = value;" in declaration order, with null flags shown
        // as null. For example, seoEnabled true and the rest unset gives guid = null;user =
        // null;profileAccess = null;seoTrackingCode = null;seoEnabled = true; and so on to
        // modifiedTime = null;.
        StringBuilder sb = new StringBuilder();
        sb.append("guid = " + guid).append(";");
        sb.append("user = " + user).append(";");
        sb.append("profileAccess = " + profileAccess).append(";");
        sb.append("seoTrackingCode = " + seoTrackingCode).append(";");
        sb.append("seoEnabled = " + seoEnabled).append(";");
        sb.append("shareEnabled = " + shareEnabled).append(";");
        sb.append("startPage = " + startPage).append(";");
        sb.append("defaultAnonymous = " + defaultAnonymous).append(";");
        sb.append("defaultAccess = " + defaultAccess).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        return sb.toString();
    }
}
