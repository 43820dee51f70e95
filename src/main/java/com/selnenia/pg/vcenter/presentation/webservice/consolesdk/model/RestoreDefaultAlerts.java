/*
 * Asks for alerts to be restored to their defaults on one server. It carries two required strings,
 * the server address and that server's object ID, bound by field and written in that order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestoreDefaultAlerts", propOrder = { "vmmServerAddress",
    "vmmServerObjectId" })
public class RestoreDefaultAlerts {

  @XmlElement(required = true)
  protected String vmmServerAddress;
  @XmlElement(required = true)
  protected String vmmServerObjectId;

  public String getVmmServerAddress() {
    return vmmServerAddress;
  }

  public void setVmmServerAddress(final String value) {
    this.vmmServerAddress = value;
  }

  public String getVmmServerObjectId() {
    return vmmServerObjectId;
  }

  public void setVmmServerObjectId(final String value) {
    this.vmmServerObjectId = value;
  }
}
