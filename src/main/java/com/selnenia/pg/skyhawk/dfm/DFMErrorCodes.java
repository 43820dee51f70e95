/*
 * Numbers the errors this adapter reports with consecutive integer codes from 285001 to 285010,
 * which DfmAdapterException stores as its error id.
 */
package com.selnenia.pg.skyhawk.dfm;

public enum DFMErrorCodes {

	WNM_CONNECTION_ERROR(285001),
	SKYHAWK_NULL_PORT(285002),
	SKYHAWK_INVALID_VLAN(285003),
	SKYHAWK_INVALID_FIRMWARE_URL(285004),
	SKYHAWK_INVALID_IOM_DEVICE_IP(285005),
	SKYHAWK_INVALID_IOM_CREDENTIALS(285006),
	SKYHAWK_INVALID_IOM_DEVICE_ID(285007),
	DFM_GENERIC_ERROR_MESSAGE(285008),
	UN_KNOWN_ERROR(285009),//If there is no error object in the response status.
	SKYHAWK_MULTIPLE_VLANS_ERROR(285010);

	/**
	 * Set once by the constructor and read only through getErrorCode().
	 */
	private int errorCode;

	private DFMErrorCodes(int code) {
		errorCode = code;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
