package com.selnenia.pg.spectre.presentation.webservice.scom.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "scomDevices" })
@XmlRootElement(name = "ScomMetaData")
public class ScomMetaData {

  // This field stays null until getScomDevices is first called. Read it only through that getter,
  // so callers never see null.
  protected List<ScomDevices> scomDevices;

  /**
   * Gets the value of the scomDevices property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the scomDevices property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   *
   * <pre>
   * getScomDevices().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link ScomDevices }
   *
   *
   */
  public List<ScomDevices> getScomDevices() {
    // Lazy creation means an object built by unmarshalling with no device elements still returns
    // an empty list rather than null.
    if (scomDevices == null) {
      scomDevices = new ArrayList<ScomDevices>();
    }
    // The live list is returned, not a copy, so adding to it or removing from it changes what gets
    // marshalled.
    return this.scomDevices;
  }

}
