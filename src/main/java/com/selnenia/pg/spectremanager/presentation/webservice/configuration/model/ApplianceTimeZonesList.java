/*
 * Wraps the full set of time zones as a flat sequence of repeated ApplianceTimeZoneDetail
 * elements. There is no setter, so callers fill it by adding to the list the getter returns.
 */
package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds appliance time zones list
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplianceTimeZonesList", propOrder = { "applianceTimeZoneDetail" })
public class ApplianceTimeZonesList {
	// The name override gives each entry its own ApplianceTimeZoneDetail element rather than one
	// named after the field.
	@XmlElement(name = "ApplianceTimeZoneDetail", required = true)
	protected List<ApplianceTimeZoneDetail> applianceTimeZoneDetail;

	// Creates the list on first call, so it never returns null. The caller gets the live field, so
	// anything added here is what gets marshalled.
	public List<ApplianceTimeZoneDetail> getApplianceTimeZoneDetail() {
		if (applianceTimeZoneDetail == null) {
			applianceTimeZoneDetail = new ArrayList<ApplianceTimeZoneDetail>();
		}
		return this.applianceTimeZoneDetail;
	}

}
