/*
 * Lists the three compliance states. The XML text is exactly each constant's name, so
 * fromValue("COMPLIANT") works, while lower-case or unknown text makes valueOf throw
 * IllegalArgumentException.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LicenseComplianceStatus")
@XmlEnum
public enum LicenseComplianceStatus {

  COMPLIANT, NONCOMPLIANT, UNKNOWN;

  public String value() {
    return name();
  }

  public static LicenseComplianceStatus fromValue(final String v) {
    return valueOf(v);
  }
}
