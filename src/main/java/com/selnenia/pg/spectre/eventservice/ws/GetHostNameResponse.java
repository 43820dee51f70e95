/*
 * Holds the reply to the GetHostName operation as a root XML element with one HostName child. JAXB
 * reads and writes that child straight through the field, so the accessors serve only Java
 * callers.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a port/stub class for the operation GetHostName
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hostName" })
@XmlRootElement(name = "GetHostNameResponse")
public class GetHostNameResponse {

	// Marking the element as required shapes the schema. The field itself stays null until it is
	// set or unmarshalled.
	@XmlElement(name = "HostName", required = true)
	protected String hostName;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String value) {
		this.hostName = value;
	}

}
