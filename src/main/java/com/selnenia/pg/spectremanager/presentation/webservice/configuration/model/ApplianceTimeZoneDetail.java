/*
 * JAXB-bound value type pairing a numeric time zone id with its name, used both as each entry of
 * ApplianceTimeZonesList and as the current zone in GetApplianceCurrentTimeZoneResponse. Fields
 * are bound directly, not through the accessors, and are written in the order id, then name.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds appliance time zone detail information
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplianceTimeZoneDetail", propOrder = { "timeZoneId", "timeZoneName" })
public class ApplianceTimeZoneDetail {
	// Primitive int, so it reads 0 when never set or when the element is absent from the input.
	protected int timeZoneId;

	// Marked required in the schema JAXB generates, yet the field stays null until a name is set.
	@XmlElement(required = true)
	protected String timeZoneName;

	public int getTimeZoneId() {
		return timeZoneId;
	}

	public void setTimeZoneId(int value) {
		this.timeZoneId = value;
	}

	public String getTimeZoneName() {
		return timeZoneName;
	}

	public void setTimeZoneName(String value) {
		this.timeZoneName = value;
	}

}
