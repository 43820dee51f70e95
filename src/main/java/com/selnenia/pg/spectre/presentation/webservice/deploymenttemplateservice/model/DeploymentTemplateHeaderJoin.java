package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Row type for getDeploymentTemplates. It has the same leading fields and order as
 * DeploymentTemplateHeader, followed by the display names of the linked hardware profile, OS
 * profile and update source.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplateHeaderJoin", propOrder = { "templateID",
		"templateName", "vmmServerAddress", "updateSourceID",
		"continueIfFwUpdateFails", "hardwareProfileID", "osProfileID",
		"description", "dateCreated", "dateModified", "hardwareProfileName",
		"osProfileName", "updateSourceName" })
public class DeploymentTemplateHeaderJoin {

	// Element names must stay identical to DeploymentTemplateHeader so clients can treat the
	// shared fields alike.
	@XmlElement(name = "TemplateID")
	protected long templateID;
	@XmlElement(name = "TemplateName", required = true)
	protected String templateName;
	@XmlElement(required = true)
	protected String vmmServerAddress;
	protected long updateSourceID;
	protected boolean continueIfFwUpdateFails;
	protected long hardwareProfileID;
	// The element is OSProfileID, yet the name field below keeps lower-case "os", so
	// getOsProfileName is spelt differently from getOSProfileID.
	@XmlElement(name = "OSProfileID")
	protected long osProfileID;
	protected String description;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateCreated;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateModified;
	// The three name fields are required by the schema. Whoever fills this must supply all of
	// them, even when a linked record has no name.
	@XmlElement(required = true)
	protected String hardwareProfileName;
	@XmlElement(required = true)
	protected String osProfileName;
	@XmlElement(required = true)
	protected String updateSourceName;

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

	/**
	 * Gets the value of the hardwareProfileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHardwareProfileName() {
		return hardwareProfileName;
	}

	/**
	 * Sets the value of the hardwareProfileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHardwareProfileName(String value) {
		this.hardwareProfileName = value;
	}

	/**
	 * Gets the value of the osProfileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOsProfileName() {
		return osProfileName;
	}

	/**
	 * Sets the value of the osProfileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOsProfileName(String value) {
		this.osProfileName = value;
	}

	/**
	 * Gets the value of the updateSourceName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUpdateSourceName() {
		return updateSourceName;
	}

	/**
	 * Sets the value of the updateSourceName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUpdateSourceName(String value) {
		this.updateSourceName = value;
	}

}
