/*
 * Identifies an update job to monitor, as a JAXB field-bound XML type. It carries two required
 * strings, a server address and a job ID, followed by three boolean options: reboot, force the
 * reboot, and take the host out of maintenance mode after the update. Elements follow propOrder,
 * and the token travels wrapped inside the monitor-update request.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorTaskToken", propOrder = { "vmmServerAddress",
    "spectreUpdateJobId", "doReboot", "forceReboot",
    "removeHostFromMaintenanceModeAfterUpdate" })
public class MonitorTaskToken {

  @XmlElement(required = true)
  protected String vmmServerAddress;
  @XmlElement(required = true)
  protected String spectreUpdateJobId;
  // The three flags are primitive booleans, so each defaults to false and is always present in the
  // XML. A token built without setters asks for no reboot, no forced reboot and no
  // maintenance-mode exit.
  protected boolean doReboot;
  protected boolean forceReboot;
  protected boolean removeHostFromMaintenanceModeAfterUpdate;

  public String getVmmServerAddress() {
    return vmmServerAddress;
  }

  public void setVmmServerAddress(final String value) {
    this.vmmServerAddress = value;
  }

  public String getSpectreUpdateJobId() {
    return spectreUpdateJobId;
  }

  public void setSpectreUpdateJobId(final String value) {
    this.spectreUpdateJobId = value;
  }

  public boolean isDoReboot() {
    return doReboot;
  }

  public void setDoReboot(final boolean value) {
    this.doReboot = value;
  }

  public boolean isForceReboot() {
    return forceReboot;
  }

  public void setForceReboot(final boolean value) {
    this.forceReboot = value;
  }

  public boolean isRemoveHostFromMaintenanceModeAfterUpdate() {
    return removeHostFromMaintenanceModeAfterUpdate;
  }

  public void setRemoveHostFromMaintenanceModeAfterUpdate(final boolean value) {
    this.removeHostFromMaintenanceModeAfterUpdate = value;
  }
}
