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
 *         &lt;element name="OSProfileObjects" type="{http://pg.selnenia.com/spectre/osprofile/ws}OSProfileObjects"/>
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
    "osProfileObjects"
})
@XmlRootElement(name = "CreateOSProfile")
public class CreateOSProfile {

    // Required element; a null value still yields an element, which the service may reject.
    @XmlElement(name = "OSProfileObjects", required = true)
    protected OSProfileObjects osProfileObjects;

    /**
     * Gets the value of the osProfileObjects property.
     *
     * @return
     *     possible object is
     *     {@link OSProfileObjects }
     *
     */
    public OSProfileObjects getOSProfileObjects() {
        // Returns the held object itself, so changes made through it affect this request.
        return osProfileObjects;
    }

    /**
     * Sets the value of the osProfileObjects property.
     *
     * @param value
     *     allowed object is
     *     {@link OSProfileObjects }
     *
     */
    public void setOSProfileObjects(OSProfileObjects value) {
        this.osProfileObjects = value;
    }

}
