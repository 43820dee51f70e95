/*
 * Declares the properties common to chassis element views as getter/setter pairs, with every value
 * held as a String. Numeric or flag-like values such as HealthState or PoweredOn therefore arrive
 * unconverted, and callers parse them. IBasePhysicalElement, IDCIMSlot and IDellSlot extend it
 * directly, so code that reads or fills these properties can work on any of them through this one
 * type.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

/**
 * An element of a modular chassis as its CIM class reports it (DCIM physical element views): the properties
 * every chassis element has.
 */
public interface IBaseElement {

	String getCanBeFRUed();
	void setCanBeFRUed(String value);
	String getCaption();
	void setCaption(String value);
	String getClassId();
	void setClassId(String value);
	String getCommunicationStatus();
	void setCommunicationStatus(String value);
	String getCreationClassName();
	void setCreationClassName(String value);
	String getDescription();
	void setDescription(String value);
	String getDetailedStatus();
	void setDetailedStatus(String value);
	String getElementName();
	void setElementName(String value);
	String getGeneration();
	void setGeneration(String value);
	/**
	 * HealthState, PrimaryStatus and Status are separate text properties; nothing here derives one
	 * from another.
	 */
	String getHealthState();
	void setHealthState(String value);
	String getInstallDate();
	void setInstallDate(String value);
	/**
	 * InstanceId is text like the rest; the interface enforces no uniqueness or format rule.
	 */
	String getInstanceId();
	void setInstanceId(String value);
	String getManufactureDate();
	void setManufactureDate(String value);
	String getManufacturer();
	void setManufacturer(String value);
	String getModel();
	void setModel(String value);
	String getName();
	void setName(String value);
	String getOperatingStatus();
	void setOperatingStatus(String value);
	String getOtherIdentifyingInfo();
	void setOtherIdentifyingInfo(String value);
	String getPartNumber();
	void setPartNumber(String value);
	String getPoweredOn();
	void setPoweredOn(String value);
	String getPrimaryStatus();
	void setPrimaryStatus(String value);
	String getSerialNumber();
	void setSerialNumber(String value);
	String getSku();
	void setSku(String value);
	String getStatus();
	void setStatus(String value);
	String getTag();
	void setTag(String value);
	String getUserTracking();
	void setUserTracking(String value);
	String getVendorEquipmentType();
	void setVendorEquipmentType(String value);
	String getVersion();
	void setVersion(String value);
}
