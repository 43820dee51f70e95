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
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DeviceStatusDTO")
@XmlEnum
public enum DeviceStatusDTO {

	/**
	 * Each constant's string must match its XmlEnumValue exactly, since fromValue compares against
	 * the string and JAXB against the annotation.
	 */
	@XmlEnumValue("Healthy")
	HEALTHY("Healthy"), @XmlEnumValue("Unknown")
	UNKNOWN("Unknown"), @XmlEnumValue("Unconfigured")
	UNCONFIGURED("Unconfigured"), @XmlEnumValue("Quarantined")
	QUARANTINED("Quarantined");

	private final String value;

	DeviceStatusDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Match is exact and case sensitive, so "healthy" fails while "Healthy" gives HEALTHY.
	 */
	public static DeviceStatusDTO fromValue(String v) {
		for (DeviceStatusDTO c : DeviceStatusDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Any unmatched string, including null, ends here because no constant's value equals it.
		throw new IllegalArgumentException(v);
	}

}
