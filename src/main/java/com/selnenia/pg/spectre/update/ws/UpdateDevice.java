/*
 * Identifies one target device by an ID, a description and a nested UpdateDevicePCIInfo,
 * marshalled in that order.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateDevice", propOrder = {"deviceID", "deviceDescription", "pciInfo"})
public class UpdateDevice {
   @XmlElement(required = true)
   protected String deviceID;
   @XmlElement(required = true)
   protected String deviceDescription;
   // A null pciInfo omits the nested element when marshalling. The getter returns the held object
   // itself, so edits made through it change this device, and its deviceID is not kept in step
   // with the outer one.
   @XmlElement(required = true)
   protected UpdateDevicePCIInfo pciInfo;

   public String getDeviceID() {
      return this.deviceID;
   }

   public void setDeviceID(String value) {
      this.deviceID = value;
   }

   public String getDeviceDescription() {
      return this.deviceDescription;
   }

   public void setDeviceDescription(String value) {
      this.deviceDescription = value;
   }

   public UpdateDevicePCIInfo getPciInfo() {
      return this.pciInfo;
   }

   public void setPciInfo(UpdateDevicePCIInfo value) {
      this.pciInfo = value;
   }
}
