package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Captures name value pair for a fabric purpose
 * 
 * <p>Java class for FabricPurposeData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FabricPurposeData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Value" type="FabricPurposeTypes"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FabricPurposeData", propOrder = {
    "name",
    "value"
})
public class FabricPurposeData {

    // Pairs a free-text name with a FabricPurposeTypes value. Nothing checks that the two agree or
    // that the name is unique.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Value", required = true)
    protected FabricPurposeTypes value;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link FabricPurposeTypes }
     *     
     */
    public FabricPurposeTypes getValue() {
        // Null when the Value element was missing or did not match a FabricPurposeTypes constant.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link FabricPurposeTypes }
     *     
     */
    public void setValue(FabricPurposeTypes value) {
        this.value = value;
    }

}
