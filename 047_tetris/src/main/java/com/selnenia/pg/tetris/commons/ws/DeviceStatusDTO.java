package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeviceStatusDTO.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DeviceStatusDTO">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Healthy"/>
 *     &lt;enumeration value="Unknown"/>
 *     &lt;enumeration value="Unconfigured"/>
 *     &lt;enumeration value="Quarantined"/>
 *     &lt;enumeration value="Ok"/>
 *     &lt;enumeration value="Not_Ok"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DeviceStatusDTO")
@XmlEnum
public enum DeviceStatusDTO {

	@XmlEnumValue("Healthy")
	HEALTHY("Healthy"), @XmlEnumValue("Unknown")
	UNKNOWN("Unknown"), @XmlEnumValue("Unconfigured")
	UNCONFIGURED("Unconfigured"), @XmlEnumValue("Quarantined")
	QUARANTINED("Quarantined"), @XmlEnumValue("Ok")
	OK("Ok"), @XmlEnumValue("Not_Ok")
	NOT_OK("Not_Ok");
	private final String value;

	DeviceStatusDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case sensitive, so "ok" is not accepted for "Ok". Passing null throws
	 * IllegalArgumentException, because equals(null) never matches.
	 */
	public static DeviceStatusDTO fromValue(String v) {
		for (DeviceStatusDTO c : DeviceStatusDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
