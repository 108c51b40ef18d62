/*
 * Carries a list of UserStub records and a forwardCursor string for XML binding. Each record
 * marshals as a user element under a users root.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "users")
@XmlAccessorType(XmlAccessType.FIELD)
public class UserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Each UserStub in the list is written as a user element directly under users, with no element
     * wrapping the list.
     */
    @XmlElement(name = "user")
    private List<UserStub> list;
    private String forwardCursor;

    public UserListStub()
    {
        this(null, null);
    }
    public UserListStub(List<UserStub> list)
    {
        this(list, null);
    }
    public UserListStub(List<UserStub> list, String forwardCursor)
    {
        // Keeps the given list by reference. A null list passed in, or omitted by the shorter
        // constructors, stays null.
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<UserStub> getList()
    {
        return list;
    }
    public void setList(List<UserStub> list)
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
