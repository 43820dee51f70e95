package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PowerStatistics complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="PowerStatistics">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="energyConsumption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="energyConsumptionStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="energyConsumptionEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="systemPeakPower" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="systemPeakPowerStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="systemPeakPowerEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="systemPeakAmps" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="peakAmpsStartDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="peakAmpsEndDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerStatistics", propOrder = {
    "energyConsumption",
    "energyConsumptionStartDate",
    "energyConsumptionEndDate",
    "systemPeakPower",
    "systemPeakPowerStartDate",
    "systemPeakPowerEndDate",
    "systemPeakAmps",
    "peakAmpsStartDate",
    "peakAmpsEndDate"
})
public class PowerStatistics {

    // No @XmlElement is present, so each element name is the field name exactly, for example
    // energyConsumption. Renaming a field changes the wire name. Every element has minOccurs="0",
    // so null fields are left out on marshal and absent elements unmarshal to null.
    protected String energyConsumption;
    // The start and end dates are plain strings. No date format or ordering between start and end
    // is parsed or enforced here.
    protected String energyConsumptionStartDate;
    protected String energyConsumptionEndDate;
    // The peak power and amps values are also strings. Any arithmetic needs the caller to parse
    // them first and to handle null or non-numeric text.
    protected String systemPeakPower;
    protected String systemPeakPowerStartDate;
    protected String systemPeakPowerEndDate;
    // The peak amps dates that follow drop the "system" prefix, so their field names are
    // peakAmpsStartDate and peakAmpsEndDate, and propOrder must use these exact names.
    protected String systemPeakAmps;
    protected String peakAmpsStartDate;
    protected String peakAmpsEndDate;

    /**
     * Gets the value of the energyConsumption property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnergyConsumption() {
        return energyConsumption;
    }

    /**
     * Sets the value of the energyConsumption property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnergyConsumption(String value) {
        this.energyConsumption = value;
    }

    /**
     * Gets the value of the energyConsumptionStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnergyConsumptionStartDate() {
        return energyConsumptionStartDate;
    }

    /**
     * Sets the value of the energyConsumptionStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnergyConsumptionStartDate(String value) {
        this.energyConsumptionStartDate = value;
    }

    /**
     * Gets the value of the energyConsumptionEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnergyConsumptionEndDate() {
        return energyConsumptionEndDate;
    }

    /**
     * Sets the value of the energyConsumptionEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnergyConsumptionEndDate(String value) {
        this.energyConsumptionEndDate = value;
    }

    /**
     * Gets the value of the systemPeakPower property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemPeakPower() {
        return systemPeakPower;
    }

    /**
     * Sets the value of the systemPeakPower property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemPeakPower(String value) {
        this.systemPeakPower = value;
    }

    /**
     * Gets the value of the systemPeakPowerStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemPeakPowerStartDate() {
        return systemPeakPowerStartDate;
    }

    /**
     * Sets the value of the systemPeakPowerStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemPeakPowerStartDate(String value) {
        this.systemPeakPowerStartDate = value;
    }

    /**
     * Gets the value of the systemPeakPowerEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemPeakPowerEndDate() {
        return systemPeakPowerEndDate;
    }

    /**
     * Sets the value of the systemPeakPowerEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemPeakPowerEndDate(String value) {
        this.systemPeakPowerEndDate = value;
    }

    /**
     * Gets the value of the systemPeakAmps property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemPeakAmps() {
        return systemPeakAmps;
    }

    /**
     * Sets the value of the systemPeakAmps property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemPeakAmps(String value) {
        this.systemPeakAmps = value;
    }

    /**
     * Gets the value of the peakAmpsStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeakAmpsStartDate() {
        return peakAmpsStartDate;
    }

    /**
     * Sets the value of the peakAmpsStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeakAmpsStartDate(String value) {
        this.peakAmpsStartDate = value;
    }

    /**
     * Gets the value of the peakAmpsEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeakAmpsEndDate() {
        return peakAmpsEndDate;
    }

    /**
     * Sets the value of the peakAmpsEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeakAmpsEndDate(String value) {
        this.peakAmpsEndDate = value;
    }

}
