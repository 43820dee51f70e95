package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for cimBoolean complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimBoolean", propOrder = {
    "value"
})
@XmlSeeAlso({QualifierBoolean.class})
public class CimBoolean {

  // Primitive boolean, so an empty or absent value cannot be told apart from false; it defaults to
  // false.
  @XmlValue
  protected boolean value;

  // Holds attributes with no typed field, such as those that subclasses listed in XmlSeeAlso add
  // in XML.
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the value property.
   * 
   */
  public boolean isValue() {
    return value;
  }

  /**
   * Sets the value of the value property.
   * 
   */
  public void setValue(boolean value) {
    this.value = value;
  }

  /**
   * Gets a map that contains attributes that aren't bound to any typed property on this class.
   * 
   * <p>
   * the map is keyed by the name of the attribute and the value is the string value of the attribute.
   * 
   * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
   * 
   * 
   * @return always non-null
   */
  public Map<QName, String> getOtherAttributes() {
    return otherAttributes;
  }

}
