package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="StorageDevice" type="StorageDevice" maxOccurs="unbounded" minOccurs="0"/>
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
    "storageDevice"
})
@XmlRootElement(name = "GetAllStorageBriefDevicesResponse")
public class GetAllStorageBriefDevicesResponse {

    // Optional and repeatable, so zero devices is a legal response; there is deliberately no
    // setter, and the list is created on first access.
    @XmlElement(name = "StorageDevice")
    protected List<StorageDevice> storageDevice;

    /**
     * Gets the value of the storageDevice property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the storageDevice property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStorageDevice().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StorageDevice }
     *
     *
     */
    public List<StorageDevice> getStorageDevice() {
        // Lazy creation means an empty response and an untouched one both read as an empty list,
        // never null, to callers of this getter.
        if (storageDevice == null) {
            // The new list is kept in the field, so items added to the returned list become part
            // of the marshalled response.
            storageDevice = new ArrayList<StorageDevice>();
        }
        // Returns the live list, not a copy; removing items here changes what gets marshalled.
        return this.storageDevice;
    }

}
