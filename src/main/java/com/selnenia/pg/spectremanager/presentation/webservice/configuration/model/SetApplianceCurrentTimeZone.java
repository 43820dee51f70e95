/*
 * Root request element that picks the appliance's zone by id alone, matching a timeZoneId from
 * ApplianceTimeZoneDetail, with no name sent.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Sets the appliance current time zone
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "timeZoneId" })
@XmlRootElement(name = "SetApplianceCurrentTimeZone")
public class SetApplianceCurrentTimeZone {
	// Being a primitive int, a missing element leaves 0, which cannot be told apart from an
	// explicit 0.
	protected int timeZoneId;

	public int getTimeZoneId() {
		return timeZoneId;
	}

	public void setTimeZoneId(int value) {
		this.timeZoneId = value;
	}

}
