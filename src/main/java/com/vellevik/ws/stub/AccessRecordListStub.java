/*
 * JAXB root element wrapping one page of AccessRecordStub items plus a cursor string for the next
 * page. Field access means JAXB binds the two fields directly and ignores the accessors. The list
 * is stored by reference, so the caller and this wrapper see the same list.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "accessRecords")
@XmlAccessorType(XmlAccessType.FIELD)
public class AccessRecordListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Items appear as repeated accessRecord elements straight under the root, with no wrapper
     * element; null and empty lists both produce no item elements.
     */
    @XmlElement(name = "accessRecord")
    private List<AccessRecordStub> list;
    /**
     * Null unless supplied; left out of the XML when null.
     */
    private String forwardCursor;

    /**
     * JAXB requires this no-argument constructor when unmarshalling.
     */
    public AccessRecordListStub()
    {
        this(null, null);
    }
    public AccessRecordListStub(List<AccessRecordStub> list)
    {
        this(list, null);
    }
    /**
     * Stores both arguments as given; the other constructors pass null for whatever they omit.
     */
    public AccessRecordListStub(List<AccessRecordStub> list, String forwardCursor)
    {
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<AccessRecordStub> getList()
    {
        return list;
    }
    public void setList(List<AccessRecordStub> list)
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
