/*
 * Pairs a server description with an extension description for registration. Both are required and
 * bound by field in propOrder sequence.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegisterExtension", propOrder = { "vCenter", "extension" })
public class RegisterExtension {

  // The XML names are the capitalised VCenter and Extension, while the fields are camel-case. The
  // getter getVCenter follows the element name, not the field.
  @XmlElement(name = "VCenter", required = true)
  protected VCenter vCenter;
  @XmlElement(name = "Extension", required = true)
  protected Extension extension;

  public VCenter getVCenter() {
    return vCenter;
  }

  public void setVCenter(final VCenter value) {
    this.vCenter = value;
  }

  public Extension getExtension() {
    return extension;
  }

  public void setExtension(final Extension value) {
    this.extension = value;
  }
}
