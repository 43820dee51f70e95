/*
 * Jackson-bound hypervisor deployment profile linking an SCVMM host group, host profile and
 * hypervisor version by id and name. It also holds WinPE boot image source options, the OMSA
 * install choice and lifecycle driver settings. Unknown properties are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHypervisorProfile extends UIBaseObject {

	@JsonProperty
	public String id;
	@JsonProperty
	public String name;
	@JsonProperty
	public String description;

	/**
	 * Each SCVMM reference is stored as an id plus its display name.
	 */
	@JsonProperty
	public String scvmmHostGroupId;
	@JsonProperty
	public String scvmmHostGroupName;
	@JsonProperty
	public String scvmmHostProfileId;
	@JsonProperty
	public String scvmmHostProfileName;
	@JsonProperty
	public String hypervisorVersionId;
	@JsonProperty
	public String hypervisorVersionName;
	/**
	 * The WinPE source and the network and vFlash fields beside it are plain strings, with no
	 * checks here.
	 */
	@JsonProperty
	public String winPeBootImageSource;
	@JsonProperty
	public String networkWinPePath;
	@JsonProperty
	public String networkWinPeCredentialProfile;
	@JsonProperty
	public String vFlashWithWinPeImagePartitionIndex;
	@JsonProperty
	public String vFlashCopyWinPeImageIsoPath;
	@JsonProperty
	public String vFlashCopyWinPeImagePartitionIndex;
	@JsonProperty
	public boolean installOmsa;
	@JsonProperty
	public String omsaMsiPath;
	@JsonProperty
	public String dateCreated;
	@JsonProperty
	public String dateModified;
	@JsonProperty
	public boolean applyLifecycleDrivers;
	@JsonProperty
	public String lifecycleSCVMMLibraryServerName;
	@JsonProperty
	public String driversSourceChoice;

}
