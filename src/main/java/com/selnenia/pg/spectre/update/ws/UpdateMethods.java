/*
 * Enumerates three update methods, bound to XML by constant name.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UpdateMethods")
@XmlEnum
public enum UpdateMethods {
   SHARED_REPOSITORY,
   DELL_ONLINE,
   STAGED_REPOSITORY;

   public String value() {
      return this.name();
   }

   /**
    * valueOf matches names case-sensitively; it throws IllegalArgumentException for unknown text
    * and NullPointerException for null.
    */
   public static UpdateMethods fromValue(String v) {
      return valueOf(v);
   }
}
