package com.selnenia.clarity.sdk.ui.util;

/**
 * Shared string constants for the web service layer.
 */
public class UIWSConstants {
	public static final String UI_WS_VMM_SERVER_ADDRESS = "scvmm.com";
	
	// Message for features unavailable in the Beta release.
	public static final String OUT_OF_BETA = "This feature is not available for Beta release.";
}
