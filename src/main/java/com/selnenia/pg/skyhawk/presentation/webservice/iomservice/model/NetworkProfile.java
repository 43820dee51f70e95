package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NetworkProfile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetworkProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IOMIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IOMCred" type="{http://pg.selnenia.com/skyhawk/ws}IOMCredential"/>
 *         &lt;element name="IOMPort" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkProfile", propOrder = { "iomipAddress", "iomCred", "iomPort" })
public class NetworkProfile {

    // Element names are spelled in full uppercase while the fields are lowercase; propOrder lists
    // the field names, not the element names, and fixes the order address, credential, port.
    @XmlElement(name = "IOMIPAddress", required = true)
    protected String iomipAddress;
    @XmlElement(name = "IOMCred", required = true)
    protected IOMCredential iomCred;
    // A primitive int, so an absent IOMPort element unmarshals as 0 rather than null; callers
    // cannot tell "missing" from "port zero".
    @XmlElement(name = "IOMPort", required = true)
    protected int iomPort;

    /**
     * Gets the value of the iomipAddress property.
     * 
     * @return
     *         possible object is {@link String }
     * 
     */
    public String getIOMIPAddress() {
        return iomipAddress;
    }

    /**
     * Sets the value of the iomipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIOMIPAddress( String value ) {
        // No format check is done here; any string, including null or empty, is stored as given.
        this.iomipAddress = value;
    }

    /**
     * Gets the value of the iomCred property.
     * 
     * @return
     *         possible object is {@link IOMCredential }
     * 
     */
    public IOMCredential getIOMCred() {
        return iomCred;
    }

    /**
     * Sets the value of the iomCred property.
     * 
     * @param value
     *            allowed object is {@link IOMCredential }
     * 
     */
    public void setIOMCred( IOMCredential value ) {
        this.iomCred = value;
    }

    /**
     * Gets the value of the iomPort property.
     * 
     */
    public int getIOMPort() {
        return iomPort;
    }

    /**
     * Sets the value of the iomPort property.
     * 
     */
    public void setIOMPort( int value ) {
        this.iomPort = value;
    }
}
