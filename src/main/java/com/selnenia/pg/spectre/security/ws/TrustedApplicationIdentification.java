package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrustedApplicationIdentification")
public class TrustedApplicationIdentification extends Identification {

	// its applicationId is the one every Identification holds
	//Caution, there is some logic in the IdentificationAdapter.
	//	make sure to code for any fields you add in IdentificationAdapter
	
	/**
	 * IdentificationAdapter neither writes nor reads clientLocale, so it is not carried through
	 * that conversion.
	 */
	private String clientLocale;
	
	public String getClientLocale() {
		return clientLocale;
	}

	public void setClientLocale(String clientLocale) {
		this.clientLocale = clientLocale;
	}
	
}
