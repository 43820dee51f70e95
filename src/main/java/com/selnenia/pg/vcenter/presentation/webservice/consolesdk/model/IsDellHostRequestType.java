/*
 * Carries a host-check request as an XML type bound by JAXB from its fields. It has two string
 * elements, the server address and the managed object ID, both marked required in the schema and
 * written in that order by propOrder. The setters store values as given, with no checks.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isDellHostRequestType", propOrder = { "vcenterIP", "managedObjectID" })
public class IsDellHostRequestType {

  @XmlElement(required = true)
  protected String vcenterIP;
  @XmlElement(required = true)
  protected String managedObjectID;

  public String getVcenterIP() {
    return vcenterIP;
  }

  public void setVcenterIP(final String value) {
    this.vcenterIP = value;
  }

  public String getManagedObjectID() {
    return managedObjectID;
  }

  public void setManagedObjectID(final String value) {
    this.managedObjectID = value;
  }
}
