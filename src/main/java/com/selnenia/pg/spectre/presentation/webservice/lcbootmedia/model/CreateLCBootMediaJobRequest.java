package com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model;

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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/lcbootmedia/ws}LCBootMediaInput"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"lcBootMediaInput"})
@XmlRootElement(name = "CreateLCBootMediaJobRequest")
public class CreateLCBootMediaJobRequest {

    // The XML element name differs from the field name, so renaming the field leaves the wire
    // format unchanged. required=true only shapes the generated schema; unmarshalling does not
    // reject a missing element, and the field is then null.
    @XmlElement(name = "LCBootMediaInput", required = true)
    protected LCBootMediaInput lcBootMediaInput;

    /**
     * Gets the value of the lcBootMediaInput property.
     * 
     * @return possible object is {@link LCBootMediaInput }
     * 
     */
    public LCBootMediaInput getLCBootMediaInput() {
        // Returns null when the request arrived without an LCBootMediaInput element.
        return lcBootMediaInput;
    }

    /**
     * Sets the value of the lcBootMediaInput property.
     * 
     * @param value allowed object is {@link LCBootMediaInput }
     * 
     */
    public void setLCBootMediaInput(LCBootMediaInput value) {
        this.lcBootMediaInput = value;
    }

}
