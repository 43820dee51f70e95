/*
 * Fixed catalogue of DAO error codes, each pairing a numeric code in the 2000000 range with a
 * default message that SpectreDAOException folds into its text.
 */
package com.selnenia.pg.tetris.integration.database.jpa;

public enum SpectreDAOErrorCode {
	SPECTRE_DAO_UNDEFINED_ERROR				(2000000, "Generic error in Spectre DAO"),
	SPECTRE_DAO_NULL_SERVICE_TAG			(2000001, "Service tag is not set for HardwareInventory object."),
	SPECTRE_DAO_NO_HARDWARE_INVENTORY_RECORD_FOUND	(2000002, "No hardware inventory record found for given service tag."),
	SPECTRE_DAO_MISSING_CONFIGURATION		(2000003, "Missing configuration."),
	SPECTRE_DAO_MALFORMED_URL				(2000004, "Bad URL."),
	
	SPECTRE_DAO_LAST_ERROR					(2999999, "You should not see this error");
	
	private int 	 errorCode;
	private String   errorMessage;
	
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Enum constants are single shared instances, so a new message replaces it for every later
	 * user of that constant.
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	private SpectreDAOErrorCode( final int code, final String message) {
		errorCode = code;
		errorMessage = message;
	}
	
	public int getCode() {
		return errorCode;
	}
	
}
