/*
 * Extends IBasePhysicalElement, so an implementation also supplies the size, weight and packaging
 * accessors and every IBaseElement property. Counts such as NumberOfPowerCords and flags such as
 * IsLocked or RackMountable are strings here, so callers convert them.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

/**
 * The modular chassis itself: locks, alarms, power input and rack properties.
 */
public interface IDellChassis extends IBasePhysicalElement {

	String getAudibleAlarm();
	void setAudibleAlarm(String value);
	String getBreachDescription();
	void setBreachDescription(String value);
	String getCableManagementStrategy();
	void setCableManagementStrategy(String value);
	String getChassisPackageType();
	void setChassisPackageType(String value);
	String getChassisTypeDescription();
	void setChassisTypeDescription(String value);
	String getCurrentRequiredOrProduced();
	void setCurrentRequiredOrProduced(String value);
	String getHeatGeneration();
	void setHeatGeneration(String value);
	String getInputCurrentType();
	void setInputCurrentType(String value);
	String getInputVoltage();
	void setInputVoltage(String value);
	/**
	 * IsLocked and LockPresent are independent text values; nothing here ties one to the other.
	 */
	String getIsLocked();
	void setIsLocked(String value);
	String getLockPresent();
	void setLockPresent(String value);
	String getMultipleSystemSupport();
	void setMultipleSystemSupport(String value);
	String getNumberOfPowerCords();
	void setNumberOfPowerCords(String value);
	String getOtherInputCurrentType();
	void setOtherInputCurrentType(String value);
	String getRackMountable();
	void setRackMountable(String value);
	String getSecurityBreach();
	void setSecurityBreach(String value);
	/**
	 * IDellSlot declares the same VendorCompatibilityStrings signatures, so a class implementing
	 * both needs only one pair of methods.
	 */
	String getVendorCompatibilityStrings();
	void setVendorCompatibilityStrings(String value);
	String getVisibleAlarm();
	void setVisibleAlarm(String value);
}
