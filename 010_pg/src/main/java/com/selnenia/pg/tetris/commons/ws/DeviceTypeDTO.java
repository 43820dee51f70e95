package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeviceTypeDTO.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DeviceTypeDTO">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Server"/>
 *     &lt;enumeration value="Chassis"/>
 *     &lt;enumeration value="IOModule"/>
 *     &lt;enumeration value="Storage"/>
 *     &lt;enumeration value="Unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DeviceTypeDTO")
@XmlEnum
public enum DeviceTypeDTO {

	/**
	 * IO_MODULE maps to "IOModule" with no underscore, so the Java name and the wire value differ
	 * for this constant.
	 */
	@XmlEnumValue("Server")
	SERVER("Server"), @XmlEnumValue("Chassis")
	CHASSIS("Chassis"), @XmlEnumValue("IOModule")
	IO_MODULE("IOModule"), @XmlEnumValue("Storage")
	STORAGE("Storage"), @XmlEnumValue("Unknown")
	UNKNOWN("Unknown");

	private final String value;

	DeviceTypeDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Lookup is a linear, case sensitive scan over the five constants; "IO_MODULE" is rejected and
	 * only "IOModule" matches.
	 */
	public static DeviceTypeDTO fromValue(String v) {
		for (DeviceTypeDTO c : DeviceTypeDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Thrown for null as well, because equals never matches null.
		throw new IllegalArgumentException(v);
	}

}
