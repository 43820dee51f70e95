/*
 * Holds the repeated Slot element as a live list of SlotTypes values, which getSlot exposes for
 * reading and adding.
 */
package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Slots complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Slots", propOrder = {
    "slot"
})
public class Slots {

    @XmlElement(name = "Slot")
    protected List<SlotTypes> slot;

    /**
     * Gets the value of the slot property.
     */
    public List<SlotTypes> getSlot() {
        // Lazily created so a missing Slot element still yields an empty list rather than null.
        if (slot == null) {
            slot = new ArrayList<SlotTypes>();
        }
        return this.slot;
    }

}
