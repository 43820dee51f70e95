package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element which is used to hold MigrateDeployment element
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deploymentTemplateRef",
		"needsReconfigurationonDetach", "targetServerGuid",
		"isAutoPlacement", "force" })
@XmlRootElement(name = "MigrateDeployment")
public class MigrateDeployment {

	/*****Data Members *******/

	@XmlElement(name = "DeploymentTemplateRef", required = true)

	protected String deploymentTemplateRef;

	// With no XmlElement, field access gives this the element name needsReconfigurationonDetach,
	// unlike the capitalised names around it. Being a primitive, it is false when the element is
	// absent.
	protected boolean needsReconfigurationonDetach;

	// This one is not required, so it may be null when isAutoPlacement chooses the server.
	@XmlElement(name = "TargetServerGuid")

	protected String targetServerGuid;

	// The getter is isIsAutoPlacement because the field already starts with "is". JAXB binds the
	// field here, so the element name stays isAutoPlacement.
	protected boolean isAutoPlacement;

	// This is false when omitted, since a primitive boolean cannot tell "absent" from "false".
	protected boolean force;

	/******Default Constructor for MigrateDeployment ******/
	public MigrateDeployment() {

	}

	/**
	 * Gets the value of the deploymentTemplateRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	/******Getters & Setters for the Data Members ******/
	public String getDeploymentTemplateRef() {
		// This may be null even though the element is required, because JAXB does not enforce
		// required on unmarshal without schema validation.
		return deploymentTemplateRef;
	}

	/**
	 * Sets the value of the deploymentTemplateRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeploymentTemplateRef(String value) {
		this.deploymentTemplateRef = value;
	}

	/**
	 * Gets the value of the needsReconfigurationonDetach property.
	 * 
	 */
	public boolean isNeedsReconfigurationonDetach() {
		return needsReconfigurationonDetach;
	}

	/**
	 * Sets the value of the needsReconfigurationonDetach property.
	 * 
	 */
	public void setNeedsReconfigurationonDetach(boolean value) {
		this.needsReconfigurationonDetach = value;
	}

	/**
	 * Gets the value of the targetServerGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTargetServerGuid() {
		return targetServerGuid;
	}

	/**
	 * Sets the value of the targetServerGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTargetServerGuid(String value) {
		this.targetServerGuid = value;
	}

	/**
	 * Gets the value of the isAutoPlacement property.
	 * 
	 */
	public boolean isIsAutoPlacement() {
		return isAutoPlacement;
	}

	/**
	 * Sets the value of the isAutoPlacement property.
	 * 
	 */
	public void setIsAutoPlacement(boolean value) {
		this.isAutoPlacement = value;
	}

	/**
	 * Gets the value of the force property.
	 * 
	 */
	public boolean isForce() {
		return force;
	}

	/**
	 * Sets the value of the force property.
	 * 
	 */
	public void setForce(boolean value) {
		this.force = value;
	}

}
