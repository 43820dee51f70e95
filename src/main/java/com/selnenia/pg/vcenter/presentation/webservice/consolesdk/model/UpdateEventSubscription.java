/*
 * Requests a change to an event subscription on the server at the given address. It carries the
 * address string and the subscription object, both required and written in that order.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateEventSubscription", propOrder = { "vcenterIPAddress",
    "subscription" })
public class UpdateEventSubscription {

  @XmlElement(required = true)
  protected String vcenterIPAddress;
  @XmlElement(required = true)
  protected EventSubscription subscription;

  public String getVcenterIPAddress() {
    return vcenterIPAddress;
  }

  public void setVcenterIPAddress(final String value) {
    this.vcenterIPAddress = value;
  }

  public EventSubscription getSubscription() {
    return subscription;
  }

  public void setSubscription(final EventSubscription value) {
    this.subscription = value;
  }
}
