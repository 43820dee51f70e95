package com.selnenia.pg.tetris.presentation.webservice.locale;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The SpectreLocale Header is used to identify the client locale... i.e. display language.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectreLocale", propOrder = {"clientLocale"})
public class SpectreLocale {

    protected String clientLocale;


    /**
     * Gets the value of the clientLocale property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClientLocale() {
        return clientLocale;
    }


    /**
     * Sets the value of the clientLocale property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClientLocale(String value) {
        this.clientLocale = value;
    }

}
