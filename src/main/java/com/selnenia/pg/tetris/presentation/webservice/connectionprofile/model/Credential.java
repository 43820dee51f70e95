package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Credential complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = {
    "credentialId",
    "credentialParams",
    "devices"
})
public class Credential {

    // Nillable so a new credential can be sent with an explicit nil id.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer credentialId;

    // Belongs to the xsd namespace, not the package default ws namespace, so the element must be
    // qualified with it.
    @XmlElement(name = "CredentialParams", namespace = "http://pg.selnenia.com/tetris/connectionprofile/xsd", required = true)
    protected CredentialParams credentialParams;

    // Unannotated, so the element name is devices, repeated with no wrapper.
    protected List<InfrastructureDeviceDTO> devices;

    /**
     * Gets the value of the credentialId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCredentialId() {
        return credentialId;
    }

    /**
     * Sets the value of the credentialId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCredentialId(Integer value) {
        this.credentialId = value;
    }

    /**
     * Gets the value of the credentialParams property.
     * 
     * @return
     *     possible object is
     *     {@link CredentialParams }
     *     
     */
    public CredentialParams getCredentialParams() {
        return credentialParams;
    }

    /**
     * Sets the value of the credentialParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link CredentialParams }
     *     
     */
    public void setCredentialParams(CredentialParams value) {
        this.credentialParams = value;
    }

    /**
     * Gets the value of the devices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the devices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDevices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InfrastructureDeviceDTO }
     * 
     * 
     */
    public List<InfrastructureDeviceDTO> getDevices() {
        // Never returns null; an absent devices element and an empty list look the same.
        if (devices == null) {
            // Lazy creation is not synchronised, so concurrent first calls may lose additions.
            devices = new ArrayList<InfrastructureDeviceDTO>();
        }
        // Live list, changed in place rather than through a setter.
        return this.devices;
    }

}
