package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceMonitoringStatus" type="DeviceMonitoringStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deviceMonitoringStatus" })
@XmlRootElement(name = "GetMonitoringStatusResponse")
public class GetMonitoringStatusResponse {

	// No name is given, so the element name defaults to the field name deviceMonitoringStatus, in
	// lowercase. Renaming this field changes the wire name. Required is only a schema hint, and
	// null is still possible at runtime.
	@XmlElement(required = true)
	protected DeviceMonitoringStatus deviceMonitoringStatus;

	/**
	 * Gets the value of the deviceMonitoringStatus property.
	 * 
	 * @return possible object is {@link DeviceMonitoringStatus }
	 * 
	 */
	public DeviceMonitoringStatus getDeviceMonitoringStatus() {
		return deviceMonitoringStatus;
	}

	/**
	 * Sets the value of the deviceMonitoringStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link DeviceMonitoringStatus }
	 * 
	 */
	public void setDeviceMonitoringStatus(DeviceMonitoringStatus value) {
		this.deviceMonitoringStatus = value;
	}

}
