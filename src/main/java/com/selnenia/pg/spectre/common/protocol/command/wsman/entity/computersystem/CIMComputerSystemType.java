package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for CIM_ComputerSystem_Type complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CIM_ComputerSystem_Type", namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", propOrder = {
    "availableRequestedStates",
    "caption",
    "communicationStatus",
    "creationClassName",
    "dedicated",
    "description",
    "detailedStatus",
    "elementName",
    "enabledDefault",
    "enabledState",
    "healthState",
    "identifyingDescriptions",
    "installDate",
    "instanceID",
    "name",
    "nameFormat",
    "operatingStatus",
    "operationalStatus",
    "otherDedicatedDescriptions",
    "otherEnabledState",
    "otherIdentifyingInfo",
    "powerManagementCapabilities",
    "primaryOwnerContact",
    "primaryOwnerName",
    "primaryStatus",
    "requestedState",
    "resetCapability",
    "roles",
    "status",
    "statusDescriptions",
    "timeOfLastStateChange",
    "transitioningToState",
    "any"
})
public class CIMComputerSystemType {

  // List-valued and nillable: each entry becomes one repeated element, and a null entry is written
  // as a nil element.
  @XmlElement(name = "AvailableRequestedStates", nillable = true)
  protected List<AvailableRequestedStates> availableRequestedStates;

  @XmlElement(name = "Caption", nillable = true)
  protected Caption caption;

  @XmlElement(name = "CommunicationStatus", nillable = true)
  protected CommunicationStatus communicationStatus;

  // Required and not nillable, so the element is left out when the field is null, although the
  // schema requires it.
  @XmlElement(name = "CreationClassName", required = true)
  protected CreationClassName creationClassName;

  @XmlElement(name = "Dedicated", nillable = true)
  protected List<Dedicated> dedicated;

  @XmlElement(name = "Description", nillable = true)
  protected CimString description;

  @XmlElement(name = "DetailedStatus", nillable = true)
  protected DetailedStatus detailedStatus;

  @XmlElement(name = "ElementName", nillable = true)
  protected CimString elementName;

  @XmlElement(name = "EnabledDefault", nillable = true)
  protected EnabledDefault enabledDefault;

  @XmlElement(name = "EnabledState", nillable = true)
  protected EnabledState enabledState;

  @XmlElement(name = "HealthState", nillable = true)
  protected HealthState healthState;

  @XmlElement(name = "IdentifyingDescriptions", nillable = true)
  protected List<CimString> identifyingDescriptions;

  @XmlElement(name = "InstallDate", nillable = true)
  protected CimDateTime installDate;

  @XmlElement(name = "InstanceID", nillable = true)
  protected CimString instanceID;

  // Required but not nillable, like CreationClassName; a null value omits the element.
  @XmlElement(name = "Name", required = true)
  protected Name name;

  @XmlElement(name = "NameFormat", nillable = true)
  protected NameFormat nameFormat;

  @XmlElement(name = "OperatingStatus", nillable = true)
  protected OperatingStatus operatingStatus;

  @XmlElement(name = "OperationalStatus", nillable = true)
  protected List<OperationalStatus> operationalStatus;

  @XmlElement(name = "OtherDedicatedDescriptions", nillable = true)
  protected List<CimString> otherDedicatedDescriptions;

  @XmlElement(name = "OtherEnabledState", nillable = true)
  protected CimString otherEnabledState;

  @XmlElement(name = "OtherIdentifyingInfo", nillable = true)
  protected List<OtherIdentifyingInfo> otherIdentifyingInfo;

  @XmlElement(name = "PowerManagementCapabilities", nillable = true)
  protected List<PowerManagementCapabilities> powerManagementCapabilities;

  @XmlElement(name = "PrimaryOwnerContact", nillable = true)
  protected PrimaryOwnerContact primaryOwnerContact;

  @XmlElement(name = "PrimaryOwnerName", nillable = true)
  protected PrimaryOwnerName primaryOwnerName;

