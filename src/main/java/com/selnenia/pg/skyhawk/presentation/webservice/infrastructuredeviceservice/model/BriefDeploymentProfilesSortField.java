package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BriefDeploymentProfilesSortField.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="BriefDeploymentProfilesSortField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="name"/>
 *     &lt;enumeration value="templateName"/>
 *     &lt;enumeration value="serverIpAddress"/>
 *     &lt;enumeration value="state"/>
 *     &lt;enumeration value="instantiatedBy"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "BriefDeploymentProfilesSortField")
@XmlEnum
public enum BriefDeploymentProfilesSortField {

	@XmlEnumValue("name")
	NAME("name"), @XmlEnumValue("templateName")
	TEMPLATE_NAME("templateName"), @XmlEnumValue("serverIpAddress")
	SERVER_IP_ADDRESS("serverIpAddress"), @XmlEnumValue("state")
	STATE("state"), @XmlEnumValue("instantiatedBy")
	INSTANTIATED_BY("instantiatedBy");
	private final String value;

	BriefDeploymentProfilesSortField(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Lookup uses the exact camelCase XML text; a constant name such as "TEMPLATE_NAME" is
	 * rejected.
	 */
	public static BriefDeploymentProfilesSortField fromValue(String v) {
		for (BriefDeploymentProfilesSortField c : BriefDeploymentProfilesSortField
				.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Unknown text and null both end here with IllegalArgumentException.
		throw new IllegalArgumentException(v);
	}

}
