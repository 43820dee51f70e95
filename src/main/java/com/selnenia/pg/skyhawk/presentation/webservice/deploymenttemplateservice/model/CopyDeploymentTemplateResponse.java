package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "newTemplateID"
})
@XmlRootElement(name = "copyDeploymentTemplateResponse")
public class CopyDeploymentTemplateResponse {

    // Required in the schema: the ID of the newly created copy.
    @XmlElement(required = true)
    protected String newTemplateID;

    /**
     * Gets the value of the newTemplateID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewTemplateID() {
        return newTemplateID;
    }

    /**
     * Sets the value of the newTemplateID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewTemplateID(String value) {
        this.newTemplateID = value;
    }

}
