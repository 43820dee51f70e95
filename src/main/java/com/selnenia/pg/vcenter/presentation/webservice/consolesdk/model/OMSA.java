/*
 * Reports one management agent's state as a JAXB type with two required elements: a status enum,
 * then a version string.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OMSA", propOrder = { "status", "version" })
public class OMSA {

  // The status is serialised through the enum's own XML values, so text such as "OUT OF DATE" with
  // spaces maps to its constant on reading.
  @XmlElement(required = true)
  protected OMSAType status;
  @XmlElement(required = true)
  protected String version;

  public OMSAType getStatus() {
    return status;
  }

  public void setStatus(final OMSAType value) {
    this.status = value;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(final String value) {
    this.version = value;
  }
}
