package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServerType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ServerType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SCVMM"/>
 *     &lt;enumeration value="DCLM"/>
 *     &lt;enumeration value="VG"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ServerType")
@XmlEnum
public enum ServerType {

	SCVMM,
	DCLM,
	VG;

	/**
	 * The XML value is exactly the constant name, so renaming a constant changes the wire format.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException on an unknown or differently cased string and
	 * NullPointerException on null.
	 */
	public static ServerType fromValue(String v) {
		return valueOf(v);
	}

}
