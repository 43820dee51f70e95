package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PortInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Uplink" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Duplex" type="{http://pg.selnenia.com/cim/networking/IOMInventory}DuplexMode"/>
 *         &lt;element name="Speed" type="{http://pg.selnenia.com/cim/networking/IOMInventory}PortSpeed"/>
 *         &lt;element name="OperationalStatus" type="{http://pg.selnenia.com/cim/networking/IOMInventory}PortOperationalStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p> */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortInfo", propOrder = {
    "name",
    "uplink",
    "type",
    "duplex",
    "speed",
    "operationalStatus"
})
public class PortInfo {

    @XmlElement(name = "Name", required = true)
    protected String name;
    // Primitive boolean, so a missing Uplink element reads as false instead of null.
    @XmlElement(name = "Uplink")
    protected boolean uplink;
    @XmlElement(name = "Type", required = true)
    protected String type;
    // Enum fields use the constant names as their XML text. Text that does not match any constant
    // does not map to a constant.
    @XmlElement(name = "Duplex", required = true)
    protected DuplexMode duplex;
    // Speed is an enum label, not a number. For example, TEN_GBPS is serialized as the text
    // "TEN_GBPS".
    @XmlElement(name = "Speed", required = true)
    protected PortSpeed speed;
    @XmlElement(name = "OperationalStatus", required = true)
    protected PortOperationalStatus operationalStatus;

    /** 
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String } */
    public String getName() {
        return name;
    }

    /** 
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String } */
    public void setName(String value) {
        this.name = value;
    }

    /** 
     * Gets the value of the uplink property.
     * 
     */
    public boolean isUplink() {
        return uplink;
    }

    /** 
     * Sets the value of the uplink property.
     * 
     */
    public void setUplink(boolean value) {
        this.uplink = value;
    }

    /** 
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String } */
    public String getType() {
        return type;
    }

    /** 
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link String } */
    public void setType(String value) {
        this.type = value;
    }

    /** 
     * Gets the value of the duplex property.
     * 
     * @return possible object is {@link DuplexMode } */
    public DuplexMode getDuplex() {
        return duplex;
    }

    /** 
     * Sets the value of the duplex property.
     * 
     * @param value allowed object is {@link DuplexMode } */
    public void setDuplex(DuplexMode value) {
        this.duplex = value;
    }

    /** 
     * Gets the value of the speed property.
     * 
     * @return possible object is {@link PortSpeed } */
    public PortSpeed getSpeed() {
        return speed;
    }

    /** 
     * Sets the value of the speed property.
     * 
     * @param value allowed object is {@link PortSpeed } */
    public void setSpeed(PortSpeed value) {
        this.speed = value;
    }

    /** 
     * Gets the value of the operationalStatus property.
     * 
     * @return possible object is {@link PortOperationalStatus } */
    public PortOperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    /** 
     * Sets the value of the operationalStatus property.
     * 
     * @param value allowed object is {@link PortOperationalStatus } */
    public void setOperationalStatus(PortOperationalStatus value) {
        this.operationalStatus = value;
    }

}
