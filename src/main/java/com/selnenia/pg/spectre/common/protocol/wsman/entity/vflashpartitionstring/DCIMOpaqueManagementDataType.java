package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartitionstring;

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
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AccessType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AttachedState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CreationClassName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DataFormat" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DeviceID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ElementName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PartitionIndex" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="PartitionType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Size" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="SystemCreationClassName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SystemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;any processContents='lax' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute processContents='lax' namespace='##other' />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(
    name = "DCIM_OpaqueManagementData_Type",
    propOrder =
        {
            "accessType", "attachedState", "creationClassName", "dataFormat", "description", "deviceID", "elementName",
            "name", "partitionIndex", "partitionType", "size", "systemCreationClassName", "systemName", "any"
        } )
public class DCIMOpaqueManagementDataType
{

    // Each property is nillable. A null field is written as an element carrying xsi:nil="true"
    // rather than being left out. On reading, both an absent element and a nil element leave the
    // field null, so the two cannot be told apart.
    @XmlElement( name = "AccessType", nillable = true )
    protected String                                      accessType;
    @XmlElement( name = "AttachedState", nillable = true )
    protected String                                      attachedState;
    @XmlElement( name = "CreationClassName", nillable = true )
    protected String                                 creationClassName;
    @XmlElement( name = "DataFormat", nillable = true )
    protected String                             dataFormat;
    @XmlElement( name = "Description", nillable = true )
    protected String                             description;
    @XmlElement( name = "DeviceID", nillable = true )
    protected String                             deviceID;
    @XmlElement( name = "ElementName", nillable = true )
    protected String                             elementName;
    @XmlElement( name = "Name", nillable = true )
    protected String                     name;
    // The field is boxed as Integer so that an absent or nil PartitionIndex stays null and is not
    // confused with 0.
    @XmlElement( name = "PartitionIndex", nillable = true )
    protected Integer                            partitionIndex;
    @XmlElement( name = "PartitionType", nillable = true )
    protected String                             partitionType;
    // Size is boxed as Integer for the same reason: null means the element was missing or nil, not
    // zero.
    @XmlElement( name = "Size", nillable = true )
    protected Integer                                    size;
    @XmlElement( name = "SystemCreationClassName", nillable = true )
    protected String                             systemCreationClassName;
    @XmlElement( name = "SystemName", nillable = true )
    protected String                     systemName;
    // This list receives any elements that follow the named ones in the sequence. With lax
    // handling, elements known to the JAXBContext become bound objects and unknown ones are kept
    // as DOM elements. It must stay last in propOrder because the wildcard closes the schema
    // sequence.
    @XmlAnyElement( lax = true )
    protected List<java.lang.Object>                      any;
    // This map collects attributes that do not bind to a field. It is created with the object, so
    // getOtherAttributes never returns null. The schema limits these to ##other namespaces, but
    // the map itself does not filter by namespace.
    @XmlAnyAttribute
    private Map<QName, String>                            otherAttributes = new HashMap<QName, String>();

    /**
     * Gets the value of the accessType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccessType()
    {
        // This returns null when the element was absent or nil.
        return accessType;
    }

    /**
     * Sets the value of the accessType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAccessType( String value )
    {
        this.accessType = value;
    }

    /**
     * Gets the value of the attachedState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttachedState()
    {
        return attachedState;
    }

    /**
     * Sets the value of the attachedState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttachedState( String value )
    {
        this.attachedState = value;
    }

    /**
     * Gets the value of the creationClassName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCreationClassName()
    {
        return creationClassName;
    }

    /**
     * Sets the value of the creationClassName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCreationClassName( String value )
    {
        this.creationClassName = value;
    }

    /**
     * Gets the value of the dataFormat property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDataFormat()
    {
        return dataFormat;
    }

    /**
     * Sets the value of the dataFormat property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDataFormat( String value )
    {
        this.dataFormat = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription( String value )
    {
        this.description = value;
    }

    /**
     * Gets the value of the deviceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceID()
    {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceID( String value )
    {
        this.deviceID = value;
    }

    /**
     * Gets the value of the elementName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getElementName()
    {
        return elementName;
    }

    /**
     * Sets the value of the elementName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setElementName( String value )
    {
        this.elementName = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName( String value )
    {
        this.name = value;
    }

    /**
     * Gets the value of the partitionIndex property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getPartitionIndex()
    {
        // This returns null rather than 0 when PartitionIndex was missing or nil, so unboxing it
        // without a check can throw a NullPointerException.
        return partitionIndex;
    }

    /**
     * Sets the value of the partitionIndex property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setPartitionIndex( Integer value )
    {
        this.partitionIndex = value;
    }

    /**
     * Gets the value of the partitionType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPartitionType()
    {
        return partitionType;
    }

    /**
     * Sets the value of the partitionType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPartitionType( String value )
    {
        this.partitionType = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getSize()
    {
        // This returns null when Size was missing or nil, so unboxing it without a check can throw
        // a NullPointerException.
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setSize( Integer value )
    {
        this.size = value;
    }

    /**
     * Gets the value of the systemCreationClassName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemCreationClassName()
    {
        return systemCreationClassName;
    }

    /**
     * Sets the value of the systemCreationClassName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSystemCreationClassName( String value )
    {
        this.systemCreationClassName = value;
    }

    /**
     * Gets the value of the systemName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemName()
    {
        return systemName;
    }

    /**
     * Sets the value of the systemName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSystemName( String value )
    {
        this.systemName = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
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
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<java.lang.Object> getAny()
    {
        // The list is created lazily, so the field stays null until the first call or until
        // unmarshalling fills it. Code reading the field directly, rather than through this
        // getter, must allow for null.
        if ( any == null )
        {
            any = new ArrayList<java.lang.Object>();
        }
        // This is the live list, so changes to it are marshalled with the object.
        return this.any;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed
     * property on this class.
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
    public Map<QName, String> getOtherAttributes()
    {
        // This is the live map. Entries put here are written as attributes on marshalling.
        return otherAttributes;
    }

}
