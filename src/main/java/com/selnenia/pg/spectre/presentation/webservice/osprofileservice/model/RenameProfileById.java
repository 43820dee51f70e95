package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RenameProfileById complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="RenameProfileById">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="newName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameProfileById", propOrder = { "id", "newName" })
public class RenameProfileById
{
    // The element is "Id", so the field name "id" is not what appears in XML. As a primitive long
    // it is always written and reads as 0 when missing from a request.
    @XmlElement(name = "Id")
    protected long id;
    // Marked required, but nothing here checks for null. A null newName is only rejected if schema
    // validation is switched on.
    @XmlElement(required = true)
    protected String newName;

    /**
     * Gets the value of the id property.
     */
    public long getId()
    {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value)
    {
        this.id = value;
    }

    /**
     * Gets the value of the newName property.
     *
     * @return possible object is {@link String }
     */
    public String getNewName()
    {
        return newName;
    }

    /**
     * Sets the value of the newName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNewName(String value)
    {
        this.newName = value;
    }

}
