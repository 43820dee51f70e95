/*
 * Gathers one host's licence record for XML exchange through JAXB field binding. Address, service
 * tag and connection profile are optional strings. Server type and compliance status are required
 * enums. Features is a single nested object, and the device licences form a repeating element.
 * Elements are written in propOrder sequence, so reordering that array changes the XML.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "License", propOrder = { "hostAddress", "idracAddress",
    "serviceTag", "serverType", "licenseComplianceStatus",
    "connectionProfile", "features", "deviceLicense" })
public class License {

  // This element has no annotation, so it is optional and takes the field name as its element
  // name; the same holds for serviceTag and connectionProfile.
  protected String hostAddress;
  // The element is spelled iDRACAddress in XML, and the accessors pair with it as getIDRACAddress
  // and setIDRACAddress.
  @XmlElement(name = "iDRACAddress")
  protected String idracAddress;
  protected String serviceTag;
  @XmlElement(required = true)
  protected ServerType serverType;
  @XmlElement(required = true)
  protected LicenseComplianceStatus licenseComplianceStatus;
  protected String connectionProfile;
  // The element is capitalised Features but holds a single Feature object, not a list.
  @XmlElement(name = "Features")
  protected Feature features;
  protected List<DeviceLicense> deviceLicense;

  public String getHostAddress() {
    return hostAddress;
  }

  public void setHostAddress(final String value) {
    this.hostAddress = value;
  }

  public String getIDRACAddress() {
    return idracAddress;
  }

  public void setIDRACAddress(final String value) {
    this.idracAddress = value;
  }

  public String getServiceTag() {
    return serviceTag;
  }

  public void setServiceTag(final String value) {
    this.serviceTag = value;
  }

  public ServerType getServerType() {
    return serverType;
  }

  public void setServerType(final ServerType value) {
    this.serverType = value;
  }

  public LicenseComplianceStatus getLicenseComplianceStatus() {
    return licenseComplianceStatus;
  }

  public void setLicenseComplianceStatus(final LicenseComplianceStatus value) {
    this.licenseComplianceStatus = value;
  }

  public String getConnectionProfile() {
    return connectionProfile;
  }

  public void setConnectionProfile(final String value) {
    this.connectionProfile = value;
  }

  public Feature getFeatures() {
    return features;
  }

  public void setFeatures(final Feature value) {
    this.features = value;
  }

  // Creates the list on first call and returns that same live list, since there is no setter.
  // Callers add device licences to it directly, and a record with none yields an empty list rather
  // than null.
  public List<DeviceLicense> getDeviceLicense() {
    if (this.deviceLicense == null) {
      this.deviceLicense = new ArrayList<>();
    }
    return this.deviceLicense;
  }
}
