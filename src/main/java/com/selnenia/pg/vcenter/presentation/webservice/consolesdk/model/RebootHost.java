/*
 * Asks for one managed host to be rebooted, as a JAXB field-bound type. Two required strings give
 * the server address and the host ID, and a forceReboot flag follows in propOrder sequence.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RebootHost", propOrder = { "vmmServerAddress", "managedHostId",
    "forceReboot" })
public class RebootHost {

  @XmlElement(required = true)
  protected String vmmServerAddress;
  @XmlElement(required = true)
  protected String managedHostId;
  // This is a primitive boolean, so the flag defaults to false and is always written; a request
  // built without setting it asks for a normal, unforced reboot.
  protected boolean forceReboot;

  public String getVmmServerAddress() {
    return vmmServerAddress;
  }

  public void setVmmServerAddress(final String value) {
    this.vmmServerAddress = value;
  }

  public String getManagedHostId() {
    return managedHostId;
  }

  public void setManagedHostId(final String value) {
    this.managedHostId = value;
  }

  public boolean isForceReboot() {
    return forceReboot;
  }

  public void setForceReboot(final boolean value) {
    this.forceReboot = value;
  }
}
