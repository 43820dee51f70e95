/*
 * Lists the DAO error codes, each pairing a number in the reserved range with a default message;
 * setErrorMessage replaces that message on the shared enum constant, so the change is seen by
 * every later user of it.
 */
package com.selnenia.pg.spectre.integration.database.jpa;

public enum SpectreDAOErrorCode {
	/*
	 * Reserved error code range = 2000000 to 2999999 (inclusive)
	 */
	
	SPECTRE_DAO_UNDEFINED_ERROR(2000000,"Generic error in Spectre DAO"),
	SPECTRE_DAO_NULL_SERVICE_TAG(2000001,"Service tag is not set for HardwareInventory object."),
	SPECTRE_DAO_NO_HARDWARE_INVENTORY_RECORD_FOUND(2000002,"No hardware inventory record found for given service tag."),
	SPECTRE_DAO_MISSING_CONFIGURATION(2000003,"Missing configuration."),
	SPECTRE_DAO_MALFORMED_URL(2000004,"Bad URL."),
	SPECTRE_DAO_LAST_ERROR(2999999, "You should not see this error");
	
	private int errorCode;
	private String errorMessage;

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	private SpectreDAOErrorCode(int code, String message) {
		this.errorCode = code;
		this.errorMessage = message;
	}

	public int getCode() {
		return errorCode;
	}
	
}
