package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * &lt;p&gt;Java class for IOMInventory complex type.
* 
* &lt;p&gt;The following schema fragment specifies the expected content contained within this class.
* 
* &lt;pre&gt;
* &amp;lt;complexType name="IOMInventory"&gt;
* &amp;lt;complexContent&gt;
* &amp;lt;extension base="Device"&gt;
* &amp;lt;sequence&gt;
* &amp;lt;element name="PortCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
* &amp;lt;element name="SlotNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
* &amp;lt;/sequence&gt;
* &amp;lt;/extension&gt;
* &amp;lt;/complexContent&gt;
* &amp;lt;/complexType&gt;
* &lt;/pre&gt;
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMInventory", propOrder = {"portCount", "slotNumber"})
public class IOMInventory extends Device {

    // Integer rather than int, so an absent PortCount stays null instead of reading as 0.
    @XmlElement(name = "PortCount")
    protected Integer portCount;
    // Kept as a string here too, matching the IOMIdentity slot type.
    @XmlElement(name = "SlotNumber")
    protected String slotNumber;

    /**
     * Gets the value of the portCount property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getPortCount() {
        // May return null; unboxing without a check throws NullPointerException.
        return portCount;
    }

    /**
     * Sets the value of the portCount property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setPortCount(Integer value) {
        // Accepts null and any int value, including zero and negative values, with no range check.
        this.portCount = value;
    }

    /**
     * Gets the value of the slotNumber property.
     * 
     */
    public String getSlotNumber() {
        return slotNumber;
    }

    /**
     * Sets the value of the slotNumber property.
     * 
     */
    public void setSlotNumber(String value) {
        // Plain assignment with no check.
        this.slotNumber = value;
    }

}
