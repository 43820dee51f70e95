package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BriefIOMInventory complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BriefIOMInventory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Health" type="{http://pg.selnenia.com/skyhawk/common}HealthIndicators"/>
 *         &lt;element name="IpAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SystemModel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NumberOfPorts" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="LastTemplateApplied" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="State" type="{http://pg.selnenia.com/skyhawk/common}OperationalStatus"/>
 *         &lt;element name="OperationalStatusDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ComplianceState" type="{http://pg.selnenia.com/skyhawk/common}OperationalStatus" minOccurs="0"/>
 *         &lt;element name="Location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Uplinks" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Bandwidth" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefIOMInventory", propOrder = { "id", "health",
		"ipAddress", "serviceTag", "systemModel", "numberOfPorts",
		"lastTemplateApplied", "state", "operationalStatusDescription",
		"complianceState", "location", "uplinks", "bandwidth" })
public class BriefIOMInventory {

	// Id, Health, IpAddress, ServiceTag, SystemModel, LastTemplateApplied and State are required
	// by the schema; the rest are optional and may be null.
	@XmlElement(name = "Id", required = true)
	protected String id;
	@XmlElement(name = "Health", required = true)
	protected HealthIndicators health;
	@XmlElement(name = "IpAddress", required = true)
	protected String ipAddress;
	@XmlElement(name = "ServiceTag", required = true)
	protected String serviceTag;
	@XmlElement(name = "SystemModel", required = true)
	protected String systemModel;
	// NumberOfPorts and Uplinks are Integer rather than int so an absent element stays null
	// instead of reading as 0.
	@XmlElement(name = "NumberOfPorts")
	protected Integer numberOfPorts;
	// LastTemplateApplied is required, so an element must be present even when no template has
	// been applied.
	@XmlElement(name = "LastTemplateApplied", required = true)
	protected String lastTemplateApplied;
	// State and ComplianceState share the OperationalStatus type; only State is required.
	@XmlElement(name = "State", required = true)
	protected OperationalStatus state;
	@XmlElement(name = "OperationalStatusDescription")
	protected String operationalStatusDescription;
	// ComplianceState is optional, so null means it was not reported, which is different from any
	// OperationalStatus value.
	@XmlElement(name = "ComplianceState")
	protected OperationalStatus complianceState;
	@XmlElement(name = "Location")
	protected String location;
	@XmlElement(name = "Uplinks")
	protected Integer uplinks;
	// Bandwidth is optional, so null means absent; no unit is carried in the value itself.
	@XmlElement(name = "Bandwidth")
	protected Double bandwidth;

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
	 * Gets the value of the health property.
	 * 
	 * @return possible object is {@link HealthIndicators }
	 * 
	 */
	public HealthIndicators getHealth() {
		return health;
	}

	/**
	 * Sets the value of the health property.
	 * 
	 * @param value
	 *            allowed object is {@link HealthIndicators }
	 * 
	 */
	public void setHealth(HealthIndicators value) {
		this.health = value;
	}

	/**
	 * Gets the value of the ipAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIpAddress() {
		return ipAddress;
	}

	/**
	 * Sets the value of the ipAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setIpAddress(String value) {
		this.ipAddress = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	/**
	 * Gets the value of the systemModel property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSystemModel() {
		return systemModel;
	}

	/**
	 * Sets the value of the systemModel property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSystemModel(String value) {
		this.systemModel = value;
	}

	/**
	 * Gets the value of the numberOfPorts property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNumberOfPorts() {
		return numberOfPorts;
	}

	/**
	 * Sets the value of the numberOfPorts property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setNumberOfPorts(Integer value) {
		this.numberOfPorts = value;
	}

	/**
	 * Gets the value of the lastTemplateApplied property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastTemplateApplied() {
		return lastTemplateApplied;
	}

	/**
	 * Sets the value of the lastTemplateApplied property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastTemplateApplied(String value) {
		this.lastTemplateApplied = value;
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
	 * Gets the value of the operationalStatusDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationalStatusDescription() {
		return operationalStatusDescription;
	}

	/**
	 * Sets the value of the operationalStatusDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationalStatusDescription(String value) {
		this.operationalStatusDescription = value;
	}

	/**
	 * Gets the value of the complianceState property.
	 * 
	 * @return possible object is {@link OperationalStatus }
	 * 
	 */
	public OperationalStatus getComplianceState() {
		return complianceState;
	}

	/**
	 * Sets the value of the complianceState property.
	 * 
	 * @param value
	 *            allowed object is {@link OperationalStatus }
	 * 
	 */
	public void setComplianceState(OperationalStatus value) {
		this.complianceState = value;
	}

	/**
	 * Gets the value of the location property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * Gets the value of the uplinks property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getUplinks() {
		return uplinks;
	}

	/**
	 * Sets the value of the uplinks property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setUplinks(Integer value) {
		this.uplinks = value;
	}

	/**
	 * Gets the value of the bandwidth property.
	 * 
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getBandwidth() {
		return bandwidth;
	}

	/**
	 * Sets the value of the bandwidth property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setBandwidth(Double value) {
		this.bandwidth = value;
	}

}
