/*
 * Request payload that names an update by its HardwareUpdateToken and carries two reboot flags,
 * bound in the order token, doReboot, forceReboot.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StageUpdate", propOrder = {"updateToken", "doReboot", "forceReboot"})
public class StageUpdate {
   @XmlElement(required = true)
   protected HardwareUpdateToken updateToken;
   // Primitive booleans cannot be null; if a flag's element is absent, the field unmarshals as
   // false.
   protected boolean doReboot;
   protected boolean forceReboot;

   public HardwareUpdateToken getUpdateToken() {
      return this.updateToken;
   }

   public void setUpdateToken(HardwareUpdateToken value) {
      this.updateToken = value;
   }

   public boolean isDoReboot() {
      return this.doReboot;
   }

   public void setDoReboot(boolean value) {
      this.doReboot = value;
   }

   public boolean isForceReboot() {
      return this.forceReboot;
   }

   public void setForceReboot(boolean value) {
      this.forceReboot = value;
   }
}
