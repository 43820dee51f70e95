package com.selnenia.pg.spectre.presentation.webservice.update.model;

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
@XmlType(name = "", propOrder = {
    "settings"
})
@XmlRootElement(name = "GetUpdateSettingsResponse")
public class GetUpdateSettingsResponse {

    // Required in the schema, yet nothing here enforces it; a response with no settings set
    // marshals without the element rather than failing.
    @XmlElement(required = true)
    protected UpdateSettings settings;

    /**
     * Gets the value of the settings property.
     * 
     * @return
     *     possible object is
     *     {@link UpdateSettings }
     *     
     */
    public UpdateSettings getSettings() {
        // Returns null if no settings were set or the XML had no settings element.
        return settings;
    }

    /**
     * Sets the value of the settings property.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateSettings }
     *     
     */
    public void setSettings(UpdateSettings value) {
        // Stores the caller's object itself, so changes made to it after this call are still
        // marshalled.
        this.settings = value;
    }

}
