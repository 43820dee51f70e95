package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.modularsystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds one element, written after all the inherited slot elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dellBladeExpansionSlot", propOrder = {
    "parentSlot"
})
public class DellBladeExpansionSlot
    extends BaseSlot
{

    // The slot reference is kept as plain text and is not resolved to an object.
    protected String parentSlot;

    /**
     * Gets the value of the parentSlot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentSlot()
    {
        // Not part of a shared interface, so callers must hold this concrete type to read it.
        return parentSlot;
    }

    /**
     * Sets the value of the parentSlot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentSlot(String value)
    {
        this.parentSlot = value;
    }

}
