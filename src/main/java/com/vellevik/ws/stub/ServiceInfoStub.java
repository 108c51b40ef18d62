/*
 * Holds a ServiceInfo record (guid, user, module, service name, content and three Long times) as a
 * mutable, serializable object that JAXB binds to a serviceInfo element. That is the same element
 * name ServiceInfoListStub gives each item in its list. The copy constructor reads every
 * ServiceInfo getter once. From then on the stub and its source change independently, and setters
 * touch only this object.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.ServiceInfo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "serviceInfo")
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceInfoStub implements ServiceInfo, Serializable
{
    private static final long serialVersionUID = 1L;

    private String guid;
    private String user;
    private String module;
    private String serviceName;
    private String content;
    /**
     * The times are boxed Long values, so an unset time stays null rather than 0. Unboxing one
     * without a null check throws NullPointerException.
     */
    private Long scheduledTime;
    private Long createdTime;
    private Long modifiedTime;

    public ServiceInfoStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public ServiceInfoStub(ServiceInfo bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.module = bean.getModule();
            this.serviceName = bean.getServiceName();
            this.content = bean.getContent();
            this.scheduledTime = bean.getScheduledTime();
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
    public String getModule()
    {
        return module;
    }
    public void setModule(String module)
    {
        this.module = module;
    }

    @Override
    public String getServiceName()
    {
        return serviceName;
    }
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    @Override
    public String getContent()
    {
        return content;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    public Long getScheduledTime()
    {
        return scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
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
        // Lists all eight fields as "name = value;" in declaration order. For example, guid s1
        // with nothing else set begins guid = s1;user = null;module = null; and ends modifiedTime
        // = null;.
        StringBuilder sb = new StringBuilder();
        sb.append("guid = " + guid).append(";");
        sb.append("user = " + user).append(";");
        sb.append("module = " + module).append(";");
        sb.append("serviceName = " + serviceName).append(";");
        sb.append("content = " + content).append(";");
        sb.append("scheduledTime = " + scheduledTime).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        return sb.toString();
    }
}
