/*
 * JAXB root element wrapping one page of AccessCommentStub items plus a cursor string for the next
 * page. With field access, JAXB reads and writes the two fields directly and ignores the getters
 * and setters. The list is held by reference, not copied, so changes made through the caller's
 * list show up here.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "accessComments")
@XmlAccessorType(XmlAccessType.FIELD)
public class AccessCommentListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each item becomes its own accessComment element directly under the root, with no wrapper
     * element; a null list and an empty list both marshal to no item elements.
     */
    @XmlElement(name = "accessComment")
    private List<AccessCommentStub> list;
    /**
     * Stays null unless given; JAXB leaves a null field out of the XML by default.
     */
    private String forwardCursor;

    /**
     * The no-argument constructor is required by JAXB to create the instance before it fills the
     * fields.
     */
    public AccessCommentListStub()
    {
        this(null, null);
    }
    public AccessCommentListStub(List<AccessCommentStub> list)
    {
        this(list, null);
    }
    /**
     * Both arguments are stored as given, null included; the shorter constructors delegate here
     * with nulls.
     */
    public AccessCommentListStub(List<AccessCommentStub> list, String forwardCursor)
    {
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<AccessCommentStub> getList()
    {
        return list;
    }
    public void setList(List<AccessCommentStub> list)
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
