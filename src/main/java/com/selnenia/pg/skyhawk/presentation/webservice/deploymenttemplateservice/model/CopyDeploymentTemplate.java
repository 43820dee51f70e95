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
    "templateId",
    "newName",
    "newDescription"
})
@XmlRootElement(name = "copyDeploymentTemplate")
public class CopyDeploymentTemplate {

    // Both the source ID and the new name must be present in the request; the description may be
    // omitted and then arrives as null.
    @XmlElement(required = true)
    protected String templateId;
    
    @XmlElement(required = true)
    protected String newName;
    
    // Without XmlElement this is still an optional element because field access is used.
    protected String newDescription;

    /**
     * Gets the value of the templateId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateId() {
        return templateId;
    }

    /**
     * Sets the value of the templateId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateId(String value) {
        this.templateId = value;
    }

	public String getNewName() {
		return newName;
	}

	public void setNewName(String value) {
		newName = value;
	}

	public String getNewDescription() {
		return newDescription;
	}

	public void setNewDescription(String value) {
		newDescription = value;
	}
}
