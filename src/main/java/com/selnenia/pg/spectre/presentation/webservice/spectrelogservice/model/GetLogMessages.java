package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}PageSize"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}CurrentPage"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}SortCriteria" minOccurs="0"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}FilterCriteria" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pageSize", "currentPage", "sortCriteria", "filterCriteria" })
@XmlRootElement(name = "GetLogMessages")
public class GetLogMessages {

  // Primitive ints default to 0 when the element is absent, so a missing page size or page cannot
  // be told apart from an explicit 0.
  @XmlElement(name = "PageSize")
  protected int pageSize;

  @XmlElement(name = "CurrentPage")
  protected int currentPage;

  // SortCriteria and FilterCriteria are minOccurs 0; they are null when omitted and the endpoint
  // then applies no sorting or filtering.
  @XmlElement(name = "SortCriteria")
  protected SortCriteria sortCriteria;

  // Field order in propOrder must match the schema sequence, or marshalled XML will not validate.
  @XmlElement(name = "FilterCriteria")
  protected FilterCriteria filterCriteria;

  /**
   * @return the pageSize
   */
  public int getPageSize() {
    return pageSize;
  }

  /**
   * @param value the pageSize to set
   */
  public void setPageSize(int value) {
    this.pageSize = value;
  }

  /**
   * @return the currentPage
   */
  public int getCurrentPage() {
    return currentPage;
  }

  /**
   * @param value current page
   */
  public void setCurrentPage(int value) {
    this.currentPage = value;
  }

  /**
   * @return the sortCriteria
   */
  public SortCriteria getSortCriteria() {
    return sortCriteria;
  }

  /**
   * @param value the sortCriteria to set
   */
  public void setSortCriteria(SortCriteria value) {
    this.sortCriteria = value;
  }

  /**
   * @return the filterCriteria
   */
  public FilterCriteria getFilterCriteria() {
    return filterCriteria;
  }

  /**
   * @param value the filterCriteria to set
   */
  public void setFilterCriteria(FilterCriteria value) {
    this.filterCriteria = value;
  }
}
