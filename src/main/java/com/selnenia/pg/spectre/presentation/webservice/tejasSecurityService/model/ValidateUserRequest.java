package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/tejasSecurityService/ws}TejasSecurity"/>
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
        "tejasHeader"
})
@XmlRootElement(name = "ValidateUserRequest")
public class ValidateUserRequest {

    // The element is named "TejasSecurity", as the schema's element ref, in the package
    // namespace.
    @XmlElement(name = "TejasSecurity", required = true)
    protected TejasSecurity tejasHeader;

    /**
     * Gets the value of the tejasHeader property.
     *
     * @return
     *     possible object is
     *     {@link TejasSecurity }
     *
     */
    public TejasSecurity getTejasHeader() {
        return tejasHeader;
    }

    /**
     * Sets the value of the tejasHeader property.
     *
     * @param value
     *     allowed object is
     *     {@link TejasSecurity }
     *
     */
    public void setTejasHeader(TejasSecurity value) {
        this.tejasHeader = value;
    }

}
