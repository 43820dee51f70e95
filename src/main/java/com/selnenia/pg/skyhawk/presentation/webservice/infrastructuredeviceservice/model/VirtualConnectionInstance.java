package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VirtualConnectionInstance complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualConnectionInstance">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TargetIdentity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="InitiatorIdentity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="InitiatorIP" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BootLUN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MAC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Bootable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="VirtualConnectionType" type="{http://pg.selnenia.com/skyhawk/deploymenttemplateservice/ws}ConnectionType" minOccurs="0"/>
 *         &lt;element name="VirtualConnectionRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualConnectionInstance", propOrder = {
    "targetIdentity",
    "initiatorIdentity",
    "initiatorIP",
    "bootLUN",
    "mac",
    "bootable",
    "virtualConnectionType",
    "virtualConnectionRef"
})
public class VirtualConnectionInstance {

    // Every field except VirtualConnectionRef is optional, and null ones are left out of the
    // output.
    @XmlElement(name = "TargetIdentity")
    protected String targetIdentity;
    @XmlElement(name = "InitiatorIdentity")
    protected String initiatorIdentity;
    @XmlElement(name = "InitiatorIP")
    protected String initiatorIP;
    @XmlElement(name = "BootLUN")
    protected String bootLUN;
    // The field name is mac but the accessors are getMAC and setMAC; with FIELD access, JAXB binds
    // through the field, so the accessor names do not affect the XML.
    @XmlElement(name = "MAC")
    protected String mac;
    // A boxed Boolean, so null means absent. That is why the getter is isBootable returning
    // Boolean, and callers must check for null before unboxing.
    @XmlElement(name = "Bootable")
    protected Boolean bootable;
    // This type comes from the deploymenttemplateservice package and is bound under that
    // namespace.
    @XmlElement(name = "VirtualConnectionType")
    protected ConnectionType virtualConnectionType;
    // The only required element; null is still omitted rather than rejected.
    @XmlElement(name = "VirtualConnectionRef", required = true)
    protected String virtualConnectionRef;

    /**
     * Gets the value of the targetIdentity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetIdentity() {
        return targetIdentity;
    }

    /**
     * Sets the value of the targetIdentity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetIdentity(String value) {
        this.targetIdentity = value;
    }

    /**
     * Gets the value of the initiatorIdentity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiatorIdentity() {
        return initiatorIdentity;
    }

    /**
     * Sets the value of the initiatorIdentity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiatorIdentity(String value) {
        this.initiatorIdentity = value;
    }

    /**
     * Gets the value of the initiatorIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiatorIP() {
        return initiatorIP;
    }

    /**
     * Sets the value of the initiatorIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiatorIP(String value) {
        this.initiatorIP = value;
    }

    /**
     * Gets the value of the bootLUN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBootLUN() {
        return bootLUN;
    }

    /**
     * Sets the value of the bootLUN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBootLUN(String value) {
        this.bootLUN = value;
    }

    /**
     * Gets the value of the mac property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMAC() {
        return mac;
    }

    /**
     * Sets the value of the mac property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMAC(String value) {
        this.mac = value;
    }

    /**
     * Gets the value of the bootable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isBootable() {
        // This can return null, and unboxing the result directly throws NullPointerException.
        return bootable;
    }

    /**
     * Sets the value of the bootable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setBootable(Boolean value) {
        this.bootable = value;
    }

    /**
     * Gets the value of the virtualConnectionType property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionType }
     *     
     */
    public ConnectionType getVirtualConnectionType() {
        return virtualConnectionType;
    }

    /**
     * Sets the value of the virtualConnectionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionType }
     *     
     */
    public void setVirtualConnectionType(ConnectionType value) {
        this.virtualConnectionType = value;
    }

    /**
     * Gets the value of the virtualConnectionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVirtualConnectionRef() {
        return virtualConnectionRef;
    }

    /**
     * Sets the value of the virtualConnectionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVirtualConnectionRef(String value) {
        this.virtualConnectionRef = value;
    }

}
