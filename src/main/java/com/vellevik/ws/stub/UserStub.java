/*
 * Holds a User record as a mutable, serializable object that JAXB binds to a user element, and
 * that the Jackson annotations also govern for JSON. Scalar fields such as guid, username, email,
 * the Boolean flags and the Long times take part in both mappings. The five struct-typed fields
 * (gaeApp, name, gaeUser, streetAddress, geoPoint) are excluded from both. The copy constructor
 * reads every User getter once, so a stub built from another User carries the struct values too.
 * However, they are lost whenever the stub goes through XML or JSON and comes back.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.FullNameStruct;
import com.vellevik.ws.GaeAppStruct;
import com.vellevik.ws.GaeUserStruct;
import com.vellevik.ws.GeoPointStruct;
import com.vellevik.ws.StreetAddressStruct;
import com.vellevik.ws.User;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnore;

@XmlRootElement(name = "user")
@XmlAccessorType(XmlAccessType.FIELD)
public class UserStub implements User, Serializable
{
    private static final long serialVersionUID = 1L;

    private String guid;
    private String managerApp;
    private Long appAcl;
    // Carried in-process only; not part of the XML or JSON form.
    @XmlTransient
    @JsonIgnore
    private GaeAppStruct gaeApp;
    private String aeryId;
    private String sessionId;
    private String username;
    /**
     * Like gaeApp, name is left out of both formats. A UserStub unmarshalled from XML or JSON
     * therefore arrives with name null, even if the sender's object had one.
     */
    @XmlTransient
    @JsonIgnore
    private FullNameStruct name;
    private String usercode;
    private String email;
    private String openId;
    private String nickname;
    private String avatar;
    private String title;
    /**
     * Excluded from XML and JSON in the same way, so gaeUser is only set by the copy constructor
     * or setGaeUser.
     */
    @XmlTransient
    @JsonIgnore
    private GaeUserStruct gaeUser;
    private String entityType;
    /**
     * surrogate and obsolete are boxed, so each keeps a null state distinct from false.
     */
    private Boolean surrogate;
    private Boolean obsolete;
    private String timeZone;
    private String location;
    /**
     * The address and the point below are both excluded from the serialized forms. Code that needs
     * them after a round trip must set them again itself.
     */
    @XmlTransient
    @JsonIgnore
    private StreetAddressStruct streetAddress;
    @XmlTransient
    @JsonIgnore
    private GeoPointStruct geoPoint;
    private String ipAddress;
    private String referer;
    private String status;
    /**
     * All five times are boxed Long values. An unset time is null, not 0, and must be checked
     * before unboxing.
     */
    private Long emailVerifiedTime;
    private Long openIdVerifiedTime;
    private Long authenticatedTime;
    private Long createdTime;
    private Long modifiedTime;

    public UserStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public UserStub(User bean)
    {
        // Every field is assigned from the matching getter, including the five struct fields. For
        // those, the stub stores whatever object the getter returns and makes no copy of its own.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.managerApp = bean.getManagerApp();
            this.appAcl = bean.getAppAcl();
            this.gaeApp = bean.getGaeApp();
            this.aeryId = bean.getAeryId();
            this.sessionId = bean.getSessionId();
            this.username = bean.getUsername();
            this.name = bean.getName();
            this.usercode = bean.getUsercode();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.nickname = bean.getNickname();
            this.avatar = bean.getAvatar();
            this.title = bean.getTitle();
            this.gaeUser = bean.getGaeUser();
            this.entityType = bean.getEntityType();
            // The flags come through isX getters returning Boolean, so null flags are copied as
            // null.
            this.surrogate = bean.isSurrogate();
            this.obsolete = bean.isObsolete();
            this.timeZone = bean.getTimeZone();
            this.location = bean.getLocation();
            this.streetAddress = bean.getStreetAddress();
            this.geoPoint = bean.getGeoPoint();
            this.ipAddress = bean.getIpAddress();
            this.referer = bean.getReferer();
            this.status = bean.getStatus();
            this.emailVerifiedTime = bean.getEmailVerifiedTime();
            this.openIdVerifiedTime = bean.getOpenIdVerifiedTime();
            this.authenticatedTime = bean.getAuthenticatedTime();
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
    public String getManagerApp()
    {
        return managerApp;
    }
    public void setManagerApp(String managerApp)
    {
        this.managerApp = managerApp;
    }

    @Override
    public Long getAppAcl()
    {
        return appAcl;
    }
    public void setAppAcl(Long appAcl)
    {
        this.appAcl = appAcl;
    }

    /**
     * Returns the stored object itself. Changes made through the returned reference are visible to
     * anyone else holding the same object.
     */
    @Override
    public GaeAppStruct getGaeApp()
    {
        return gaeApp;
    }
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        this.gaeApp = gaeApp;
    }

    @Override
    public String getAeryId()
    {
        return aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
    }

    @Override
    public String getSessionId()
    {
        return sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    @Override
    public String getUsername()
    {
        return username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    public FullNameStruct getName()
    {
        return name;
    }
    public void setName(FullNameStruct name)
    {
        this.name = name;
    }

    @Override
    public String getUsercode()
    {
        return usercode;
    }
    public void setUsercode(String usercode)
    {
        this.usercode = usercode;
    }

    @Override
    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    @Override
    public String getOpenId()
    {
        return openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @Override
    public String getNickname()
    {
        return nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    public String getAvatar()
    {
        return avatar;
    }
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    @Override
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    public GaeUserStruct getGaeUser()
    {
        return gaeUser;
    }
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        this.gaeUser = gaeUser;
    }

    @Override
    public String getEntityType()
    {
        return entityType;
    }
    public void setEntityType(String entityType)
    {
        this.entityType = entityType;
    }

    @Override
    public Boolean isSurrogate()
    {
        return surrogate;
    }
    public void setSurrogate(Boolean surrogate)
    {
        this.surrogate = surrogate;
    }

    @Override
    public Boolean isObsolete()
    {
        return obsolete;
    }
    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
    }

    @Override
    public String getTimeZone()
    {
        return timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    public String getLocation()
    {
        return location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    public StreetAddressStruct getStreetAddress()
    {
        return streetAddress;
    }
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        this.streetAddress = streetAddress;
    }

    @Override
    public GeoPointStruct getGeoPoint()
    {
        return geoPoint;
    }
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        this.geoPoint = geoPoint;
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
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    public Long getEmailVerifiedTime()
    {
        return emailVerifiedTime;
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        this.emailVerifiedTime = emailVerifiedTime;
    }

    @Override
    public Long getOpenIdVerifiedTime()
    {
        return openIdVerifiedTime;
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        this.openIdVerifiedTime = openIdVerifiedTime;
    }

    @Override
    public Long getAuthenticatedTime()
    {
        return authenticatedTime;
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        this.authenticatedTime = authenticatedTime;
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
        // Prints all thirty fields as "name = value;" in declaration order. This includes the five
        // struct fields hidden from XML and JSON, so the text shows more than the marshalled form.
        // Struct values are appended through their own toString, or as null. For example, only
        // guid u1 set starts guid = u1;managerApp = null;appAcl = null;gaeApp = null;.
        StringBuilder sb = new StringBuilder();
        sb.append("guid = " + guid).append(";");
        sb.append("managerApp = " + managerApp).append(";");
        sb.append("appAcl = " + appAcl).append(";");
        sb.append("gaeApp = " + gaeApp).append(";");
        sb.append("aeryId = " + aeryId).append(";");
        sb.append("sessionId = " + sessionId).append(";");
        sb.append("username = " + username).append(";");
        sb.append("name = " + name).append(";");
        sb.append("usercode = " + usercode).append(";");
        sb.append("email = " + email).append(";");
        sb.append("openId = " + openId).append(";");
        sb.append("nickname = " + nickname).append(";");
        sb.append("avatar = " + avatar).append(";");
        sb.append("title = " + title).append(";");
        sb.append("gaeUser = " + gaeUser).append(";");
        sb.append("entityType = " + entityType).append(";");
        sb.append("surrogate = " + surrogate).append(";");
        sb.append("obsolete = " + obsolete).append(";");
        sb.append("timeZone = " + timeZone).append(";");
        sb.append("location = " + location).append(";");
        sb.append("streetAddress = " + streetAddress).append(";");
        sb.append("geoPoint = " + geoPoint).append(";");
        sb.append("ipAddress = " + ipAddress).append(";");
        sb.append("referer = " + referer).append(";");
        sb.append("status = " + status).append(";");
        sb.append("emailVerifiedTime = " + emailVerifiedTime).append(";");
        sb.append("openIdVerifiedTime = " + openIdVerifiedTime).append(";");
        sb.append("authenticatedTime = " + authenticatedTime).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        return sb.toString();
    }
}
