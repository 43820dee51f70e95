package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for physicalDiskVersion complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="physicalDiskVersion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Physical_Disk" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FW_Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "physicalDiskVersion", propOrder = {
        "physicalDisk",
        "fwVersion",
        "fqdd"
})
public class PhysicalDiskVersion {

    // Each element here has an underscored or capitalised name, so each field needs an explicit
    // @XmlElement.
    @XmlElement(name = "Physical_Disk")
    protected String physicalDisk;
    // The FW_Version spelling is shared with MainBoardVersionSummary, but each class binds it
    // separately.
    @XmlElement(name = "FW_Version")
    protected String fwVersion;
    @XmlElement(name = "FQDD")
    protected String fqdd;

    /**
     * Gets the value of the physicalDisk property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPhysicalDisk() {
        return physicalDisk;
    }

    /**
     * Sets the value of the physicalDisk property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPhysicalDisk(String value) {
        this.physicalDisk = value;
    }

    /**
     * Gets the value of the fwVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFWVersion() {
        // Returns the version exactly as text, or null if the element is absent; no format is
        // checked.
        return fwVersion;
    }

    /**
     * Sets the value of the fwVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFWVersion(String value) {
        this.fwVersion = value;
    }

    /**
     * Gets the value of the fqdd property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFQDD() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

}
