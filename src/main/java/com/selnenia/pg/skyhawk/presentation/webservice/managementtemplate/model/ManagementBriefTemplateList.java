package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ManagementBriefTemplateList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ManagementBriefTemplateList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalRecords" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ManagementBriefTemplate" type="{}ManagementBriefTemplate" form="qualified" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagementBriefTemplateList", propOrder = { "totalRecords", "managementBriefTemplate" })
public class ManagementBriefTemplateList {

	// TotalRecords is in the common namespace, unlike its sibling; changing this namespace breaks
	// binding of existing documents.
	@XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
	protected int											totalRecords;
	// Binding the list type lets JAXB map each entry to ManagementBriefTemplate, including
	// ManagementTemplate subclasses listed in XmlSeeAlso.
	@XmlElement(name = "ManagementBriefTemplate")
	protected List<ManagementBriefTemplate>	managementBriefTemplate;

	/**
	 * Gets the value of the totalRecords property.
	 * 
	 */
	public int getTotalRecords() {
		// A primitive, so a missing element reads as 0, never null.
		return this.totalRecords;
	}

	/**
	 * Sets the value of the totalRecords property.
	 * 
	 */
	public void setTotalRecords(int value) {
		this.totalRecords = value;
	}

	/**
	 * Gets the value of the managementBriefTemplate property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
	 * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the managementBriefTemplate
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getManagementBriefTemplate().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ManagementBriefTemplate }
	 * 
	 * 
	 */
	public List<ManagementBriefTemplate> getManagementBriefTemplate() {
		// Created lazily, so a list that was never set comes back empty instead of null.
		if (this.managementBriefTemplate == null) {
			this.managementBriefTemplate = new ArrayList<ManagementBriefTemplate>();
		}
		// This is the live list, not a copy; adding to it changes what is marshalled.
		return this.managementBriefTemplate;
	}

}
