package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Current Status of an update job
 *
 * <p>Java class for CheckUpdateStatusResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="CheckUpdateStatusResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="status" type="UpdateStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "CheckUpdateStatusResponse", propOrder = { "status" } )
public class CheckUpdateStatusResponse
{

    // The field name gives the element name "status" and must match propOrder. Nothing here
    // rejects a null status even though the element is marked required.
    @XmlElement( required = true )
    protected UpdateStatus status;

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link UpdateStatus }
     */
    public UpdateStatus getStatus()
    {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link UpdateStatus }
     */
    public void setStatus( UpdateStatus value )
    {
        this.status = value;
    }
}
