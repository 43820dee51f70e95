/*
 * Declares the storage operations for operating system profiles. Saving returns a long id, and
 * profiles can be deleted by entity, id, name or id list. Lookups work by id, name, id list, scvmm
 * value, or name and address pair. OSProfileMgrImpl calls several of these for its checks and
 * saves.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile;

import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;

import java.util.List;

public interface OperatingSystemProfileRepository {

	public long createOrUpdateOSProfile(OperatingSystemProfile osProfile);
	
	public void deleteOSProfile(OperatingSystemProfile osProfile);
	
	public void deleteOSProfileById(long osProfileId);
	
	public void deleteOSProfileByName(String osProfileName); 
	
	public List<OperatingSystemProfile> deleteOSProfileByIds(List<Long> osProfileIds);

	public List<OperatingSystemProfile> findAllOSProfiles();
	
	public OperatingSystemProfile findOSProfileByName(String osProfileName);
	
	public OperatingSystemProfile findOSProfileById(long osProfileId);
	
	public List<OperatingSystemProfile> findOSProfilesByIds(List<Long> osProfileIds);

	public List<OperatingSystemProfile> findOSProfilesByScvmm(String scvmm);

	public String findOSProfileNameById(Long osProfileId);
	
	/**
	 * Returns an id rather than an entity. The manager treats a positive value as a match and
	 * loads the entity separately with findOSProfileById.
	 */
	public long findOSProfileByNameAndVmmNetworkAddress(String osProfileName, String vmmNetworkAddress);

	public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddressNew(String name, String vmmServerAddress);

	public List<OperatingSystemProfile> findAllCrossVCOSProfiles();
}
