/*
 * Names one operating system by a code, a vendor and display text, written as three required child
 * elements in that order.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateOperatingSystem", propOrder = {"osCode", "osVendor", "osDisplay"})
public class UpdateOperatingSystem {
   @XmlElement(required = true)
   protected String osCode;
   @XmlElement(required = true)
   protected String osVendor;
   @XmlElement(required = true)
   protected String osDisplay;

   // Nothing ties osDisplay or osVendor to osCode, so changing the code leaves the other two
   // values unchanged.
   public String getOsCode() {
      return this.osCode;
   }

   public void setOsCode(String value) {
      this.osCode = value;
   }

   public String getOsVendor() {
      return this.osVendor;
   }

   public void setOsVendor(String value) {
      this.osVendor = value;
   }

   public String getOsDisplay() {
      return this.osDisplay;
   }

   public void setOsDisplay(String value) {
      this.osDisplay = value;
   }
}
