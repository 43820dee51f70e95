package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Current update service settings
 *
 * <p>Java class for GetUpdateSettingsResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="GetUpdateSettingsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="settings" type="UpdateSettings"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetUpdateSettingsResponse", propOrder = { "settings" } )
public class GetUpdateSettingsResponse
{

    // The field name must stay in step with propOrder. The setter accepts null despite required,
    // and JAXB bypasses it because access is FIELD.
    @XmlElement( required = true )
    protected UpdateSettings settings;

    /**
     * Gets the value of the settings property.
     *
     * @return possible object is {@link UpdateSettings }
     */
    public UpdateSettings getSettings()
    {
        return settings;
    }

    /**
     * Sets the value of the settings property.
     *
     * @param value allowed object is {@link UpdateSettings }
     */
    public void setSettings( UpdateSettings value )
    {
        this.settings = value;
    }
}
