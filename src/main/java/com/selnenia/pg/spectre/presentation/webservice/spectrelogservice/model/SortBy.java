package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SortBy.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SortBy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;whiteSpace value="collapse"/>
 *     &lt;enumeration value="Category"/>
 *     &lt;enumeration value="Date"/>
 *     &lt;enumeration value="Id"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SortBy")
@XmlEnum
public enum SortBy {

  /**
   * The XmlEnumValue strings are the wire values; value() and fromValue use them instead of
   * constant names.
   */
  @XmlEnumValue("Category")
  CATEGORY("Category"),
  @XmlEnumValue("Date")
  DATE("Date"),
  @XmlEnumValue("Id")
  ID("Id");
  private final String value;

  SortBy(String v) {
    value = v;
  }

  public String value() {
    return value;
  }

  /**
   * Matching is exact and case sensitive; unmatched input, null included, throws
   * IllegalArgumentException.
   */
  public static SortBy fromValue(String v) {
    for (SortBy c : SortBy.values()) {
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
