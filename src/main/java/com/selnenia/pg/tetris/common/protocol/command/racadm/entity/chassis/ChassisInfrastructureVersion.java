package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>chassisInfrastructureVersion complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chassisInfrastructureVersion", propOrder = {
        "chassisInfrastructure",
        "fwVersion",
        "fqdd"
})
public class ChassisInfrastructureVersion {

    /**
     * Gets the value of the chassisInfrastructure property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisInfrastructure() {
        return chassisInfrastructure;
    }

    /**
     * Sets the value of the chassisInfrastructure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisInfrastructure(String value) {
        this.chassisInfrastructure = value;
    }

    /**
     * Gets the value of the fwVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFWVersion() {
        // The firmware version stays a string, so comparing two versions here is textual, not
        // numeric.
        return fwVersion;
    }

    /**
     * Sets the value of the fwVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFWVersion(String value) {
        this.fwVersion = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFQDD() {
        // Null when FQDD is absent, while an empty FQDD element gives an empty string.
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

    // Field access binds these fields to Chassis_Infrastructure, FW_Version and FQDD. Because
    // propOrder names the fields, renaming fwVersion or fqdd needs the same change there.
    @XmlElement(name = "Chassis_Infrastructure", required = false)
    protected String chassisInfrastructure;
    
    @XmlElement(name = "FW_Version", required = false)
    protected String fwVersion;
    
    @XmlElement(name = "FQDD", required = false)
    protected String fqdd;
   
}
