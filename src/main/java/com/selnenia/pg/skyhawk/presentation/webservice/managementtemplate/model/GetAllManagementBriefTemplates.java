package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;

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
 *         &lt;element name="TemplateStatus" type="{}TemplateStatus" form="qualified" minOccurs="0"/>
 *         &lt;element form="qualified" ref='Pagination'  minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "templateStatus", "pagination" })
@XmlRootElement(name = "GetAllManagementBriefTemplates")
public class GetAllManagementBriefTemplates {

	// Optional and not marked required, so a request with no status filter leaves this null.
	@XmlElement(name = "TemplateStatus")
	protected TemplateStatus		templateStatus;
	// Bound to the Pagination element; optional, and null means the request carried no paging
	// block.
	@XmlElement(name = "Pagination")
	protected TemplatePagination	pagination;

	/**
	 * Gets the value of the templateStatus property.
	 * 
	 * @return possible object is {@link TemplateStatus }
	 * 
	 */
	public TemplateStatus getTemplateStatus() {
		// Callers must handle null, since the element has minOccurs 0.
		return this.templateStatus;
	}

	/**
	 * Sets the value of the templateStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link TemplateStatus }
	 * 
	 */
	public void setTemplateStatus(TemplateStatus value) {
		this.templateStatus = value;
	}

	/**
	 * Gets the value of the pagination property.
	 * 
	 * @return possible object is {@link TemplatePagination }
	 * 
	 */
	public TemplatePagination getPagination() {
		// Null when the request carried no Pagination element.
		return this.pagination;
	}

	/**
	 * Sets the value of the pagination property.
	 * 
	 * @param value
	 *            allowed object is {@link TemplatePagination }
	 * 
	 */
	public void setPagination(TemplatePagination value) {
		this.pagination = value;
	}

}
