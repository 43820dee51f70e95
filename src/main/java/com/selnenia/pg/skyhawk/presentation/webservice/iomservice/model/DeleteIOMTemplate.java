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
@XmlType(name = "", propOrder = { "templateId" })
@XmlRootElement(name = "DeleteIOMTemplate")
public class DeleteIOMTemplate
{

    // Not marked required here, unlike the other TemplateId fields, so a request may arrive with
    // this null.
    @XmlElement(name = "TemplateId")
    protected String templateId;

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

}
