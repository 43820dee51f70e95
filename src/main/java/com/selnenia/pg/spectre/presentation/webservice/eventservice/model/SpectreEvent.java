package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpectreEvent complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SpectreEvent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EventAction" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectreEvent", propOrder = { "eventAction" })
public class SpectreEvent {

    // Declared required, yet nothing stops a null here; a null value just means the element is
    // left out of the output.
    @XmlElement(name = "EventAction", required = true)
    protected String eventAction;

    /**
     * Gets the value of the eventAction property.
     * <p>
     * {@link String }
     */
    public String getEventAction() {
        return eventAction;
    }

    /**
     * Sets the value of the eventAction property.
     * <p>
     * {@link String }
     */
    public void setEventAction(String value) {
        this.eventAction = value;
    }

}
