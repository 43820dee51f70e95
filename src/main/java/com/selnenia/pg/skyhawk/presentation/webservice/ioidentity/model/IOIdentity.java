package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import com.selnenia.pg.skyhawk.common.IOIdentityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOIdentity complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IOIdentity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="secondaryValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subPool" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="associatedIOId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type" type="IOIdentityType"/>
 *         &lt;element name="deploymentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deploymentTemplate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serverIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="initiatorIPAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOIdentity", propOrder = {
    "id",
    "name",
    "value",
    "secondaryValue",
    "subPool",
    "state",
    "associatedIOId",
    "type",
    "deploymentName",
    "deploymentTemplate",
    "serverIPAddress",
    "macAddress",
    "initiatorIPAddress"
})
public class IOIdentity {

    // With FIELD access, JAXB binds these fields directly and skips the getters and setters. The
    // element names are the lowercase field names, and they are emitted in the propOrder sequence.
    @XmlElement(required = true)
    protected String id;
    // required = true only shapes the generated schema. The Java code does not reject a null name.
    @XmlElement(required = true)
    protected String name;
    // The field is called value, so the setter's parameter shadows it. That is why the setter has
    // to write this.value.
    @XmlElement(required = true)
    protected String value;
    @XmlElement(required = true)
    protected String secondaryValue;
    @XmlElement(required = true)
    protected String subPool;
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String associatedIOId;
    // The type is an enum declared in another package. On unmarshal, a string it does not know
    // leaves this field null.
    @XmlElement(required = true)
    protected IOIdentityType type;
    @XmlElement(required = true)
    protected String deploymentName;
    @XmlElement(required = true)
    protected String deploymentTemplate;
    @XmlElement(required = true)
    protected String serverIPAddress;
    @XmlElement(required = true)
    protected String macAddress;
    // Every field is a required element, yet none is checked here. The setters take null without
    // complaint.
    @XmlElement(required = true)
    protected String initiatorIPAddress;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        // This returns the stored reference as is and may be null. The same holds for every getter
        // in this class.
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
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the secondaryValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryValue() {
        return secondaryValue;
    }

    /**
     * Sets the value of the secondaryValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryValue(String value) {
        this.secondaryValue = value;
    }

    /**
     * Gets the value of the subPool property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubPool() {
        return subPool;
    }

    /**
     * Sets the value of the subPool property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubPool(String value) {
        this.subPool = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the associatedIOId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssociatedIOId() {
        return associatedIOId;
    }

    /**
     * Sets the value of the associatedIOId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssociatedIOId(String value) {
        this.associatedIOId = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link IOIdentityType }
     *     
     */
    public IOIdentityType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link IOIdentityType }
     *     
     */
    public void setType(IOIdentityType value) {
        this.type = value;
    }

    /**
     * Gets the value of the deploymentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentName() {
        return deploymentName;
    }

    /**
     * Sets the value of the deploymentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentName(String value) {
        this.deploymentName = value;
    }

    /**
     * Gets the value of the deploymentTemplate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeploymentTemplate() {
        return deploymentTemplate;
    }

    /**
     * Sets the value of the deploymentTemplate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeploymentTemplate(String value) {
        this.deploymentTemplate = value;
    }

    /**
     * Gets the value of the serverIPAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerIPAddress() {
        return serverIPAddress;
    }

    /**
     * Sets the value of the serverIPAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerIPAddress(String value) {
        this.serverIPAddress = value;
    }

    /**
     * Gets the value of the macAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the initiatorIPAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitiatorIPAddress() {
        return initiatorIPAddress;
    }

    /**
     * Sets the value of the initiatorIPAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitiatorIPAddress(String value) {
        this.initiatorIPAddress = value;
    }

}
