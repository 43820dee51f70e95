package com.selnenia.pg.spectre.griddataservice.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for rowType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="rowType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="GROUP"/>
 *     &lt;enumeration value="SERVER"/>
 *     &lt;enumeration value="COMPONENT"/>
 *     &lt;enumeration value="ALL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "rowType")
@XmlEnum
public enum RowType {

	/**
	 * The names must equal the schema enumeration strings, since value and fromValue rely on
	 * name().
	 */
	GROUP,
	SERVER,
	COMPONENT,
	ALL;

	public String value() {
		return name();
	}

	public static RowType fromValue(String v) {
		// Unknown text throws IllegalArgumentException, and null throws NullPointerException.
		return valueOf(v);
	}

}
