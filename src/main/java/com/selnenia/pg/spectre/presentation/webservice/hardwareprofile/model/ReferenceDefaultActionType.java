package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ReferenceDefaultActionType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ReferenceDefaultActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CLONE_REF_SERVER"/>
 *     &lt;enumeration value="EXPRESS_DEFAULTS"/>
 *     &lt;enumeration value="CUSTOM_DETAULT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ReferenceDefaultActionType")
@XmlEnum
public enum ReferenceDefaultActionType {

	/**
	 * The constant names are the exact XML strings, spelling included. Renaming a constant changes
	 * the value on the wire.
	 */
	CLONE_REF_SERVER, EXPRESS_DEFAULTS, CUSTOM_DETAULT;

	public String value() {
		return name();
	}

	/**
	 * valueOf matches case-sensitively. It throws IllegalArgumentException for an unknown string
	 * and NullPointerException for null.
	 */
	public static ReferenceDefaultActionType fromValue(String v) {
		return valueOf(v);
	}

}
