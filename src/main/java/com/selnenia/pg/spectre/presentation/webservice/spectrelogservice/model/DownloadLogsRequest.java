package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DownloadLogsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content containedwithin this class.
 * 
 *  <pre> 
 *   &lt;complexType name="DownloadLogsRequest">   
 *   &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "DownloadLogsRequest")
public class DownloadLogsRequest {

}
