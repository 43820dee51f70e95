package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OSProfileDetails" type="{http://pg.selnenia.com/spectre/osprofile/ws}OSProfileDetails"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "osProfileDetails"
})
@XmlRootElement(name = "OSProfileByIdResponse")
public class OSProfileByIdResponse {

    // Required element, named OSProfileDetails in the XML while the field uses lower camel case.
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
        // Returns the held object itself, so edits through it change this response.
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
