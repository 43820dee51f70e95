package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Template data sent by clients on create and edit. propOrder fixes the element sequence on the
 * wire, so fields must be added to it as well as declared.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplateDetail", propOrder = { "templateName",
		"updateSourceID", "continueIfFwUpdateFails", "hardwareProfileID",
		"osProfileID", "vmmServerAddress", "description" })
@XmlSeeAlso( { DeploymentTemplateDetailWithDate.class })
public class DeploymentTemplateDetail {

	// Name and VMM server address are the only required elements. Absent numeric IDs read as 0,
	// and an absent flag reads as false.
	@XmlElement(required = true)
	protected String templateName;
	protected long updateSourceID;
	protected boolean continueIfFwUpdateFails;
	protected long hardwareProfileID;
	// The element name is OSProfileID, not the field name. The getter and setter use the same
	// capitalisation.
	@XmlElement(name = "OSProfileID")
	protected long osProfileID;
	@XmlElement(required = true)
	protected String vmmServerAddress;
	// Optional, so it may be null after unmarshalling.
	protected String description;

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

}
