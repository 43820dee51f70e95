package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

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
 *         &lt;element name="setFrquency" type="updateSourcePollingType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"setFrquency"})
@XmlRootElement(name = "UpdatePollingFrequencyRequest")
public class UpdatePollingFrequencyRequest {

    // Required in the schema, but the setter accepts null and nothing here checks it; a missing
    // element unmarshals as null.
    @XmlElement(required = true)
    protected UpdateSourcePollingType setFrquency;

    /**
     * Gets the value of the setFrquency property.
     *
     * @return possible object is
     * {@link UpdateSourcePollingType }
     */
    public UpdateSourcePollingType getSetFrquency() {
        return setFrquency;
    }

    /**
     * Sets the value of the setFrquency property.
     *
     * @param value
     *     allowed object is
     *     {@link UpdateSourcePollingType }
     */
    public void setSetFrquency(UpdateSourcePollingType value) {
        this.setFrquency = value;
    }

}
