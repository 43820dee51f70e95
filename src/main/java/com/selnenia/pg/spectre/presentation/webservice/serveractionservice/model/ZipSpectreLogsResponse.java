package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response carrying only the location of the zipped logs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "spectreLogsURL"
})
@XmlRootElement(name = "ZipSpectreLogsResponse")
public class ZipSpectreLogsResponse {

    // Required in the schema, yet unmarshalling does not enforce it, so callers should handle
    // null.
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
