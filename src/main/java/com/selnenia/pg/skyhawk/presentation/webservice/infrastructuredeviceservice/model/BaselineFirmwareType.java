package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BaselineFirmwareType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="BaselineFirmwareType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BIOS"/>
 *     &lt;enumeration value="BroadcomNIC"/>
 *     &lt;enumeration value="CMC"/>
 *     &lt;enumeration value="iDRACModular"/>
 *     &lt;enumeration value="iDRACMonolithic"/>
 *     &lt;enumeration value="iDRAC12G"/>
 *     &lt;enumeration value="IOA"/>
 *     &lt;enumeration value="LifecycleController"/>
 *     &lt;enumeration value="LifecycleController12G"/>
 *     &lt;enumeration value="OMSA"/>
 *     &lt;enumeration value="QlogicNIC"/>
 *     &lt;enumeration value="Unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "BaselineFirmwareType")
@XmlEnum
public enum BaselineFirmwareType {

	BIOS("BIOS"), @XmlEnumValue("BroadcomNIC")
	BROADCOM_NIC("BroadcomNIC"), CMC("CMC"), @XmlEnumValue("iDRACModular")
	I_DRAC_MODULAR("iDRACModular"), @XmlEnumValue("iDRACMonolithic")
	I_DRAC_MONOLITHIC("iDRACMonolithic"), @XmlEnumValue("iDRAC12G")
	I_DRAC_12_G("iDRAC12G"), IOA("IOA"), @XmlEnumValue("LifecycleController")
	LIFECYCLE_CONTROLLER("LifecycleController"), @XmlEnumValue("LifecycleController12G")
	LIFECYCLE_CONTROLLER_12_G("LifecycleController12G"), OMSA("OMSA"), @XmlEnumValue("QlogicNIC")
	QLOGIC_NIC("QlogicNIC"), @XmlEnumValue("Unknown")
	UNKNOWN("Unknown");
	private final String value;

	BaselineFirmwareType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive against the XML text, not the constant name, so "bios"
	 * or "I_DRAC_12_G" is rejected.
	 */
	public static BaselineFirmwareType fromValue(String v) {
		for (BaselineFirmwareType c : BaselineFirmwareType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// A null argument does not reach this throw: c.value.equals(null) is false for every
		// constant, so null also ends here with IllegalArgumentException(null).
		throw new IllegalArgumentException(v);
	}

}
