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
@XmlRootElement(name = "CreateIOMTemplateResponse")
public class CreateIOMTemplateResponse
{

    // Required element in the response; JAXB does not enforce this at runtime, so callers must set
    // it.
    @XmlElement(name = "TemplateId", required = true)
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
