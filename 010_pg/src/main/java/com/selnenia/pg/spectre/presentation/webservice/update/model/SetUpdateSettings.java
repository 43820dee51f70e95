package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SetUpdateSettings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetUpdateSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="settings" type="UpdateSettings"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetUpdateSettings", propOrder = {
    "settings"
})
public class SetUpdateSettings {

    // Marked required, so the generated schema gives this element minOccurs of 1. Unmarshalling
    // does not enforce that unless schema validation is switched on, so the field can still be
    // null.
    @XmlElement(required = true)
    protected UpdateSettings settings;

    /**
     * Gets the value of the settings property.
     * 
     * @return possible object is {@link UpdateSettings }
     * 
     */
    public UpdateSettings getSettings() {
        // Returns whatever was unmarshalled or last set. This may be null when the request omitted
        // the element and no validation ran.
        return settings;
    }

    /**
     * Sets the value of the settings property.
     * 
     * @param value allowed object is {@link UpdateSettings }
     * 
     */
    public void setSettings(UpdateSettings value) {
        // Stores the reference as given, with no copy and no null check.
        this.settings = value;
    }

}
