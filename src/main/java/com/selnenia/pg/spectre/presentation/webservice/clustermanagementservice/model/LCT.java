package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LCT complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LCT">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lctId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="lctName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="lctType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="model" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCT", propOrder = {
    "lctId",
    "lctName",
    "lctType",
    "model"
})
public class LCT {

    // This is a primitive id, so an absent lctId reads as 0.
    protected long lctId;
    // The three string fields are required in the schema but may be null after unmarshalling. A
    // null value marshals as an omitted element, not an empty one.
    @XmlElement(required = true)
    protected String lctName;
    @XmlElement(required = true)
    protected String lctType;
    @XmlElement(required = true)
    protected String model;

    /**
     * Gets the value of the lctId property.
     * 
     */
    public long getLctId() {
        return lctId;
    }

    /**
     * Sets the value of the lctId property.
     * 
     */
    public void setLctId(long value) {
        this.lctId = value;
    }

    /**
     * Gets the value of the lctName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLctName() {
        return lctName;
    }

    /**
     * Sets the value of the lctName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLctName(String value) {
        this.lctName = value;
    }

    /**
     * Gets the value of the lctType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLctType() {
        return lctType;
    }

    /**
     * Sets the value of the lctType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLctType(String value) {
        this.lctType = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

}
