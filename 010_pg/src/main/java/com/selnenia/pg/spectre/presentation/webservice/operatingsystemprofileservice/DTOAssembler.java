/*
 * Translates between the operating-system-profile web-service DTOs and the OperatingSystemProfile
 * business entity, checking the input on the way in. The create and modify paths share one order.
 * createProfileWithWinPEDetails first validates and maps the WinPE and OMSA sections, then the
 * caller maps the general profile fields, and createScvmmDetailsEntity last validates and attaches
 * the SCVMM section. The read path turns a stored entity back into nested DTOs and blanks the ISO
 * and OMSA passwords. Further helpers build deployment template DTOs, attach tasks to them, and
 * convert the SCVMM host profile and group response. The only shared state is a logger and one
 * compiled share-path pattern.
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
 * A stateless holder of static conversion and validation methods. Every failed check reports error
 * code 267071 through ExceptionUtilities.handleSpectreRuntimeException, and only the message text
 * differs between checks.
 */
public class DTOAssembler {
	
	/**
	 * Only convertToHypervisorProfileArtifacts writes to this logger, and only at debug level.
	 */
	private static final Logger log = Logger.getLogger(DTOAssembler.class);

	/**
	 * Builds a new entity from the request rather than editing the stored one, then stamps it with
	 * the given id. Unlike the create path it sets no creation date, only the update date and the
	 * updating user.
	 */
	public static OperatingSystemProfile convertToOSProfileModifyBusinessEntity(long profileId,
			OSProfileObjects profileDetails,String updatedBy,OperatingSystemProfile originalOS) {
		// isInstallOmsa is read here from getProfileDetails(), taken as false when that section is
		// absent, ahead of the null check below. Both the WinPE/OMSA validation and the SCVMM validation therefore run for every
		// modify request.
		OperatingSystemProfile osProfileEntity =createProfileWithWinPEDetails(profileDetails.getWinPEDetails(),profileDetails.getOmsaDetails(),profileDetails.getProfileDetails()!=null && profileDetails.getProfileDetails().isInstallOmsa());
		// The id comes from the argument, because the modify DTO passed here carries no id that
		// this method reads.
		osProfileEntity.setOsProfileId(profileId);
		//Map the profile details, apart from winpe,omsa
		if(profileDetails.getProfileDetails()!=null){
			// The name is trimmed and each run of whitespace is collapsed to one space. For
			// example, "  Win   2012\tHost " is stored as "Win 2012 Host".
			if(profileDetails.getProfileDetails().getName()!=null)
				osProfileEntity.setName(profileDetails.getProfileDetails().getName().trim().replaceAll("\\s+", " "));
			if(profileDetails.getProfileDetails().getDescription()!=null)
				osProfileEntity.setDescription(profileDetails.getProfileDetails().getDescription());
			if(profileDetails.getProfileDetails().getVmmServerAddress()!=null)
				osProfileEntity.setScvmmFqdn(profileDetails.getProfileDetails().getVmmServerAddress());		
			// The updating user and the update time are set only when the profile section is
			// present. Without that section the entity has neither.
			osProfileEntity.setUpdatedBy(updatedBy);
			osProfileEntity.setUpdateDate(new Date());			
			// This is the same flag that was passed to the OMSA validation above, so the stored
			// flag matches the rule that was checked.
			osProfileEntity.setInstallOmsa(profileDetails.getProfileDetails().isInstallOmsa());
			osProfileEntity.setUseLCDrivers(profileDetails.getProfileDetails().isUseLCDrivers());
			
			// isBlank already covers null and empty, so this fails for null, "" or whitespace
			// only. The Hyper-V version is required only when LC drivers are used. For example,
			// useLCDrivers=true with hypervVersion "  " is rejected, while useLCDrivers=false with
			// the same value passes.
			if(profileDetails.getProfileDetails().isUseLCDrivers() &&(StringUtils.isEmpty(profileDetails.getProfileDetails().getHypervVersion()) || StringUtils.isBlank(profileDetails.getProfileDetails().getHypervVersion()))  ){
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" Hyperv version is mandatory . can't be null "});
			}
			// Any non-null version is stored, including a blank one when LC drivers are off.
			if(profileDetails.getProfileDetails().getHypervVersion()!=null)
				osProfileEntity.setHypervVersion(profileDetails.getProfileDetails().getHypervVersion());
		}
		// This runs whether or not the profile section was present, so a request without VMM
		// server details, or without a host group and host profile, is rejected here.
		osProfileEntity.setScvmmDetails(createScvmmDetailsEntity(profileDetails.getVmmServerDetails()));
		return osProfileEntity;
	}

	/**
	 * Mirrors the modify conversion but assigns no profile id and also stamps a creation date. The
	 * creating user is stored in the updatedBy field.
	 */
	public static OperatingSystemProfile convertToOSProfileCreateBusinessEntity(CreateModifyProfileDetails profileDetails,WinPEDetails winpeDetails, VmmServerDetails vmmServerDetails, OmsaDetails omsaDetails,String createdBy) {
		// A null profileDetails is taken here as installOmsa false, and the null check below
		// then skips the profile mapping.
		OperatingSystemProfile osProfileEntity =createProfileWithWinPEDetails(winpeDetails,omsaDetails,profileDetails!=null && profileDetails.isInstallOmsa());	
		//Map the profile details, apart from winpe,omsa
		if(profileDetails!=null){
			// Same normalisation as on modify: trim, then collapse each run of whitespace to a
			// single space.
			if(profileDetails.getName()!=null)
				osProfileEntity.setName(profileDetails.getName().trim().replaceAll("\\s+", " "));
			if(profileDetails.getDescription()!=null)
				osProfileEntity.setDescription(profileDetails.getDescription());
			if(profileDetails.getVmmServerAddress()!=null)
			osProfileEntity.setScvmmFqdn(profileDetails.getVmmServerAddress());
			// No separate creator field is set, so the creator appears as the last modifier.
			osProfileEntity.setUpdatedBy(createdBy);
			// The creation and update times come from two separate new Date() calls, so they can
			// differ by a few milliseconds.
			osProfileEntity.setCreationDate(new Date());	
			osProfileEntity.setUpdateDate(new Date());			
			osProfileEntity.setInstallOmsa(profileDetails.isInstallOmsa());
			osProfileEntity.setUseLCDrivers(profileDetails.isUseLCDrivers());
			// Same Hyper-V rule as on modify: when LC drivers are on, a null, empty or
			// whitespace-only version is rejected.
			if(profileDetails.isUseLCDrivers() &&(StringUtils.isEmpty(profileDetails.getHypervVersion()) || StringUtils.isBlank(profileDetails.getHypervVersion()))  ){
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" Hyperv version is mandatory . can't be null "});
			}
			if(profileDetails.getHypervVersion()!=null)
				osProfileEntity.setHypervVersion(profileDetails.getHypervVersion());
		}
		// The SCVMM section is validated and mapped last, after all the WinPE, OMSA and profile
		// checks have passed.
		osProfileEntity.setScvmmDetails(createScvmmDetailsEntity(vmmServerDetails));
		return osProfileEntity;
	}
	
	
	/**
	 * Every nested DTO is created up front and attached, so the result always carries profile,
	 * WinPE (with ISO and vFlash), VMM and OMSA objects, even when the entity fields are null.
	 * Null entity fields simply leave the DTO defaults in place.
	 */
	public static OSProfileDetails convertToOSProfileDTO(OperatingSystemProfile profileEntity){
		OSProfileDetails osProfile=new OSProfileDetails();
		ProfileDetails profileDetails=new ProfileDetails();
		WinPEDetails winpeDetails=new WinPEDetails();
		VmmServerDetails vmmServerDetails=new VmmServerDetails();
		OmsaDetails omsaDetails=new OmsaDetails();
		VflashDetails vDetails=new VflashDetails();
		// Each section gets its own Credentials object, so setting one never changes another.
		Credentials isoCredentials=new Credentials();
		Credentials omsaCredentials=new Credentials();
		Credentials scvmmLibCredentials=new Credentials();
		if(profileEntity.getName()!=null)
			profileDetails.setName(profileEntity.getName());
		if(profileEntity.getDescription()!=null)
			profileDetails.setDescription(profileEntity.getDescription());
		// Dates are converted with DateTimeUtils.date2Gregorian, and null dates are left unset.
		if(profileEntity.getCreationDate()!=null)
			profileDetails.setDateCreated(DateTimeUtils.date2Gregorian(profileEntity.getCreationDate()));
		if(profileEntity.getUpdateDate()!=null)
			profileDetails.setDateModified(DateTimeUtils.date2Gregorian(profileEntity.getUpdateDate()));
		if(profileEntity.getUpdatedBy()!=null)
			profileDetails.setLastModifiedBy(profileEntity.getUpdatedBy());
		if(profileEntity.getScvmmFqdn()!=null)
			profileDetails.setVmmServerAddress(profileEntity.getScvmmFqdn());
		// These three are copied without null checks, so a null Hyper-V version is passed through
		// as null.
		profileDetails.setUseLCDrivers(profileEntity.isUseLCDrivers());
		profileDetails.setInstallOmsa(profileEntity.isInstallOmsa());
		profileDetails.setHypervVersion(profileEntity.getHypervVersion());
		//Map winpeDetails
		if(profileEntity.getWinpeBootType()!=null){
			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.PXE)
				winpeDetails.setWinPEBootType(WinPEBootType.PXE);
			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.NETWORK_ISO)
				winpeDetails.setWinPEBootType(WinPEBootType.NETWORKISO);
			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.VFLASH)
				winpeDetails.setWinPEBootType(WinPEBootType.VFLASH);
			if(profileEntity.getWinpeBootType()==WinPEBootTypeEnum.VFLASH_NETWORK)
				winpeDetails.setWinPEBootType(WinPEBootType.VFLASHNETWORK);
		}
		
		//Map isoDetails
		IsoDetails isoDetails=new IsoDetails();
		// The ISO section is attached even for boot types that do not use it, holding whatever the
		// entity stored.
		if(profileEntity.getIsoLocation()!=null)			
			isoDetails.setPath(profileEntity.getIsoLocation());
		if(profileEntity.getShareType()!=null)
			isoDetails.setShareType(profileEntity.getShareType());		
		if(profileEntity.getIsoUsername()!=null)
			isoCredentials.setUserName(profileEntity.getIsoUsername());
		if(profileEntity.getIsoDomain()!=null)
			isoCredentials.setDomain(profileEntity.getIsoDomain());				
		isoCredentials.setPassword("");//Password is not returned to the caller
		isoDetails.setCredentials(isoCredentials);
		winpeDetails.setIsoDetails(isoDetails);
		
		//partition index on vflash
		vDetails.setPartitionIndex(profileEntity.getPartitionIndex());
		winpeDetails.setVflashDetails(vDetails);
		
		//Map omsa details
		if(profileEntity.getOmsaMsiPath()!=null)
			omsaDetails.setOmsaMsiPath(profileEntity.getOmsaMsiPath());
		// Only the path, domain and user name are returned. The password is replaced with an empty
		// string just below.
		if(profileEntity.getOmsaPathDomain()!=null)
			omsaCredentials.setDomain(profileEntity.getOmsaPathDomain());
		if(profileEntity.getOmsaPathUser()!=null)
			omsaCredentials.setUserName(profileEntity.getOmsaPathUser());
		omsaCredentials.setPassword("");//Password is not returned to the caller
		omsaDetails.setCredentials(omsaCredentials);
		
		//Map vmmServerDetails
		if(profileEntity.getScvmmDetails()!=null){
			if(profileEntity.getScvmmDetails().getLibServerUser()!=null)	
				scvmmLibCredentials.setUserName(profileEntity.getScvmmDetails().getLibServerUser());
			if(profileEntity.getScvmmDetails().getLibServerPassword()!=null)	
				scvmmLibCredentials.setPassword(profileEntity.getScvmmDetails().getLibServerPassword());
			if(profileEntity.getScvmmDetails().getRunasAccount()!=null)	
				vmmServerDetails.setHostRunasAccount(profileEntity.getScvmmDetails().getRunasAccount());
			if(profileEntity.getScvmmDetails().getLibServerFqdn()!=null)
				vmmServerDetails.setLibaryServerFqdn(profileEntity.getScvmmDetails().getLibServerFqdn());
			if(profileEntity.getScvmmDetails().getLibServerShare()!=null)
				vmmServerDetails.setLibaryServerSharePath(profileEntity.getScvmmDetails().getLibServerShare());
			if(profileEntity.getScvmmDetails().getHostProfile()!=null)
				vmmServerDetails.setHostProfile(profileEntity.getScvmmDetails().getHostProfile());
			if(profileEntity.getScvmmDetails().getHostGroup()!=null)
				vmmServerDetails.setHostGroup(profileEntity.getScvmmDetails().getHostGroup());
		}
		
		// The vFlash and ISO details reach the result only through the WinPE section set below.
		osProfile.setProfileId(profileEntity.getOsProfileId());
		osProfile.setProfileDetails(profileDetails);
		osProfile.setWinPEDetails(winpeDetails);
		osProfile.setVmmServerDetails(vmmServerDetails);
		osProfile.setOmsaDetails(omsaDetails);

		
		return osProfile;
		
	}
	

	/**
	 * Converts each entity through convertToOSProfileDTO and keeps the input order. An empty list
	 * gives an empty list, and a null list throws NullPointerException from the for-each loop.
	 */
	public static List<OSProfileDetails> convertOSProfileEntityListToDTOList(
			List<OperatingSystemProfile> profileEntityList) {
		List<OSProfileDetails> profiles=new ArrayList<OSProfileDetails>();
		for(OperatingSystemProfile profileEntity: profileEntityList) {

			OSProfileDetails osProfileDetails = convertToOSProfileDTO(profileEntity);
			
			profiles.add(osProfileDetails);
		}
		return profiles;
	
	}

	/**
	 * Validation runs before any copying, so a null argument or a missing host group or host
	 * profile is reported before fields are read. Only non-null fields are copied.
	 */
	private static ScvmmDetails createScvmmDetailsEntity(VmmServerDetails vmmServerDetails){
		ScvmmDetails scvmmDetails = new ScvmmDetails();
		validateSCVMMDetails(vmmServerDetails);
		if( scvmmDetails != null ){
			if(vmmServerDetails.getHostRunasAccount() != null)
				scvmmDetails.setRunasAccount(vmmServerDetails.getHostRunasAccount());
			if(vmmServerDetails.getLibaryServerSharePath() != null)
				scvmmDetails.setLibServerShare(vmmServerDetails.getLibaryServerSharePath());
			if(vmmServerDetails.getLibaryServerFqdn() != null)
				scvmmDetails.setLibServerFqdn(vmmServerDetails.getLibaryServerFqdn());
			if(vmmServerDetails.getHostGroup() != null)
				scvmmDetails.setHostGroup(vmmServerDetails.getHostGroup());
			if(vmmServerDetails.getHostProfile() != null)
				scvmmDetails.setHostProfile(vmmServerDetails.getHostProfile());
		}
		// The create date is stamped on every call, including modify requests, so each modify
		// gives the SCVMM details a fresh timestamp.
		scvmmDetails.setCreateDate(new Date());
		return scvmmDetails;
	}
	
	/**
	 * Only the host group and host profile are required. The run-as account, library server FQDN
	 * and share path are optional and not checked.
	 */
	private static void validateSCVMMDetails(VmmServerDetails vmmServerDetails) throws RuntimeSpectreException{
		if( vmmServerDetails == null)
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" Mandatory VMM attributes are missing"});


		// This is equivalent to isBlank, so null, "" and whitespace-only values fail.
		if( StringUtils.isEmpty(vmmServerDetails.getHostGroup()) || StringUtils.isBlank(vmmServerDetails.getHostGroup())  ){
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" Host Group is mandatory . can't be null "});
		}
		if( StringUtils.isEmpty(vmmServerDetails.getHostProfile()) || StringUtils.isBlank(vmmServerDetails.getHostProfile())  ){
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" Host Profile is mandatory . can't be null "});
		}
		
	}

	//Creates the profile entity from the winPE and omsa(if available) details
	private static OperatingSystemProfile createProfileWithWinPEDetails(WinPEDetails winpeDetails, OmsaDetails omsaDetails,
			boolean omsaFlag) {
		OperatingSystemProfile osProfileEntity =new OperatingSystemProfile();
		// Validation runs before any mapping, so invalid WinPE or OMSA input is reported before
		// any field is set.
		validateInputs(winpeDetails,omsaDetails,omsaFlag);
		if( winpeDetails != null){
			// This maps the four web-service boot types to their entity values. A null boot type
			// leaves the entity value unset.
			if( winpeDetails.getWinPEBootType() != null ){
				if(winpeDetails.getWinPEBootType() == WinPEBootType.PXE)
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.PXE);
				if(winpeDetails.getWinPEBootType() == WinPEBootType.NETWORKISO)
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.NETWORK_ISO);
				if(winpeDetails.getWinPEBootType() == WinPEBootType.VFLASH)
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.VFLASH);
				if(winpeDetails.getWinPEBootType() == WinPEBootType.VFLASHNETWORK)
					osProfileEntity.setWinpeBootType(WinPEBootTypeEnum.VFLASH_NETWORK);
			}
			// The ISO fields are stored whenever supplied, whatever the boot type. A PXE profile
			// that carries ISO details keeps them too.
			if( winpeDetails.getIsoDetails() != null ){
				IsoDetails isoDetails=winpeDetails.getIsoDetails();
				if(isoDetails.getShareType() != null)
					osProfileEntity.setShareType(isoDetails.getShareType());
				if(isoDetails.getPath() != null)
					osProfileEntity.setIsoLocation(isoDetails.getPath());
				if( isoDetails.getCredentials() != null){
					if(isoDetails.getCredentials().getUserName() != null)
						osProfileEntity.setIsoUsername(isoDetails.getCredentials().getUserName());
					// The password is stored on the entity here, but convertToOSProfileDTO blanks
					// it on the way back out.
					if(isoDetails.getCredentials().getPassword() != null)
						osProfileEntity.setIsoPassword(isoDetails.getCredentials().getPassword());
					if(isoDetails.getCredentials().getDomain() != null)
						osProfileEntity.setIsoDomain(isoDetails.getCredentials().getDomain());
				}
			}
			// The partition index is copied whenever a vFlash section is present, not only for
			// vFlash boot types.
			if(winpeDetails.getVflashDetails() != null ){
				VflashDetails vfDetails=winpeDetails.getVflashDetails();
				osProfileEntity.setPartitionIndex(vfDetails.getPartitionIndex());
			}
		}

		// OMSA fields are copied whenever the section is present, even when install OMSA is off
		// and they were never validated.
		if(omsaDetails!=null){
			if( omsaDetails.getOmsaMsiPath() != null )
				osProfileEntity.setOmsaMsiPath(omsaDetails.getOmsaMsiPath());
			if(omsaDetails.getCredentials() != null){
				if(omsaDetails.getCredentials().getUserName() != null)
					osProfileEntity.setOmsaPathUser(omsaDetails.getCredentials().getUserName());
				if(omsaDetails.getCredentials().getDomain() != null)
					osProfileEntity.setOmsaPathDomain(omsaDetails.getCredentials().getDomain());
				if(omsaDetails.getCredentials().getPassword() != null)
					osProfileEntity.setOmsaPathPassword(omsaDetails.getCredentials().getPassword());
			}
		}

		return osProfileEntity;
	}

	/**
	 * Requires a WinPE section. NETWORKISO and VFLASHNETWORK each need ISO details with a path and
	 * a CIFS or NFS share type, and VFLASH needs vFlash details. When omsaFlag is true, an OMSA
	 * MSI path is also required and must match ISO_SHARE_PATTERN.
	 */
	private static void validateInputs(WinPEDetails winpeDetails,OmsaDetails omsaDetails,boolean omsaFlag) throws RuntimeSpectreException {
		
		if( winpeDetails == null)
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" Mandatory WinPE attributes are missing"});
		// The ISO path is only checked for null here and is not matched against ISO_SHARE_PATTERN.
		// The share type check ignores case, so "cifs" passes.
		if((winpeDetails.getWinPEBootType() == WinPEBootType.NETWORKISO ) || (winpeDetails.getWinPEBootType() == WinPEBootType.VFLASHNETWORK ) ){
			if ( winpeDetails.getIsoDetails() == null )
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" ISO details are mandatory for certain WinPE boot types"});
			IsoDetails is = winpeDetails.getIsoDetails();
			if ( is.getPath() == null )
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" ISO details are mandatory for certain WinPE boot types"});
			validateShareType(is.getShareType());
		}

		// Only plain VFLASH requires vFlash details. VFLASHNETWORK is checked only for its ISO
		// section above.
		if(winpeDetails.getWinPEBootType() == WinPEBootType.VFLASH )
			if( winpeDetails.getVflashDetails() == null)
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" Vflash details are mandatory for certain WinPE boot types"});

		// OMSA details are ignored by validation unless the install OMSA flag is set.
		if( omsaFlag ){
			if( omsaDetails == null || omsaDetails.getOmsaMsiPath() == null )
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" OMSA details are mandatory if install omsa option is selected"});
			// The pattern check runs before the blank check below. A whitespace-only path
			// therefore already fails here, as a pattern mismatch.
			validateMSISharePath(omsaDetails.getOmsaMsiPath());
			if( StringUtils.isEmpty(omsaDetails.getOmsaMsiPath()) || StringUtils.isBlank(omsaDetails.getOmsaMsiPath())  )
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" OMSA MSI shareName . can't be null "});
		}
	}

	/**
	 * Matches a UNC-style path: two backslashes, a non-backslash character, up to 255 more
	 * characters, another backslash, then text that contains a dot. Because matches() is used, the
	 * whole string must fit. For example, \\host\share\setup.msi matches, while \\host\setup.msi
	 * fails because there is only the one backslash after "host".
	 */
	private static final Pattern ISO_SHARE_PATTERN = Pattern
	.compile("[\\\\][\\\\][^\\\\].{0,255}[\\\\]{1}[^\\\\]*.*[.]{1}.*");
	
	/**
	 * isBlank && isEmpty is true only for null or "". A whitespace-only value falls through to the
	 * matcher and fails the pattern instead. Lowercasing cannot change the result, because the
	 * pattern holds no letters.
	 */
	private static void validateISOSharePath(String ipAddress) throws RuntimeSpectreException {
		if( StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress) )
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" ISO Path . Can't be null "});
		else {
			Matcher matcher = ISO_SHARE_PATTERN.matcher(ipAddress.toLowerCase());

			if(!matcher.matches())
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" ISO PAth "});

		}
	}
	
	/**
	 * Has the same logic as validateISOSharePath, with the same pattern, and differs only in its
	 * messages.
	 */
	private static void validateMSISharePath(String ipAddress) throws RuntimeSpectreException {
		if( StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress) )
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" OMSA MSI Path . Can't be null "});
		else {
			Matcher matcher = ISO_SHARE_PATTERN.matcher(ipAddress.toLowerCase());

			if(!matcher.matches())
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" OMSA MSI PAth "});

		}
	}
	
	/**
	 * Accepts a share type only if it equals, ignoring case, the CIFS or NFS constant of the
	 * server configuration service's ShareTypeEnum. A null value fails unless one of those
	 * constants is itself null.
	 */
	private static void validateShareType(String shareType) throws RuntimeSpectreException {
		if ( !StringUtils.equalsIgnoreCase(shareType, com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum.CIFS.getShareType() ) 
			 && !StringUtils.equalsIgnoreCase( shareType, com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum.NFS.getShareType() ) ) 
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" shareType . It has to be CIFS Or NFS"});
	}

	/**
	 * Fails for null, empty or whitespace-only names.
	 */
	private static void validateImageName(String imageName) throws RuntimeSpectreException {
		if( StringUtils.isBlank(imageName) || StringUtils.isEmpty(imageName) )
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" imageName . can't be null "});
	}
	
	/**
	 * Credentials are required only for a CIFS share, where both the user name and the password
	 * must be non-blank. Any other share type, including NFS, skips both checks.
	 */
	private static void validateShareUserNamePwd(String shareType , String shareUserName,String sharePassword) throws RuntimeSpectreException {
		if( StringUtils.equalsIgnoreCase(com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum.CIFS.getShareType() , shareType) ) {
			if( StringUtils.isEmpty(shareUserName)  || StringUtils.isBlank(shareUserName) )
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" shareUserName . can't be null for CIFS share "});
			if( StringUtils.isEmpty(sharePassword)  || StringUtils.isBlank(sharePassword) )
				ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" sharePassword . can't be null for CIFS share "});
		}
	}
	
	/**
	 * Rejects a null, empty or whitespace-only share name.
	 */
	private static void validateShareName(String shareName) throws RuntimeSpectreException {
		if( StringUtils.isEmpty(shareName)  || StringUtils.isBlank(shareName) )
			ExceptionUtilities.handleSpectreRuntimeException(267071,new String[]{" shareName . can't be null "});
	}

	/**
	 * Copies only the id and name of each template, in list order. Tasks are added to the
	 * templates separately by populateTasks.
	 */
	public static List<DeploymentTemplates> populateDeploymentTemplates(List<DeploymentTemplate> lstDT) {
		List<DeploymentTemplates> templates=new ArrayList<DeploymentTemplates>();
		DeploymentTemplates template = null;
		for(int i=0;i<lstDT.size();i++){
			template=new DeploymentTemplates();
			template.setTemplateId(lstDT.get(i).getDeploymentTemplateId());
			template.setTemplateName(lstDT.get(i).getName());
			templates.add(template);
		}
		
		return templates;
	}

	/**
	 * Adds a task DTO for each given Task to every template whose id equals deploymentTemplateId,
	 * appending to the list that getTasks() returns. Calling it twice for the same id adds the
	 * tasks twice, and templates with other ids are left unchanged.
	 */
	public static void populateTasks(List<Task> tasks, long deploymentTemplateId, List<DeploymentTemplates> templates) {
		com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Task tsk = null;
		for(int i=0; i<templates.size(); i++){
			if( templates.get(i).getTemplateId() == deploymentTemplateId ){
				for( int j=0; j<tasks.size(); j++ ){
					tsk = new com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.Task();
					tsk.setTaskid(tasks.get(j).getId());
					tsk.setTaskDescription(tasks.get(j).getDescription());
					tsk.setTaskName(tasks.get(j).getName());
					templates.get(i).getTasks().add(tsk);
				}
			}
		}
	}

	
	/**
	 * A null response gives an empty artifacts object. Each count is parsed with Integer.parseInt,
	 * so a null or non-numeric count throws NumberFormatException. A list is copied only when its
	 * reported count is above zero and its detail list is non-null.
	 */
	public static HypervisorProfileArtifacts convertToHypervisorProfileArtifacts(
			ResGetHostProfilesAndGroups scvmmResp) {
		HypervisorProfileArtifacts resp = new HypervisorProfileArtifacts();
		
		if(scvmmResp == null){
			log.debug("Got null input from SCVMM");
			return resp;
		}
		
		resp.setProfilesCount(Integer.parseInt(scvmmResp.getProfilesCount()));
		resp.setGroupsCount(Integer.parseInt(scvmmResp.getGroupsCount()));
		resp.setLibServersPathCount(Integer.parseInt(scvmmResp.getLibSharesCount()));
		resp.setHypervVersionsCount(Integer.parseInt(scvmmResp.getHypervVersionsCount()));
		
		// The count stored above comes from the reported number, not from the list size. For
		// example, a reported count of "2" with three entries stores 2 but adds all three, while a
		// count of "0" skips the list entirely.
		if(Integer.parseInt(scvmmResp.getProfilesCount()) > 0 && scvmmResp.getHostProfilesList().getHostProfileDetail()!=null){
			log.debug("Got some host profiles from SCVMM count is: " + scvmmResp.getHostProfilesList().getHostProfileDetail().size());
			for(HostProfileDetail scvmmHp:scvmmResp.getHostProfilesList().getHostProfileDetail()){
				log.debug("convertToHypervisorProfileArtifacts() - Adding a host profile to response " + scvmmHp.getName());
				HostProfileDetails hp = new HostProfileDetails();
				hp.setProfileId(scvmmHp.getId());
				hp.setProfileName(scvmmHp.getName());
				resp.getHostProfiles().add(hp);
			}
		}
		
		if(Integer.parseInt(scvmmResp.getGroupsCount()) > 0 && scvmmResp.getHostGroupsList().getHostGroupDetail()!=null){
			log.debug("Got some host groups from SCVMM count is: " + scvmmResp.getHostGroupsList().getHostGroupDetail().size());
			for(HostGroupDetail scvmmGp:scvmmResp.getHostGroupsList().getHostGroupDetail()){
				log.debug("convertToHypervisorProfileArtifacts() - Adding a host group to response " + scvmmGp.getName());
				HostGroupDetails hg = new HostGroupDetails();
				hg.setGroupId(scvmmGp.getId());
				hg.setGroupName(scvmmGp.getName());
				resp.getHostGroups().add(hg);
			}
		}
		
		// Only the path of each library share is copied.
		if(Integer.parseInt(scvmmResp.getLibSharesCount()) > 0 && scvmmResp.getLibSharesList().getLibShareDetail()!=null){
			log.debug("Got some lib shares from SCVMM count is: " + scvmmResp.getLibSharesList().getLibShareDetail().size());
			for(LibShareDetail scvmmGp:scvmmResp.getLibSharesList().getLibShareDetail()){
				log.debug("convertToHypervisorProfileArtifacts() - Adding a lib share to response " + scvmmGp.getPath());
				LibServerPathDetails hg = new LibServerPathDetails();
				hg.setPath(scvmmGp.getPath());
				resp.getLibServerPaths().add(hg);
			}
		}
		
		// Each Hyper-V version string is stored as the osVersion of its DTO.
		if(Integer.parseInt(scvmmResp.getHypervVersionsCount()) > 0 && scvmmResp.getHypervVersionsList().getHypervVersionDetail()!=null){
			log.debug("Got some hyperv versions from SCVMM count is: " + scvmmResp.getHypervVersionsList().getHypervVersionDetail().size());
			for(HypervVersionDetail scvmmGp:scvmmResp.getHypervVersionsList().getHypervVersionDetail()){
				log.debug("convertToHypervisorProfileArtifacts() - Adding a hyperv versions to response " + scvmmGp.getVersion());
				HypervVersionDetails hg = new HypervVersionDetails();
				hg.setOsVersion(scvmmGp.getVersion());
				resp.getHypervVersions().add(hg);
			}
		}
		
		return resp;
	}

}
