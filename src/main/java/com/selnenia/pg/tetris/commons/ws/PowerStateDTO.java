package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PowerStateDTO.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="PowerStateDTO">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Connected"/>
 *     &lt;enumeration value="Unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PowerStateDTO")
@XmlEnum
public enum PowerStateDTO {

	@XmlEnumValue("Connected")
	CONNECTED("Connected"), @XmlEnumValue("Unknown")
	UNKNOWN("Unknown");

	private final String value;

	PowerStateDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact and case sensitive: only "Connected" or "Unknown" match.
	 */
	public static PowerStateDTO fromValue(String v) {
		for (PowerStateDTO c : PowerStateDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Null and any other string end here with the bad value as the message.
		throw new IllegalArgumentException(v);
	}

}
