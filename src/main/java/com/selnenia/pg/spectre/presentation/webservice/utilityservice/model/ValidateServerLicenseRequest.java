package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Java class for anonymous complex type
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serviceTag" })
@XmlRootElement(name = "ValidateServerLicenseRequest")
public class ValidateServerLicenseRequest {

  // required = true keeps maxOccurs unbounded with at least one entry in the generated schema; an
  // empty list still marshals to no serviceTag elements at all.
  @XmlElement(required = true)
  protected List<String> serviceTag;

  /**
   * Gets the value of the serviceTag property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the serviceTag property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   *
   * <pre>
   * getServiceTag().add(newItem);
   * </pre>
   *
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   *
   */
  public List<String> getServiceTag() {
    // Lazy creation means the getter never returns null, and callers add tags directly to the
    // returned live list, so no setter exists.
    if (serviceTag == null) {
      serviceTag = new ArrayList<String>();
    }
    // Entries are written in list order and duplicates are kept; nothing here filters them.
    return this.serviceTag;
  }

}
