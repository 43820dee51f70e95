package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TestConnectionProfile complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;complexType name="TestConnectionProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestConnectionProfile", propOrder = { "hostName" })
public class TestConnectionProfile {

    // The XML element name is capitalised "HostName", while the Java field is hostName. Changing
    // the name attribute changes the wire format.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;

    /**
     * Gets the value of the hostName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHostName() {
        // This returns null until it is set or unmarshalled. The required flag does not stop a
        // null from being sent.
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

}
