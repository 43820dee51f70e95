package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualConnectionNetworks complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualConnectionNetworks">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkConfiureRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualConnectionNetworks", propOrder = { "networkConfiureRef" })
public class VirtualConnectionNetworks {

    // The element name is spelled exactly as in the schema; correcting the spelling here alone
    // would stop matching existing messages.
    @XmlElement(name = "NetworkConfiureRef", required = true)
    protected String networkConfiureRef;

    /**
     * Gets the value of the networkConfiureRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNetworkConfiureRef() {
        return networkConfiureRef;
    }

    /**
     * Sets the value of the networkConfiureRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNetworkConfiureRef(String value) {
        this.networkConfiureRef = value;
    }

}
