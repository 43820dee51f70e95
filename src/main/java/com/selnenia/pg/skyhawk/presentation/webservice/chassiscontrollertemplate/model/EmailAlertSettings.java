/*
 * Named XML type EmailAlertSettings with no root element, so it appears only nested inside another
 * element. It holds a destination address and a name as two optional strings, DestinationEmail
 * first.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmailAlertSettings", propOrder = {
    "destinationEmail",
    "name"
})
public class EmailAlertSettings {

	// Neither element is required, and null fields are dropped when marshalled.
	@XmlElement(name = "DestinationEmail")
	protected String destinationEmail;
	@XmlElement(name = "Name")
	protected String name;

	public String getDestinationEmail() {
		return destinationEmail;
	}

	public void setDestinationEmail(String value) {
		destinationEmail = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}
}
