package com.selnenia.pg.spectre.griddataservice.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for gridSource.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="gridSource">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UPDATECENTER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "gridSource")
@XmlEnum
public enum GridSource {

	/**
	 * The constant name must match the schema enumeration text exactly, because value and
	 * fromValue use the name directly.
	 */
	UPDATECENTER;

	public String value() {
		return name();
	}

	public static GridSource fromValue(String v) {
		// valueOf throws IllegalArgumentException on any other text and NullPointerException on
		// null.
		return valueOf(v);
	}

}
