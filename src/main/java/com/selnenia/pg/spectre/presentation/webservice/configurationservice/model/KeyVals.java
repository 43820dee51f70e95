package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class can be used to hold the XML data during the unmarshalling and
 * marshalling of 'keyVals' complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyVals", propOrder = {"keyStr", "valStr"})
public class KeyVals {

    // With no @XmlElement, the element names default to the field names keyStr and valStr, unlike
    // the capitalised names used elsewhere in this package.
    protected String keyStr;
    // Both fields are optional and may be null; nothing here stops duplicate keys across a list of
    // KeyVals.
    protected String valStr;

    /**
     * Gets the value of the keyStr property. 
     * 
     * @return possible object is {@link String }
     */
    public String getKeyStr() {
        return keyStr;
    }

    /**
     * Sets the value of the keyStr property. 
     * 
     * @param value allowed object is {@link String }
     */
    public void setKeyStr(String value) {
        this.keyStr = value;
    }

    /**
     * Gets the value of the valStr property. 
     * 
     * @return possible object is {@link String }
     */
    public String getValStr() {
        return valStr;
    }

    /**
     * Sets the value of the valStr property. 
     * 
     * @param value allowed object is {@link String }
     */
    public void setValStr(String value) {
        this.valStr = value;
    }

}
