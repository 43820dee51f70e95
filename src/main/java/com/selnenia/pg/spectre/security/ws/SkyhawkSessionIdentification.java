package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a caller by the session id of its user interface login.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkyhawkSessionIdentification")
public class SkyhawkSessionIdentification extends Identification {

	//Caution, there is some logic in the IdentificationAdapter.
	//	make sure to code for any fields you add in IdentificationAdapter

	private String sessionId;

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
