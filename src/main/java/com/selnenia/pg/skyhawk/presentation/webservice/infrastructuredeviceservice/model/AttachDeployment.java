package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used for attaching a Virtualization Device to a template in disaster recovery
 * scenario.
 * 
 * <p>
 * Java class for AttachDeployment complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachDeployment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DeploymentTemplateRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServerGuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isAutoPlacement" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deploymentTemplateRef", "serverGuid",
		"isAutoPlacement" })
@XmlRootElement(name = "AttachDeployment")
public class AttachDeployment {

	// The field order in propOrder fixes the XML element sequence; reordering fields here does not
	// change output, but propOrder must list every mapped field.
	@XmlElement(name = "DeploymentTemplateRef", required = true)
	protected String deploymentTemplateRef;
	// ServerGuid is optional (minOccurs 0), so it stays null when absent from the message.
	@XmlElement(name = "ServerGuid")
	protected String serverGuid;
	// A primitive boolean has no "absent" state: a missing isAutoPlacement element reads as false.
	// The element name comes from the field name since it has no @XmlElement.
	protected boolean isAutoPlacement;

	/**
	 * Gets the value of the deploymentTemplateRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeploymentTemplateRef() {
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

}
