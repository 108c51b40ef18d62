/*
 * Carries one list of string keys plus a forwardCursor string for XML binding. Each entry marshals
 * as a key element under a keys root.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "keys")
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    @XmlElement(name = "key")
    private List<String> list;
    private String forwardCursor;

    public KeyListStub()
    {
        // The shorter constructors chain into the two-argument one, so an omitted list or cursor
        // is stored as null, not as an empty value.
        this(null, null);
    }
    public KeyListStub(List<String> list)
    {
        this(list, null);
    }
    public KeyListStub(List<String> list, String forwardCursor)
    {
        // The list is kept by reference, so later changes to the caller's list show through
        // getList.
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<String> getList()
    {
        return list;
    }
    public void setList(List<String> list)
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
