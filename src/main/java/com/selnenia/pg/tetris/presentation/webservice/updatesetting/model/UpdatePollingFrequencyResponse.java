package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import java.util.ArrayList;
import java.util.List;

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
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isUpdated" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="updatedpollingFrequency" type="updateSourcePollingType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"isUpdated", "updatedpollingFrequency"})
@XmlRootElement(name = "UpdatePollingFrequencyResponse")
public class UpdatePollingFrequencyResponse {

    // Primitive boolean, so isUpdated defaults to false and is always present in the marshalled
    // response.
    protected boolean isUpdated;
    // Required applies to the repeated element, yet an empty list still marshals with no
    // updatedpollingFrequency element.
    @XmlElement(required = true)
    protected List<UpdateSourcePollingType> updatedpollingFrequency;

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

    /**
     * Gets the value of the updatedpollingFrequency property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updatedpollingFrequency property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdatedpollingFrequency().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UpdateSourcePollingType }
     */
    public List<UpdateSourcePollingType> getUpdatedpollingFrequency() {
        // Created on first access, so callers get an empty list rather than null.
        if (updatedpollingFrequency == null) {
            updatedpollingFrequency = new ArrayList<UpdateSourcePollingType>();
        }
        // The live list is returned, so callers append to it directly; there is no setter.
        return this.updatedpollingFrequency;
    }

}
