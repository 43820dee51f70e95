package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Returned by getDeploymentTemplateDetail. The element order here differs from
 * DeploymentTemplateDetail: templateID comes first and vmmServerAddress is third. Clients that
 * rely on order must follow this propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplateHeader", propOrder = { "templateID",
		"templateName", "vmmServerAddress", "updateSourceID",
		"continueIfFwUpdateFails", "hardwareProfileID", "osProfileID",
		"description", "dateCreated", "dateModified" })
public class DeploymentTemplateHeader {

	// TemplateID and TemplateName are capitalised on the wire, while the other fields keep their
	// field names, except OSProfileID.
	@XmlElement(name = "TemplateID")
	protected long templateID;
	@XmlElement(name = "TemplateName", required = true)
	protected String templateName;
	@XmlElement(required = true)
	protected String vmmServerAddress;
	// Primitive IDs are always serialised. An unset value appears as 0, not absent.
	protected long updateSourceID;
	protected boolean continueIfFwUpdateFails;
	protected long hardwareProfileID;
	@XmlElement(name = "OSProfileID")
	protected long osProfileID;
	// This is the only optional string, so it may be omitted from the output when null.
	protected String description;
	// Both dates are required by the schema. Leaving either one null produces output that does not
	// conform to it.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateCreated;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateModified;

	/**
	 * Gets the value of the templateID property.
	 * 
	 */
	public long getTemplateID() {
		return templateID;
	}

	/**
	 * Sets the value of the templateID property.
	 * 
	 */
	public void setTemplateID(long value) {
		this.templateID = value;
	}

	/**
	 * Gets the value of the templateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateName() {
		return templateName;
	}

	/**
	 * Sets the value of the templateName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTemplateName(String value) {
		this.templateName = value;
	}

	/**
	 * Gets the value of the vmmServerAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVmmServerAddress() {
		return vmmServerAddress;
	}

	/**
	 * Sets the value of the vmmServerAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVmmServerAddress(String value) {
		this.vmmServerAddress = value;
	}

	/**
	 * Gets the value of the updateSourceID property.
	 * 
	 */
	public long getUpdateSourceID() {
		return updateSourceID;
	}

	/**
	 * Sets the value of the updateSourceID property.
	 * 
	 */
	public void setUpdateSourceID(long value) {
		this.updateSourceID = value;
	}

	/**
	 * Gets the value of the continueIfFwUpdateFails property.
	 * 
	 */
	public boolean isContinueIfFwUpdateFails() {
		return continueIfFwUpdateFails;
	}

	/**
	 * Sets the value of the continueIfFwUpdateFails property.
	 * 
	 */
	public void setContinueIfFwUpdateFails(boolean value) {
		this.continueIfFwUpdateFails = value;
	}

	/**
	 * Gets the value of the hardwareProfileID property.
	 * 
	 */
	public long getHardwareProfileID() {
		return hardwareProfileID;
	}

	/**
	 * Sets the value of the hardwareProfileID property.
	 * 
	 */
	public void setHardwareProfileID(long value) {
		this.hardwareProfileID = value;
	}

	/**
	 * Gets the value of the osProfileID property.
	 * 
	 */
	public long getOSProfileID() {
		return osProfileID;
	}

	/**
	 * Sets the value of the osProfileID property.
	 * 
	 */
	public void setOSProfileID(long value) {
		this.osProfileID = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the dateCreated property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDateCreated() {
		return dateCreated;
	}

	/**
	 * Sets the value of the dateCreated property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDateCreated(XMLGregorianCalendar value) {
		this.dateCreated = value;
	}

	/**
	 * Gets the value of the dateModified property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDateModified() {
		return dateModified;
	}

	/**
	 * Sets the value of the dateModified property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDateModified(XMLGregorianCalendar value) {
		this.dateModified = value;
	}

}
