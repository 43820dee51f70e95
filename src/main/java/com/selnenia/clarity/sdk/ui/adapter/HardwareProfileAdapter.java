/*
 * Declares create, find, edit, list and delete for hardware profiles, with each input wrapped in
 * its own service model object.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.CreateProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DeleteProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.EditProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfile;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.FindProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.Profile;

import java.util.List;

public interface HardwareProfileAdapter {
	/**
	 * Creation returns a long.
	 */
	public long createHardwareProfile(CreateProfile profile) throws SpectreFaultClientException;

	/**
	 * findProfile and GetHardwareProfileById both take FindProfile but return different types: a
	 * FindProfileResponse wrapper versus a bare Profile.
	 */
	public FindProfileResponse findProfile(FindProfile obj) throws SpectreFaultClientException;

	public void editProfile(EditProfile obj)throws SpectreFaultClientException;

	public List<Profile> GetAllHardwareProfiles() throws SpectreFaultClientException;

	public void deleteProfile(DeleteProfile obj) throws SpectreFaultClientException;

	/**
	 * The only method in this interface without a declared SpectreFaultClientException.
	 */
	public Profile GetHardwareProfileById(FindProfile obj);
}
