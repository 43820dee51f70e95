package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}ManagementBriefTemplateList" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managementBriefTemplateList" })
@XmlRootElement(name = "GetAllManagementBriefTemplatesResponse")
public class GetAllManagementBriefTemplatesResponse {

	// Required by the schema, but a response built without calling the setter marshals with this
	// element left out.
	@XmlElement(name = "ManagementBriefTemplateList", required = true)
	protected ManagementBriefTemplateList	managementBriefTemplateList;

	/**
	 * Gets the value of the managementBriefTemplateList property.
	 * 
	 * @return possible object is {@link ManagementBriefTemplateList }
	 * 
	 */
	public ManagementBriefTemplateList getManagementBriefTemplateList() {
		// Null unless it was set or present in the document.
		return this.managementBriefTemplateList;
	}

	/**
	 * Sets the value of the managementBriefTemplateList property.
	 * 
	 * @param value
	 *            allowed object is {@link ManagementBriefTemplateList }
	 * 
	 */
	public void setManagementBriefTemplateList(ManagementBriefTemplateList value) {
		// Stores the reference given; the list object is shared, not copied.
		this.managementBriefTemplateList = value;
	}

}
