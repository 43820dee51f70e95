package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IDellSlot;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract, so only the concrete slot types below can be created during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseSlot", propOrder = {
    "connectorDescription",
    "connectorGender",
    "connectorLayout",
    "connectorPinout",
    "heightAllowed",
    "lengthAllowed",
    "maxDataWidth",
    "maxLinkWidth",
    "numPhysicalPins",
    "number",
    "openSwitch",
    "otherTypeDescription",
    "powered",
    "purposeDescription",
    "specialPurpose",
    "supportsHotPlug",
    "thermalRating",
    "vendorCompatibilityStrings",
    "operationalStatus",
    "statusDescriptions",
    "connectorElectricalCharacteristics",
    "otherElectricalCharacteristics",
    "connectorType",
    "vccMixedVoltageSupport",
    "vppMixedVoltageSupport"
})
@XmlSeeAlso({
    // Every concrete slot type must be listed here to be reachable through xsi:type when a slot is
    // expected.
    DellKVMSlot.class,
    DellBladeExpansionSlot.class,
    DellChMgrSlot.class,
    DellPSSlot.class,
    DellIOMSlot.class,
    DelFanSlot.class,
    DellBladeSlot.class,
    DellFanSlot.class,
})
public abstract class BaseSlot
    extends BaseElement implements IDellSlot
{

    // All connector and slot attributes are strings, so numbers such as pin counts or widths are
    // not validated.
    protected String connectorDescription;
    protected String connectorGender;
    protected String connectorLayout;
    protected String connectorPinout;
    protected String heightAllowed;
    protected String lengthAllowed;
    protected String maxDataWidth;
    protected String maxLinkWidth;
    protected String numPhysicalPins;
    protected String number;
    protected String openSwitch;
    protected String otherTypeDescription;
    protected String powered;
    protected String purposeDescription;
    protected String specialPurpose;
    protected String supportsHotPlug;
    protected String thermalRating;
    // These three fields share their names with fields in the physical-package branch, but they
    // are separate fields in an unrelated class.
    protected String vendorCompatibilityStrings;
    protected String operationalStatus;
    protected String statusDescriptions;
    protected String connectorElectricalCharacteristics;
    protected String otherElectricalCharacteristics;
    protected String connectorType;
    protected String vccMixedVoltageSupport;
    protected String vppMixedVoltageSupport;

    /**
     * Gets the value of the connectorDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getConnectorDescription()
    {
        // Returns null when the element was absent.
        return connectorDescription;
    }

    /**
     * Sets the value of the connectorDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setConnectorDescription(String value)
    {
        // Accepts null, which omits the element on marshal.
        this.connectorDescription = value;
    }

    /**
     * Gets the value of the connectorGender property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getConnectorGender()
    {
        return connectorGender;
    }

    /**
     * Sets the value of the connectorGender property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setConnectorGender(String value)
    {
        this.connectorGender = value;
    }

    /**
     * Gets the value of the connectorLayout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getConnectorLayout()
    {
        return connectorLayout;
    }

    /**
     * Sets the value of the connectorLayout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setConnectorLayout(String value)
    {
        this.connectorLayout = value;
    }

    /**
     * Gets the value of the connectorPinout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getConnectorPinout()
    {
        return connectorPinout;
    }

    /**
     * Sets the value of the connectorPinout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setConnectorPinout(String value)
    {
        this.connectorPinout = value;
    }

    /**
     * Gets the value of the heightAllowed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getHeightAllowed()
    {
        return heightAllowed;
    }

    /**
     * Sets the value of the heightAllowed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setHeightAllowed(String value)
    {
        this.heightAllowed = value;
    }

    /**
     * Gets the value of the lengthAllowed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getLengthAllowed()
    {
        return lengthAllowed;
    }

    /**
     * Sets the value of the lengthAllowed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setLengthAllowed(String value)
    {
        this.lengthAllowed = value;
    }

    /**
     * Gets the value of the maxDataWidth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getMaxDataWidth()
    {
        return maxDataWidth;
    }

    /**
     * Sets the value of the maxDataWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setMaxDataWidth(String value)
    {
        this.maxDataWidth = value;
    }

    /**
     * Gets the value of the maxLinkWidth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getMaxLinkWidth()
    {
        return maxLinkWidth;
    }

    /**
     * Sets the value of the maxLinkWidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setMaxLinkWidth(String value)
    {
        this.maxLinkWidth = value;
    }

    /**
     * Gets the value of the numPhysicalPins property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getNumPhysicalPins()
    {
        // Returns the raw text; a caller wanting a number must parse it and handle a non-numeric
        // value.
        return numPhysicalPins;
    }

    /**
     * Sets the value of the numPhysicalPins property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setNumPhysicalPins(String value)
    {
        this.numPhysicalPins = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getNumber()
    {
        // Returns slot text as received, possibly null.
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setNumber(String value)
    {
        this.number = value;
    }

    /**
     * Gets the value of the openSwitch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOpenSwitch()
    {
        return openSwitch;
    }

    /**
     * Sets the value of the openSwitch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOpenSwitch(String value)
    {
        this.openSwitch = value;
    }

    /**
     * Gets the value of the otherTypeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOtherTypeDescription()
    {
        return otherTypeDescription;
    }

    /**
     * Sets the value of the otherTypeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOtherTypeDescription(String value)
    {
        this.otherTypeDescription = value;
    }

    /**
     * Gets the value of the powered property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPowered()
    {
        // The raw flag text is returned as is, not converted to a boolean.
        return powered;
    }

    /**
     * Sets the value of the powered property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPowered(String value)
    {
        this.powered = value;
    }

    /**
     * Gets the value of the purposeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPurposeDescription()
    {
        return purposeDescription;
    }

    /**
     * Sets the value of the purposeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPurposeDescription(String value)
    {
        this.purposeDescription = value;
    }

    /**
     * Gets the value of the specialPurpose property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSpecialPurpose()
    {
        return specialPurpose;
    }

    /**
     * Sets the value of the specialPurpose property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSpecialPurpose(String value)
    {
        this.specialPurpose = value;
    }

    /**
     * Gets the value of the supportsHotPlug property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSupportsHotPlug()
    {
        return supportsHotPlug;
    }

    /**
     * Sets the value of the supportsHotPlug property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSupportsHotPlug(String value)
    {
        this.supportsHotPlug = value;
    }

    /**
     * Gets the value of the thermalRating property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getThermalRating()
    {
        return thermalRating;
    }

    /**
     * Sets the value of the thermalRating property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setThermalRating(String value)
    {
        this.thermalRating = value;
    }

    /**
     * Gets the value of the vendorCompatibilityStrings property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVendorCompatibilityStrings()
    {
        return vendorCompatibilityStrings;
    }

    /**
     * Sets the value of the vendorCompatibilityStrings property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVendorCompatibilityStrings(String value)
    {
        this.vendorCompatibilityStrings = value;
    }

    /**
     * Gets the value of the operationalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOperationalStatus()
    {
        // Returns null when the element was absent.
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOperationalStatus(String value)
    {
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the statusDescriptions property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getStatusDescriptions()
    {
        return statusDescriptions;
    }

    /**
     * Sets the value of the statusDescriptions property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setStatusDescriptions(String value)
    {
        this.statusDescriptions = value;
    }

    /**
     * Gets the value of the connectorElectricalCharacteristics property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getConnectorElectricalCharacteristics()
    {
        return connectorElectricalCharacteristics;
    }

    /**
     * Sets the value of the connectorElectricalCharacteristics property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setConnectorElectricalCharacteristics(String value)
    {
        this.connectorElectricalCharacteristics = value;
    }

    /**
     * Gets the value of the otherElectricalCharacteristics property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getOtherElectricalCharacteristics()
    {
        return otherElectricalCharacteristics;
    }

    /**
     * Sets the value of the otherElectricalCharacteristics property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setOtherElectricalCharacteristics(String value)
    {
        this.otherElectricalCharacteristics = value;
    }

    /**
     * Gets the value of the connectorType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getConnectorType()
    {
        return connectorType;
    }

    /**
     * Sets the value of the connectorType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setConnectorType(String value)
    {
        this.connectorType = value;
    }

    /**
     * Gets the value of the vccMixedVoltageSupport property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVccMixedVoltageSupport()
    {
        return vccMixedVoltageSupport;
    }

    /**
     * Sets the value of the vccMixedVoltageSupport property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVccMixedVoltageSupport(String value)
    {
        this.vccMixedVoltageSupport = value;
    }

    /**
     * Gets the value of the vppMixedVoltageSupport property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getVppMixedVoltageSupport()
    {
        return vppMixedVoltageSupport;
    }

    /**
     * Sets the value of the vppMixedVoltageSupport property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setVppMixedVoltageSupport(String value)
    {
        this.vppMixedVoltageSupport = value;
    }

}
