/*
 * Carries the answer to a host check: a yes-or-no flag, then the name or IP of the server the host
 * is registered with, bound by JAXB in propOrder sequence.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isDellHostResponseType", propOrder = { "isDell", "registeredVCenterNameOrIP" })
public class IsDellHostResponseType {

  // This is a primitive boolean, so it defaults to false and is always written out, even when no
  // one set it.
  protected boolean isDell;
  @XmlElement(required = true)
  protected String registeredVCenterNameOrIP;

  public boolean isIsDell() {
    return isDell;
  }

  public void setIsDell(final boolean value) {
    this.isDell = value;
  }

  public String getRegisteredVCenterNameOrIP() {
    return registeredVCenterNameOrIP;
  }

  public void setRegisteredVCenterNameOrIP(final String value) {
    this.registeredVCenterNameOrIP = value;
  }
}
