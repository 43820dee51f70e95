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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/spectrelogservice/ws}LogMessages"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "logMessages" })
@XmlRootElement(name = "GetLogMessagesResponse")
public class GetLogMessagesResponse {

  // Marked required, so the response always carries a LogMessages element, even when it lists no
  // messages.
  @XmlElement(name = "LogMessages", required = true)
  protected LogMessages logMessages;

  /**
   * @return the logMessages
   */
  public LogMessages getLogMessages() {
    return this.logMessages;
  }

  /**
   * @param value logMessages to set
   */
  public void setLogMessages(LogMessages value) {
    this.logMessages = value;
  }

}
