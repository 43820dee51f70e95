/*
 * Root element of the reply that lists the available zones. The nesting runs from this element to
 * one ApplianceTimeZonesList and then to repeated ApplianceTimeZoneDetail entries.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds appliance time zones list response
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "applianceTimeZonesList" })
@XmlRootElement(name = "GetApplianceTimeZonesListResponse")
public class GetApplianceTimeZonesListResponse {
	@XmlElement(name = "ApplianceTimeZonesList", required = true)
	protected ApplianceTimeZonesList applianceTimeZonesList;

	// Unlike the inner list, there is no lazy creation here, so this returns null until set.
	public ApplianceTimeZonesList getApplianceTimeZonesList() {
		return applianceTimeZonesList;
	}

	public void setApplianceTimeZonesList(ApplianceTimeZonesList value) {
		this.applianceTimeZonesList = value;
	}

}
