/*
 * Root element of the reply that reports the appliance's current zone, nesting one
 * ApplianceTimeZoneDetail under a CurrentTimeZone element. The empty type name makes it an
 * anonymous type that appears only as this root element.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds appliance current time zone detail information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "currentTimeZone" })
@XmlRootElement(name = "GetApplianceCurrentTimeZoneResponse")
public class GetApplianceCurrentTimeZoneResponse {
	@XmlElement(name = "CurrentTimeZone", required = true)
	protected ApplianceTimeZoneDetail currentTimeZone;

	// Returns null until setCurrentTimeZone has been called, despite the required flag.
	public ApplianceTimeZoneDetail getCurrentTimeZone() {
		return currentTimeZone;
	}

	public void setCurrentTimeZone(ApplianceTimeZoneDetail value) {
		this.currentTimeZone = value;
	}

}
