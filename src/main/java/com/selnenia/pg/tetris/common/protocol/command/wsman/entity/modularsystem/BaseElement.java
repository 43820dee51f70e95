package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IBaseElement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the protected fields directly, so the getters and setters below play no part
 * in XML mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseElement", propOrder = {
    "canBeFRUed",
    "caption",
    "classId",
    "communicationStatus",
    "creationClassName",
    "description",
    "detailedStatus",
    "elementName",
    "generation",
    "healthState",
    "installDate",
    "instanceId",
    "manufactureDate",
    "manufacturer",
    "model",
    "name",
    "operatingStatus",
    "otherIdentifyingInfo",
    "partNumber",
    "poweredOn",
    "primaryStatus",
    "serialNumber",
    "sku",
    "status",
    "tag",
    "userTracking",
    "vendorEquipmentType",
    "version"
})
@XmlSeeAlso({
    // Listing the subclasses here puts them in the same JAXB context, so an xsi:type in the XML
    // can resolve to one of them when this type is expected.
    DcimSlot.class,
    BasePhysicalElement.class,
    BaseSlot.class
})
public class BaseElement implements IBaseElement
{

    // Every property is a raw String: nothing is parsed or checked, so numeric, boolean or date
    // text is kept exactly as received.
    protected String canBeFRUed;
    protected String caption;
    protected String classId;
    protected String communicationStatus;
    protected String creationClassName;
    protected String description;
    protected String detailedStatus;
    protected String elementName;
    protected String generation;
    protected String healthState;
    protected String installDate;
    protected String instanceId;
    protected String manufactureDate;
    protected String manufacturer;
    protected String model;
    protected String name;
    protected String operatingStatus;
    protected String otherIdentifyingInfo;
    protected String partNumber;
    protected String poweredOn;
    protected String primaryStatus;
    protected String serialNumber;
    protected String sku;
    protected String status;
    protected String tag;
    protected String userTracking;
    protected String vendorEquipmentType;
    protected String version;

    /**
     * Gets the value of the canBeFRUed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCanBeFRUed()
    {
        // Returns null when the element was absent from the source XML.
        return canBeFRUed;
    }

    /**
     * Sets the value of the canBeFRUed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCanBeFRUed(String value)
    {
        // Accepts null, which drops the element on the next marshal.
        this.canBeFRUed = value;
    }

    /**
     * Gets the value of the caption property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCaption()
    {
        return caption;
    }

    /**
     * Sets the value of the caption property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCaption(String value)
    {
        this.caption = value;
    }

    /**
     * Gets the value of the classId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getClassId()
    {
        return classId;
    }

    /**
     * Sets the value of the classId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setClassId(String value)
    {
        this.classId = value;
    }

    /**
     * Gets the value of the communicationStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCommunicationStatus()
    {
        return communicationStatus;
    }

    /**
     * Sets the value of the communicationStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCommunicationStatus(String value)
    {
        this.communicationStatus = value;
    }

    /**
     * Gets the value of the creationClassName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCreationClassName()
    {
        return creationClassName;
    }

    /**
     * Sets the value of the creationClassName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCreationClassName(String value)
    {
        this.creationClassName = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets the value of the detailedStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getDetailedStatus()
    {
        return detailedStatus;
    }

    /**
     * Sets the value of the detailedStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setDetailedStatus(String value)
    {
        this.detailedStatus = value;
    }

    /**
     * Gets the value of the elementName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getElementName()
    {
        return elementName;
    }

    /**
     * Sets the value of the elementName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setElementName(String value)
    {
        this.elementName = value;
    }

    /**
     * Gets the value of the generation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getGeneration()
    {
        return generation;
    }

    /**
     * Sets the value of the generation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setGeneration(String value)
    {
        this.generation = value;
    }

    /**
     * Gets the value of the healthState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getHealthState()
    {
        return healthState;
    }

    /**
     * Sets the value of the healthState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setHealthState(String value)
    {
        this.healthState = value;
    }

    /**
     * Gets the value of the installDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getInstallDate()
    {
        return installDate;
    }

    /**
     * Sets the value of the installDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setInstallDate(String value)
    {
        this.installDate = value;
    }

    /**
     * Gets the value of the instanceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getInstanceId()
    {
        // Returns the text as received; nothing here trims it or checks that it is unique.
        return instanceId;
    }

    /**
     * Sets the value of the instanceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setInstanceId(String value)
    {
        this.instanceId = value;
    }

    /**
     * Gets the value of the manufactureDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getManufactureDate()
    {
        return manufactureDate;
    }

    /**
     * Sets the value of the manufactureDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setManufactureDate(String value)
    {
        this.manufactureDate = value;
    }

    /**
     * Gets the value of the manufacturer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getManufacturer()
    {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setManufacturer(String value)
    {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getModel()
    {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setModel(String value)
    {
        this.model = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getName()
    {
        // Shares the name of the common XML property; mapping comes from the field, not from this
        // getter.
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
    @Override
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the operatingStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOperatingStatus()
    {
        return operatingStatus;
    }

    /**
     * Sets the value of the operatingStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOperatingStatus(String value)
    {
        this.operatingStatus = value;
    }

    /**
     * Gets the value of the otherIdentifyingInfo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOtherIdentifyingInfo()
    {
        return otherIdentifyingInfo;
    }

    /**
     * Sets the value of the otherIdentifyingInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOtherIdentifyingInfo(String value)
    {
        this.otherIdentifyingInfo = value;
    }

    /**
     * Gets the value of the partNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPartNumber()
    {
        return partNumber;
    }

    /**
     * Sets the value of the partNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPartNumber(String value)
    {
        this.partNumber = value;
    }

    /**
     * Gets the value of the poweredOn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPoweredOn()
    {
        return poweredOn;
    }

    /**
     * Sets the value of the poweredOn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPoweredOn(String value)
    {
        this.poweredOn = value;
    }

    /**
     * Gets the value of the primaryStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPrimaryStatus()
    {
        return primaryStatus;
    }

    /**
     * Sets the value of the primaryStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPrimaryStatus(String value)
    {
        this.primaryStatus = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSerialNumber(String value)
    {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the sku property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSku()
    {
        return sku;
    }

    /**
     * Sets the value of the sku property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSku(String value)
    {
        this.sku = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getStatus()
    {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setStatus(String value)
    {
        this.status = value;
    }

    /**
     * Gets the value of the tag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getTag()
    {
        return tag;
    }

    /**
     * Sets the value of the tag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setTag(String value)
    {
        this.tag = value;
    }

    /**
     * Gets the value of the userTracking property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getUserTracking()
    {
        return userTracking;
    }

    /**
     * Sets the value of the userTracking property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setUserTracking(String value)
    {
        this.userTracking = value;
    }

    /**
     * Gets the value of the vendorEquipmentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVendorEquipmentType()
    {
        return vendorEquipmentType;
    }

    /**
     * Sets the value of the vendorEquipmentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVendorEquipmentType(String value)
    {
        this.vendorEquipmentType = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVersion(String value)
    {
        this.version = value;
    }

}
