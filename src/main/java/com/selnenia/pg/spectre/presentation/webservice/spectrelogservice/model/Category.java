/*
 * XML enum of log categories whose schema values equal the constant names, so value and fromValue
 * round-trip.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Category.
 * 
 */
@XmlType(name = "Category")
@XmlEnum
public enum Category {

  SECURITY,
  USER_FACING_ERROR,
  USER_FACING_SUCCESS,
  USER_FACING_WARNING,
  USER_FACING_INFO;

  public String value() {
    return name();
  }

  public static Category fromValue(String v) {
    // valueOf throws IllegalArgumentException for unknown names and NullPointerException for null.
    return valueOf(v);
  }

}
