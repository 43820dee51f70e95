/*
 * Wraps a single required monitoring token as the request body for watching an update job. Its
 * accessors store and return that token object directly.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MonitorUpdateTask", propOrder = { "token" })
public class MonitorUpdateTask {

  @XmlElement(required = true)
  protected MonitorTaskToken token;

  public MonitorTaskToken getToken() {
    return token;
  }

  public void setToken(final MonitorTaskToken value) {
    this.token = value;
  }
}
