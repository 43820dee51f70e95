package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetDeploymentTemplates complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetDeploymentTemplates">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDeploymentTemplates", propOrder = { "vmmServerAddress" })
public class GetDeploymentTemplates {

    // Required by the schema, but a null or empty string passes through here unchecked to whatever
    // filters by server address.
    @XmlElement(required = true)
    protected String vmmServerAddress;

    /**
     * Gets the value of the vmmServerAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVmmServerAddress() {
        // Null when the element was absent from the request.
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
    }

}
