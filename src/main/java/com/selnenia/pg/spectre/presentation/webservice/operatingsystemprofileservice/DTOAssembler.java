/*
 * Converts between the web-service DTOs for operating system profiles and the
 * OperatingSystemProfile business entity, and maps SCVMM host-profile responses, deployment
 * templates and tasks into service models. The two convert-to-entity methods follow one path.
 * createProfileWithWinPEDetails first runs validateInputs on the WinPE and OMSA parts and copies
 * them, then the caller fills the name, description, audit and driver fields, and
 * createScvmmDetailsEntity validates and copies the VMM part last. Each failed rule is passed to
 * ExceptionUtilities.handleSpectreRuntimeException with code 267071 and a message. The reverse
 * method builds a fresh DTO tree from one entity, and the list method applies it to each element;
 * the only state shared between methods is the logger and the compiled share-path pattern.
 */
package com.selnenia.pg.spectre.presentation.webservice.operatingsystemprofileservice;

import com.selnenia.pg.spectre.business.deployment.entity.WinPEBootTypeEnum;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.ScvmmDetails;
import com.selnenia.pg.tetris.commontypes.WinPEBootType;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.CreateModifyProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Credentials;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.DeploymentTemplates;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HostGroupDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HostProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HypervVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.HypervisorProfileArtifacts;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.IsoDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.LibServerPathDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OSProfileObjects;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.OmsaDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ProfileDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VflashDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.VmmServerDetails;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.WinPEDetails;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HostGroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HostProfileDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HypervVersionDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.LibShareDetail;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetHostProfilesAndGroups;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The DTO Assembler class has all the DTO transformation and validation methods.
 */
public class DTOAssembler {
	
