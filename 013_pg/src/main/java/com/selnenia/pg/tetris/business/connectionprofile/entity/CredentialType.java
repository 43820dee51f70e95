/*
 * Credential protocol kinds; value and fromValue convert to and from constant names.
 */
package com.selnenia.pg.tetris.business.connectionprofile.entity;

public enum CredentialType {

	WSMAN, SNMP, CIM, WMI, ICMP, IPMI;

	public String value() {
		return name();
	}

	public static CredentialType fromValue(String v) {
		return valueOf(v);
	}

}
