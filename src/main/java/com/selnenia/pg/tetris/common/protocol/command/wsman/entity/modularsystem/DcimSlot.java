package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import com.selnenia.pg.tetris.common.protocol.command.cmc.IDCIMSlot;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends the element base directly, not the slot base, so none of the connector fields are part
 * of this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcimSlot", propOrder = {
    "assignedBladeFQDD",
    "assignedBladeSlotFQDD",
    "assignedMezzFQDD",
    "cardModule",
    "currentAssignState",
    "deviceFQDD",
    "emptySlot",
    "fqdd",
    "fabric",
    "height",
    "numberDescription",
    "pendingAction",
    "powerStateStatus",
    "slotPowerCap"
})
public class DcimSlot 
    extends BaseElement implements IDCIMSlot 
{

    // All identifiers and states are stored as unparsed strings.
    protected String assignedBladeFQDD;
    protected String assignedBladeSlotFQDD;
    protected String assignedMezzFQDD;
    protected String cardModule;
    protected String currentAssignState;
    protected String deviceFQDD;
    protected String emptySlot;
    // The explicit name is needed because the default element name would be the field name "fqdd".
    @XmlElement(name = "fQDD")
    protected String fqdd;
    protected String fabric;
    // This height belongs to this class; the element base declares no height, so nothing is
    // hidden.
    protected String height;
    protected String numberDescription;
    protected String pendingAction;
    protected String powerStateStatus;
    protected String slotPowerCap;

    /**
     * Gets the value of the assignedBladeFQDD property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getAssignedBladeFQDD()
    {
        return assignedBladeFQDD;
    }

    /**
     * Sets the value of the assignedBladeFQDD property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setAssignedBladeFQDD(String value)
    {
        this.assignedBladeFQDD = value;
    }

    /**
     * Gets the value of the assignedBladeSlotFQDD property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getAssignedBladeSlotFQDD()
    {
        return assignedBladeSlotFQDD;
    }

    /**
     * Sets the value of the assignedBladeSlotFQDD property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setAssignedBladeSlotFQDD(String value)
    {
        this.assignedBladeSlotFQDD = value;
    }

    /**
     * Gets the value of the assignedMezzFQDD property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getAssignedMezzFQDD()
    {
        return assignedMezzFQDD;
    }

    /**
     * Sets the value of the assignedMezzFQDD property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setAssignedMezzFQDD(String value)
    {
        this.assignedMezzFQDD = value;
    }

    /**
     * Gets the value of the cardModule property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCardModule()
    {
        return cardModule;
    }

    /**
     * Sets the value of the cardModule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCardModule(String value)
    {
        this.cardModule = value;
    }

    /**
     * Gets the value of the currentAssignState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getCurrentAssignState()
    {
        return currentAssignState;
    }

    /**
     * Sets the value of the currentAssignState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setCurrentAssignState(String value)
    {
        this.currentAssignState = value;
    }

    /**
     * Gets the value of the deviceFQDD property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getDeviceFQDD()
    {
        return deviceFQDD;
    }

    /**
     * Sets the value of the deviceFQDD property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setDeviceFQDD(String value)
    {
        this.deviceFQDD = value;
    }

    /**
     * Gets the value of the emptySlot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getEmptySlot()
    {
        return emptySlot;
    }

    /**
     * Sets the value of the emptySlot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setEmptySlot(String value)
    {
        // The flag is kept as text and is not converted to a boolean.
        this.emptySlot = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getFQDD()
    {
        // The accessor is spelled getFQDD while the field and element use other casing; renaming
        // any of them changes the XML or the interface contract.
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setFQDD(String value)
    {
        // Accepts null, which omits the fQDD element on marshal.
        this.fqdd = value;
    }

    /**
     * Gets the value of the fabric property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getFabric()
    {
        return fabric;
    }

    /**
     * Sets the value of the fabric property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setFabric(String value)
    {
        this.fabric = value;
    }

    /**
     * Gets the value of the height property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getHeight()
    {
        return height;
    }

    /**
     * Sets the value of the height property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setHeight(String value)
    {
        this.height = value;
    }

    /**
     * Gets the value of the numberDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getNumberDescription()
    {
        return numberDescription;
    }

    /**
     * Sets the value of the numberDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setNumberDescription(String value)
    {
        this.numberDescription = value;
    }

    /**
     * Gets the value of the pendingAction property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPendingAction()
    {
        return pendingAction;
    }

    /**
     * Sets the value of the pendingAction property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPendingAction(String value)
    {
        this.pendingAction = value;
    }

    /**
     * Gets the value of the powerStateStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getPowerStateStatus()
    {
        return powerStateStatus;
    }

    /**
     * Sets the value of the powerStateStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setPowerStateStatus(String value)
    {
        this.powerStateStatus = value;
    }

    /**
     * Gets the value of the slotPowerCap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Override
    public String getSlotPowerCap()
    {
        // Returns the raw text; no unit or number check is done.
        return slotPowerCap;
    }

    /**
     * Sets the value of the slotPowerCap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    @Override
    public void setSlotPowerCap(String value)
    {
        this.slotPowerCap = value;
    }

}
