package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import com.selnenia.pg.skyhawk.common.BaseEntity;
import com.selnenia.pg.skyhawk.common.DeviceType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Models to for all types of credential requests
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credential", propOrder = { "credentialType", "entityCredential", "numberOfDevices", "numberOfTemplates" })
public class Credential extends BaseEntity {

    // Type and entity credential are marked required in the schema but are plain references, so
    // both may be null in Java. getCertCheckSetting falls back to false when either is missing.
    @XmlElement(name = "CredentialType", required = true)
    protected DeviceType credentialType;
    @XmlElement(name = "EntityCredential", required = true)
    protected EntityCredential entityCredential;
    // The counts are primitive ints, so they default to 0 and are always written out, even when
    // never set. The assembler fills them from the entity's device and template list sizes.
    @XmlElement(name = "NumberOfDevices")
    protected int numberOfDevices;
    @XmlElement(name = "NumberOfTemplates")
    protected int numberOfTemplates;

    /**
     * Gets the value of the credentialType property.
     * 
     * @return possible object is {@link DeviceType }
     */
    public DeviceType getCredentialType() {
        return credentialType;
    }

    /**
     * Sets the value of the credentialType property.
     * 
     * @param value
     *            allowed object is {@link DeviceType }
     */
    public void setCredentialType(DeviceType value) {
        this.credentialType = value;
    }

    /**
     * Gets the value of the entityCredential property.
     * 
     * @return possible object is {@link EntityCredential }
     */
    public EntityCredential getEntityCredential() {
        return entityCredential;
    }

    /**
     * Sets the value of the entityCredential property.
     * 
     * @param value
     *            allowed object is {@link EntityCredential }
     */
    public void setEntityCredential(EntityCredential value) {
        this.entityCredential = value;
    }

    /**
     * Gets the value of the numberOfDevices property.
     * 
     */
    public int getNumberOfDevices() {
        return numberOfDevices;
    }

    /**
     * Sets the value of the numberOfDevices property.
     * 
     */
    public void setNumberOfDevices(int value) {
        this.numberOfDevices = value;
    }

    /**
     * Gets the value of the numberOfTemplates property.
     * 
     */
    public int getNumberOfTemplates() {
        return numberOfTemplates;
    }

    /**
     * Sets the value of the numberOfTemplates property.
     * 
     */
    public void setNumberOfTemplates(int value) {
        this.numberOfTemplates = value;
    }

}
