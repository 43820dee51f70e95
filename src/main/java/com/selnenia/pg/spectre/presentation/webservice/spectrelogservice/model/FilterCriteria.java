package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FilterCriteria complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FilterCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}Category"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}LogDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterCriteria", propOrder = { "category", "logDate" })
public class FilterCriteria {

  // Both elements are optional in practice: the endpoint treats a null category or logDate as "no
  // filter" on that field.
  @XmlElement(name = "Category")
  protected Category category;
  // A LogDate may carry only a start or only an end date.
  @XmlElement(name = "LogDate")
  protected LogDate logDate;

  /**
   * @return the category
   */
  public Category getCategory() {
    return this.category;
  }

  /**
   * @param value the category to set
   */
  public void setCategory(Category value) {
    this.category = value;
  }

  /**
   * @return the logDate
   */
  public LogDate getLogDate() {
    return this.logDate;
  }

  /**
   * @param value the logDate to set
   */
  public void setLogDate(LogDate value) {
    this.logDate = value;
  }
}
