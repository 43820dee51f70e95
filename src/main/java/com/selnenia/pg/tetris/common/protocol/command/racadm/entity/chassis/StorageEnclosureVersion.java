package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for storageEnclosureVersion complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="storageEnclosureVersion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Storage_Enclosure" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "storageEnclosureVersion", propOrder = {
    "storageEnclosure",
    "fwVersion",
    "fqdd"
})
public class StorageEnclosureVersion {

    // This class has the same shape as the controller version type except for the first tag,
    // Storage_Enclosure. The two classes cannot be swapped, because that tag name differs.
    @XmlElement(name = "Storage_Enclosure")
    protected String storageEnclosure;
    @XmlElement(name = "FW_Version")
    protected String fwVersion;
    // A missing FQDD element leaves this field null.
    @XmlElement(name = "FQDD")
    protected String fqdd;

    /**
     * Gets the value of the storageEnclosure property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStorageEnclosure() {
        return storageEnclosure;
    }

    /**
     * Sets the value of the storageEnclosure property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStorageEnclosure(String value) {
        this.storageEnclosure = value;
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
