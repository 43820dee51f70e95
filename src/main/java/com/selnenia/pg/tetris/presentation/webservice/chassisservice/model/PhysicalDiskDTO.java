package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PhysicalDiskDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PhysicalDiskDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rollupStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="powerStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isFailurePredicted" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="securityStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="busProtocol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mediaType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="usedRaidDiskSpace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="availableRaidDiskSpace" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hotSpare" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="revision" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="partNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="negotiatedSpeed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="capableSpeed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="manufacturedDay" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="manufacturedWeek" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="manufacturedYear" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="sasAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="formFactor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalDiskDTO", propOrder = { "fqdd", "status", "rollupStatus", "name", "state", "operationState", "powerStatus", "size", "isFailurePredicted", "securityStatus", "busProtocol", "mediaType", "usedRaidDiskSpace",
        "availableRaidDiskSpace", "hotSpare", "manufacturer", "productId", "revision", "serialNumber", "partNumber", "negotiatedSpeed", "capableSpeed", "manufacturedDay", "manufacturedWeek", "manufacturedYear", "sasAddress", "formFactor" })
public class PhysicalDiskDTO
{

    // With field access, each annotated field maps straight to an XML element of the same name,
    // and propOrder fixes the order they are written in. required = true only affects the
    // generated schema; a null value is simply left out when marshalling.
    @XmlElement(required = true)
    protected String fqdd;
    @XmlElement(required = true)
    protected String status;
    @XmlElement(required = true)
    protected String rollupStatus;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String operationState;
    @XmlElement(required = true)
    protected String powerStatus;
    @XmlElement(required = true)
    protected String size;
    // Primitive fields have no @XmlElement, but because field access is used they are still bound.
    // They can never be null, so an absent element reads as false here, and as 0 for the int
    // fields below, which cannot be told apart from a real false or 0.
    protected boolean isFailurePredicted;
    @XmlElement(required = true)
    protected String securityStatus;
    @XmlElement(required = true)
    protected String busProtocol;
    @XmlElement(required = true)
    protected String mediaType;
    // The disk space values are strings, not numbers, so units or formatting travel as text and
    // are not checked here.
    @XmlElement(required = true)
    protected String usedRaidDiskSpace;
    @XmlElement(required = true)
    protected String availableRaidDiskSpace;
    // A boolean like isFailurePredicted: when the element is absent, the value is false.
    protected boolean hotSpare;
    @XmlElement(required = true)
    protected String manufacturer;
    @XmlElement(required = true)
    protected String productId;
    @XmlElement(required = true)
    protected String revision;
    @XmlElement(required = true)
    protected String serialNumber;
    @XmlElement(required = true)
    protected String partNumber;
    @XmlElement(required = true)
    protected String negotiatedSpeed;
    @XmlElement(required = true)
    protected String capableSpeed;
    // The day, week and year of manufacture are separate ints, and none is range-checked, so any
    // int value is accepted and passed through as is.
    protected int manufacturedDay;
    protected int manufacturedWeek;
    protected int manufacturedYear;
    // sasAddress is a plain string; no format is enforced on it.
    @XmlElement(required = true)
    protected String sasAddress;
    @XmlElement(required = true)
    protected String formFactor;

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFqdd()
    {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFqdd(String value)
    {
        this.fqdd = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus()
    {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value)
    {
        this.status = value;
    }

    /**
     * Gets the value of the rollupStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRollupStatus()
    {
        return rollupStatus;
    }

    /**
     * Sets the value of the rollupStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRollupStatus(String value)
    {
        this.rollupStatus = value;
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
    public void setName(String value)
    {
        this.name = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getState()
    {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setState(String value)
    {
        this.state = value;
    }

    /**
     * Gets the value of the operationState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationState()
    {
        return operationState;
    }

    /**
     * Sets the value of the operationState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationState(String value)
    {
        this.operationState = value;
    }

    /**
     * Gets the value of the powerStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPowerStatus()
    {
        return powerStatus;
    }

    /**
     * Sets the value of the powerStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPowerStatus(String value)
    {
        this.powerStatus = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSize()
    {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSize(String value)
    {
        this.size = value;
    }

    /**
     * Gets the value of the isFailurePredicted property.
     * 
     */
    public boolean isIsFailurePredicted()
    {
        // The "isIs" prefix comes from the element name isFailurePredicted combined with the
        // boolean getter convention. Renaming the getter has no effect on the XML, because binding
        // uses the field.
        return isFailurePredicted;
    }

    /**
     * Sets the value of the isFailurePredicted property.
     * 
     */
    public void setIsFailurePredicted(boolean value)
    {
        // Setter name follows the element; binding goes through the field, not this method.
        this.isFailurePredicted = value;
    }

    /**
     * Gets the value of the securityStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSecurityStatus()
    {
        return securityStatus;
    }

    /**
     * Sets the value of the securityStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSecurityStatus(String value)
    {
        this.securityStatus = value;
    }

    /**
     * Gets the value of the busProtocol property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBusProtocol()
    {
        return busProtocol;
    }

    /**
     * Sets the value of the busProtocol property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBusProtocol(String value)
    {
        this.busProtocol = value;
    }

    /**
     * Gets the value of the mediaType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMediaType()
    {
        return mediaType;
    }

    /**
     * Sets the value of the mediaType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMediaType(String value)
    {
        this.mediaType = value;
    }

    /**
     * Gets the value of the usedRaidDiskSpace property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUsedRaidDiskSpace()
    {
        return usedRaidDiskSpace;
    }

    /**
     * Sets the value of the usedRaidDiskSpace property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUsedRaidDiskSpace(String value)
    {
        this.usedRaidDiskSpace = value;
    }

    /**
     * Gets the value of the availableRaidDiskSpace property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAvailableRaidDiskSpace()
    {
        return availableRaidDiskSpace;
    }

    /**
     * Sets the value of the availableRaidDiskSpace property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAvailableRaidDiskSpace(String value)
    {
        this.availableRaidDiskSpace = value;
    }

    /**
     * Gets the value of the hotSpare property.
     * 
     */
    public boolean isHotSpare()
    {
        return hotSpare;
    }

    /**
     * Sets the value of the hotSpare property.
     * 
     */
    public void setHotSpare(boolean value)
    {
        this.hotSpare = value;
    }

    /**
     * Gets the value of the manufacturer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getManufacturer()
    {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setManufacturer(String value)
    {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the productId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProductId()
    {
        return productId;
    }

    /**
     * Sets the value of the productId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProductId(String value)
    {
        this.productId = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRevision()
    {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRevision(String value)
    {
        this.revision = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSerialNumber()
    {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSerialNumber(String value)
    {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the partNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPartNumber()
    {
        return partNumber;
    }

    /**
     * Sets the value of the partNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPartNumber(String value)
    {
        this.partNumber = value;
    }

    /**
     * Gets the value of the negotiatedSpeed property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNegotiatedSpeed()
    {
        return negotiatedSpeed;
    }

    /**
     * Sets the value of the negotiatedSpeed property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNegotiatedSpeed(String value)
    {
        this.negotiatedSpeed = value;
    }

    /**
     * Gets the value of the capableSpeed property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCapableSpeed()
    {
        return capableSpeed;
    }

    /**
     * Sets the value of the capableSpeed property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCapableSpeed(String value)
    {
        this.capableSpeed = value;
    }

    /**
     * Gets the value of the manufacturedDay property.
     * 
     */
    public int getManufacturedDay()
    {
        return manufacturedDay;
    }

    /**
     * Sets the value of the manufacturedDay property.
     * 
     */
    public void setManufacturedDay(int value)
    {
        this.manufacturedDay = value;
    }

    /**
     * Gets the value of the manufacturedWeek property.
     * 
     */
    public int getManufacturedWeek()
    {
        return manufacturedWeek;
    }

    /**
     * Sets the value of the manufacturedWeek property.
     * 
     */
    public void setManufacturedWeek(int value)
    {
        this.manufacturedWeek = value;
    }

    /**
     * Gets the value of the manufacturedYear property.
     * 
     */
    public int getManufacturedYear()
    {
        return manufacturedYear;
    }

    /**
     * Sets the value of the manufacturedYear property.
     * 
     */
    public void setManufacturedYear(int value)
    {
        this.manufacturedYear = value;
    }

    /**
     * Gets the value of the sasAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSasAddress()
    {
        return sasAddress;
    }

    /**
     * Sets the value of the sasAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSasAddress(String value)
    {
        this.sasAddress = value;
    }

    /**
     * Gets the value of the formFactor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFormFactor()
    {
        return formFactor;
    }

    /**
     * Sets the value of the formFactor property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFormFactor(String value)
    {
        this.formFactor = value;
    }

}
