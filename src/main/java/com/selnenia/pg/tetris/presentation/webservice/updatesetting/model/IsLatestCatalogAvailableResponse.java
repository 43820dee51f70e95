package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isAvbl" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"isAvbl"})
@XmlRootElement(name = "isLatestCatalogAvailableResponse")
public class IsLatestCatalogAvailableResponse {

    // Primitive boolean, so a response built without calling setIsAvbl still carries isAvbl as
    // false.
    protected boolean isAvbl;

    /**
     * Gets the value of the isAvbl property.
     */
    public boolean isIsAvbl() {
        return isAvbl;
    }

    /**
     * Sets the value of the isAvbl property.
     */
    public void setIsAvbl(boolean value) {
        this.isAvbl = value;
    }

}
