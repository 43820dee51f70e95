package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileByIdDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="OSProfileByIdDetails">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}OSProfileDetails"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileByIdDetails", propOrder = {
    "osProfileDetails"
})
public class OSProfileByIdDetails {

    // The explicit name maps this lower-camel field to the OSProfileDetails element. The element
    // is required by the schema but is not enforced at runtime, so the getter may return null.
    @XmlElement(name = "OSProfileDetails", required = true)
    protected OSProfileDetails osProfileDetails;

    /**
     * Gets the value of the osProfileDetails property.
     *
     * @return
     *     possible object is
     *     {@link OSProfileDetails }
     *
     */
    public OSProfileDetails getOSProfileDetails() {
        return osProfileDetails;
    }

    /**
     * Sets the value of the osProfileDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link OSProfileDetails }
     *
     */
    public void setOSProfileDetails(OSProfileDetails value) {
        this.osProfileDetails = value;
    }

}
