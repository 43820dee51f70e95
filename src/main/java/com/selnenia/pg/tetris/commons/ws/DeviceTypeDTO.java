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
 *     &lt;enumeration value="Iom"/>
 *     &lt;enumeration value="Storage"/>
 *     &lt;enumeration value="Equallogic_Group"/>
 *     &lt;enumeration value="Equallogic_Member"/>
 *     &lt;enumeration value="Unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DeviceTypeDTO")
@XmlEnum
public enum DeviceTypeDTO {

	@XmlEnumValue("Server")
	SERVER("Server"), @XmlEnumValue("Chassis")
	CHASSIS("Chassis"), @XmlEnumValue("Iom")
	IOM("Iom"), @XmlEnumValue("Storage")
	STORAGE("Storage"), @XmlEnumValue("Equallogic_Group")
	EQUALLOGIC_GROUP("Equallogic_Group"), @XmlEnumValue("Equallogic_Member")
	EQUALLOGIC_MEMBER("Equallogic_Member"), @XmlEnumValue("Unknown")
	UNKNOWN("Unknown");
	private final String value;

	DeviceTypeDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Any string other than an exact literal, including null, throws IllegalArgumentException,
	 * which carries the input string as its message.
	 */
	public static DeviceTypeDTO fromValue(String v) {
		for (DeviceTypeDTO c : DeviceTypeDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
