package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requests a list of available updates for the given IP address
 *
 * <p>Java class for GetSoftwareInventory complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetSoftwareInventory">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostNameOrAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetSoftwareInventory", propOrder = { "hostNameOrAddress" } )
public class GetSoftwareInventory
{

    // The field name is the element name in propOrder. It accepts any String, host name or
    // address, and nothing here checks it.
    @XmlElement( required = true )
    protected String hostNameOrAddress;

    /**
     * Gets the value of the hostNameOrAddress property.
     *
     * @return possible object is {@link String }
     */
    public String getHostNameOrAddress()
    {
        return hostNameOrAddress;
    }

    /**
     * Sets the value of the hostNameOrAddress property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostNameOrAddress( String value )
    {
        this.hostNameOrAddress = value;
    }
}
