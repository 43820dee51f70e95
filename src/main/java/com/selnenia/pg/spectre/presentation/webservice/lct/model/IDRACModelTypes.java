package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for iDRACModelTypes.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="iDRACModelTypes">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Enterprise"/>
 *     &lt;enumeration value="Express"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "iDRACModelTypes")
@XmlEnum
public enum IDRACModelTypes {

	/**
	 * Each constant carries the exact schema string; value() and fromValue use it, not the Java
	 * constant name.
	 */
	@XmlEnumValue("Enterprise")
	ENTERPRISE("Enterprise"), @XmlEnumValue("Express")
	EXPRESS("Express");
	private final String value;

	IDRACModelTypes(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case sensitive, so "enterprise" fails; an unknown or null value throws
	 * IllegalArgumentException instead of returning null.
	 */
	public static IDRACModelTypes fromValue(String v) {
		for (IDRACModelTypes c : IDRACModelTypes.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
