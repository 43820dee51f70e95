package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains all the available credential options
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityCredential", propOrder = { "serverCredential", "chassisCredential", "iomCredential", "storageCredential" })
public class EntityCredential {

    // All four credentials are optional and stay null when absent. Callers such as
    // getCertCheckSetting null-check each one before use.
    @XmlElement(name = "ServerCredential")
    protected ServerCredential serverCredential;
    // Chassis and storage both use DeviceCredential, so only the element name tells them apart in
    // XML.
    @XmlElement(name = "ChassisCredential")
    protected DeviceCredential chassisCredential;
    @XmlElement(name = "IOMCredential")
    protected IOMCredential iomCredential;
    @XmlElement(name = "StorageCredential")
    protected DeviceCredential storageCredential;

    /**
     * Gets the value of the serverCredential property.
     * 
     * @return possible object is {@link ServerCredential }
     */
    public ServerCredential getServerCredential() {
        return serverCredential;
    }

    /**
     * Sets the value of the serverCredential property.
     * 
     * @param value
     *            allowed object is {@link ServerCredential }
     */
    public void setServerCredential(ServerCredential value) {
        this.serverCredential = value;
    }

    /**
     * Gets the value of the chassisCredential property.
     * 
     * @return possible object is {@link DeviceCredential }
     */
    public DeviceCredential getChassisCredential() {
        return chassisCredential;
    }

    /**
     * Sets the value of the chassisCredential property.
     * 
     * @param value
     *            allowed object is {@link DeviceCredential }
     */
    public void setChassisCredential(DeviceCredential value) {
        this.chassisCredential = value;
    }

    /**
     * Gets the value of the iomCredential property.
     * 
     * @return possible object is {@link IOMCredential }
     */
    public IOMCredential getIOMCredential() {
        // The accessor spells IOM in upper case. With field access the XML name comes from the
        // annotation, not from this method.
        return iomCredential;
    }

    /**
     * Sets the value of the iomCredential property.
     * 
     * @param value
     *            allowed object is {@link IOMCredential }
     */
    public void setIOMCredential(IOMCredential value) {
        this.iomCredential = value;
    }

    /**
     * Gets the value of the storageCredential property.
     * 
     * @return possible object is {@link DeviceCredential }
     */
    public DeviceCredential getStorageCredential() {
        return storageCredential;
    }

    /**
     * Sets the value of the storageCredential property.
     * 
     * @param value
     *            allowed object is {@link DeviceCredential }
     */
    public void setStorageCredential(DeviceCredential value) {
        this.storageCredential = value;
    }

}
