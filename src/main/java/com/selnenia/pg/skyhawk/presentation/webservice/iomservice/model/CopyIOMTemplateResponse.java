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
@XmlType(name = "", propOrder = { "newTemplateId" })
@XmlRootElement(name = "CopyIOMTemplateResponse")
public class CopyIOMTemplateResponse
{

    // Required in the response schema, yet a null value left here would simply be omitted when
    // marshalled.
    @XmlElement(name = "NewTemplateId", required = true)
    protected String newTemplateId;

    /**
     * Gets the value of the newTemplateId property.
     *
     * @return possible object is {@link String }
     */
    public String getNewTemplateId()
    {
        return newTemplateId;
    }

    /**
     * Sets the value of the newTemplateId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNewTemplateId(String value)
    {
        this.newTemplateId = value;
    }

}
