package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LaunchOMSARequest complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="LaunchOMSARequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vCenterIPorHostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaunchOMSARequest", propOrder = {
    "vCenterIPorHostName"
})
public class LaunchOMSARequest {

    // Marked required, so the schema makes the element mandatory, but JAXB does not reject a
    // missing element on unmarshal unless schema validation is switched on. A missing element
    // leaves the field null. The field name doubles as the XML element name, because no name is
    // given here.
    @XmlElement(required = true)
    protected String vCenterIPorHostName;

    /**
     * Gets the value of the vCenterIPorHostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVCenterIPorHostName() {
        // Returns null when the element was absent from the request.
        return vCenterIPorHostName;
    }

    /**
     * Sets the value of the vCenterIPorHostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVCenterIPorHostName(String value) {
        this.vCenterIPorHostName = value;
    }

}
