package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UserField.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="UserField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="name"/>
 *     &lt;enumeration value="vlanId"/>
 *     &lt;enumeration value="isStatic"/>
 *     &lt;enumeration value="type"/>
 *     &lt;enumeration value="description"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "UserField")
@XmlEnum
public enum UserField {

	/**
	 * XML values are camelCase strings that differ from the constant names, for example VLAN_ID
	 * maps to "vlanId". Both the annotation and the constructor argument must change together.
	 */
	@XmlEnumValue("name")
	NAME("name"), @XmlEnumValue("vlanId")
	VLAN_ID("vlanId"), @XmlEnumValue("isStatic")
	IS_STATIC("isStatic"), @XmlEnumValue("type")
	TYPE("type"), @XmlEnumValue("description")
	DESCRIPTION("description");
	private final String value;

	UserField(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive through equals. For example, "VLANID" or "vlanid" is
	 * not found.
	 */
	public static UserField fromValue(String v) {
		for (UserField c : UserField.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Any unmatched value throws, including null, since equals on a constant never matches
		// null. The message is the rejected string itself.
		throw new IllegalArgumentException(v);
	}

}
