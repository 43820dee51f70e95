/*
 * Declares list, create, modify, delete and fetch for hypervisor profiles, using the OS profile
 * service model types and long profile ids.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;

import java.util.List;

public interface HypervisorProfileAdapter {

	public List<OSProfileDetails> GetAllHypervisorProfiles()
			throws SpectreFaultClientException;

	/**
	 * create returns a long, and modify, delete and getOSProfileDetailsById all take a long
	 * profileId.
	 */
	public long create(OSProfileObjects profile, ConsoleParameters consoleParams)
			throws SpectreFaultClientException;

	/**
	 * Modify reports its outcome as a boolean as well as through the checked exception.
	 */
	public boolean modify(long profileId, OSProfileObjects profile, ConsoleParameters consoleParams)
			throws SpectreFaultClientException;

	public void delete(long profileId, ConsoleParameters consoleParams) throws SpectreFaultClientException;

	/**
	 * Like GetAllHypervisorProfiles, this read takes no ConsoleParameters.
	 */
	public OSProfileDetails getOSProfileDetailsById(long profileId)
			throws SpectreFaultClientException;
	
}