  @XmlElement(name = "PrimaryStatus", nillable = true)
  protected PrimaryStatus primaryStatus;

  @XmlElement(name = "RequestedState", nillable = true)
  protected RequestedState requestedState;

  @XmlElement(name = "ResetCapability", nillable = true)
  protected ResetCapability resetCapability;

  @XmlElement(name = "Roles", nillable = true)
  protected List<CimString> roles;

  @XmlElement(name = "Status", nillable = true)
  protected Status status;

  @XmlElement(name = "StatusDescriptions", nillable = true)
  protected List<CimString> statusDescriptions;

  @XmlElement(name = "TimeOfLastStateChange", nillable = true)
  protected CimDateTime timeOfLastStateChange;

  @XmlElement(name = "TransitioningToState", nillable = true)
  protected TransitioningToState transitioningToState;

  // Lax wildcard: unknown elements whose type is known to the JAXBContext unmarshal to objects,
  // and the rest stay as DOM elements. It must stay last in propOrder to catch trailing content.
  @XmlAnyElement(lax = true)
  protected List<Object> any;

  // Captures attributes with no typed field, so they survive an unmarshal and marshal round trip.
  @XmlAnyAttribute
  private Map<QName, String> otherAttributes = new HashMap<QName, String>();

  /**
   * Gets the value of the availableRequestedStates property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the availableRequestedStates property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getAvailableRequestedStates().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link AvailableRequestedStates }
   * 
   * 
   */
  public List<AvailableRequestedStates> getAvailableRequestedStates() {
    // Created lazily, so a field that is still null means the element was absent; a getter call
    // always yields a live, non-null list.
    if (availableRequestedStates == null) {
      availableRequestedStates = new ArrayList<AvailableRequestedStates>();
    }
    return this.availableRequestedStates;
  }

  /**
   * Gets the value of the caption property.
   * 
   * @return possible object is {@link Caption }
   * 
   */
  public Caption getCaption() {
    return caption;
  }

  /**
   * Sets the value of the caption property.
   * 
   * @param value
   *          allowed object is {@link Caption }
   * 
   */
  public void setCaption(Caption value) {
    this.caption = value;
  }

  /**
   * Gets the value of the communicationStatus property.
   * 
   * @return possible object is {@link CommunicationStatus }
   * 
   */
  public CommunicationStatus getCommunicationStatus() {
    return communicationStatus;
  }

  /**
   * Sets the value of the communicationStatus property.
   * 
   * @param value
   *          allowed object is {@link CommunicationStatus }
   * 
   */
  public void setCommunicationStatus(CommunicationStatus value) {
    this.communicationStatus = value;
  }

  /**
   * Gets the value of the creationClassName property.
   * 
   * @return possible object is {@link CreationClassName }
   * 
   */
  public CreationClassName getCreationClassName() {
    return creationClassName;
  }

  /**
   * Sets the value of the creationClassName property.
   * 
   * @param value
   *          allowed object is {@link CreationClassName }
   * 
   */
  public void setCreationClassName(CreationClassName value) {
    this.creationClassName = value;
  }

  /**
   * Gets the value of the dedicated property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the dedicated property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getDedicated().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Dedicated }
   * 
   * 
   */
  public List<Dedicated> getDedicated() {
    // Lazy creation, as in the other list getters; what is added to the returned list is
    // marshalled.
    if (dedicated == null) {
      dedicated = new ArrayList<Dedicated>();
    }
    return this.dedicated;
  }

  /**
   * Gets the value of the description property.
   * 
   * @return possible object is {@link CimString }
   * 
   */
  public CimString getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value
   *          allowed object is {@link CimString }
   * 
   */
  public void setDescription(CimString value) {
    this.description = value;
  }

  /**
   * Gets the value of the detailedStatus property.
   * 
   * @return possible object is {@link DetailedStatus }
   * 
   */
  public DetailedStatus getDetailedStatus() {
    return detailedStatus;
  }

