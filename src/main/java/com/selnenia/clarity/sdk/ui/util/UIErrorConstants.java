/*
 * Holds one public string constant that other code refers to by name.
 */
package com.selnenia.clarity.sdk.ui.util;

public class UIErrorConstants {

	// Application
	public static final String UI_ERROR_CRED_PROFILE_CREATION_FAILED = "configuration";

}
