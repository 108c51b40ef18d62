/*
 * Carries a list of ServiceInfoStub records plus a forwardCursor string for XML binding. Each
 * record marshals as a serviceInfo element under a serviceInfos root.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "serviceInfos")
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceInfoListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Without a wrapper element, each list item appears as a serviceInfo element directly under
     * the root, beside forwardCursor.
     */
    @XmlElement(name = "serviceInfo")
    private List<ServiceInfoStub> list;
    private String forwardCursor;

    public ServiceInfoListStub()
    {
        this(null, null);
    }
    public ServiceInfoListStub(List<ServiceInfoStub> list)
    {
        this(list, null);
    }
    public ServiceInfoListStub(List<ServiceInfoStub> list, String forwardCursor)
    {
        // Stores the caller's list by reference. The shorter constructors pass null here for
        // whatever they omit.
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<ServiceInfoStub> getList()
    {
        return list;
    }
    public void setList(List<ServiceInfoStub> list)
    {
        this.list = list;
    }

    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }
}