  /**
   * Sets the value of the detailedStatus property.
   * 
   * @param value
   *          allowed object is {@link DetailedStatus }
   * 
   */
  public void setDetailedStatus(DetailedStatus value) {
    this.detailedStatus = value;
  }

  /**
   * Gets the value of the elementName property.
   * 
   * @return possible object is {@link CimString }
   * 
   */
  public CimString getElementName() {
    return elementName;
  }

  /**
   * Sets the value of the elementName property.
   * 
   * @param value
   *          allowed object is {@link CimString }
   * 
   */
  public void setElementName(CimString value) {
    this.elementName = value;
  }

  /**
   * Gets the value of the enabledDefault property.
   * 
   * @return possible object is {@link EnabledDefault }
   * 
   */
  public EnabledDefault getEnabledDefault() {
    return enabledDefault;
  }

  /**
   * Sets the value of the enabledDefault property.
   * 
   * @param value
   *          allowed object is {@link EnabledDefault }
   * 
   */
  public void setEnabledDefault(EnabledDefault value) {
    this.enabledDefault = value;
  }

  /**
   * Gets the value of the enabledState property.
   * 
   * @return possible object is {@link EnabledState }
   * 
   */
  public EnabledState getEnabledState() {
    return enabledState;
  }

  /**
   * Sets the value of the enabledState property.
   * 
   * @param value
   *          allowed object is {@link EnabledState }
   * 
   */
  public void setEnabledState(EnabledState value) {
    this.enabledState = value;
  }

  /**
   * Gets the value of the healthState property.
   * 
   * @return possible object is {@link HealthState }
   * 
   */
  public HealthState getHealthState() {
    return healthState;
  }

  /**
   * Sets the value of the healthState property.
   * 
   * @param value
   *          allowed object is {@link HealthState }
   * 
   */
  public void setHealthState(HealthState value) {
    this.healthState = value;
  }

  /**
   * Gets the value of the identifyingDescriptions property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the identifyingDescriptions property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getIdentifyingDescriptions().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CimString }
   * 
   * 
   */
  public List<CimString> getIdentifyingDescriptions() {
    // Lazy creation; an untouched property stays null and writes nothing.
    if (identifyingDescriptions == null) {
      identifyingDescriptions = new ArrayList<CimString>();
    }
    return this.identifyingDescriptions;
  }

  /**
   * Gets the value of the installDate property.
   * 
   * @return possible object is {@link CimDateTime }
   * 
   */
  public CimDateTime getInstallDate() {
    return installDate;
  }

  /**
   * Sets the value of the installDate property.
   * 
   * @param value
   *          allowed object is {@link CimDateTime }
   * 
   */
  public void setInstallDate(CimDateTime value) {
    this.installDate = value;
  }

  /**
   * Gets the value of the instanceID property.
   * 
   * @return possible object is {@link CimString }
   * 
   */
  public CimString getInstanceID() {
    return instanceID;
  }

  /**
   * Sets the value of the instanceID property.
   * 
   * @param value
   *          allowed object is {@link CimString }
   * 
   */
  public void setInstanceID(CimString value) {
    this.instanceID = value;
  }

  /**
   * Gets the value of the name property.
   * 
   * @return possible object is {@link Name }
   * 
   */
  public Name getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *          allowed object is {@link Name }
   * 
   */
  public void setName(Name value) {
    this.name = value;
  }

  /**
   * Gets the value of the nameFormat property.
   * 
   * @return possible object is {@link NameFormat }
   * 
   */
  public NameFormat getNameFormat() {
    return nameFormat;
  }

  /**
   * Sets the value of the nameFormat property.
   * 
   * @param value
   *          allowed object is {@link NameFormat }
   * 
   */
  public void setNameFormat(NameFormat value) {
    this.nameFormat = value;
  }

  /**
   * Gets the value of the operatingStatus property.
   * 
   * @return possible object is {@link OperatingStatus }
   * 
   */
  public OperatingStatus getOperatingStatus() {
    return operatingStatus;
  }

