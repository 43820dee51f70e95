/*
 * Names credential kinds; value() and fromValue() convert through the exact, case-sensitive
 * constant name.
 */
package com.selnenia.pg.tetris.business.connectionprofile.entity;

public enum CredentialType {
	WSMAN, SNMP, CIM, WMI, ICMP, IPMI, OutOfBandCredential, InBandCredential;

	public String value() {
		return name();
	}

	public static CredentialType fromValue(String v) {
		return valueOf(v);
	}
}
