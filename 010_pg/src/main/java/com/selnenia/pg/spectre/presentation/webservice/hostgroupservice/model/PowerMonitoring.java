package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Binding is by field. propOrder lists seventeen elements in wire order, and each reading appears
 * with its start and end timestamps.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerMonitoring", propOrder = { "hostName",
    "serviceTag", "powerBudget", "currentProfile", "warningThreshold",
    "failureThreshold", "instantReserveCapacity", "peakReserveCapacity",
    "energyConsumption", "energyConsumptionStartDateTime",
    "energyConsumptionEndDateTime", "systemPeakPower",
    "systemPeakPowerStartDateTime", "systemPeakPowerEndDateTime",
    "systemPeakAmps", "systemPeakAmpsStartDateTime",
    "systemPeakAmpsEndDateTime" })
public class PowerMonitoring {

  // HostName is the only required element.
  @XmlElement(name = "HostName", required = true)
  protected String hostName;
  @XmlElement(name = "ServiceTag")
  protected String serviceTag;
  // Budget, thresholds and reserve capacities are strings. No numeric parsing, units or range
  // checks are done here.
  @XmlElement(name = "PowerBudget")
  protected String powerBudget;
  @XmlElement(name = "CurrentProfile")
  protected String currentProfile;
  @XmlElement(name = "WarningThreshold")
  protected String warningThreshold;
  @XmlElement(name = "FailureThreshold")
  protected String failureThreshold;
  @XmlElement(name = "InstantReserveCapacity")
  protected String instantReserveCapacity;
  @XmlElement(name = "PeakReserveCapacity")
  protected String peakReserveCapacity;
  // Energy consumption is a string reading. The two xs:dateTime fields that follow bound the
  // interval it covers.
  @XmlElement(name = "EnergyConsumption")
  protected String energyConsumption;
  // These timestamps are marshalled as xs:dateTime. Nothing in this class enforces that the start
  // comes before the end.
  @XmlElement(name = "EnergyConsumptionStartDateTime")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar energyConsumptionStartDateTime;
  @XmlElement(name = "EnergyConsumptionEndDateTime")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar energyConsumptionEndDateTime;
  // The peak power reading is paired with its own start and end window below.
  @XmlElement(name = "SystemPeakPower")
  protected String systemPeakPower;
  @XmlElement(name = "SystemPeakPowerStartDateTime")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar systemPeakPowerStartDateTime;
  @XmlElement(name = "SystemPeakPowerEndDateTime")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar systemPeakPowerEndDateTime;
  // The peak amps reading is also a string and has its own window. That window is independent of
  // the peak power window.
  @XmlElement(name = "SystemPeakAmps")
  protected String systemPeakAmps;
  // These are separate calendar fields. Setting one does not change or check the other.
  @XmlElement(name = "SystemPeakAmpsStartDateTime")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar systemPeakAmpsStartDateTime;
  @XmlElement(name = "SystemPeakAmpsEndDateTime")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar systemPeakAmpsEndDateTime;

