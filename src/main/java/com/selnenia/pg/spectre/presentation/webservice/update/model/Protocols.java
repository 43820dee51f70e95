package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Protocols.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="Protocols">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FTP"/>
 *     &lt;enumeration value="HTTP"/>
 *     &lt;enumeration value="CIFS"/>
 *     &lt;enumeration value="NFS"/>
 *     &lt;enumeration value="HTTPS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Protocols")
@XmlEnum
public enum Protocols {

	/**
	 * The constant names are the exact XML values. Renaming or re-casing one changes what is
	 * written and what is accepted.
	 */
	FTP, HTTP, CIFS, NFS, HTTPS;

	public String value() {
		// This returns the constant name unchanged, for example HTTPS becomes "HTTPS".
		return name();
	}

	public static Protocols fromValue(String v) {
		// Matching is exact and case sensitive. "https" throws IllegalArgumentException, and null
		// throws NullPointerException.
		return valueOf(v);
	}

}
