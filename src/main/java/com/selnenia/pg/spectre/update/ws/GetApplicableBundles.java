package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requests the list of update packages associated with the given update repository
 *
 * <p>Java class for GetApplicableBundles complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetApplicableBundles">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="repository" type="UpdateRepository"/>
 *         &lt;element name="hostIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetApplicableBundles", propOrder = { "repository", "hostIP" } )
public class GetApplicableBundles
{

    // The field names double as element names and must match propOrder in the same order:
    // repository first, then hostIP.
    @XmlElement( required = true )
    protected UpdateRepository repository;
    // Held as a free-form String. Nothing here checks its format, and required does not block null
    // in the setter.
    @XmlElement( required = true )
    protected String hostIP;

    /**
     * Gets the value of the repository property.
     *
     * @return possible object is {@link UpdateRepository }
     */
    public UpdateRepository getRepository()
    {
        return repository;
    }

    /**
     * Sets the value of the repository property.
     *
     * @param value allowed object is {@link UpdateRepository }
     */
    public void setRepository( UpdateRepository value )
    {
        this.repository = value;
    }

    /**
     * Gets the value of the hostIP property.
     *
     * @return possible object is {@link String }
     */
    public String getHostIP()
    {
        return hostIP;
    }

    /**
     * Sets the value of the hostIP property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostIP( String value )
    {
        this.hostIP = value;
    }

}
