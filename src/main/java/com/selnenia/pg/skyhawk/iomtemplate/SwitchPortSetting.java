package com.selnenia.pg.skyhawk.iomtemplate;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SwitchPortSetting complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SwitchPortSetting">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PortName" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}PortName" minOccurs="0"/>
 *         &lt;element name="PortChannelNumber" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="PortMode" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}VlanMode" minOccurs="0"/>
 *         &lt;element name="PrivateVlanId" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}VlanId" minOccurs="0"/>
 *         &lt;element name="PortFast" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="VlanMappingOperation" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}PortBasedVlanMappingOperation" minOccurs="0"/>
 *         &lt;element name="Vlans" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}PortBasedVlanMapping" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="DisableUnicast" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="MTUSize" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}MTUSize" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SwitchPortSetting", propOrder = {
    "portName",
    "portChannelNumber",
    "portMode",
    "privateVlanId",
    "portFast",
    "vlanMappingOperation",
    "vlans",
    "disableUnicast",
    "mtuSize"
})
public class SwitchPortSetting {

    // All settings are optional wrappers, so null means the element was omitted; only the vlans
    // list is never null through its getter.
    @XmlElement(name = "PortName")
    protected String portName;
    // BigInteger mirrors xs:integer, which has no size bound; callers narrowing it to int must
    // handle overflow themselves.
    @XmlElement(name = "PortChannelNumber")
    protected BigInteger portChannelNumber;
    @XmlElement(name = "PortMode")
    protected VlanMode portMode;
    // Boxed Integer so that an omitted PrivateVlanId stays null instead of becoming 0.
    @XmlElement(name = "PrivateVlanId")
    protected Integer privateVlanId;
    // Boxed Boolean, so isPortFast can return null; unboxing it directly throws
    // NullPointerException when the element was absent.
    @XmlElement(name = "PortFast")
    protected Boolean portFast;
    @XmlElement(name = "VlanMappingOperation")
    protected PortBasedVlanMappingOperation vlanMappingOperation;
    // Each Vlans element becomes one list entry in document order; duplicates are kept as given.
    @XmlElement(name = "Vlans")
    protected List<PortBasedVlanMapping> vlans;
    @XmlElement(name = "DisableUnicast")
    protected Boolean disableUnicast;
    // The XML name MTUSize differs from the field name, and the accessors are getMTUSize and
    // setMTUSize rather than getMtuSize.
    @XmlElement(name = "MTUSize")
    protected Integer mtuSize;

    /**
     * Gets the value of the portName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortName() {
        return portName;
    }

    /**
     * Sets the value of the portName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortName(String value) {
        this.portName = value;
    }

    /**
     * Gets the value of the portChannelNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPortChannelNumber() {
        return portChannelNumber;
    }

    /**
     * Sets the value of the portChannelNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPortChannelNumber(BigInteger value) {
        this.portChannelNumber = value;
    }

    /**
     * Gets the value of the portMode property.
     * 
     * @return
     *     possible object is
     *     {@link VlanMode }
     *     
     */
    public VlanMode getPortMode() {
        return portMode;
    }

    /**
     * Sets the value of the portMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link VlanMode }
     *     
     */
    public void setPortMode(VlanMode value) {
        this.portMode = value;
    }

    /**
     * Gets the value of the privateVlanId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPrivateVlanId() {
        return privateVlanId;
    }

    /**
     * Sets the value of the privateVlanId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPrivateVlanId(Integer value) {
        this.privateVlanId = value;
    }

    /**
     * Gets the value of the portFast property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPortFast() {
        return portFast;
    }

    /**
     * Sets the value of the portFast property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setPortFast(Boolean value) {
        this.portFast = value;
    }

    /**
     * Gets the value of the vlanMappingOperation property.
     * 
     * @return
     *     possible object is
     *     {@link PortBasedVlanMappingOperation }
     *     
     */
    public PortBasedVlanMappingOperation getVlanMappingOperation() {
        return vlanMappingOperation;
    }

    /**
     * Sets the value of the vlanMappingOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link PortBasedVlanMappingOperation }
     *     
     */
    public void setVlanMappingOperation(PortBasedVlanMappingOperation value) {
        this.vlanMappingOperation = value;
    }

    /**
     * Gets the value of the vlans property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vlans property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVlans().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortBasedVlanMapping }
     * 
     * 
     */
    public List<PortBasedVlanMapping> getVlans() {
        // Created lazily so an absent Vlans element still yields an empty, modifiable list; an
        // empty list marshals to no Vlans elements.
        if (vlans == null) {
            vlans = new ArrayList<PortBasedVlanMapping>();
        }
        return this.vlans;
    }

    /**
     * Gets the value of the disableUnicast property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDisableUnicast() {
        // May return null; unboxing it directly throws NullPointerException.
        return disableUnicast;
    }

    /**
     * Sets the value of the disableUnicast property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDisableUnicast(Boolean value) {
        this.disableUnicast = value;
    }

    /**
     * Gets the value of the mtuSize property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getMTUSize() {
        return mtuSize;
    }

    /**
     * Sets the value of the mtuSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setMTUSize(Integer value) {
        this.mtuSize = value;
    }

}
