/*
 * Declares async hardware profile creation, which returns a String instead of the long that the
 * synchronous create returns.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile;

public interface HardwareProfileAsyncAdapter {
	
	public String createProfile(CreateProfile obj);
	
}
