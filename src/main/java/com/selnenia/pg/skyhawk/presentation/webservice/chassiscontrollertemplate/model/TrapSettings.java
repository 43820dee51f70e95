package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TrapSettings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TrapSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Destination" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CommunityString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrapSettings", propOrder = { "destination", "communityString" })
public class TrapSettings {

    // Element names are capitalised in XML, so the explicit name mapping is needed for
    // round-tripping.
    @XmlElement(name = "Destination")
    protected String destination;
    // The community string is a plain field and is marshalled as ordinary element text whenever it
    // is set.
    @XmlElement(name = "CommunityString")
    protected String communityString;

    /**
     * Gets the value of the destination property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDestination(String value) {
        // Null omits the Destination element from the output.
        this.destination = value;
    }

    /**
     * Gets the value of the communityString property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCommunityString() {
        return communityString;
    }

    /**
     * Sets the value of the communityString property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCommunityString(String value) {
        // Null omits the CommunityString element; the value is not validated or masked.
        this.communityString = value;
    }

}