	/**
	 * Logger for the diagnostic messages written by validateInputs and
	 * convertToHypervisorProfileArtifacts.
	 */
	private static final Logger log = Logger.getLogger(DTOAssembler.class);
	/**
	 * Transfer the DTO to a OperatingSystemProfile.
	 * 
	 * @param profileId
	 * @param profileDetails
	 * @param updatedBy
	 * @param originalOS
	 * 
	 * @return the OperatingSystemProfile
	 * 
	 */
	public static OperatingSystemProfile convertToOSProfileModifyBusinessEntity(long profileId ,OSProfileObjects profileDetails,  String updatedBy, OperatingSystemProfile originalOS) {

		// WinPE and OMSA validation runs inside this call, before any profile field is read. The
		// OMSA flag is false when ProfileDetails is absent, so in that case no OMSA data is
		// required.
		OperatingSystemProfile osProfileEntity = createProfileWithWinPEDetails(profileDetails.getWinPEDetails(),profileDetails.getOmsaDetails(),profileDetails.getProfileDetails() != null && profileDetails.getProfileDetails().isInstallOmsa());
		
		// The id comes from the caller rather than from the DTO, so the entity is tied to the id
		// passed in.
		osProfileEntity.setOsProfileId(profileId);

		if(profileDetails.getProfileDetails()!= null){
			if(profileDetails.getProfileDetails().getName() != null){
				// Trims the name and collapses every whitespace run to a single space; for example
				// "  Web   Hosts " becomes "Web Hosts".
				osProfileEntity.setName(profileDetails.getProfileDetails().getName().trim().replaceAll("\\s+", " "));
			}
			if(profileDetails.getProfileDetails().getDescription() !=null){
				osProfileEntity.setDescription(profileDetails.getProfileDetails().getDescription());
			}
			if(profileDetails.getProfileDetails().getVmmServerAddress() != null) {
				osProfileEntity.setScvmmFqdn(profileDetails.getProfileDetails().getVmmServerAddress());	
			}
			// Only the updater and the update date are stamped here; this path never sets a
			// creation date on the new entity.
			osProfileEntity.setUpdatedBy(updatedBy);
			osProfileEntity.setUpdateDate(new Date());
			osProfileEntity.setInstallOmsa(profileDetails.getProfileDetails().isInstallOmsa());
			osProfileEntity.setUseLCDrivers(profileDetails.getProfileDetails().isUseLCDrivers());
			// When LC drivers are requested, a null, empty or whitespace-only Hyper-V version is
			// rejected. Otherwise the version is optional and is copied only if it is non-null.
			if(profileDetails.getProfileDetails().isUseLCDrivers()){
			if(StringUtils.isEmpty(profileDetails.getProfileDetails().getHypervVersion()) || StringUtils.isBlank(profileDetails.getProfileDetails().getHypervVersion())){
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " Hyperv version is mandatory . can't be null " });
			}
			}
			if(profileDetails.getProfileDetails().getHypervVersion() != null){
				osProfileEntity.setHypervVersion(profileDetails.getProfileDetails().getHypervVersion());
			}
		}
		// Runs last, so the SCVMM host group and host profile checks come after all other
		// validation. It is called even when ProfileDetails is null.
		osProfileEntity.setScvmmDetails(createScvmmDetailsEntity(profileDetails.getVmmServerDetails()));
		
		return osProfileEntity;
	}
	
	/**
	 * Builds a new entity for a create request from separately passed parts, in the same
	 * validation order as the modify conversion. No profile id is set, and both the creation date
	 * and the update date are stamped.
	 */
	public static OperatingSystemProfile convertToOSProfileCreateBusinessEntity(CreateModifyProfileDetails profileDetails, WinPEDetails winpeDetails, VmmServerDetails vmmServerDetails, OmsaDetails omsaDetails, String createdBy) {
		OperatingSystemProfile osProfileEntity;

		// Validates the WinPE and OMSA input first; when profileDetails is null, the OMSA flag is
		// false and OMSA data is not required.
		osProfileEntity = createProfileWithWinPEDetails(winpeDetails,omsaDetails,profileDetails != null && profileDetails.isInstallOmsa());

		if(profileDetails != null){
			if(profileDetails.getName() != null){
				osProfileEntity.setName(profileDetails.getName().trim().replaceAll("\\s+", " "));
			}
			if(profileDetails.getDescription() !=null){
				osProfileEntity.setDescription(profileDetails.getDescription());
			}
			if(profileDetails.getVmmServerAddress() != null) {
				osProfileEntity.setScvmmFqdn(profileDetails.getVmmServerAddress());	
			}
			// The creator is recorded as the updater, and the creation and update dates each get
			// the current time from their own Date object.
			osProfileEntity.setUpdatedBy(createdBy);
			osProfileEntity.setCreationDate(new Date());
			osProfileEntity.setUpdateDate(new Date());
			osProfileEntity.setInstallOmsa(profileDetails.isInstallOmsa());
			osProfileEntity.setUseLCDrivers(profileDetails.isUseLCDrivers());
			// The ISO credential id is set only when both the ISO details and the id are present,
			// the same condition createProfileWithWinPEDetails uses.
			if(winpeDetails.getIsoDetails() != null && winpeDetails.getIsoDetails().getCredentialId() != null){
				osProfileEntity.setCredentialId(winpeDetails.getIsoDetails().getCredentialId());
			}
			// Same Hyper-V rule as in the modify conversion: a non-blank version is required only
			// when LC drivers are used.
			if(profileDetails.isUseLCDrivers()){
			if(StringUtils.isEmpty(profileDetails.getHypervVersion()) || StringUtils.isBlank(profileDetails.getHypervVersion())){
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " Hyperv version is mandatory . can't be null " });
			}
			}
			if(profileDetails.getHypervVersion() != null){
				osProfileEntity.setHypervVersion(profileDetails.getHypervVersion());
			}
		}
		// The SCVMM part is validated and converted even when profileDetails is null.
		osProfileEntity.setScvmmDetails(createScvmmDetailsEntity(vmmServerDetails));
		
		
		return osProfileEntity;
	}
	
	/**
	 * Transfer a OperatingSystemProfile to a single DTO.
	 * 
	 * @param profileEntity
	 * 
	 * @return the single profile DTO
	 * 
	 */
	public static OSProfileDetails convertToOSProfileDTO(OperatingSystemProfile profileEntity) {
		
		// Every nested DTO is created up front, so the result always carries profile, WinPE, VMM
		// and OMSA parts, even when the entity fields are null.
		OSProfileDetails osProfile = new OSProfileDetails();
		
		ProfileDetails profileDetails = new ProfileDetails();
		WinPEDetails winpeDetails = new WinPEDetails();
		VmmServerDetails vmmServerDetails = new VmmServerDetails();
		OmsaDetails omsaDetails = new OmsaDetails();
		VflashDetails vDetails = new VflashDetails();
		
		
		Credentials isoCredentials = new Credentials();
		Credentials omsaCredentials = new Credentials();
		Credentials scvmmLibCredentials = new Credentials();
		
		if(profileEntity.getName() != null){
			profileDetails.setName(profileEntity.getName());
		}

		if(profileEntity.getDescription() !=null){
			profileDetails.setDescription(profileEntity.getDescription());
		}

		if(profileEntity.getCreationDate() !=null){
			profileDetails.setDateCreated(DateTimeUtils.date2Gregorian(profileEntity.getCreationDate()));
		}
		 
		if(profileEntity.getUpdateDate() !=null){
			profileDetails.setDateModified(DateTimeUtils.date2Gregorian(profileEntity.getUpdateDate()));
		}
		
		if(profileEntity.getUpdatedBy() !=null){
			profileDetails.setLastModifiedBy(profileEntity.getUpdatedBy());
		}
		
		if(profileEntity.getScvmmFqdn() !=null){
			profileDetails.setVmmServerAddress(profileEntity.getScvmmFqdn());
		}
		// Both flags and the Hyper-V version are copied without null checks, unlike the text
		// fields above.
		profileDetails.setUseLCDrivers(profileEntity.isUseLCDrivers());
		profileDetails.setInstallOmsa(profileEntity.isInstallOmsa());
		profileDetails.setHypervVersion(profileEntity.getHypervVersion());
		
		// Maps the entity boot enum back to the service enum. A value outside these four leaves
		// the DTO boot type unset.
		if(profileEntity.getWinpeBootType()!= null){

			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.PXE){
				winpeDetails.setWinPEBootType(WinPEBootType.PXE);
			}
			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.NETWORK_ISO){
				winpeDetails.setWinPEBootType(WinPEBootType.NETWORKISO);
			}
			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.VFLASH){
				winpeDetails.setWinPEBootType(WinPEBootType.VFLASH);
			}
			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.VFLASH_NETWORK){
				winpeDetails.setWinPEBootType(WinPEBootType.VFLASHNETWORK);
			}
		}
		IsoDetails isoDetails = new IsoDetails();
		if(profileEntity.getIsoLocation() !=null){
			isoDetails.setPath(profileEntity.getIsoLocation());
		}
		if(profileEntity.getShareType() !=null){
			isoDetails.setShareType(profileEntity.getShareType());
		}
		if(profileEntity.getIsoUsername() !=null){
			isoCredentials.setUserName(profileEntity.getIsoUsername());
		}
		if(profileEntity.getIsoDomain() !=null){
			isoCredentials.setDomain(profileEntity.getIsoDomain());
		}

		// The stored ISO password is not returned; the credentials carry an empty password
		// instead, while the user name and domain are copied when present.
		isoCredentials.setPassword("");
		isoDetails.setCredentials(isoCredentials);
		if(profileEntity.getCredentialId() != null ){
			isoDetails.setCredentialId(profileEntity.getCredentialId());
		}
		
		winpeDetails.setIsoDetails(isoDetails);

		// The partition index is copied unconditionally, and a VflashDetails object is always
		// attached, whatever the boot type.
		vDetails.setPartitionIndex(profileEntity.getPartitionIndex());
		
		winpeDetails.setVflashDetails(vDetails);

		if(profileEntity.getOmsaMsiPath() !=null){
			omsaDetails.setOmsaMsiPath(profileEntity.getOmsaMsiPath());
		}
		if(profileEntity.getOmsaPathDomain() !=null){
			omsaCredentials.setDomain(profileEntity.getOmsaPathDomain());
		}
		if(profileEntity.getOmsaPathUser() !=null){
			omsaCredentials.setUserName(profileEntity.getOmsaPathUser());
		}

		// As with ISO, the OMSA share password is not returned; only the user name and domain come
		// from the entity.
		omsaCredentials.setPassword("");
		
		omsaDetails.setCredentials(omsaCredentials);
		
		// SCVMM fields are copied only when the entity has a ScvmmDetails object; otherwise the
		// VMM DTO stays empty.
		if(profileEntity.getScvmmDetails() != null){
			if(profileEntity.getScvmmDetails().getLibServerUser() != null) {
				scvmmLibCredentials.setUserName(profileEntity.getScvmmDetails().getLibServerUser());
			}
			if(profileEntity.getScvmmDetails().getLibServerPassword() != null) {
				scvmmLibCredentials.setPassword(profileEntity.getScvmmDetails().getLibServerPassword());
			}
			if(profileEntity.getScvmmDetails().getRunasAccount() != null) {
				vmmServerDetails.setHostRunasAccount(profileEntity.getScvmmDetails().getRunasAccount());
			}
			if(profileEntity.getScvmmDetails().getLibServerFqdn() != null) {
				vmmServerDetails.setLibaryServerFqdn(profileEntity.getScvmmDetails().getLibServerFqdn());
			}
			if(profileEntity.getScvmmDetails().getLibServerShare() != null) {
				vmmServerDetails.setLibaryServerSharePath(profileEntity.getScvmmDetails().getLibServerShare());
			}
			if(profileEntity.getScvmmDetails().getHostProfile() != null) {
				vmmServerDetails.setHostProfile(profileEntity.getScvmmDetails().getHostProfile());
			}
			if(profileEntity.getScvmmDetails().getHostGroup() != null) {
				vmmServerDetails.setHostGroup(profileEntity.getScvmmDetails().getHostGroup());
			}
		}
			
		// The profile id is taken from the entity, which is the only place the DTO gets it.
		osProfile.setProfileId(profileEntity.getOsProfileId());
		osProfile.setProfileDetails(profileDetails);
		osProfile.setWinPEDetails(winpeDetails);
		osProfile.setVmmServerDetails(vmmServerDetails);
		osProfile.setOmsaDetails(omsaDetails);
		
		return osProfile;
	}
	
	/**
	 * Transfer a list of OperatingSystemProfile to a list of profile DTOs.
	 * 
	 * @param profileEntityList
	 * 
	 * @return the list of profile DTOs
	 * 
	 */
	public static List<OSProfileDetails> convertOSProfileEntityListToDTOList(List<OperatingSystemProfile> profileEntityList) {

		// The result keeps the input order and has one DTO per entity; an empty input list gives
		// an empty list.
		List<OSProfileDetails> profiles = new ArrayList<OSProfileDetails>();
		OSProfileDetails osProfileDetails;

		for (OperatingSystemProfile profileEntity : profileEntityList) {
			osProfileDetails = convertToOSProfileDTO(profileEntity);
			profiles.add(osProfileDetails);
		}

		return profiles;
	}

	/**
	 * Builds a ScvmmDetails entity from the VMM DTO after validateSCVMMDetails has checked it.
	 * Only non-null fields are copied, so absent values stay at the entity defaults.
	 */
	private static ScvmmDetails createScvmmDetailsEntity(VmmServerDetails vmmServerDetails) {
		ScvmmDetails scvmmDetails = new ScvmmDetails();
		
		validateSCVMMDetails(vmmServerDetails);

		if(scvmmDetails!=null){
			if(vmmServerDetails.getHostRunasAccount() !=null){
				scvmmDetails.setRunasAccount(vmmServerDetails.getHostRunasAccount());
			}
			if(vmmServerDetails.getLibaryServerSharePath() !=null){
				scvmmDetails.setLibServerShare(vmmServerDetails.getLibaryServerSharePath());
			}
			if(vmmServerDetails.getLibaryServerFqdn() !=null){
				scvmmDetails.setLibServerFqdn(vmmServerDetails.getLibaryServerFqdn());
			}
			if(vmmServerDetails.getHostGroup() !=null){
				scvmmDetails.setHostGroup(vmmServerDetails.getHostGroup());
			}
			if(vmmServerDetails.getHostProfile() !=null){
				scvmmDetails.setHostProfile(vmmServerDetails.getHostProfile());
			}

		}
		// A create date is stamped on every call, including calls from the modify conversion.
		scvmmDetails.setCreateDate(new Date());
		return scvmmDetails;
	}
	
	/**
	 * Requires a VMM part whose host group and host profile are both non-blank. The run-as account
	 * and the library server fields stay optional.
	 */
	private static void validateSCVMMDetails(VmmServerDetails vmmServerDetails) throws RuntimeSpectreException {
		
		if(vmmServerDetails == null) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" Mandatory VMM attributes are missing"});
		}
		
		// isBlank is true for null, empty and whitespace-only strings, so a host group of " " is
		// rejected just like a missing one.
		if(StringUtils.isEmpty(vmmServerDetails.getHostGroup()) || StringUtils.isBlank(vmmServerDetails.getHostGroup())){
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " Host Group is mandatory . can't be null " });
		}
		if(StringUtils.isEmpty(vmmServerDetails.getHostProfile()) || StringUtils.isBlank(vmmServerDetails.getHostProfile())){
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " Host Profile is mandatory . can't be null " });
		}
	}

	/**
	 * Creates the entity and fills its WinPE, ISO, vFlash and OMSA fields from the DTOs once
	 * validateInputs has run. Each field is copied only when non-null.
	 */
	private static OperatingSystemProfile createProfileWithWinPEDetails(WinPEDetails winpeDetails, OmsaDetails omsaDetails, boolean omsaFlag){
		
		OperatingSystemProfile osProfileEntity = new OperatingSystemProfile();
		
		validateInputs(winpeDetails, omsaDetails, omsaFlag);
		
		if(winpeDetails != null){

			if(winpeDetails.getWinPEBootType() !=null){
				// Service-to-entity boot type mapping, the inverse of the mapping in
				// convertToOSProfileDTO; any other value leaves the entity boot type unset.
				if(winpeDetails.getWinPEBootType()==WinPEBootType.PXE){
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.PXE);
				}
				if(winpeDetails.getWinPEBootType()==WinPEBootType.NETWORKISO){
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.NETWORK_ISO);
				}
				if(winpeDetails.getWinPEBootType()==WinPEBootType.VFLASH){
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.VFLASH);
				}
				if(winpeDetails.getWinPEBootType()==WinPEBootType.VFLASHNETWORK){
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.VFLASH_NETWORK);
				}
			}
			
			// ISO details are copied whenever present, regardless of boot type. This includes the
			// password, which the reverse conversion does not hand back.
			if(winpeDetails.getIsoDetails() !=null){
				
				IsoDetails isoDetails =winpeDetails.getIsoDetails();
				
				if(isoDetails.getShareType() !=null){
					osProfileEntity.setShareType(isoDetails.getShareType());
				}
				if(isoDetails.getPath() !=null){				
					osProfileEntity.setIsoLocation(isoDetails.getPath());
				}
				if(isoDetails.getCredentialId() != null){				
					osProfileEntity.setCredentialId(isoDetails.getCredentialId());
				}
				if(isoDetails.getCredentials() !=null){

					if(isoDetails.getCredentials().getUserName() !=null){
						osProfileEntity.setIsoUsername(isoDetails.getCredentials().getUserName());						
					}
					if(isoDetails.getCredentials().getPassword() !=null){
						osProfileEntity.setIsoPassword(isoDetails.getCredentials().getPassword());						
					}
					if(isoDetails.getCredentials().getDomain() !=null){
						osProfileEntity.setIsoDomain(isoDetails.getCredentials().getDomain());						
					}
				}
			}
			// The vFlash partition index is copied whenever vFlash details exist, not only for
			// VFLASH boot types.
			if(winpeDetails.getVflashDetails() !=null){
				
				VflashDetails vfDetails=winpeDetails.getVflashDetails();
				
				osProfileEntity.setPartitionIndex(vfDetails.getPartitionIndex());
			}
			
		}
		
		// OMSA path and credentials are copied whenever present, even when the install-OMSA flag
		// is false.
		if(omsaDetails !=null){
			if(omsaDetails.getOmsaMsiPath() !=null){
				osProfileEntity.setOmsaMsiPath(omsaDetails.getOmsaMsiPath());
			}
			if(omsaDetails.getCredentials() !=null){
				if(omsaDetails.getCredentials().getUserName() !=null){
					osProfileEntity.setOmsaPathUser(omsaDetails.getCredentials().getUserName());
				}
				if(omsaDetails.getCredentials().getDomain() !=null){
					osProfileEntity.setOmsaPathDomain(omsaDetails.getCredentials().getDomain());
				}
				if(omsaDetails.getCredentials().getPassword() !=null){
					osProfileEntity.setOmsaPathPassword(omsaDetails.getCredentials().getPassword());
				}
			}
		}
		return osProfileEntity;

	}
	
	/**
	 * Enforces per-boot-type requirements. NETWORKISO and VFLASHNETWORK need ISO details with a
	 * path and a CIFS or NFS share type, and VFLASH needs vFlash details. A set OMSA flag needs an
	 * OMSA MSI path in share form, while PXE has no extra requirement here.
	 */
	private static void validateInputs(WinPEDetails winpeDetails, OmsaDetails omsaDetails, boolean omsaFlag) throws RuntimeSpectreException {
		if(winpeDetails == null) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" Mandatory WinPE attributes are missing"});
		}
		// Both network-ISO boot types share one rule set: ISO details must exist, the path must be
		// non-null, and the share type must be valid.
		if (winpeDetails.getWinPEBootType() == WinPEBootType.NETWORKISO || winpeDetails.getWinPEBootType() == WinPEBootType.VFLASHNETWORK) {
			if(winpeDetails.getIsoDetails() == null) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" ISO details are mandatory for certain WinPE boot types"});
			}
			log.info("winpeDetails.getIsoDetails() insideeeeee>>>\n"+winpeDetails.getIsoDetails().getCredentialId());

	
			final IsoDetails is = winpeDetails.getIsoDetails();
			if(is.getPath() == null) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" ISO details are mandatory for certain WinPE boot types"});
			}
			// The ISO path is checked only for null here; its format is not matched against the
			// share pattern.
			validateShareType(is.getShareType());
		}
		//VFlash validations
		if (winpeDetails.getWinPEBootType() == WinPEBootType.VFLASH && winpeDetails.getVflashDetails() == null) {
			// Only the plain VFLASH type requires vFlash details; VFLASHNETWORK is checked only
			// for ISO details above.
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" Vflash details are mandatory for certain WinPE boot types"});
		}
		//OMSA validations
		if (omsaFlag) {
			if (omsaDetails == null || omsaDetails.getOmsaMsiPath()==null) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" OMSA details are mandatory if install omsa option is selected"});
			}
			// The MSI path must match ISO_SHARE_PATTERN, for example \\srv\omsa\setup.msi.
			validateMSISharePath(omsaDetails.getOmsaMsiPath());
			// This blank check runs after the pattern check; a whitespace-only path cannot match
			// the pattern, since the pattern requires two leading backslashes.
			if (StringUtils.isEmpty(omsaDetails.getOmsaMsiPath()) || StringUtils.isBlank(omsaDetails.getOmsaMsiPath())) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " OMSA MSI shareName . can't be null " });
			}
		}
	}

	// UNC path: two backslashes, a host, a backslash and a file name with an extension
	private static final Pattern ISO_SHARE_PATTERN = Pattern.compile("[\\\\][\\\\][^\\\\].{0,255}[\\\\]{1}[^\\\\]*.*[.]{1}.*");
	
	/**
	 * The first branch runs only for null or empty input, because isEmpty implies isBlank.
	 * Whitespace-only input goes on to the pattern and fails there.
	 */
	private static void validateISOSharePath(String ipAddress) throws RuntimeSpectreException {
		if (StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " ISO Path . Can't be null " });
		} else {
			// The path is lowercased before matching, so case never changes the outcome. For
			// example, \\srv\iso\winpe.iso matches as two backslashes, "s", "rv\iso" within the 0
			// to 255 span, a backslash, "winpe", a dot and "iso", while c:\iso\winpe.iso fails at
			// its first character.
			Matcher matcher = ISO_SHARE_PATTERN.matcher(ipAddress.toLowerCase());
			if (!matcher.matches()) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " ISO PAth " });
			}
		}
	}
	/**
	 * Same check as validateISOSharePath, with OMSA messages. It is called from validateInputs
	 * only when the OMSA flag is set.
	 */
	private static void validateMSISharePath(String ipAddress) throws RuntimeSpectreException {
		if (StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " OMSA MSI Path . Can't be null " });
		} else {
			Matcher matcher = ISO_SHARE_PATTERN.matcher(ipAddress.toLowerCase());
			if (!matcher.matches()) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " OMSA MSI PAth " });
			}
		}
	}
	/**
	 * Compares against the CIFS and NFS share types of the server configuration DTOAssembler's
	 * ShareTypeEnum, ignoring case, so "cifs" and "NFS" both pass; anything else is rejected.
	 */
	private static void validateShareType(String shareType) throws RuntimeSpectreException {
		//must be CIFS or NFS
		if ( !StringUtils.equalsIgnoreCase(shareType, com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum.CIFS.getShareType()) && !StringUtils.equalsIgnoreCase(shareType, com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum.NFS.getShareType())) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " shareType . It has to be CIFS Or NFS"});
		}
	}
	/**
	 * Rejects a null, empty or whitespace-only image name.
	 */
	private static void validateImageName(String imageName) throws RuntimeSpectreException {
		if (StringUtils.isBlank(imageName) || StringUtils.isEmpty(imageName)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " imageName . can't be null " });
		}
	}
	/**
	 * Credentials are required only for CIFS shares, where both the user name and the password
	 * must be non-blank. For any other share type nothing is checked.
	 */
	private static void validateShareUserNamePwd(String shareType, String shareUserName, String sharePassword) throws RuntimeSpectreException {
		if(StringUtils.equalsIgnoreCase(com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum.CIFS.getShareType(), shareType)){
			if (StringUtils.isEmpty(shareUserName) || StringUtils.isBlank(shareUserName)) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " shareUserName . can't be null for CIFS share " });
			}
			if (StringUtils.isEmpty(sharePassword) || StringUtils.isBlank(sharePassword)) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " sharePassword . can't be null for CIFS share " });
			}
		}
	}
	/**
	 * Rejects a null, empty or whitespace-only share name.
	 */
	private static void validateShareName(String shareName) throws RuntimeSpectreException {
		if (StringUtils.isEmpty(shareName) || StringUtils.isBlank(shareName)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " shareName . can't be null " });
		}
	}

	/**
	 * Maps each template to its id and name only, in list order. Tasks are not filled here;
	 * populateTasks adds them to these objects.
	 */
	public static List<DeploymentTemplates> populateDeploymentTemplates(List<DeploymentTemplate> lstDT) {
		List<DeploymentTemplates> tmps=new ArrayList<DeploymentTemplates>();
		DeploymentTemplates tmp = null;
		for(int i=0;i<lstDT.size();i++){
			tmp =new DeploymentTemplates();
			tmp.setTemplateId(lstDT.get(i).getDeploymentTemplateId());
			tmp.setTemplateName(lstDT.get(i).getName());
			tmps.add(tmp);
		}
		return tmps;
	}
	
	/**
	 * Appends one task DTO per business Task to the task list of every template whose id equals
	 * deploymentTemplateId. It changes the given templates in place and returns nothing. Calling
	 * it twice for the same id adds the tasks twice, and templates with duplicate ids each receive
	 * the full set.
	 */
	public static void populateTasks(List<Task> tasks,long deploymentTemplateId,List<DeploymentTemplates> templates ){
		com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Task tsk = null; 
		
		for(int i=0;i<templates.size();i++){
			if(templates.get(i).getTemplateId()==deploymentTemplateId){
				for(int j=0;j<tasks.size();j++){
					// A new DTO is built for each match, so matching templates never share task
					// objects.
					tsk=new com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Task();
					tsk.setTaskid(tasks.get(j).getId());
					tsk.setTaskDescription(tasks.get(j).getDescription());
					tsk.setTaskName(tasks.get(j).getName());
					templates.get(i).getTasks().add(tsk);
				}
			}
		}
		
	}

	/**
	 * Turns the SCVMM host-profiles-and-groups response into service artifacts; a null response
	 * gives an empty artifacts object.
	 */
	public static HypervisorProfileArtifacts convertToHypervisorProfileArtifacts(ResGetHostProfilesAndGroups scvmmResp) {
		log.info("inside convertToHypervisorProfileArtifacts");
		HypervisorProfileArtifacts resp = new HypervisorProfileArtifacts();
		if(scvmmResp == null) {
			log.debug("Got null input from SCVMM");
			return resp;
		}
		
		// Counts arrive as strings and are parsed with Integer.parseInt, so a null or non-numeric
		// profiles, groups or lib shares count raises NumberFormatException.
		resp.setProfilesCount(Integer.parseInt(scvmmResp.getProfilesCount()));
		log.info("Profilecount converted");
		resp.setGroupsCount(Integer.parseInt(scvmmResp.getGroupsCount()));
		log.info("grup count converted");
		resp.setLibServersPathCount(Integer.parseInt(scvmmResp.getLibSharesCount()));
		log.info("library count set");
		
		// The Hyper-V versions count is optional: null or "" becomes 0 instead of being parsed.
		if(scvmmResp.getHypervVersionsCount() !=null && !scvmmResp.getHypervVersionsCount().equals(""))
		{
			resp.setHypervVersionsCount(Integer.parseInt(scvmmResp.getHypervVersionsCount()));
		}
		else
			resp.setHypervVersionsCount(0);
		// Host profiles are added only when the parsed count is positive and the detail list
		// exists. The stored count is the reported one, not the list size, which is only logged.
		// For example, count "2" with two details gives profilesCount 2 and two
		// HostProfileDetails.
		if( Integer.parseInt(scvmmResp.getProfilesCount()) > 0 && scvmmResp.getHostProfilesList().getHostProfileDetail() != null) {
			log.info("Got some host profiles from SCVMM count is: " + scvmmResp.getHostProfilesList().getHostProfileDetail().size());
			for(HostProfileDetail scvmmHp : scvmmResp.getHostProfilesList().getHostProfileDetail()) {
				log.info("convertToHypervisorProfileArtifacts() - Adding a host profile to response " + scvmmHp.getName());
				HostProfileDetails hp = new HostProfileDetails();
				hp.setProfileId(scvmmHp.getId());
				hp.setProfileName(scvmmHp.getName());
				
				resp.getHostProfiles().add(hp);
			}
		}
		
		// Host groups follow the same rule: a positive reported count and a non-null detail list;
		// each entry carries an id and a name.
		if( Integer.parseInt(scvmmResp.getGroupsCount()) > 0 && scvmmResp.getHostGroupsList().getHostGroupDetail() != null) {
			log.info("Got some host groups from SCVMM count is: " + scvmmResp.getHostGroupsList().getHostGroupDetail().size());
			for(HostGroupDetail scvmmGp : scvmmResp.getHostGroupsList().getHostGroupDetail()) {
				log.info("convertToHypervisorProfileArtifacts() - Adding a host group to response " + scvmmGp.getName());
				HostGroupDetails hg = new HostGroupDetails();
				hg.setGroupId(scvmmGp.getId());
				hg.setGroupName(scvmmGp.getName());
				
				resp.getHostGroups().add(hg);
			}
		}
		
		// Library shares follow the same rule, but each entry carries only its path.
		if( Integer.parseInt(scvmmResp.getLibSharesCount()) > 0 && scvmmResp.getLibSharesList().getLibShareDetail() != null) {
			log.info("Got some lib shares from SCVMM count is: " + scvmmResp.getLibSharesList().getLibShareDetail().size());
			for(LibShareDetail scvmmGp : scvmmResp.getLibSharesList().getLibShareDetail()) {
				log.info("convertToHypervisorProfileArtifacts() - Adding a lib share to response " + scvmmGp.getPath());
				LibServerPathDetails hg = new LibServerPathDetails();
				hg.setPath(scvmmGp.getPath());
				
				resp.getLibServerPaths().add(hg);
			}
		}
	
		
		// Uses the count already parsed into resp, so a missing or empty count string, stored as
		// 0, skips the versions list. The list wrapper is null-checked here, unlike the three
		// lists above.
		if( scvmmResp.getHypervVersionsList() !=null && scvmmResp.getHypervVersionsCount() != null && resp.getHypervVersionsCount() > 0 && scvmmResp.getHypervVersionsList().getHypervVersionDetail() != null) {
			log.info("Got some hyperv versions from SCVMM count is: " + scvmmResp.getHypervVersionsList().getHypervVersionDetail().size());
			for(HypervVersionDetail scvmmGp : scvmmResp.getHypervVersionsList().getHypervVersionDetail()) {
				log.info("convertToHypervisorProfileArtifacts() - Adding a hyperv versions to response " + scvmmGp.getVersion());
				HypervVersionDetails hg = new HypervVersionDetails();
				hg.setOsVersion(scvmmGp.getVersion());
				
				resp.getHypervVersions().add(hg);
			}
		}
		return resp;
	}

	
}
