/*
 * Forms a tree of inventory nodes for XML exchange, where each node holds its own child nodes of
 * the same type. Each node has a name, a managed object ID, a type, a visibility flag and a
 * service tag, all written in propOrder sequence before the children. The tree nests to any depth,
 * and callers build it by adding to the list that getChildren returns.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vCenterNode", propOrder = { "name", "managedObjectId", "type",
    "isVisible", "serviceTag", "children" })
public class VCenterNode {

  // Name, ManagedObjectId and Type use capitalised element names, while isVisible, serviceTag and
  // children keep their field names.
  @XmlElement(name = "Name", required = true)
  protected String name;
  @XmlElement(name = "ManagedObjectId", required = true)
  protected String managedObjectId;
  @XmlElement(name = "Type", required = true)
  protected VCenterNodeType type;
  // This is a primitive boolean, so a node counts as not visible until setIsVisible(true) is
  // called, and the flag is always written.
  protected boolean isVisible;
  // Being both required and nillable, the element always appears: a null tag is written as an
  // element marked xsi:nil rather than being left out.
  @XmlElement(required = true, nillable = true)
  protected String serviceTag;
  @XmlElement(nillable = true)
  protected List<VCenterNode> children;

  public String getName() {
    return name;
  }

  public void setName(final String value) {
    this.name = value;
  }

  public String getManagedObjectId() {
    return managedObjectId;
  }

  public void setManagedObjectId(final String value) {
    this.managedObjectId = value;
  }

  public VCenterNodeType getType() {
    return type;
  }

  public void setType(final VCenterNodeType value) {
    this.type = value;
  }

  public boolean isIsVisible() {
    return isVisible;
  }

  public void setIsVisible(final boolean value) {
    this.isVisible = value;
  }

  public String getServiceTag() {
    return serviceTag;
  }

  public void setServiceTag(final String value) {
    this.serviceTag = value;
  }

  // Creates the list on first call and returns that same live list, since there is no setter. A
  // leaf node with no children yields an empty list rather than null, so tree walks need no null
  // check.
  public List<VCenterNode> getChildren() {
    if (this.children == null) {
      this.children = new ArrayList<>();
    }
    return this.children;
  }
}
