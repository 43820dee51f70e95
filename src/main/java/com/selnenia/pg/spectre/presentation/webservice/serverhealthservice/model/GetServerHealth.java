package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="HostNameorAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServerHealth", propOrder = {
    "hostNameorAddress"
})
public class GetServerHealth {

    // The XML element name starts with a capital H while the Java field does not; the explicit
    // name keeps the wire format matching the WSDL.
    @XmlElement(name = "HostNameorAddress", required = true)
    protected String hostNameorAddress;

    /**
     * Gets the value of the hostNameorAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostNameorAddress() {
        // Null when the request left the element out; required=true describes the schema but does
        // not enforce it on unmarshal.
        return hostNameorAddress;
    }

    /**
     * Sets the value of the hostNameorAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostNameorAddress(String value) {
        this.hostNameorAddress = value;
    }

}
