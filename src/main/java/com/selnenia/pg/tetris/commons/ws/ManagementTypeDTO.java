package com.selnenia.pg.tetris.commons.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ManagementTypeDTO.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ManagementTypeDTO">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="idrac"/>
 *     &lt;enumeration value="cmc"/>
 *     &lt;enumeration value="iom"/>
 *     &lt;enumeration value="equallogic_group"/>
 *     &lt;enumeration value="equallogic_member"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ManagementTypeDTO")
@XmlEnum
public enum ManagementTypeDTO {

	@XmlEnumValue("idrac")
	IDRAC("idrac"), @XmlEnumValue("cmc")
	CMC("cmc"), @XmlEnumValue("iom")
	IOM("iom"), @XmlEnumValue("equallogic_group")
	EQUALLOGIC_GROUP("equallogic_group"), @XmlEnumValue("equallogic_member")
	EQUALLOGIC_MEMBER("equallogic_member");
	private final String value;

	ManagementTypeDTO(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The search is a linear scan over five constants. A null argument or an unknown value throws
	 * IllegalArgumentException.
	 */
	public static ManagementTypeDTO fromValue(String v) {
		for (ManagementTypeDTO c : ManagementTypeDTO.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
