/*
 * Lists the agent states, each holding the exact text used in XML. Constants whose text contains
 * spaces carry XmlEnumValue annotations so JAXB writes the spaced form. value and fromValue
 * convert in each direction.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OMSAType")
@XmlEnum
public enum OMSAType {

  /**
   * OUT_OF_DATE and the three reboot states need XmlEnumValue because their XML text uses spaces
   * where the Java names use underscores.
   */
  COMPLIANT("COMPLIANT"), @XmlEnumValue("OUT OF DATE")
  OUT_OF_DATE("OUT OF DATE"), UNINSTALLED("UNINSTALLED"), UNCONFIGURED(
      "UNCONFIGURED"), CONFIGURED("CONFIGURED"), @XmlEnumValue(
          "NEEDS ONE REBOOT")
  NEEDS_ONE_REBOOT("NEEDS ONE REBOOT"), @XmlEnumValue("NEEDS SECOND REBOOT")
  NEEDS_SECOND_REBOOT("NEEDS SECOND REBOOT"), @XmlEnumValue("NEEDS TWO REBOOTS")
  NEEDS_TWO_REBOOTS("NEEDS TWO REBOOTS"), UNKNOWN("UNKNOWN"), UNSUPPORTED(
      "UNSUPPORTED"), LOCKDOWNMODE("LOCKDOWNMODE");
  private final String value;

  OMSAType(final String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Scans every constant and compares its stored text exactly and case-sensitively. For example,
   * "OUT OF DATE" returns OUT_OF_DATE, but "OUT_OF_DATE" matches nothing. On no match, including
   * null input, it throws IllegalArgumentException with the given text.
   */
  public static OMSAType fromValue(final String v) {
    for (final OMSAType c : OMSAType.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }
}
