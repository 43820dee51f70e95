package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SoftwareTypeDTO.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SoftwareTypeDTO">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Firmware"/>
 *     &lt;enumeration value="Driver"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SoftwareTypeDTO")
@XmlEnum
public enum SoftwareTypeDTO {

	@XmlEnumValue("Firmware")
	FIRMWARE("Firmware"), @XmlEnumValue("Driver")
	DRIVER("Driver");
	private final String value;

	SoftwareTypeDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static SoftwareTypeDTO fromValue(String v) {
		for (SoftwareTypeDTO c : SoftwareTypeDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
