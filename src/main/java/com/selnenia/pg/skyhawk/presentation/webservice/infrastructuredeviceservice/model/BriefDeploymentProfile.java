package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.OperationalStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Brief information about deployment profiles.
 * 
 * <p>
 * Java class for BriefDeploymentProfile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BriefDeploymentProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TemplateName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServerIpAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="State" type="{http://pg.selnenia.com/skyhawk/common}OperationalStatus"/>
 *         &lt;element name="StateDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastInstantiatedBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefDeploymentProfile", propOrder = { "id", "name",
		"templateName", "serverIpAddress", "state", "stateDescription",
		"lastInstantiatedBy" })
public class BriefDeploymentProfile {

	// Id, Name, TemplateName, State and LastInstantiatedBy are required by the schema;
	// ServerIpAddress and StateDescription may be null.
	@XmlElement(name = "Id", required = true)
	protected String id;
	@XmlElement(name = "Name", required = true)
	protected String name;
	@XmlElement(name = "TemplateName", required = true)
	protected String templateName;
	// ServerIpAddress is optional and unvalidated text.
	@XmlElement(name = "ServerIpAddress")
	protected String serverIpAddress;
	// State is required in the schema; the setter does not stop null being assigned.
	@XmlElement(name = "State", required = true)
	protected OperationalStatus state;
	// StateDescription is optional, so it is null when the element is absent.
	@XmlElement(name = "StateDescription")
	protected String stateDescription;
	// LastInstantiatedBy is required by the schema.
	@XmlElement(name = "LastInstantiatedBy", required = true)
	protected String lastInstantiatedBy;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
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
	 * Gets the value of the serverIpAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServerIpAddress() {
		return serverIpAddress;
	}

	/**
	 * Sets the value of the serverIpAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServerIpAddress(String value) {
		this.serverIpAddress = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link OperationalStatus }
	 * 
	 */
	public OperationalStatus getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link OperationalStatus }
	 * 
	 */
	public void setState(OperationalStatus value) {
		this.state = value;
	}

	/**
	 * Gets the value of the stateDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStateDescription() {
		return stateDescription;
	}

	/**
	 * Sets the value of the stateDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStateDescription(String value) {
		this.stateDescription = value;
	}

	/**
	 * Gets the value of the lastInstantiatedBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastInstantiatedBy() {
		return lastInstantiatedBy;
	}

	/**
	 * Sets the value of the lastInstantiatedBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastInstantiatedBy(String value) {
		this.lastInstantiatedBy = value;
	}

}
