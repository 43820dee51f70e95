package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DownloadLogsResponse complex type.
 * <p>The following schema fragment specifies the expected content containedwithin this class.
 * <pre> 
 * &lt;complexType name="DownloadLogsResponse">   
 *      &lt;sequence>    
 *          &lt;element name="logFileName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />   
 *      &lt;/sequence> 
 * &lt;/complexType> 
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "logFileName"
})
@XmlRootElement(name = "DownloadLogsResponse")
public class DownloadLogsResponse {

    // Marked required so that the element always appears in the schema, though the field itself
    // may still be null.
    @XmlElement(required = true)
    protected String logFileName;

    /**
     * Gets the value of the logFileName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLogFileName() {
        return logFileName;
    }

    /**
     * Sets the value of the logFileName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLogFileName(String value) {
        this.logFileName = value;
    }

}
