package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Used to retrieve all the Chassis Sub Components from a Chassis specifying its service tag
 * 
 * <p>
 * Java class for GetAssociatedDevices complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetAssociatedDevices">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisSvcTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAssociatedDevices", propOrder = { "chassisSvcTag" })
public class GetAssociatedDevices {

    // The XML element is ChassisSvcTag with a capital C, while propOrder names the Java field
    // chassisSvcTag. propOrder always uses field names, so keep both in step when renaming.
    @XmlElement(name = "ChassisSvcTag", required = true)
    protected String chassisSvcTag;

    /**
     * Gets the value of the chassisSvcTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChassisSvcTag() {
        // Null when the element is missing on input, since required is not checked without schema
        // validation.
        return chassisSvcTag;
    }

    /**
     * Sets the value of the chassisSvcTag property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setChassisSvcTag(String value) {
        this.chassisSvcTag = value;
    }

}
