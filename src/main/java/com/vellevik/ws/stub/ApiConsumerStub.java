/*
 * Mutable JAXB and Serializable carrier for an ApiConsumer, marshalled through its fields as an
 * apiConsumer root element. The copy constructor turns any ApiConsumer implementation into this
 * class. Setters let Java code fill an empty instance, and toString lists all ten fields as name =
 * value pairs.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.ApiConsumer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "apiConsumer")
@XmlAccessorType(XmlAccessType.FIELD)
public class ApiConsumerStub implements ApiConsumer, Serializable
{
    /**
     * Serialization compares this value; a stream written with a different value fails to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields become XML elements named after them; null fields are left out on marshalling.
     */
    private String guid;
    private String aeryId;
    private String name;
    private String description;
    private String appKey;
    private String appSecret;
    private String appType;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    /**
     * JAXB needs this constructor to instantiate the class before writing fields.
     */
    public ApiConsumerStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public ApiConsumerStub(ApiConsumer bean)
    {
        // A null bean leaves every field null; otherwise each value is copied by reference, and
        // since all are String or Long the copy is independent of the source.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.aeryId = bean.getAeryId();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.appKey = bean.getAppKey();
            this.appSecret = bean.getAppSecret();
            this.appType = bean.getAppType();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    /**
     * Getters implement ApiConsumer and return the stored field, null included.
     */
    @Override
    public String getGuid()
    {
        return guid;
    }
    /**
     * Setters are not in ApiConsumer and field-access JAXB does not use them, so only Java code
     * calls them.
     */
    public void setGuid(String guid)
    {
        this.guid = guid;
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
    public String getName()
    {
        return name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public String getDescription()
    {
        return description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public String getAppKey()
    {
        return appKey;
    }
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    public String getAppSecret()
    {
        return appSecret;
    }
    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
    }

    @Override
    public String getAppType()
    {
        return appType;
    }
    public void setAppType(String appType)
    {
        this.appType = appType;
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
     * Null fields print as null, and a semicolon ends every pair; an empty stub starts "guid =
     * null;aeryId = null;".
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("guid = " + guid).append(";");
        sb.append("aeryId = " + aeryId).append(";");
        sb.append("name = " + name).append(";");
        sb.append("description = " + description).append(";");
        sb.append("appKey = " + appKey).append(";");
        sb.append("appSecret = " + appSecret).append(";");
        sb.append("appType = " + appType).append(";");
        sb.append("status = " + status).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        return sb.toString();
    }
}
