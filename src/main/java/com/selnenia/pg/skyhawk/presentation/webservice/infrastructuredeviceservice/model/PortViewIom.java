package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortViewIom complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortViewIom", propOrder = {
    "briefIOMInventory",
    "portViewTopOfRackSwitch",
    "portViewVlanNetworks"
})
public class PortViewIom {

    // This field has no @XmlElement, so under FIELD access it is bound to an element named after
    // the field itself, in lower camel case, unlike the two list fields below.
    protected BriefIOMInventory briefIOMInventory;
    // The element name is capitalised and differs from the field name, so XML written by other
    // tools must use "PortViewTopOfRackSwitch" or the list stays empty on unmarshal.
    @XmlElement(name = "PortViewTopOfRackSwitch")
    protected List<PortViewTopOfRackSwitch> portViewTopOfRackSwitch;
    @XmlElement(name = "PortViewVlanNetworks")
    protected List<PortViewVlanNetworks> portViewVlanNetworks;

    /**
     * Gets the value of the briefIOMInventory property.
     *
     * @return
     *     possible object is
     *     {@link BriefIOMInventory }
     *
     */
    public BriefIOMInventory getBriefIOMInventory() {
        return briefIOMInventory;
    }

    /**
     * Sets the value of the briefIOMInventory property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefIOMInventory }
     *
     */
    public void setBriefIOMInventory(BriefIOMInventory value) {
        this.briefIOMInventory = value;
    }

    /**
     * Gets the value of the portViewTopOfRackSwitch property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portViewTopOfRackSwitch property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortViewTopOfRackSwitch().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortViewTopOfRackSwitch }
     *
     *
     */
    public List<PortViewTopOfRackSwitch> getPortViewTopOfRackSwitch() {
        // Lazy creation means a freshly built or unmarshalled object with no such elements returns
        // an empty list here rather than null; the first call allocates and stores it.
        if (portViewTopOfRackSwitch == null) {
            portViewTopOfRackSwitch = new ArrayList<>();
        }
        return this.portViewTopOfRackSwitch;
    }

    /**
     * Gets the value of the portViewVlanNetworks property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portViewVlanNetworks property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortViewVlanNetworks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortViewVlanNetworks }
     *
     *
     */
    public List<PortViewVlanNetworks> getPortViewVlanNetworks() {
        // Same lazy rule as the switch list: callers never see null, and adding to the returned
        // list changes what is marshalled.
        if (portViewVlanNetworks == null) {
            portViewVlanNetworks = new ArrayList<>();
        }
        return this.portViewVlanNetworks;
    }

}
