package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes element order on output: PreferNTPServer is always written before
 * SecondaryNTPServer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "preferNTPServer",
    "secondaryNTPServer"
})
@XmlRootElement(name = "TurnOnNTPServers")
public class TurnOnNTPServers {

    // Marked required in the schema, but JAXB does not reject a missing element on unmarshal; this
    // can still be null.
    @XmlElement(name = "PreferNTPServer", required = true)
    protected String preferNTPServer;
    // Optional: left null when the element is absent, and a null value is omitted on marshal.
    @XmlElement(name = "SecondaryNTPServer")
    protected String secondaryNTPServer;

    /**
     * Gets the value of the preferNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferNTPServer() {
        return preferNTPServer;
    }

    /**
     * Sets the value of the preferNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferNTPServer(String value) {
        this.preferNTPServer = value;
    }

    /**
     * Gets the value of the secondaryNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryNTPServer() {
        return secondaryNTPServer;
    }

    /**
     * Sets the value of the secondaryNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryNTPServer(String value) {
        this.secondaryNTPServer = value;
    }

}
