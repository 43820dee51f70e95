package com.selnenia.pg.tetris.common.protocol.command.cmc;

/**
 * Physical package element adding vendor compatibility and operational status details. Status
 * values are held as strings rather than numeric codes.
 */
public interface IDellPhysicalPackage extends IBasePhysicalElement {
	

	/**
	 * Method to return VendorCompatibilityStrings
	 * @return String 
	 */
	String getVendorCompatibilityStrings();

	/**
	 * Sets the value for String type VendorCompatibilityStrings
	 * @param String vendorCompatibilityStrings
	 */
	void setVendorCompatibilityStrings(String vendorCompatibilityStrings);

	/**
	 * Method to return OperationalStatus
	 * @return String 
	 */
	String getOperationalStatus();

	/**
	 * Sets the value for String type OperationalStatus
	 * @param String operationalStatus
	 */
	void setOperationalStatus(String operationalStatus);
	
	/**
	 * Method to return StatusDescriptions
	 * @return String 
	 */
	String getStatusDescriptions();

	/**
	 * Sets the value for String type StatusDescriptions
	 * @param String statusDescriptions
	 */
	void setStatusDescriptions(String statusDescriptions);
	

}
