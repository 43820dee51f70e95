package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for switchPortConfig complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="switchPortConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="portName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="portMode" type="portMode" minOccurs="0"/>
 *         &lt;element name="nativeVlanID" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="portFast" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="vNICs" type="vNICs" minOccurs="0"/>
 *         &lt;element name="unicastStormControl" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="flowControlEnable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="mtuSize" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "switchPortConfig", propOrder = {
    "portName",
    "portMode",
    "nativeVlanID",
    "portFast",
    "vniCs",
    "unicastStormControl",
    "flowControlEnable",
    "mtuSize"
})
public class SwitchPortConfig {

    // Only portName is required, so it identifies the port while every other field is an optional
    // change.
    @XmlElement(required = true)
    protected String portName;
    // The flags use Boolean rather than boolean so that null means "not supplied", unlike
    // SwitchPort where absence reads as false.
    protected PortMode portMode;
    protected BigInteger nativeVlanID;
    protected Boolean portFast;
    // The XML element is vNICs while the field is vniCs; propOrder must list the field name, so
    // both names have to stay in step.
    @XmlElement(name = "vNICs")
    protected VNICs vniCs;
    protected Boolean unicastStormControl;
    protected Boolean flowControlEnable;
    // mtuSize is an unbounded BigInteger and is null when not supplied.
    protected BigInteger mtuSize;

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
     * Gets the value of the portMode property.
     * 
     * @return
     *     possible object is
     *     {@link PortMode }
     *     
     */
    public PortMode getPortMode() {
        // Returns null when no portMode was supplied.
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
     * Gets the value of the portFast property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isPortFast() {
        // Returns a Boolean that may be null; unboxing it directly throws NullPointerException
        // when portFast was not supplied.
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
        // Passing null leaves the element out of the marshalled XML.
        this.portFast = value;
    }

    /**
     * Gets the value of the vniCs property.
     * 
     * @return
     *     possible object is
     *     {@link VNICs }
     *     
     */
    public VNICs getVNICs() {
        // The accessor names use VNICs while the field is vniCs; JAXB binds the field, so these
        // names do not affect the XML.
        return vniCs;
    }

    /**
     * Sets the value of the vniCs property.
     * 
     * @param value
     *     allowed object is
     *     {@link VNICs }
     *     
     */
    public void setVNICs(VNICs value) {
        this.vniCs = value;
    }

    /**
     * Gets the value of the unicastStormControl property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUnicastStormControl() {
        // May return null; unboxing it directly throws NullPointerException when the element was
        // not supplied.
        return unicastStormControl;
    }

    /**
     * Sets the value of the unicastStormControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUnicastStormControl(Boolean value) {
        this.unicastStormControl = value;
    }

    /**
     * Gets the value of the flowControlEnable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFlowControlEnable() {
        // May return null; unboxing it directly throws NullPointerException when the element was
        // not supplied.
        return flowControlEnable;
    }

    /**
     * Sets the value of the flowControlEnable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFlowControlEnable(Boolean value) {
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
        // Returns null when no mtuSize was supplied.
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

}
