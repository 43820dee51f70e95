package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Model to hold get all templates by credential response
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateInfo" })
@XmlRootElement(name = "GetAllTemplatesByCredResponse")
public class GetAllTemplatesByCredResponse {

    // Optional element. The response carries null when no template info is set.
    @XmlElement(name = "TemplateInfo")
    protected TemplateInfo templateInfo;

    /**
     * Gets the value of the templateInfo property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateInfo }
     *     
     */
    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    /**
     * Sets the value of the templateInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateInfo }
     *     
     */
    public void setTemplateInfo(TemplateInfo value) {
        this.templateInfo = value;
    }

}
