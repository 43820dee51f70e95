package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for switchPort complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="switchPort">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="portName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="portUsage" type="portUsage"/>
 *         &lt;element name="portMode" type="portMode"/>
 *         &lt;element name="portType" type="portType"/>
 *         &lt;element name="duplex" type="duplexMode"/>
 *         &lt;element name="portFast" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="portSpeed" type="portSpeed"/>
 *         &lt;element name="operationalStatus" type="portOperationalStatus"/>
 *         &lt;element name="unicastStormControl" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="flowControlEnable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="mtuSize" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="nativeVlanID" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="vlans" type="vlans" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "switchPort", propOrder = {
    "portName",
    "portUsage",
    "portMode",
    "portType",
    "duplex",
    "portFast",
    "portSpeed",
    "operationalStatus",
    "unicastStormControl",
    "flowControlEnable",
    "mtuSize",
    "nativeVlanID",
    "vlans"
})
public class SwitchPort {

    // Every element is required except nativeVlanID and vlans, and presence is not enforced on
    // unmarshal.
    @XmlElement(required = true)
    protected String portName;
    @XmlElement(required = true)
    protected PortUsage portUsage;
    @XmlElement(required = true)
    protected PortMode portMode;
    @XmlElement(required = true)
    protected PortType portType;
    @XmlElement(required = true)
    protected DuplexMode duplex;
    // Primitive boolean: a missing element reads as false and the value is always marshalled.
    protected boolean portFast;
    @XmlElement(required = true)
    protected PortSpeed portSpeed;
    @XmlElement(required = true)
    protected PortOperationalStatus operationalStatus;
    // Primitive boolean: absent and false cannot be told apart here.
    protected boolean unicastStormControl;
    // Primitive boolean: absent and false cannot be told apart here.
    protected boolean flowControlEnable;
    // BigInteger matches xs:integer, which has no size limit, so callers converting to int must
    // handle values out of range.
    @XmlElement(required = true)
    protected BigInteger mtuSize;
    // nativeVlanID is optional and stays null when absent.
    protected BigInteger nativeVlanID;
    // vlans is null when absent, not an empty Vlans object.
    protected Vlans vlans;

    /**
     * Gets the value of the portName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortName() {
        // Returns null when the portName element was absent.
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
     * Gets the value of the portUsage property.
     * 
     * @return
     *     possible object is
     *     {@link PortUsage }
     *     
     */
    public PortUsage getPortUsage() {
        // Returns null when the portUsage element was absent.
        return portUsage;
    }

    /**
     * Sets the value of the portUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link PortUsage }
     *     
     */
    public void setPortUsage(PortUsage value) {
        this.portUsage = value;
    }

    /**
     * Gets the value of the portMode property.
     * 
     * @return
     *     possible object is
     *     {@link PortMode }
     *     
     */
    public PortMode getPortMode() {
        // Returns null when the portMode element was absent.
        return portMode;
    }

    /**
     * Sets the value of the portMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link PortMode }
     *     
     */
    public void setPortMode(PortMode value) {
        this.portMode = value;
    }

    /**
     * Gets the value of the portType property.
     * 
     * @return
     *     possible object is
     *     {@link PortType }
     *     
     */
    public PortType getPortType() {
        // Returns null when the portType element was absent.
        return portType;
    }

    /**
     * Sets the value of the portType property.
     * 
     * @param value
     *     allowed object is
     *     {@link PortType }
     *     
     */
    public void setPortType(PortType value) {
        this.portType = value;
    }

    /**
     * Gets the value of the duplex property.
     * 
     * @return
     *     possible object is
     *     {@link DuplexMode }
     *     
     */
    public DuplexMode getDuplex() {
        // Returns null when the duplex element was absent.
        return duplex;
    }

    /**
     * Sets the value of the duplex property.
     * 
     * @param value
     *     allowed object is
     *     {@link DuplexMode }
     *     
     */
    public void setDuplex(DuplexMode value) {
        this.duplex = value;
    }

    /**
     * Gets the value of the portFast property.
     * 
     */
    public boolean isPortFast() {
        // Returns false when the portFast element was absent.
        return portFast;
    }

    /**
     * Sets the value of the portFast property.
     * 
     */
    public void setPortFast(boolean value) {
        this.portFast = value;
    }

    /**
     * Gets the value of the portSpeed property.
     * 
     * @return
     *     possible object is
     *     {@link PortSpeed }
     *     
     */
    public PortSpeed getPortSpeed() {
        // Returns null when the portSpeed element was absent.
        return portSpeed;
    }

    /**
     * Sets the value of the portSpeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link PortSpeed }
     *     
     */
    public void setPortSpeed(PortSpeed value) {
        this.portSpeed = value;
    }

    /**
     * Gets the value of the operationalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PortOperationalStatus }
     *     
     */
    public PortOperationalStatus getOperationalStatus() {
        // Returns null when the operationalStatus element was absent.
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PortOperationalStatus }
     *     
     */
    public void setOperationalStatus(PortOperationalStatus value) {
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the unicastStormControl property.
     * 
     */
    public boolean isUnicastStormControl() {
        // Returns false when the element was absent.
        return unicastStormControl;
    }

    /**
     * Sets the value of the unicastStormControl property.
     * 
     */
    public void setUnicastStormControl(boolean value) {
        this.unicastStormControl = value;
    }

    /**
     * Gets the value of the flowControlEnable property.
     * 
     */
    public boolean isFlowControlEnable() {
        // Returns false when the element was absent.
        return flowControlEnable;
    }

    /**
     * Sets the value of the flowControlEnable property.
     * 
     */
    public void setFlowControlEnable(boolean value) {
        this.flowControlEnable = value;
    }

    /**
     * Gets the value of the mtuSize property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getMtuSize() {
        // Returns null when the mtuSize element was absent; the value is unbounded in size and
        // sign.
        return mtuSize;
    }

    /**
     * Sets the value of the mtuSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setMtuSize(BigInteger value) {
        this.mtuSize = value;
    }

    /**
     * Gets the value of the nativeVlanID property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getNativeVlanID() {
        // Returns null when no nativeVlanID was supplied.
        return nativeVlanID;
    }

    /**
     * Sets the value of the nativeVlanID property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setNativeVlanID(BigInteger value) {
        this.nativeVlanID = value;
    }

    /**
     * Gets the value of the vlans property.
     * 
     * @return
     *     possible object is
     *     {@link Vlans }
     *     
     */
    public Vlans getVlans() {
        // Returns null when no vlans element was present.
        return vlans;
    }

    /**
     * Sets the value of the vlans property.
     * 
     * @param value
     *     allowed object is
     *     {@link Vlans }
     *     
     */
    public void setVlans(Vlans value) {
        this.vlans = value;
    }

}
