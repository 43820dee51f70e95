package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the response from setting the appliance current time zone
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SetApplianceCurrentTimeZoneResponse")
public class SetApplianceCurrentTimeZoneResponse {

}
