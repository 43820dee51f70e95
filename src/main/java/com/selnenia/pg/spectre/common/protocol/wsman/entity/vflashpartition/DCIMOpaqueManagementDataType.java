package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for DCIM_OpaqueManagementData_Type complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="DCIM_OpaqueManagementData_Type">
 *   &lt;sequence>
 *     &lt;element name="AccessType" nillable="true" minOccurs="0"/>
 *     &lt;element name="Caption" nillable="true" minOccurs="0"/>
 *     &lt;element name="AttachedState" nillable="true" minOccurs="0"/>
 *     &lt;element name="CreationClassName" nillable="true" minOccurs="0"/>
 *     &lt;element name="DataFormat" nillable="true" minOccurs="0"/>
 *     &lt;element name="Description" nillable="true" minOccurs="0"/>
 *     &lt;element name="DeviceID" nillable="true" minOccurs="0"/>
 *     &lt;element name="ElementName" nillable="true" minOccurs="0"/>
 *     &lt;element name="Name" nillable="true" minOccurs="0"/>
 *     &lt;element name="PartitionIndex" nillable="true" minOccurs="0"/>
 *     &lt;element name="PartitionType" nillable="true" minOccurs="0"/>
 *     &lt;element name="Size" nillable="true" minOccurs="0"/>
 *     &lt;element name="SystemCreationClassName" nillable="true" minOccurs="0"/>
 *     &lt;element name="SystemName" nillable="true" minOccurs="0"/>
 *     &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *   &lt;/sequence>
 *   &lt;anyAttribute processContents='lax'/>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_OpaqueManagementData_Type", namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", propOrder = { "accessType",
        "caption", "attachedState", "creationClassName", "dataFormat", "description", "deviceID", "elementName",
        "name", "partitionIndex", "partitionType", "size", "systemCreationClassName", "systemName", "any" })
public class DCIMOpaqueManagementDataType {

    // Every typed element is optional and nillable, so each getter may return null. An absent
    // element and an element marked nil both come back as null.
    @XmlElement(name = "AccessType", nillable = true)
    protected CimString accessType;
    // Caption alone uses its own subclass of CimString. It still carries a string value.
    @XmlElement(name = "Caption", nillable = true)
    protected Caption caption;
    @XmlElement(name = "AttachedState", nillable = true)
    protected CimString attachedState;
    @XmlElement(name = "CreationClassName", nillable = true)
    protected CimString creationClassName;
    @XmlElement(name = "DataFormat", nillable = true)
    protected CimString dataFormat;
    @XmlElement(name = "Description", nillable = true)
    protected CimString description;
    @XmlElement(name = "DeviceID", nillable = true)
    protected CimString deviceID;
    @XmlElement(name = "ElementName", nillable = true)
    protected CimString elementName;
    @XmlElement(name = "Name", nillable = true)
    protected CimString name;
    // PartitionIndex is typed as CimInt, not CimString like most of its neighbours.
    @XmlElement(name = "PartitionIndex", nillable = true)
    protected CimInt partitionIndex;
    @XmlElement(name = "PartitionType", nillable = true)
    protected CimString partitionType;
    // Size is typed as CimInt, a different type from the long-based CimLong. That type bounds the
    // values this field can hold.
    @XmlElement(name = "Size", nillable = true)
    protected CimInt size;
    @XmlElement(name = "SystemCreationClassName", nillable = true)
    protected CimString systemCreationClassName;
    @XmlElement(name = "SystemName", nillable = true)
    protected CimString systemName;
    // With lax set, elements matching a known root element are unmarshalled into bound objects.
    // Any other element stays as a DOM Element. Extra elements after SystemName end up here.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Starts as an empty map, never null, so getOtherAttributes needs no null check.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the accessType property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getAccessType() {
        return accessType;
    }

    /**
     * Sets the value of the accessType property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setAccessType(CimString value) {
        this.accessType = value;
    }

    /**
     * Gets the value of the caption property.
     * 
     * @return possible object is {@link Caption }
     * 
     */
    public Caption getCaption() {
        return caption;
    }

    /**
     * Sets the value of the caption property.
     * 
     * @param value allowed object is {@link Caption }
     * 
     */
    public void setCaption(Caption value) {
        this.caption = value;
    }

    /**
     * Gets the value of the attachedState property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getAttachedState() {
        return attachedState;
    }

    /**
     * Sets the value of the attachedState property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setAttachedState(CimString value) {
        this.attachedState = value;
    }

    /**
     * Gets the value of the creationClassName property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getCreationClassName() {
        return creationClassName;
    }

    /**
     * Sets the value of the creationClassName property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setCreationClassName(CimString value) {
        this.creationClassName = value;
    }

    /**
     * Gets the value of the dataFormat property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getDataFormat() {
        return dataFormat;
    }

    /**
     * Sets the value of the dataFormat property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setDataFormat(CimString value) {
        this.dataFormat = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setDescription(CimString value) {
        this.description = value;
    }

    /**
     * Gets the value of the deviceID property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setDeviceID(CimString value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the elementName property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getElementName() {
        return elementName;
    }

    /**
     * Sets the value of the elementName property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setElementName(CimString value) {
        this.elementName = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setName(CimString value) {
        this.name = value;
    }

    /**
     * Gets the value of the partitionIndex property.
     * 
     * @return possible object is {@link CimInt }
     * 
     */
    public CimInt getPartitionIndex() {
        return partitionIndex;
    }

    /**
     * Sets the value of the partitionIndex property.
     * 
     * @param value allowed object is {@link CimInt }
     * 
     */
    public void setPartitionIndex(CimInt value) {
        this.partitionIndex = value;
    }

    /**
     * Gets the value of the partitionType property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getPartitionType() {
        return partitionType;
    }

    /**
     * Sets the value of the partitionType property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setPartitionType(CimString value) {
        this.partitionType = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return possible object is {@link CimInt }
     * 
     */
    public CimInt getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value allowed object is {@link CimInt }
     * 
     */
    public void setSize(CimInt value) {
        this.size = value;
    }

    /**
     * Gets the value of the systemCreationClassName property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getSystemCreationClassName() {
        return systemCreationClassName;
    }

    /**
     * Sets the value of the systemCreationClassName property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setSystemCreationClassName(CimString value) {
        this.systemCreationClassName = value;
    }

    /**
     * Gets the value of the systemName property.
     * 
     * @return possible object is {@link CimString }
     * 
     */
    public CimString getSystemName() {
        return systemName;
    }

    /**
     * Sets the value of the systemName property.
     * 
     * @param value allowed object is {@link CimString }
     * 
     */
    public void setSystemName(CimString value) {
        this.systemName = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getAny() {
        // Created on first access because the field stays null when no extra elements were read.
        // Callers therefore always get a list and can add to it directly.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        // Returns the live list. Adding or removing items changes what is marshalled.
        return this.any;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on
     * this class.
     * 
     * <p>
     * the map is keyed by the name of the attribute and the value is the string
     * value of the attribute.
     * 
     * the map returned by this method is live, and you can add new attribute by
     * updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes() {
        // Returns the live map itself. Changes by the caller alter the attributes written out.
        return otherAttributes;
    }

}
