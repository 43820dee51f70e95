package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a single storage service tag under the capitalised element name StorageServiceTag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisStorageData", propOrder = {
    "storageServiceTag"
})
public class ChassisStorageData {

    // The element name differs from the field name in case, so the explicit name keeps the XML
    // stable if the field is renamed.
    @XmlElement(name = "StorageServiceTag", required = true)
    protected String storageServiceTag;

    /**
     * Gets the value of the storageServiceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorageServiceTag() {
        return storageServiceTag;
    }

    /**
     * Sets the value of the storageServiceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorageServiceTag(String value) {
        this.storageServiceTag = value;
    }

}
