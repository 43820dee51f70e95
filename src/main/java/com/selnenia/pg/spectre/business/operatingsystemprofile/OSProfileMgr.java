/*
 * Declares the operations for managing stored operating system profiles. They create, update,
 * modify, rename, duplicate and delete profiles. They look profiles up by id, by name paired with
 * a VMM network address, or by SCVMM FQDN. They also report the deployment templates attached to a
 * profile and the host profiles and host groups known to an SCVMM server.
 */
package com.selnenia.pg.spectre.business.operatingsystemprofile;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostProfilesAndGroups;

import java.util.List;

public interface OSProfileMgr
{
    public long createOrUpdateOSProfile(OperatingSystemProfile operatingSystemProfile);

    public List<OperatingSystemProfile> findAllOSProfiles();

    public OperatingSystemProfile findOSProfileById(long osProfileId);

    public OperatingSystemProfile findOSProfileByNameAndVmmNetworkAddress(String name, String vmmNetworkAddress);

    public void deleteOSProfileByIds(List<Long> osProfileIds);

    public void deleteOSProfileById(Long osProfileId) ;

    public long duplicateOSProfileById(long osProfileId, String profileName, String updatedBy);

    /**
     * Duplicating by name takes the SCVMM network address as well, in the same way that
     * findOSProfileByNameAndVmmNetworkAddress pairs a name with an address.
     */
    public long duplicateOSProfileByName(String existingProfileName, String scvmmNetworkAddress, String newProfileName, String updatedBy);

    public void modifyOSProfile(OperatingSystemProfile operatingSystemProfile);

    public void renameOSProfile(long osProfileId, String profileName, String updatedBy);
    
    public List<DeploymentTemplate> getAttachedDeploymentTemplates(long osProfileId);
    
	public List<OperatingSystemProfile> findAllOSProfilesByScvmm(String scvmmFqdn);
	
	public ResGetHostProfilesAndGroups findAllHostProfileAndHostGroupsFromSCVMM(String scvmmFqdn);


	
}
