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
 *         &lt;element name="isUpdated" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"isUpdated"})
@XmlRootElement(name = "ReplaceWithLatestUpdateSourceResponse")
public class ReplaceWithLatestUpdateSourceResponse {

    // Primitive boolean, so isUpdated is written as false unless it has been set to true.
    protected boolean isUpdated;

    /**
     * Gets the value of the isUpdated property.
     */
    public boolean isIsUpdated() {
        return isUpdated;
    }

    /**
     * Sets the value of the isUpdated property.
     */
    public void setIsUpdated(boolean value) {
        this.isUpdated = value;
    }

}
