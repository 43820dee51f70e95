package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element which is used to hold MigrateDeploymentRequest element
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deploymentRef",
		"needsReconfigurationonDetach", "targetServerGuid",
		"serverSelectionType", "force" })
@XmlRootElement(name = "MigrateDeploymentRequest")
public class MigrateDeploymentRequest {

	/*****Data Members *******/

	@XmlElement(name = "DeploymentRef", required = true)

	protected String deploymentRef;

	// This has no explicit element name, so the field name needsReconfigurationonDetach is used as
	// is. It defaults to false.
	protected boolean needsReconfigurationonDetach;

	// This is optional and may be null when the selection type does not name a specific server.
	@XmlElement(name = "TargetServerGuid")

	protected String targetServerGuid;

	// This is required where MigrateDeployment uses a boolean isAutoPlacement. A null here is
	// written as an absent element unless it is set.
	@XmlElement(name = "ServerSelectionType", required = true)

	protected ServerSelectionType serverSelectionType;

	// This defaults to false when absent from the XML.
	protected boolean force;

	/******Default Constructor for MigrateDeploymentRequest ******/
	public MigrateDeploymentRequest() {

	}

	/**
	 * Gets the value of the deploymentRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */

	/******Getters & Setters for the Data Members ******/
	public String getDeploymentRef() {
		// This may be null despite required = true, since unvalidated unmarshalling accepts a
		// missing element.
		return deploymentRef;
	}

	/**
	 * Sets the value of the deploymentRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeploymentRef(String value) {
		this.deploymentRef = value;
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
	 * Gets the value of the serverSelectionType property.
	 * 
	 * @return possible object is {@link ServerSelectionType }
	 * 
	 */
	public ServerSelectionType getServerSelectionType() {
		return serverSelectionType;
	}

	/**
	 * Sets the value of the serverSelectionType property.
	 * 
	 * @param value
	 *            allowed object is {@link ServerSelectionType }
	 * 
	 */
	public void setServerSelectionType(ServerSelectionType value) {
		this.serverSelectionType = value;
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
