/*
 * JAXB root element wrapping one page of ApiConsumerStub items and a cursor string for the next
 * page. With field access JAXB works on the two fields directly and ignores the getters and
 * setters. The list is held by reference, never copied.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "apiConsumers")
@XmlAccessorType(XmlAccessType.FIELD)
public class ApiConsumerListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Items are written as repeated apiConsumer elements directly under the root, with no wrapper;
     * null and empty lists both yield no such elements.
     */
    @XmlElement(name = "apiConsumer")
    private List<ApiConsumerStub> list;
    /**
     * Null unless a caller supplies it; omitted from the XML while null.
     */
    private String forwardCursor;

    /**
     * Required by JAXB, which creates the instance before filling the fields.
     */
    public ApiConsumerListStub()
    {
        this(null, null);
    }
    public ApiConsumerListStub(List<ApiConsumerStub> list)
    {
        this(list, null);
    }
    /**
     * Stores both values as given; the shorter constructors delegate here with null.
     */
    public ApiConsumerListStub(List<ApiConsumerStub> list, String forwardCursor)
    {
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<ApiConsumerStub> getList()
    {
        return list;
    }
    public void setList(List<ApiConsumerStub> list)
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
