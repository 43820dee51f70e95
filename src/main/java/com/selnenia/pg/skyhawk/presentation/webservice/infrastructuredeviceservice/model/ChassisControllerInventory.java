package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.StandbyRole;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ChassisControllerInventory complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisControllerInventory", propOrder = {
        "id",
        "cmcRole",
        "name",
        "dnsName",
        "firmwareVersion",
        "firmwareLastUpdateTime"
})
public class ChassisControllerInventory {

    // Only Id and CmcRole are required; the other elements are omitted when null. With field
    // access, a new field must also be added to propOrder.
    @XmlElement(name = "Id", required = true)
    protected String id;
    @XmlElement(name = "CmcRole", required = true)
    protected StandbyRole cmcRole;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "DnsName")
    protected String dnsName;
    @XmlElement(name = "FirmwareVersion")
    protected String firmwareVersion;
    // @XmlSchemaType makes the calendar write in xs:dateTime lexical form. Calendar fields left
    // undefined, such as the timezone, are left out of the text.
    @XmlElement(name = "FirmwareLastUpdateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar firmwareLastUpdateTime;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the cmcRole property.
     *
     * @return
     *     possible object is
     *     {@link StandbyRole }
     *
     */
    public StandbyRole getCmcRole() {
        return cmcRole;
    }

    /**
     * Sets the value of the cmcRole property.
     *
     * @param value
     *     allowed object is
     *     {@link StandbyRole }
     *
     */
    public void setCmcRole(StandbyRole value) {
        this.cmcRole = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the dnsName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDnsName() {
        return dnsName;
    }

    /**
     * Sets the value of the dnsName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDnsName(String value) {
        this.dnsName = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the firmwareLastUpdateTime property.
     *
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getFirmwareLastUpdateTime() {
        // This returns the stored calendar itself. XMLGregorianCalendar is mutable, so a caller's
        // changes alter this object.
        return firmwareLastUpdateTime;
    }

    /**
     * Sets the value of the firmwareLastUpdateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setFirmwareLastUpdateTime(XMLGregorianCalendar value) {
        // The calendar is kept by reference, not copied, so later changes by the caller show up
        // here.
        this.firmwareLastUpdateTime = value;
    }

}
