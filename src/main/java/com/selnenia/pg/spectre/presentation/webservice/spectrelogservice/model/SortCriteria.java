package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SortCriteria complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SortCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}SortBy"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}SortOrder"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SortCriteria", propOrder = { "sortBy", "sortOrder" })
public class SortCriteria {

  // Required in the schema, yet unmarshalling does not enforce it, so sortBy may still be null and
  // make the assembler's switch throw.
  @XmlElement(name = "SortBy", required = true)
  protected SortBy sortBy;
  // A null sortOrder is tolerated downstream and treated as ascending.
  @XmlElement(name = "SortOrder", required = true)
  protected SortOrder sortOrder;

  /**
   * @return the sortBy
   */
  public SortBy getSortBy() {
    return this.sortBy;
  }

  /**
   * @param value the sortBy to set
   */
  public void setSortBy(SortBy value) {
    this.sortBy = value;
  }

  /**
   * @return the sortOrder
   */
  public SortOrder getSortOrder() {
    return this.sortOrder;
  }

  /**
   * @param value the sortOrder to set
   */
  public void setSortOrder(SortOrder value) {
    this.sortOrder = value;
  }
}
