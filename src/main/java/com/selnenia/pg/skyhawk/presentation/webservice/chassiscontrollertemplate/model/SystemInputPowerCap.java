package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SystemInputPowerCap complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SystemInputPowerCap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SystemInputPowerCapPercent" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="SystemInputPowerCapWatts" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SystemInputPowerCapBTU" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemInputPowerCap", propOrder = { "systemInputPowerCapPercent", "systemInputPowerCapWatts",
        "systemInputPowerCapBTU" })
public class SystemInputPowerCap {

    // Boxed so that an absent element maps to null rather than a default of zero.
    @XmlElement(name = "SystemInputPowerCapPercent")
    protected Integer systemInputPowerCapPercent;
    // Watts and BTU are kept as strings, so no numeric validation or unit conversion happens in
    // this class.
    @XmlElement(name = "SystemInputPowerCapWatts")
    protected String systemInputPowerCapWatts;
    // Element order is percent, then watts, then BTU, as fixed by propOrder.
    @XmlElement(name = "SystemInputPowerCapBTU")
    protected String systemInputPowerCapBTU;

    /**
     * Gets the value of the systemInputPowerCapPercent property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getSystemInputPowerCapPercent() {
        return systemInputPowerCapPercent;
    }

    /**
     * Sets the value of the systemInputPowerCapPercent property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setSystemInputPowerCapPercent(Integer value) {
        // Null clears the value and omits the element; no range check is applied to the percentage
        // here.
        this.systemInputPowerCapPercent = value;
    }

    /**
     * Gets the value of the systemInputPowerCapWatts property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemInputPowerCapWatts() {
        return systemInputPowerCapWatts;
    }

    /**
     * Sets the value of the systemInputPowerCapWatts property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSystemInputPowerCapWatts(String value) {
        // Any string is stored unchanged, including ones that are not numbers.
        this.systemInputPowerCapWatts = value;
    }

    /**
     * Gets the value of the systemInputPowerCapBTU property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSystemInputPowerCapBTU() {
        return systemInputPowerCapBTU;
    }

    /**
     * Sets the value of the systemInputPowerCapBTU property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSystemInputPowerCapBTU(String value) {
        // Stored as given; consistency between the watts and BTU values is not checked here.
        this.systemInputPowerCapBTU = value;
    }

}