  /**
   * Sets the value of the operatingStatus property.
   * 
   * @param value
   *          allowed object is {@link OperatingStatus }
   * 
   */
  public void setOperatingStatus(OperatingStatus value) {
    this.operatingStatus = value;
  }

  /**
   * Gets the value of the operationalStatus property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the operationalStatus property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getOperationalStatus().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link OperationalStatus }
   * 
   * 
   */
  public List<OperationalStatus> getOperationalStatus() {
    // Lazy creation; an untouched property stays null and writes nothing.
    if (operationalStatus == null) {
      operationalStatus = new ArrayList<OperationalStatus>();
    }
    return this.operationalStatus;
  }

  /**
   * Gets the value of the otherDedicatedDescriptions property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the otherDedicatedDescriptions property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getOtherDedicatedDescriptions().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CimString }
   * 
   * 
   */
  public List<CimString> getOtherDedicatedDescriptions() {
    // Lazy creation; an untouched property stays null and writes nothing.
    if (otherDedicatedDescriptions == null) {
      otherDedicatedDescriptions = new ArrayList<CimString>();
    }
    return this.otherDedicatedDescriptions;
  }

  /**
   * Gets the value of the otherEnabledState property.
   * 
   * @return possible object is {@link CimString }
   * 
   */
  public CimString getOtherEnabledState() {
    return otherEnabledState;
  }

  /**
   * Sets the value of the otherEnabledState property.
   * 
   * @param value
   *          allowed object is {@link CimString }
   * 
   */
  public void setOtherEnabledState(CimString value) {
    this.otherEnabledState = value;
  }

  /**
   * Gets the value of the otherIdentifyingInfo property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the otherIdentifyingInfo property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getOtherIdentifyingInfo().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link OtherIdentifyingInfo }
   * 
   * 
   */
  public List<OtherIdentifyingInfo> getOtherIdentifyingInfo() {
    // Lazy creation; an untouched property stays null and writes nothing.
    if (otherIdentifyingInfo == null) {
      otherIdentifyingInfo = new ArrayList<OtherIdentifyingInfo>();
    }
    return this.otherIdentifyingInfo;
  }

  /**
   * Gets the value of the powerManagementCapabilities property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the powerManagementCapabilities property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPowerManagementCapabilities().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link PowerManagementCapabilities }
   * 
   * 
   */
  public List<PowerManagementCapabilities> getPowerManagementCapabilities() {
    // Lazy creation; an untouched property stays null and writes nothing.
    if (powerManagementCapabilities == null) {
      powerManagementCapabilities = new ArrayList<PowerManagementCapabilities>();
    }
    return this.powerManagementCapabilities;
  }

  /**
   * Gets the value of the primaryOwnerContact property.
   * 
   * @return possible object is {@link PrimaryOwnerContact }
   * 
   */
  public PrimaryOwnerContact getPrimaryOwnerContact() {
    return primaryOwnerContact;
  }

  /**
   * Sets the value of the primaryOwnerContact property.
   * 
   * @param value
   *          allowed object is {@link PrimaryOwnerContact }
   * 
   */
  public void setPrimaryOwnerContact(PrimaryOwnerContact value) {
    this.primaryOwnerContact = value;
  }

  /**
   * Gets the value of the primaryOwnerName property.
   * 
   * @return possible object is {@link PrimaryOwnerName }
   * 
   */
  public PrimaryOwnerName getPrimaryOwnerName() {
    return primaryOwnerName;
  }

  /**
   * Sets the value of the primaryOwnerName property.
   * 
   * @param value
   *          allowed object is {@link PrimaryOwnerName }
   * 
   */
  public void setPrimaryOwnerName(PrimaryOwnerName value) {
    this.primaryOwnerName = value;
  }

  /**
   * Gets the value of the primaryStatus property.
   * 
   * @return possible object is {@link PrimaryStatus }
   * 
   */
  public PrimaryStatus getPrimaryStatus() {
    return primaryStatus;
  }

