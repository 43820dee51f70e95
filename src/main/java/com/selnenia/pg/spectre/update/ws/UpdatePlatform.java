/*
 * Names one platform by brand, system ID and display text, bound as three child elements in that
 * order; UpdateBundle and UpdateFile hold lists of it.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdatePlatform", propOrder = {"brand", "systemID", "display"})
public class UpdatePlatform {
   @XmlElement(required = true)
   protected String brand;
   @XmlElement(required = true)
   protected String systemID;
   @XmlElement(required = true)
   protected String display;

   public String getBrand() {
      return this.brand;
   }

   public void setBrand(String value) {
      this.brand = value;
   }

   // systemID is a string, so an ID with leading zeros keeps them exactly as received.
   public String getSystemID() {
      return this.systemID;
   }

   public void setSystemID(String value) {
      this.systemID = value;
   }

   public String getDisplay() {
      return this.display;
   }

   public void setDisplay(String value) {
      this.display = value;
   }
}