  /**
   * Gets the value of the hostName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getHostName() {
    return hostName;
  }

  /**
   * Sets the value of the hostName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setHostName(String value) {
    this.hostName = value;
  }

  /**
   * Gets the value of the serviceTag property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getServiceTag() {
    return serviceTag;
  }

  /**
   * Sets the value of the serviceTag property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setServiceTag(String value) {
    this.serviceTag = value;
  }

  /**
   * Gets the value of the powerBudget property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPowerBudget() {
    return powerBudget;
  }

  /**
   * Sets the value of the powerBudget property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPowerBudget(String value) {
    this.powerBudget = value;
  }

  /**
   * Gets the value of the currentProfile property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCurrentProfile() {
    return currentProfile;
  }

  /**
   * Sets the value of the currentProfile property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCurrentProfile(String value) {
    this.currentProfile = value;
  }

  /**
   * Gets the value of the warningThreshold property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getWarningThreshold() {
    return warningThreshold;
  }

  /**
   * Sets the value of the warningThreshold property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setWarningThreshold(String value) {
    this.warningThreshold = value;
  }

  /**
   * Gets the value of the failureThreshold property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getFailureThreshold() {
    return failureThreshold;
  }

  /**
   * Sets the value of the failureThreshold property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setFailureThreshold(String value) {
    this.failureThreshold = value;
  }

  /**
   * Gets the value of the instantReserveCapacity property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getInstantReserveCapacity() {
    return instantReserveCapacity;
  }

  /**
   * Sets the value of the instantReserveCapacity property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setInstantReserveCapacity(String value) {
    this.instantReserveCapacity = value;
  }

  /**
   * Gets the value of the peakReserveCapacity property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPeakReserveCapacity() {
    return peakReserveCapacity;
  }

  /**
   * Sets the value of the peakReserveCapacity property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPeakReserveCapacity(String value) {
    this.peakReserveCapacity = value;
  }

  /**
   * Gets the value of the energyConsumption property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getEnergyConsumption() {
    return energyConsumption;
  }

  /**
   * Sets the value of the energyConsumption property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setEnergyConsumption(String value) {
    this.energyConsumption = value;
  }

  /**
   * Gets the value of the energyConsumptionStartDateTime property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getEnergyConsumptionStartDateTime() {
    return energyConsumptionStartDateTime;
  }

  /**
   * Sets the value of the energyConsumptionStartDateTime property.
   * 
   * @param value
   *          allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setEnergyConsumptionStartDateTime(XMLGregorianCalendar value) {
    this.energyConsumptionStartDateTime = value;
  }

  /**
   * Gets the value of the energyConsumptionEndDateTime property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getEnergyConsumptionEndDateTime() {
    return energyConsumptionEndDateTime;
  }

  /**
   * Sets the value of the energyConsumptionEndDateTime property.
   * 
   * @param value
   *          allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setEnergyConsumptionEndDateTime(XMLGregorianCalendar value) {
    this.energyConsumptionEndDateTime = value;
  }

  /**
   * Gets the value of the systemPeakPower property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSystemPeakPower() {
    return systemPeakPower;
  }

  /**
   * Sets the value of the systemPeakPower property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSystemPeakPower(String value) {
    this.systemPeakPower = value;
  }

  /**
   * Gets the value of the systemPeakPowerStartDateTime property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getSystemPeakPowerStartDateTime() {
    return systemPeakPowerStartDateTime;
  }

  /**
   * Sets the value of the systemPeakPowerStartDateTime property.
   * 
   * @param value
   *          allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setSystemPeakPowerStartDateTime(XMLGregorianCalendar value) {
    this.systemPeakPowerStartDateTime = value;
  }

  /**
   * Gets the value of the systemPeakPowerEndDateTime property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getSystemPeakPowerEndDateTime() {
    return systemPeakPowerEndDateTime;
  }

  /**
   * Sets the value of the systemPeakPowerEndDateTime property.
   * 
   * @param value
   *          allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setSystemPeakPowerEndDateTime(XMLGregorianCalendar value) {
    this.systemPeakPowerEndDateTime = value;
  }

  /**
   * Gets the value of the systemPeakAmps property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSystemPeakAmps() {
    return systemPeakAmps;
  }

  /**
   * Sets the value of the systemPeakAmps property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSystemPeakAmps(String value) {
    this.systemPeakAmps = value;
  }

  /**
   * Gets the value of the systemPeakAmpsStartDateTime property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getSystemPeakAmpsStartDateTime() {
    return systemPeakAmpsStartDateTime;
  }

  /**
   * Sets the value of the systemPeakAmpsStartDateTime property.
   * 
   * @param value
   *          allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setSystemPeakAmpsStartDateTime(XMLGregorianCalendar value) {
    this.systemPeakAmpsStartDateTime = value;
  }

  /**
   * Gets the value of the systemPeakAmpsEndDateTime property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getSystemPeakAmpsEndDateTime() {
    return systemPeakAmpsEndDateTime;
  }

  /**
   * Sets the value of the systemPeakAmpsEndDateTime property.
   * 
   * @param value
   *          allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setSystemPeakAmpsEndDateTime(XMLGregorianCalendar value) {
    this.systemPeakAmpsEndDateTime = value;
  }

}
