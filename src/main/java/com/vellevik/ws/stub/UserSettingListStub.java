/*
 * Carries a list of UserSettingStub records with a forwardCursor string for XML binding. Each
 * record marshals as a userSetting element under a userSettings root.
 */
package com.vellevik.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "userSettings")
@XmlAccessorType(XmlAccessType.FIELD)
public class UserSettingListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The element name here matches UserSettingStub's own root name, so list items and single
     * records share one XML shape.
     */
    @XmlElement(name = "userSetting")
    private List<UserSettingStub> list;
    private String forwardCursor;

    public UserSettingListStub()
    {
        this(null, null);
    }
    public UserSettingListStub(List<UserSettingStub> list)
    {
        this(list, null);
    }
    public UserSettingListStub(List<UserSettingStub> list, String forwardCursor)
    {
        // Both arguments are stored as given, by reference. The chained constructors supply null
        // for the cursor, or for both values.
        this.list = list;
        this.forwardCursor = forwardCursor;
    }

    public List<UserSettingStub> getList()
    {
        return list;
    }
    public void setList(List<UserSettingStub> list)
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
