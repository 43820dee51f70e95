/*
 * Holds four PCI identifier strings for vendor, sub-vendor, device and sub-device, written as
 * required child elements in that order.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDevicePCIInfo", propOrder = {"vendorID", "subVendorID", "deviceID", "subDeviceID"})
public class UpdateDevicePCIInfo {
   // The identifiers are plain strings with no format or width check, so comparing two IDs
   // compares their exact text: "00ab" and "00AB" are different.
   @XmlElement(required = true)
   protected String vendorID;
   @XmlElement(required = true)
   protected String subVendorID;
   @XmlElement(required = true)
   protected String deviceID;
   @XmlElement(required = true)
   protected String subDeviceID;

   public String getVendorID() {
      return this.vendorID;
   }

   public void setVendorID(String value) {
      this.vendorID = value;
   }

   public String getSubVendorID() {
      return this.subVendorID;
   }

   public void setSubVendorID(String value) {
      this.subVendorID = value;
   }

   public String getDeviceID() {
      return this.deviceID;
   }

   public void setDeviceID(String value) {
      this.deviceID = value;
   }

   public String getSubDeviceID() {
      return this.subDeviceID;
   }

   public void setSubDeviceID(String value) {
      this.subDeviceID = value;
   }
}
