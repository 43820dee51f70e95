package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}TotalPages"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}CurrentPage"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}PageSize"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}TotalMessagesOverall"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}LogMessage" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "totalPages", "currentPage", "pageSize", "totalMessagesOverall",
    "logMessage" })
@XmlRootElement(name = "LogMessages")
public class LogMessages {

  // These four counters are copied unchanged from the paged business result; nothing here checks
  // them against each other or the list size.
  @XmlElement(name = "TotalPages")
  protected int totalPages;
  @XmlElement(name = "CurrentPage")
  protected int currentPage;
  @XmlElement(name = "PageSize")
  protected int pageSize;
  @XmlElement(name = "TotalMessagesOverall")
  protected int totalMessagesOverall;
  // Repeated LogMessage elements with minOccurs 0; an empty page marshals with no LogMessage
  // elements at all.
  @XmlElement(name = "LogMessage")
  protected List<LogMessage> logMessage;

  /**
   * @return the totalPages
   */
  public int getTotalPages() {
    return this.totalPages;
  }

  /**
   * @param value the totalPages to set
   */
  public void setTotalPages(int value) {
    this.totalPages = value;
  }

  /**
   * @return the currentPage
   */
  public int getCurrentPage() {
    return this.currentPage;
  }

  /**
   * @param value the currentPage to set
   */
  public void setCurrentPage(int value) {
    this.currentPage = value;
  }

  /**
   * @return the pageSize
   */
  public int getPageSize() {
    return this.pageSize;
  }

  /**
   * @param value the pageSize to set
   */
  public void setPageSize(int value) {
    this.pageSize = value;
  }

  /**
   * @return the totalMessagesOverall
   */
  public int getTotalMessagesOverall() {
    return this.totalMessagesOverall;
  }

  /**
   * @param value the totalMessagesOverall to set
   */
  public void setTotalMessagesOverall(int value) {
    this.totalMessagesOverall = value;
  }

  /**
   * Gets the value of the logMessage property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
   * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the logMessage property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getLogMessage().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link LogMessage }
   * 
   * 
   * @return LogMessage object
   */
  public List<LogMessage> getLogMessage() {
    // Created lazily so callers can always add to the returned list, and so JAXB may leave the
    // field null when the input has no items.
    if (logMessage == null) {
      logMessage = new ArrayList<LogMessage>();
    }
    return this.logMessage;
  }

}
