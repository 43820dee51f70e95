package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for storageControllerVersion complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="storageControllerVersion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Storage_Controller" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FW_Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "storageControllerVersion", propOrder = {
    "storageController",
    "fwVersion",
    "fqdd"
})
public class StorageControllerVersion {

    // These fields are matched by the exact tags Storage_Controller, FW_Version and FQDD. An
    // absent tag leaves its field null.
    @XmlElement(name = "Storage_Controller")
    protected String storageController;
    @XmlElement(name = "FW_Version")
    protected String fwVersion;
    // The FQDD value is stored as given and never split or checked.
    @XmlElement(name = "FQDD")
    protected String fqdd;

    /**
     * Gets the value of the storageController property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStorageController() {
        return storageController;
    }

    /**
     * Sets the value of the storageController property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStorageController(String value) {
        this.storageController = value;
    }

    /**
     * Gets the value of the fwVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFWVersion() {
        return fwVersion;
    }

    /**
     * Sets the value of the fwVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFWVersion(String value) {
        this.fwVersion = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

}
