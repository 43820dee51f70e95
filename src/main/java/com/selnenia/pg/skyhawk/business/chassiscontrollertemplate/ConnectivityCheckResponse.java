/*
 * Subclass of the web-service ConnectivityCheckResponse model that adds a JAXB root element in the
 * chassis controller template namespace, so a model instance can be marshalled once convertObject
 * has turned it into this type.
 */
package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ConnectivityCheckResponse", namespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
public class ConnectivityCheckResponse extends com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse {

	/**
	 * Helper method to convert ConnectivityCheckResponse to ConnectivityCheckResponse Object
	 * @return ConnectivityCheckResponse Object
	 */
	public static ConnectivityCheckResponse convertObject(com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse response){
		// A new instance receives each of the eight chassis fields through its getter and setter;
		// only these fields are transferred, and a null argument fails at the first getter call.
		ConnectivityCheckResponse result = new ConnectivityCheckResponse();
		result.setChassisIP(response.getChassisIP());
		result.setChassisStatus(response.getChassisStatus());
		result.setChassisStatusDescription(response.getChassisStatusDescription());
		result.setChassisStatusSeverity(response.getChassisStatusSeverity());
		result.setNumberOfSupportedIOM(response.getNumberOfSupportedIOM());
		result.setTotalIOMs(response.getTotalIOMs());		
		result.setTotalBlades(response.getTotalBlades());
		result.setCurrentFirmware(response.getCurrentFirmware());
		return result;
	}
}
