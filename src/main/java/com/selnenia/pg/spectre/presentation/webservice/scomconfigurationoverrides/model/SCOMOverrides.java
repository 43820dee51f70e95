package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class captures parameters that can be passed in order to save SCOM
 * default configuration
 * 
 * <p>
 * Java class for SCOMOverrides complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SCOMOverrides">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="deviceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="metricsInterval" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="metricsMonitoringOptions" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="metricsMonitoring" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="healthInterval" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="discoveryInterval" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="discoveryTypeOptions" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *         &lt;element name="discoveryType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceSelected" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCOMOverrides", propOrder = { "id", "deviceType",
		"metricsInterval", "metricsMonitoringOptions", "metricsMonitoring",
		"healthInterval", "discoveryInterval", "discoveryTypeOptions",
		"discoveryType", "deviceSelected" })
public class SCOMOverrides {

	// As a primitive long, id can never be absent; an unset id marshals as 0.
	protected long id;
	// required = true only marks the element as required in the schema; a null field is still
	// simply left out when marshalling.
	@XmlElement(required = true)
	protected String deviceType;
	@XmlElement(required = true)
	protected String metricsInterval;
	// Each option travels as its own repeated element, as the schema's maxOccurs="unbounded" has it.
	@XmlElement(required = true)
	protected List<String> metricsMonitoringOptions;
	@XmlElement(required = true)
	protected String metricsMonitoring;
	@XmlElement(required = true)
	protected String healthInterval;
	@XmlElement(required = true)
	protected String discoveryInterval;
	// Repeated elements too, like metricsMonitoringOptions.
	@XmlElement(required = true)
	protected List<String> discoveryTypeOptions;
	@XmlElement(required = true)
	protected String discoveryType;
	// A primitive boolean, so false is both the default and an explicit "not selected"; the two
	// cannot be told apart.
	protected boolean deviceSelected;

	/**
	 * Gets the value of the id property.
	 * 
	 */
	public long getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 */
	public void setId(long value) {
		this.id = value;
	}

	/**
	 * Gets the value of the deviceType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * Sets the value of the deviceType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeviceType(String value) {
		this.deviceType = value;
	}

	/**
	 * Gets the value of the metricsInterval property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMetricsInterval() {
		return metricsInterval;
	}

	/**
	 * Sets the value of the metricsInterval property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMetricsInterval(String value) {
		this.metricsInterval = value;
	}

	/**
	 * Gets the value of the metricsMonitoringOptions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the metricsMonitoringOptions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getMetricsMonitoringOptions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getMetricsMonitoringOptions() {
		// Created on first access, so an absent element reads as an empty list and there is no
		// setter; callers mutate the returned list.
		if (metricsMonitoringOptions == null) {
			metricsMonitoringOptions = new ArrayList<String>();
		}
		return this.metricsMonitoringOptions;
	}

	/**
	 * Gets the value of the metricsMonitoring property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMetricsMonitoring() {
		return metricsMonitoring;
	}

	/**
	 * Sets the value of the metricsMonitoring property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMetricsMonitoring(String value) {
		this.metricsMonitoring = value;
	}

	/**
	 * Gets the value of the healthInterval property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHealthInterval() {
		return healthInterval;
	}

	/**
	 * Sets the value of the healthInterval property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHealthInterval(String value) {
		this.healthInterval = value;
	}

	/**
	 * Gets the value of the discoveryInterval property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDiscoveryInterval() {
		return discoveryInterval;
	}

	/**
	 * Sets the value of the discoveryInterval property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDiscoveryInterval(String value) {
		this.discoveryInterval = value;
	}

	/**
	 * Gets the value of the discoveryTypeOptions property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the discoveryTypeOptions property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getDiscoveryTypeOptions().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getDiscoveryTypeOptions() {
		// Same lazy creation as getMetricsMonitoringOptions: never null, and edits go straight
		// into this object.
		if (discoveryTypeOptions == null) {
			discoveryTypeOptions = new ArrayList<String>();
		}
		return this.discoveryTypeOptions;
	}

	/**
	 * Gets the value of the discoveryType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDiscoveryType() {
		return discoveryType;
	}

	/**
	 * Sets the value of the discoveryType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDiscoveryType(String value) {
		this.discoveryType = value;
	}

	/**
	 * Gets the value of the deviceSelected property.
	 * 
	 */
	public boolean isDeviceSelected() {
		// Returns false when the element was absent from the XML.
		return deviceSelected;
	}

	/**
	 * Sets the value of the deviceSelected property.
	 * 
	 */
	public void setDeviceSelected(boolean value) {
		this.deviceSelected = value;
	}

}
