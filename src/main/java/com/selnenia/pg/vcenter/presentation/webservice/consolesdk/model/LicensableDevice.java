/*
 * Describes one licensable device as an XML type bound by JAXB from its fields. It has five string
 * elements, all marked required, emitted in propOrder sequence: ID, status, status message, FQDD
 * and model. The accessors only store and return values, so any check on status text belongs to
 * the caller.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicensableDevice", propOrder = { "deviceId", "deviceStatus",
    "deviceStatusMessage", "fqdd", "model" })
public class LicensableDevice {

  @XmlElement(required = true)
  protected String deviceId;
  @XmlElement(required = true)
  protected String deviceStatus;
  @XmlElement(required = true)
  protected String deviceStatusMessage;
  // The XML element is the upper-case FQDD, while the Java field is lower case. Because access is
  // by field, this annotation alone fixes the element name. Renaming the field keeps the XML
  // intact, but dropping the name attribute would change the wire format.
  @XmlElement(name = "FQDD", required = true)
  protected String fqdd;
  @XmlElement(required = true)
  protected String model;

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(final String value) {
    this.deviceId = value;
  }

  public String getDeviceStatus() {
    return deviceStatus;
  }

  public void setDeviceStatus(final String value) {
    this.deviceStatus = value;
  }

  public String getDeviceStatusMessage() {
    return deviceStatusMessage;
  }

  public void setDeviceStatusMessage(final String value) {
    this.deviceStatusMessage = value;
  }

  public String getFQDD() {
    return fqdd;
  }

  public void setFQDD(final String value) {
    this.fqdd = value;
  }

  public String getModel() {
    return model;
  }

  public void setModel(final String value) {
    this.model = value;
  }
}
