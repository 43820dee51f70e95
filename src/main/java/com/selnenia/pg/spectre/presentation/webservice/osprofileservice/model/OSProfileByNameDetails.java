package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileByNameDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OSProfileByNameDetails"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="OSProfileDetails" type="OSProfileDetails"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileByNameDetails", propOrder = {
"osProfileDetails"
})
public class OSProfileByNameDetails {

    // The element name is capitalised while the field is not, so the name here decides the wire
    // format; renaming the field changes nothing on the wire, but changing this name breaks
    // existing clients. required = true only marks the schema and does not stop a null value from
    // being marshalled.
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
        // May return null when the response was built without details or unmarshalled from a
        // document that left the element out.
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
