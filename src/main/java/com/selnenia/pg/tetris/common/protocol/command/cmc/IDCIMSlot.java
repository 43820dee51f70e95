/*
 * Adds slot-assignment, fabric and power properties to the IBaseElement set, again as String
 * getter/setter pairs.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc;

/**
 * A slot as DCIM_Slot reports it: the device or blade assigned to it, its fabric and power state.
 */
public interface IDCIMSlot extends IBaseElement {

	String getAssignedBladeFQDD();
	void setAssignedBladeFQDD(String value);
	String getAssignedBladeSlotFQDD();
	void setAssignedBladeSlotFQDD(String value);
	String getAssignedMezzFQDD();
	void setAssignedMezzFQDD(String value);
	String getCardModule();
	void setCardModule(String value);
	String getCurrentAssignState();
	void setCurrentAssignState(String value);
	String getDeviceFQDD();
	void setDeviceFQDD(String value);
	/**
	 * EmptySlot is text, not a boolean, so callers parse it before testing whether the slot is
	 * empty.
	 */
	String getEmptySlot();
	void setEmptySlot(String value);
	String getFQDD();
	void setFQDD(String value);
	String getFabric();
	void setFabric(String value);
	/**
	 * IBasePhysicalElement declares the same getHeight/setHeight signatures, so a class
	 * implementing both satisfies them with one pair.
	 */
	String getHeight();
	void setHeight(String value);
	String getNumberDescription();
	void setNumberDescription(String value);
	String getPendingAction();
	void setPendingAction(String value);
	String getPowerStateStatus();
	void setPowerStateStatus(String value);
	String getSlotPowerCap();
	void setSlotPowerCap(String value);
}
