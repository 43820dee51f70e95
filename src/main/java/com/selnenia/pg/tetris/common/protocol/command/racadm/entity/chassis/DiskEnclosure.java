package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields, with propOrder listing Java field names in output order. Every mapped
 * field must be listed there.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diskEnclosure", propOrder = { "sectionIdentifier", "status", "rollupStatus", "name", "bayId", "firmwareVersion",
        "sasAddress", "slotCount" })
public class DiskEnclosure {

    // This element name is lower case with an underscore, while the others in this class are
    // CamelCase. Matching is case-sensitive, so each name must follow the input spelling exactly
    // or the field stays null.
    @XmlElement(name = "section_identifier")
    protected String sectionIdentifier;

    @XmlElement(name = "Status")
    protected String status;

    // Status and RollupStatus are separate elements, and both are stored as given with no
    // interpretation.
    @XmlElement(name = "RollupStatus")
    protected String rollupStatus;

    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "BayId")
    protected String bayId;

    @XmlElement(name = "FirmwareVersion")
    protected String firmwareVersion;

    @XmlElement(name = "SasAddress")
    protected String sasAddress;

    // The slot count is kept as text, not an integer. Callers that convert it must handle null and
    // non-numeric input.
    @XmlElement(name = "SlotCount")
    protected String slotCount;

    /**
     * Gets the value of the sectionIdentifier property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSectionIdentifier() {
        return sectionIdentifier;
    }

    /**
     * Sets the value of the sectionIdentifier property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSectionIdentifier(String value) {
        this.sectionIdentifier = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the rollupStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRollupStatus() {
        return rollupStatus;
    }

    /**
     * Sets the value of the rollupStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRollupStatus(String value) {
        this.rollupStatus = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the bayId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBayId() {
        return bayId;
    }

    /**
     * Sets the value of the bayId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBayId(String value) {
        this.bayId = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the sasAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSasAddress() {
        return sasAddress;
    }

    /**
     * Sets the value of the sasAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSasAddress(String value) {
        this.sasAddress = value;
    }

    /**
     * Gets the value of the slotCount property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlotCount() {
        return slotCount;
    }

    /**
     * Sets the value of the slotCount property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSlotCount(String value) {
        this.slotCount = value;
    }

}
