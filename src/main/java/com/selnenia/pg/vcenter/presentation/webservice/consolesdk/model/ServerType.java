/*
 * Lists three server-type states whose XML text equals each constant's name. fromValue throws
 * IllegalArgumentException for any other text.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ServerType")
@XmlEnum
public enum ServerType {

  PROVISIONED, NONPROVISIONED, UNKNOWN;

  public String value() {
    return name();
  }

  public static ServerType fromValue(final String v) {
    return valueOf(v);
  }
}