  /**
   * Sets the value of the primaryStatus property.
   * 
   * @param value
   *          allowed object is {@link PrimaryStatus }
   * 
   */
  public void setPrimaryStatus(PrimaryStatus value) {
    this.primaryStatus = value;
  }

  /**
   * Gets the value of the requestedState property.
   * 
   * @return possible object is {@link RequestedState }
   * 
   */
  public RequestedState getRequestedState() {
    return requestedState;
  }

  /**
   * Sets the value of the requestedState property.
   * 
   * @param value
   *          allowed object is {@link RequestedState }
   * 
   */
  public void setRequestedState(RequestedState value) {
    this.requestedState = value;
  }

  /**
   * Gets the value of the resetCapability property.
   * 
   * @return possible object is {@link ResetCapability }
   * 
   */
  public ResetCapability getResetCapability() {
    return resetCapability;
  }

  /**
   * Sets the value of the resetCapability property.
   * 
   * @param value
   *          allowed object is {@link ResetCapability }
   * 
   */
  public void setResetCapability(ResetCapability value) {
    this.resetCapability = value;
  }

  /**
   * Gets the value of the roles property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the roles property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getRoles().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CimString }
   * 
   * 
   */
  public List<CimString> getRoles() {
    // Lazy creation; an untouched property stays null and writes nothing.
    if (roles == null) {
      roles = new ArrayList<CimString>();
    }
    return this.roles;
  }

  /**
   * Gets the value of the status property.
   * 
   * @return possible object is {@link Status }
   * 
   */
  public Status getStatus() {
    return status;
  }

  /**
   * Sets the value of the status property.
   * 
   * @param value
   *          allowed object is {@link Status }
   * 
   */
  public void setStatus(Status value) {
    this.status = value;
  }

  /**
   * Gets the value of the statusDescriptions property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the statusDescriptions property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getStatusDescriptions().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link CimString }
   * 
   * 
   */
  public List<CimString> getStatusDescriptions() {
    // Lazy creation; an untouched property stays null and writes nothing.
    if (statusDescriptions == null) {
      statusDescriptions = new ArrayList<CimString>();
    }
    return this.statusDescriptions;
  }

  /**
   * Gets the value of the timeOfLastStateChange property.
   * 
   * @return possible object is {@link CimDateTime }
   * 
   */
  public CimDateTime getTimeOfLastStateChange() {
    return timeOfLastStateChange;
  }

  /**
   * Sets the value of the timeOfLastStateChange property.
   * 
   * @param value
   *          allowed object is {@link CimDateTime }
   * 
   */
  public void setTimeOfLastStateChange(CimDateTime value) {
    this.timeOfLastStateChange = value;
  }

  /**
   * Gets the value of the transitioningToState property.
   * 
   * @return possible object is {@link TransitioningToState }
   * 
   */
  public TransitioningToState getTransitioningToState() {
    return transitioningToState;
  }

  /**
   * Sets the value of the transitioningToState property.
   * 
   * @param value
   *          allowed object is {@link TransitioningToState }
   * 
   */
  public void setTransitioningToState(TransitioningToState value) {
    this.transitioningToState = value;
  }

  /**
   * Gets the value of the any property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the any property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getAny().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Object }
   * 
   * 
   */
  public List<Object> getAny() {
    // Lazy creation; content the lax wildcard captured during unmarshal is found here.
    if (any == null) {
      any = new ArrayList<Object>();
    }
    return this.any;
  }

  /**
   * Gets a map that contains attributes that aren't bound to any typed property on this class.
   * 
   * <p>
   * the map is keyed by the name of the attribute and the value is the string value of the attribute.
   * 
   * the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
   * 
   * 
   * @return always non-null
   */
  public Map<QName, String> getOtherAttributes() {
    // The same map instance is returned every time; it is never null because it is initialised
    // when declared.
    return otherAttributes;
  }

}
