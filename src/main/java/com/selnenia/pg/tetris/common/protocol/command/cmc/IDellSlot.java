/*
 * Extends IBaseElement with the connector, size-limit, power and hot-plug properties of a chassis
 * slot, each as a String getter/setter pair. It does not extend IBasePhysicalElement, so slot
 * views offer no depth, width or weight accessors.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

/**
 * A slot of a modular chassis (blade, fan, power supply, IOM, KVM, chassis manager): its connector and
 * what it takes.
 */
public interface IDellSlot extends IBaseElement {

	String getConnectorDescription();
	void setConnectorDescription(String value);
	String getConnectorGender();
	void setConnectorGender(String value);
	String getConnectorLayout();
	void setConnectorLayout(String value);
	String getConnectorPinout();
	void setConnectorPinout(String value);
	/**
	 * HeightAllowed and LengthAllowed are text, so comparing any size against them needs numeric
	 * parsing first.
	 */
	String getHeightAllowed();
	void setHeightAllowed(String value);
	String getLengthAllowed();
	void setLengthAllowed(String value);
	String getMaxDataWidth();
	void setMaxDataWidth(String value);
	String getMaxLinkWidth();
	void setMaxLinkWidth(String value);
	String getNumPhysicalPins();
	void setNumPhysicalPins(String value);
	/**
	 * Number is text, so sorting slots by it as strings puts "10" before "2"; parse it for numeric
	 * order.
	 */
	String getNumber();
	void setNumber(String value);
	String getOpenSwitch();
	void setOpenSwitch(String value);
	String getOtherTypeDescription();
	void setOtherTypeDescription(String value);
	String getPowered();
	void setPowered(String value);
	String getPurposeDescription();
	void setPurposeDescription(String value);
	String getSpecialPurpose();
	void setSpecialPurpose(String value);
	/**
	 * SupportsHotPlug is text, not a boolean, so callers parse it before testing it.
	 */
	String getSupportsHotPlug();
	void setSupportsHotPlug(String value);
	String getThermalRating();
	void setThermalRating(String value);
	String getVendorCompatibilityStrings();
	void setVendorCompatibilityStrings(String value);
	/**
	 * OperationalStatus and StatusDescriptions are held as one String each, not as lists.
	 */
	String getOperationalStatus();
	void setOperationalStatus(String value);
	String getStatusDescriptions();
	void setStatusDescriptions(String value);
	String getConnectorElectricalCharacteristics();
	void setConnectorElectricalCharacteristics(String value);
	String getOtherElectricalCharacteristics();
	void setOtherElectricalCharacteristics(String value);
	String getConnectorType();
	void setConnectorType(String value);
	String getVccMixedVoltageSupport();
	void setVccMixedVoltageSupport(String value);
	String getVppMixedVoltageSupport();
	void setVppMixedVoltageSupport(String value);
}
