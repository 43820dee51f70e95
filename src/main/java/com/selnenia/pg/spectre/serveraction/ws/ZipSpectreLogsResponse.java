package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZipSpectreLogsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZipSpectreLogsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SpectreLogsURL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZipSpectreLogsResponse", propOrder = {
    "spectreLogsURL"
})
public class ZipSpectreLogsResponse {

    // Mapped to the capitalised "SpectreLogsURL" element and required, so it is written even when
    // no value has been set.
    @XmlElement(name = "SpectreLogsURL", required = true)
    protected String spectreLogsURL;

    /**
     * Gets the value of the spectreLogsURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpectreLogsURL() {
        return spectreLogsURL;
    }

    /**
     * Sets the value of the spectreLogsURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpectreLogsURL(String value) {
        this.spectreLogsURL = value;
    }

}
