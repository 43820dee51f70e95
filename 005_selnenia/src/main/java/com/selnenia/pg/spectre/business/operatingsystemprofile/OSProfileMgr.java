/*
 * Declares the operations for saving, finding, copying, renaming and deleting operating system
 * profiles. A profile is identified either by its numeric id or by its name together with a VMM
 * network address. The create-or-update method and both duplicate methods return a long.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;

import java.util.List;

public interface OSProfileMgr {

	public long createOrUpdateOSProfile( OperatingSystemProfile operatingSystemProfile);

	public List<OperatingSystemProfile> findAllOSProfiles();

	public OperatingSystemProfile findOSProfileById( long osProfileId);

	/**
	 * The name is not used alone as the lookup key; a VMM network address is passed with it.
	 */
	public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddress( String name, String vmmNetworkAddress );

	public void deleteOSProfileByIds( List<Long> idsForOSProfilesForDelete);

	public void deleteOSProfileById( Long osProfileId);

	public long duplicateOSProfileById( long osProfileId, String newName, String newVmmNetworkAddress );

	/**
	 * Picks the source profile by name and VMM network address instead of by id, then takes the
	 * new name and address.
	 */
	public long duplicateOSProfileByName( String nameOfOSProfile, String vmmNetworkAddressOfOSProfile,
										  String newName, String newVmmNetworkAddress );

	public void modifyOSProfile( OperatingSystemProfile operatingSystemProfile );

	public void renameOSProfile( long originalOSProfileId, String newName, String newVmmServerNetworkAddress);

	public List<DeploymentTemplate> getAttachedDeploymentTemplates( long osProfileId );

	/**
	 * Filters by a vCenter address, unlike the other lookups, which take a VMM network address.
	 */
	public List<OperatingSystemProfile> findAllOSProfilesByVCenter(String vCenterAddress);
}
