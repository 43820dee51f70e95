package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}Id"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}Message"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}Category"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}CreatedDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "id", "message", "category", "createdDate" })
@XmlRootElement(name = "LogMessage")
public class LogMessage {

  // A primitive long, so an absent Id reads as 0.
  @XmlElement(name = "Id")
  protected long id;
  @XmlElement(name = "Message", required = true)
  protected String message;
  // Category is a plain string here, filled from the log level, not the Category enum used for
  // filtering.
  @XmlElement(name = "Category", required = true)
  protected String category;
  // Marshalled as xsd:dateTime; the assembler converts the business Date with
  // DateTimeUtils.date2Gregorian.
  @XmlElement(name = "CreatedDate", required = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar createdDate;

  /**
   * @return the id
   */
  public long getId() {
    return this.id;
  }

  /**
   * @param value the id to set
   */
  public void setId(long value) {
    this.id = value;
  }

  /**
   * @return the message
   */
  public String getMessage() {
    return this.message;
  }

  /**
   * @param value the message to set
   */
  public void setMessage(String value) {
    this.message = value;
  }

  /**
   * @return the category
   */
  public String getCategory() {
    return this.category;
  }

  /**
   * @param value the category to set
   */
  public void setCategory(String value) {
    this.category = value;
  }

  /**
   * @return the createdDate
   */
  public XMLGregorianCalendar getCreatedDate() {
    return this.createdDate;
  }

  /**
   * @param value the createdDate to set
   */
  public void setCreatedDate(XMLGregorianCalendar value) {
    this.createdDate = value;
  }

}
