/*
 * Holds a FiveTen record (guid, count, label, created and modified times) in a mutable,
 * serializable object that JAXB binds to and from a fiveTen element. The copy constructor reads
 * each getter of any FiveTen once into the fields. After that the stub can be marshalled or sent
 * in place of its source, and its setters change only the stub.
 */
package com.vellevik.ws.stub;

import com.vellevik.ws.FiveTen;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * FIELD access makes JAXB bind the private fields themselves, so each XML element name comes from
 * a field name. The getters and setters could be renamed without changing the XML, but renaming a
 * field changes it.
 */
@XmlRootElement(name = "fiveTen")
@XmlAccessorType(XmlAccessType.FIELD)
public class FiveTenStub implements FiveTen, Serializable
{
    /**
     * The fixed version id keeps Java-serialized stubs readable across builds only while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String guid;
    private Integer count;
    private String label;
    private Long createdTime;
    private Long modifiedTime;

    public FiveTenStub()
    {
    }
    /**
     * Copies every field of the given object; a null argument leaves every field null.
     */
    public FiveTenStub(FiveTen bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.count = bean.getCount();
            this.label = bean.getLabel();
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
    public Integer getCount()
    {
        return count;
    }
    public void setCount(Integer count)
    {
        this.count = count;
    }

    @Override
    public String getLabel()
    {
        return label;
    }
    public void setLabel(String label)
    {
        this.label = label;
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
        // Writes each field as "name = value;" in declaration order and prints nulls as null. For
        // example, guid g1 and count 3 with the rest unset give guid = g1;count = 3;label =
        // null;createdTime = null;modifiedTime = null;.
        StringBuilder sb = new StringBuilder();
        sb.append("guid = " + guid).append(";");
        sb.append("count = " + count).append(";");
        sb.append("label = " + label).append(";");
        sb.append("createdTime = " + createdTime).append(";");
        sb.append("modifiedTime = " + modifiedTime).append(";");
        return sb.toString();
    }
}
