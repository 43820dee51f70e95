package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The deployment to be attached to the server.
 * 
 * <p>
 * Java class for AttachDeploymentRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachDeploymentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeploymentRef" type="{http://www.w3.org/2001/XMLSchema}anyURI"/>
 *         &lt;element name="ServerGuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServerSelectionType" type="{http://pg.selnenia.com/skyhawk/InfrastructureDeviceService/ws}ServerSelectionType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deploymentRef", "serverGuid",
		"serverSelectionType" })
@XmlRootElement(name = "AttachDeploymentRequest")
public class AttachDeploymentRequest {

	// DeploymentRef is anyURI in the schema but held as a plain String, so no URI syntax check
	// happens on the Java side.
	@XmlElement(name = "DeploymentRef", required = true)
	protected String deploymentRef;
	// ServerGuid is optional, so it may be null after unmarshalling.
	@XmlElement(name = "ServerGuid")
	protected String serverGuid;
	// ServerSelectionType is required by the schema, but the Java field can still be null if the
	// setter is never called.
	@XmlElement(name = "ServerSelectionType", required = true)
	protected ServerSelectionType serverSelectionType;

	/**
	 * Gets the value of the deploymentRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeploymentRef() {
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
	 * Gets the value of the serverGuid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServerGuid() {
		return serverGuid;
	}

	/**
	 * Sets the value of the serverGuid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServerGuid(String value) {
		this.serverGuid = value;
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

}
