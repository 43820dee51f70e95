/*
 * Reply to a connectivity poll, holding a list of ConnectivityCheckResponse entries as repeated
 * ConnectivityCheckResponse elements.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connectivityCheckResponse"
})
@XmlRootElement(name = "GetChassisConnectivityCheckStatusResponse")
public class GetChassisConnectivityCheckStatusResponse {

	@XmlElement(name = "ConnectivityCheckResponse", required = true)
	protected List<ConnectivityCheckResponse> connectivityCheckResponse;

	// Creates the list on first call, so it never returns null. There is no setter, so callers add
	// entries to the returned live list, while JAXB fills the field directly through field access.
	public List<ConnectivityCheckResponse> getConnectivityCheckResponse() {
		if (connectivityCheckResponse == null) {
			connectivityCheckResponse = new ArrayList<ConnectivityCheckResponse>();
		}
		return this.connectivityCheckResponse;
	}

}
