package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateId", "newName", "newDescription" })
@XmlRootElement(name = "CopyIOMTemplate")
public class CopyIOMTemplate
{

    // Marked required, so the schema expects a TemplateId element; field access alone means JAXB
    // will still unmarshal without it, leaving this field null.
    @XmlElement(name = "TemplateId", required = true)
    protected String templateId;
    // Required like TemplateId. The order templateId, newName, newDescription in propOrder fixes
    // the element order on the wire.
    @XmlElement(name = "NewName", required = true)
    protected String newName;
    // Optional; when absent this field stays null after unmarshalling.
    @XmlElement(name = "NewDescription")
    protected String newDescription;

    /**
     * Gets the value of the templateId property.
     *
     * @return possible object is {@link String }
     */
    public String getTemplateId()
    {
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTemplateId(String value)
    {
        this.templateId = value;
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

    /**
     * Gets the value of the newDescription property.
     *
     * @return possible object is {@link String }
     */
    public String getNewDescription()
    {
        return newDescription;
    }

    /**
     * Sets the value of the newDescription property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNewDescription(String value)
    {
        this.newDescription = value;
    }

}
