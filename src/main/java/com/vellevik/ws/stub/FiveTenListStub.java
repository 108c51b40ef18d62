/*
 * JAXB root element wrapping one page of FiveTenStub items plus a cursor string for the next page.
 * Field access makes JAXB bind the two fields directly and ignore the accessors. The list is
 * stored by reference.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "fiveTens")
@XmlAccessorType(XmlAccessType.FIELD)
public class FiveTenListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each item is its own fiveTen element under the root, with no wrapper; null and empty lists
     * both marshal to no items.
     */
    @XmlElement(name = "fiveTen")
    private List<FiveTenStub> list;
    /**
     * Null unless supplied, and then absent from the XML.
     */
    private String forwardCursor;

    /**
     * JAXB calls this no-argument constructor before filling fields when unmarshalling.
     */
    public FiveTenListStub()
    {
        this(null, null);
    }
    public FiveTenListStub(List<FiveTenStub> list)
    {
        this(list, null);
    }
    /**
     * Keeps both arguments as given; the other constructors pass null for what they omit.
     */
    public FiveTenListStub(List<FiveTenStub> list, String forwardCursor)
    {
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<FiveTenStub> getList()
    {
        return list;
    }
    public void setList(List<FiveTenStub> list)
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
