package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TemplateType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="TemplateType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="HARDWARE_IOM"/>
 *     &lt;enumeration value="HARDWARE_CHASSIS"/>
 *     &lt;enumeration value="HARDWARE_SERVER"/>
 *     &lt;enumeration value="HARDWARE_FABRIC"/>
 *     &lt;enumeration value="HARDWARE_STORAGE"/>
 *     &lt;enumeration value="DEPLOYMENT"/>
 *     &lt;enumeration value="HARDWARE_MANAGEMENT"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TemplateType")
@XmlEnum
public enum TemplateType {

	/**
	 * Constant names are the XML values, so renaming or reordering a constant changes the wire
	 * format or breaks peers. UNKNOWN is just another listed value, not a fallback.
	 */
	HARDWARE_IOM, HARDWARE_CHASSIS, HARDWARE_SERVER, HARDWARE_FABRIC, HARDWARE_STORAGE, DEPLOYMENT, HARDWARE_MANAGEMENT, UNKNOWN;

	public String value() {
		return name();
	}

	/**
	 * valueOf is case-sensitive and throws IllegalArgumentException for any unmatched string, for
	 * example "hardware_iom". It throws NullPointerException for null.
	 */
	public static TemplateType fromValue(String v) {
		return valueOf(v);
	}

}
