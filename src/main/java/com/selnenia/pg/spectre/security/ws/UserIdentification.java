package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies a caller by user name and password.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserIdentification")
public class UserIdentification extends Identification {

	//Caution, there is some logic in the IdentificationAdapter.
	//	make sure to code for any fields you add in IdentificationAdapter

	private String username;
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
