/*
 * Converts between the server-configuration web-service DTOs and business entities, in both
 * directions. It covers network ISO connection results, CSIOR status lists, discovered servers
 * with firmware and NIC details, task execution histories, power boot types, OS profiles and
 * deployment templates. All methods are static, and the only shared state is the logger and two
 * compiled IP patterns. The getOSProfile overloads run private helpers in a fixed order:
 * validateInputs checks the share settings, the share and image names are normalized, then
 * getISOLocation builds the stored path. convertToOSProfileCreateBusinessEntity and
 * convertToDeploymentTemplate both use getSplitString to take the host part of a "host:path"
 * string, falling back to the user name.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice;

import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.commontypes.FirwareVersions;
import com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo;
import com.selnenia.pg.tetris.commontypes.IDRACNICDetail;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.spectre.business.serverconfiguration.entity.CSIORStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessage;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessageUtil;
import com.selnenia.pg.tetris.commontypes.ShareType;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.BootToNetworkISORequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.CheckCSIORStatus;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.ConnectToNetworkISORequest;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.IsoFileLocation;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobExecutionResult;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobExecutionResultsDetail;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.JobStatus;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.NetworkIsoImageConnectionInfoResponse;
import com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model.PowerBootType;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.utilities.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * DTO assembler
 * 
 */
public class DTOAssembler {
	
	/**
	 * Shared by all static methods; only getSplitString writes to it, at debug level.
	 */
	private static final Logger logger = Logger.getLogger(DTOAssembler.class);
	

    /**
     * Convert entity to DTO
     * 
     * @param  infoEntity
     * @return
     */
    public static NetworkIsoImageConnectionInfoResponse convertToNetworkIsoImageConnectionInfoDto(NetworkISOImageConnectionInfo infoEntity) {

        // The DTO is always returned, so a null entity yields a DTO holding only default values
        // rather than null.
        NetworkIsoImageConnectionInfoResponse dto = new NetworkIsoImageConnectionInfoResponse();

        if (infoEntity != null) { 
            
            // The success flag decides which half of the entity is copied: connection details on
            // success, error details on failure; the other half stays unset.
            dto.setIsSuccess(infoEntity.isbSuccess());
            
            if (dto.isIsSuccess()) {
            	
                // Each string is copied only when non-null, and it is trimmed, so a null getter
                // leaves the DTO field at its default instead of throwing.
                if (infoEntity.getIpAddress() != null) {
                	dto.setIpAddress(infoEntity.getIpAddress().trim());
                }
                
                if (infoEntity.getShareName() != null) {
                	dto.setShareName(infoEntity.getShareName().trim());
                }
                
                if (infoEntity.getImageName() != null) {
                	dto.setImageName(infoEntity.getImageName().trim());
                }
                
                if (infoEntity.getShareType() != null) {
                	dto.setShareType(infoEntity.getShareType().trim());
                }
                
                if (infoEntity.getWorkGroup() != null) {
                	dto.setWorkGroup(infoEntity.getWorkGroup().trim());
                }
                
                if (infoEntity.getIsoConnectionStatus() != null) {
                	dto.setIsoConnectionStatus(infoEntity.getIsoConnectionStatus().trim());
                }
                
                if (infoEntity.getHostAttachedStatus() != null) {
                	dto.setHostAttachedStatus(infoEntity.getHostAttachedStatus().trim());
                }
                
                if (infoEntity.getHostBootedFromISO() != null) {
                	dto.setHostBootedFromIso(infoEntity.getHostBootedFromISO().trim());
                }
                
                if (infoEntity.getUserName() != null) {
                	dto.setUserName(infoEntity.getUserName().trim());
                }
                
                if (infoEntity.getMessageID() != null) {
                	dto.setMessageId(infoEntity.getMessageID().trim());
                }
                
                if (infoEntity.getMessage() != null) {
                	dto.setMessage(infoEntity.getMessage().trim());
                }
            
                // Starts empty, so a missing or empty argument list still sets the DTO field to ""
                // rather than null.
                String args = "";
            
                if (infoEntity.getMessageArgument() != null && infoEntity.getMessageArgument().size() > 0) {
                
                	for (String arg : infoEntity.getMessageArgument()) {
                    
                		// Null and blank arguments are skipped, and kept arguments are appended
                		// untrimmed, each followed by ";". Example: ["a", " ", null, "b"] builds
                		// "a;b;".
                		if (arg != null && !arg.trim().isEmpty()) {
                			args = args + arg + ";";
                		}
                	}
                
                	// Any non-empty result ends with ";" from the loop, so this removes the last
                	// separator: "a;b;" becomes "a;b". When every argument was skipped, args is
                	// still "" and nothing is cut.
                	if (args.contains(";")) {
                    
                		if (args.lastIndexOf(";") == args.length() - 1) {                        
                			args = args.substring(0, args.length() - 1);
                		}
                	}
                }
                    
                dto.setMessageArguments(args);
                
                        
            } else {            	
            	
            	if (infoEntity.getDetails() != null) {
            		dto.setErrorDetails(infoEntity.getDetails().trim());
            	}
            	
            	if (infoEntity.getLCErrorCode() != null) {
            		dto.setLcErrorCode(infoEntity.getLCErrorCode().trim());
            	}
            	
            	// Unlike the other error fields, the LC error string is copied as is, without
            	// trimming.
            	if (infoEntity.getLCErrorStr() != null) {
            		dto.setLcErrorMessage(infoEntity.getLCErrorStr());
            	}
            }           
 	    }

        return dto;
    }
    
    
    /**
     * 
     * @param csiorEntityList
     * @return
     */
    public static List<CheckCSIORStatus> convertFromCSIORBusinessEntityListToDTO(List<CSIORStatus> csiorEntityList) {
        
    	// Returns a new list in the input's order; a null or empty input gives an empty list,
    	// never null.
    	List<CheckCSIORStatus> dtoList = new ArrayList<CheckCSIORStatus>();
        
        if(csiorEntityList != null && csiorEntityList.size() > 0) {
        
        	for(CSIORStatus entity : csiorEntityList) {
            
        		CheckCSIORStatus dto = new CheckCSIORStatus();
                
                // Only the service tag and enabled flag carry over, one DTO per entity, so
                // duplicates in the input stay duplicates.
                dto.setServiceTag(entity.getServiceTag());
                
                dto.setIsEnabled(entity.isEnabled());
                
                dtoList.add(dto);
            }
        }
        
        return dtoList;
    }
	/**
	 * Assembles the fields from Server Configuration to Server (the 005 copy's member, for the
	 * endpoint's manual discovery).
	 */
	public static Server getServer(final IDRACConnectionInfo idracConnectionInfo) {
		// A null connection info yields an empty Server instead of null; only the address, user
		// name and password are copied.
		final Server server = new Server();
		if (null != idracConnectionInfo) {
			server.setIpAddress(idracConnectionInfo.getIpAddress());
			server.setUsername(idracConnectionInfo.getUserName());
			server.setPassword(idracConnectionInfo.getPassword());
		}
		return server;
	}

	/**
	 * The discovered server as the service returns it (the 005 copy's member); its status name is
	 * the description of its operational status.
	 */
	public static com.selnenia.pg.tetris.commontypes.Server convertToServerConfigServer(Server server, List<OperationalStatus> serverStatus) {
		// A null server yields an empty commontypes Server rather than null.
		com.selnenia.pg.tetris.commontypes.Server retServer = new com.selnenia.pg.tetris.commontypes.Server();
		if (null != server) {
			retServer.setIDRACIP(server.getIpAddress());
			retServer.setIDRACPassword(server.getPassword());
			retServer.setIDRACUsername(server.getUsername());
			retServer.setIDRACMAC(server.getMacAddress());
			retServer.setModel(server.getModel());
			retServer.setSvcTag(server.getClientIdentifier());
			retServer.setStatus(server.getServerStatus());
			retServer.setTemplate(server.getTemplate());
			retServer.setHostName(server.getHostName());
			retServer.setIpAddr(server.getServerIP());
			retServer.setPlatformGuid(server.getPlatform_guid());
			retServer.setIsCSIOREnabled(server.isCsiorStatus());
			retServer.setIsSDCardAvailable(server.isHasSDCard());
			retServer.setIsLicenseCurrent(server.isLicenseCurrent());
			retServer.setIsSystem12G(server.isSystem12G());
			// Two separate FirwareVersions objects are built. The first holds the available
			// versions; after fv is reassigned, the second holds the installed ones, so the two
			// never share an instance.
			FirwareVersions fv = new FirwareVersions();
			fv.setBIOSVersion(server.getAvailableBiosVersion());
			fv.setIDRACVersion(server.getAvailableiDRACFRWRVesion());
			fv.setLCVersion(server.getAvailableLifeCycleCtrlVersion());
			retServer.setAvailableFRWRVersions(fv);
			fv = new FirwareVersions();
			fv.setBIOSVersion(server.getInstalledBiosVersion());
			fv.setIDRACVersion(server.getInstallediDRACFRWRVesion());
			fv.setLCVersion(server.getInstalledlifeCycleCtrlVersion());
			retServer.setInstalledFRWRVersions(fv);
			retServer.setHostLOMMAC(server.getHostLOMMAC());
			// The status name is looked up by the numeric server status in the supplied
			// OperationalStatus list, through the provision package's DTOAssembler rather than
			// this class's method of the same name.
			OperationalStatus retServerStatus = com.selnenia.pg.spectre.presentation.webservice.provision.DTOAssembler
					.getServerStatusByType(server.getServerStatus(), serverStatus);
			// When no status matches, the status name stays unset while the numeric status set
			// above remains.
			if (null != retServerStatus) {
				retServer.setStatusName(retServerStatus.getDescription());
			}
			// Appends to the list returned by getIDRACNICDetails, one entry per source NIC with
			// its current and permanent MAC, FQDD and product name; a null or empty source list
			// adds nothing.
			if (!CollectionUtils.isEmpty(server.getiDracNICDetails())) {
				for (IdracNICDetails nicDetail : server.getiDracNICDetails()) {
					IDRACNICDetail retNICDetail = new IDRACNICDetail();
					retNICDetail.setCurrMACAddress(nicDetail.getCurrentMacAddress());
					retNICDetail.setFQDD(nicDetail.getFqdd());
					retNICDetail.setPermaMACAddress(nicDetail.getPermanentMacAddress());
					retNICDetail.setProductName(nicDetail.getProductName());
					retServer.getIDRACNICDetails().add(retNICDetail);
				}
			}
		}
		return retServer;
	}

    /**
     * 
     * @param statusType
     * @param serverStatuses
     * @return
     */
	public static ServerStatus getServerStatusByType(int statusType, List<ServerStatus> serverStatuses) {
		// Linear search that returns the first status whose numeric code equals statusType. A null
		// or empty list, or no match, returns null. Example: codes [1, 4, 4] with statusType 4
		// return the first entry holding 4.
		if(!CollectionUtils.isEmpty(serverStatuses))
		{
			for(ServerStatus status: serverStatuses)
			{
				// intValue() unboxes the Integer, so an entry with a null status code throws
				// NullPointerException here.
				if(status.getServerStatus().intValue() == statusType)
					return status;
			}
		}
		return null;
	}
    /**
     * 
     * @param powerBootType
     * @return PowerRebootEnum
     */
	public static PowerBootCmd.PowerRebootEnum getPowerBootEnum(PowerBootType powerBootType) {
		// PowerBootType is the enum used in the DTO, PowerRebootEnum the one used by the
		// internal power boot command; they are mapped by constant name
		String powerBootTypeString = powerBootType.value();
		// valueOf throws IllegalArgumentException when the DTO value has no internal constant of
		// the same name; a null powerBootType throws NullPointerException one line earlier.
		return PowerBootCmd.PowerRebootEnum.valueOf(powerBootTypeString);
	}
	
	
	
	/**
	 * Builds one result detail per history detail, in list order, then copies the parent history
	 * and its task's name, description and collection size. Both tedhList and teh.getTask() must
	 * be non-null.
	 */
	public static JobExecutionResult getDTOForTaskExecutionHistory(final TaskExecutionHistory teh, List<TaskExecutionDetailHistory> tedhList) {
		
		JobExecutionResult jer = new JobExecutionResult();
		for (TaskExecutionDetailHistory tedh : tedhList) {
			JobExecutionResultsDetail jerd = new JobExecutionResultsDetail();
			// Status is mapped by enum constant name, so a name missing from JobStatus throws
			// IllegalArgumentException.
			jerd.setStatus(JobStatus.valueOf(tedh.getStatus().name())); // enum name should be same
			jerd.setExecutionSummary(tedh.getExecutionSummary());
			jerd.setExecutionDetail(tedh.getExecutionDetail());
			// LC error fields and recommended actions are filled only for a real code. A null,
			// empty or "NO_CODE" code is skipped, which leaves those fields unset.
			if (tedh.getLCErrorCode() != null && tedh.getLCErrorCode().length() != 0 && !"NO_CODE".equals(tedh.getLCErrorCode())) {
				jerd.setLCErrorCode(tedh.getLCErrorCode());
				jerd.setLCErrorString(tedh.getLCErrorStr());			
				// The code is resolved to its message to find recommended actions, which are set
				// only when the message reports having some.
				LCMessage lcMessage = LCMessageUtil.getLCMessage(tedh.getLCErrorCode());
				if (lcMessage.hasRecommendedActions()) {
					jerd.setRecommendedAction(lcMessage.getRecommendedActions());
				}			
			}
			jer.getJobExecutionResultsDetailSummary().add(jerd);
		}
		jer.setId(teh.getId());
		// set this to UTC
		jer.setEndTime(DateTimeUtils.date2UTCGregorian(teh.getEndTime()));
		jer.setExecutedBy(teh.getExecutedBy());
		// set this to UTC
		jer.setLastUpdatedTime(DateTimeUtils.date2UTCGregorian(teh.getLastUpdateTime()));
		jer.setMessage(teh.getMessage());
		jer.setProgress(teh.getProgress());
		// set this to UTC
		jer.setStartTime(DateTimeUtils.date2UTCGregorian(teh.getStartTime()));
		jer.setStatus(JobStatus.valueOf(teh.getStatus().name()));
		// add the collection size of the task
		jer.setCollectionSize(teh.getTask().getCollectionSize());
		jer.setName(teh.getTask().getName());
		jer.setDescription(teh.getTask().getDescription());
		return jer;
	}
	
    /**
     * 
     * @param isoDetails
     * @return
     */
    public static OperatingSystemProfile convertToOSProfileCreateBusinessEntity(IsoFileLocation isoDetails, String createdBy) {
        
    	
        // The helper fills the share type, ISO location and staging folder. With a null isoDetails
        // it returns a bare profile, and because the block below is skipped, that bare profile is
        // returned as is.
        OperatingSystemProfile osProfileEntity = createProfileWithIsoDetails(isoDetails);
                
    
        if (isoDetails != null) {
        	
    		// The name is the creator, then "_Task_", then the current date-time string; the
    		// description reuses it with an "OSProfile:" prefix.
    		String taskName = createdBy + "_Task_" + DateTimeUtils.asDateTimeString();
            	
    		osProfileEntity.setName(taskName);
            	
            /* set the Description from the task name */
    		osProfileEntity.setDescription("OSProfile:" + taskName);
            
            /* For all practical purposes scvmmFqdn will be the ip address part of the path param*/
    		osProfileEntity.setScvmmFqdn(getSplitString(isoDetails.getPath(), ":", createdBy));
            	
    		/* Update the updated by field */
    		osProfileEntity.setUpdatedBy(createdBy);
            	
    		// Creation and update dates are two separate Date objects made moments apart, so they
    		// may differ by a few milliseconds.
    		osProfileEntity.setCreationDate(new Date());
            	
            osProfileEntity.setUpdateDate(new Date());
        }
            
        return osProfileEntity;
    }
	
	/**
	 * Returns the current millisecond of the second as three digits. Padding is needed because
	 * pattern "S" prints no leading zeros: 7 becomes "007", 42 becomes "042", and 523 stays "523".
	 */
	private static String as3DigitMillisString() {
		
		String msecs = null;
		
		Date date = new Date();
		
		SimpleDateFormat formatter = new SimpleDateFormat("S");
		
		msecs = formatter.format(date).trim();
		
		if (msecs!=null && msecs.length()== 1) {
			msecs = "00" + msecs;
		}
		else if (msecs!=null && msecs.length()== 2) {
			msecs = "0" + msecs;
		}
		
		return msecs;
	}
	
	private static String getSplitString(String inputStr, String separator, String createdBy) {
		
		StringBuilder retStr = new StringBuilder();
		
		try {
			
			// True only for null or "", since isEmpty implies isBlank. Whitespace-only input goes
			// on to split, which finds no tokens in it, so it also falls back to createdBy.
			if (StringUtils.isEmpty(inputStr) && StringUtils.isBlank(inputStr)) {
				return createdBy;
			}
			
			String[] splitStrs = StringUtils.split(inputStr, separator);
			
			if (splitStrs != null) {
				if (splitStrs.length != 2)
					return createdBy;
				
				retStr.append(splitStrs[0]);
			}
		}
		catch (ArrayIndexOutOfBoundsException e) {
			// Any exception during splitting is logged at debug level and also falls back to
			// createdBy.
			logger.debug("getSplitString(String, String):ArrayIndexOutOfBoundsException" + inputStr);
			return createdBy;
		}
		catch (Exception e) {
			logger.debug("getSplitStrig(String, String):Exception" + inputStr);
			return createdBy;
		}
		logger.debug("Exiting the getSplitString");
		return retStr.toString();
	}
	
	/**
	 * NFS is assumed only when a path is present; without a path, neither share type nor ISO
	 * location is set. The staging folder is copied on its own check.
	 */
	private static OperatingSystemProfile createProfileWithIsoDetails(IsoFileLocation isoDetails){
		
		OperatingSystemProfile osProfileEntity = new OperatingSystemProfile();	
        if (isoDetails != null) {
        	
        	if (isoDetails.getPath() != null) {
        		
        		// The share type defaults to NFS
        		osProfileEntity.setShareType(ShareTypeEnum.NFS.getShareType());
        		
        		osProfileEntity.setIsoLocation(isoDetails.getPath());
        	}
        	if (isoDetails.getStagingFolder() != null)
        		osProfileEntity.setStagingFolder(isoDetails.getStagingFolder());	
        }
		return osProfileEntity;
	}
	
	/**
	 * Only builds the template. hypervisorImage must be non-null because its path is read below.
	 */
	public static DeploymentTemplate convertToDeploymentTemplate(IsoFileLocation hypervisorImage, long osProfileId, String userName, String deploymentTemplateName){
		
		DeploymentTemplate templateDTO = new DeploymentTemplate();
		
		templateDTO.setCreatedBy(userName);
	    
		templateDTO.setCreationDate(new Date());
	    
		templateDTO.setUpdatedBy(userName);
	    
		templateDTO.setName(deploymentTemplateName);
		
		// An id of zero or below leaves the operating system profile id unset.
		if(osProfileId > 0)
			templateDTO.setOperatingSystemProfileId(osProfileId);
	        
		// The update date and updater are copied from the creation fields just set, so both pairs
		// match exactly.
		templateDTO.setUpdateDate(templateDTO.getCreationDate());
	    
		templateDTO.setUpdatedBy(templateDTO.getCreatedBy());
	        
		// The vCenter network address is the host part of the image path, or userName when the
		// path does not split into exactly two parts at ":".
		templateDTO.setVcenterNetworkAddress(getSplitString(hypervisorImage.getPath(), ":", userName));
		
		return templateDTO;
	}
	
	private static final Pattern IPADDRESS_PATTERN = Pattern.compile("^" +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
	
	private static final Pattern DISCOVERY_IPADDRESS_RANGE_PATTERN = Pattern.compile("^" +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-4])\\." +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
	        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");


	
	/**
	 * A null or empty address is reported as missing. Anything else, including whitespace-only
	 * input, must match IPADDRESS_PATTERN or is reported as invalid; both cases go through
	 * ExceptionUtilities with code 267071.
	 */
	private static void validateIPAddress(String ipAddress) throws RuntimeSpectreException
	{
		if(StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress))
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" IPAddress . Can't be null "});				
		else
		{
			Matcher matcher = IPADDRESS_PATTERN.matcher(ipAddress.toLowerCase());
			if(!matcher.matches())
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" IPAddress "});				
		}
	}

	
	/**
	 * Same checks as validateIPAddress, but against the discovery pattern, which rejects a first
	 * octet of 255.
	 */
	private static void validateDiscoveryIPAddress(String ipAddress) throws RuntimeSpectreException
	{
		if(StringUtils.isBlank(ipAddress) && StringUtils.isEmpty(ipAddress))
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" IPAddress . Can't be null "});				
		else
		{
			Matcher matcher = DISCOVERY_IPADDRESS_RANGE_PATTERN.matcher(ipAddress.toLowerCase());
			if(!matcher.matches())
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" IPAddress "});				
		}
	}

	/**
	 * Accepts only "CIFS" or "NFS", compared case-insensitively, so "nfs" passes; null matches
	 * neither and is reported.
	 */
	private static void validateShareType(String shareType) throws RuntimeSpectreException
	{
		if(!StringUtils.equalsIgnoreCase(shareType, ShareTypeEnum.CIFS.getShareType()) && !StringUtils.equalsIgnoreCase(shareType, ShareTypeEnum.NFS.getShareType()))
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" shareType . It has to be CIFS Or NFS"});				
	}

	/**
	 * isBlank alone already covers null, empty and whitespace-only names, all of which are
	 * reported.
	 */
	private static void validateImageName(String imageName) throws RuntimeSpectreException
	{
		if(StringUtils.isBlank(imageName) || StringUtils.isEmpty(imageName))
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" imageName . can't be null "});									
	}

    /**
     * Credentials are checked only for a CIFS share; any other share type passes whatever the user
     * name and password are.
     */
    private static void validateShareUserNamePwd(String shareType, String shareUserName, String sharePassword) throws RuntimeSpectreException
    {
    	if(StringUtils.equalsIgnoreCase(ShareTypeEnum.CIFS.getShareType(), shareType))
    	{
    		if(StringUtils.isEmpty(shareUserName) || StringUtils.isBlank(shareUserName))
    			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" shareUserName . can't be null for CIFS share "});												
    		
    		if(StringUtils.isEmpty(shareUserName) || StringUtils.isBlank(sharePassword))
    			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" sharePassword . can't be null for CIFS share "});																
    	}
    }
    
	/**
	 * Whitespace-only share names are reported along with null and empty ones.
	 */
	private static void validateShareName(String shareName) throws RuntimeSpectreException
	{
		if(StringUtils.isEmpty(shareName) || StringUtils.isBlank(shareName))
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" shareName . can't be null "});															
	}
	
	/**
	 * Runs the checks in a fixed order: address, share type, image name, CIFS credentials, share
	 * name. getShareType() must be non-null, because toString() is called on it before
	 * validateShareType sees the value.
	 */
	private static void validateInputs(BootToNetworkISORequest.BootToNetworkISODetails bootToNetworkISODetails)
	{
		// Validate the ip address
		validateIPAddress(bootToNetworkISODetails.getIPAddressForShare());
		
		// validate : share type 
		validateShareType(bootToNetworkISODetails.getShareType().toString());
		
		// Validte ISO Image name
		validateImageName(bootToNetworkISODetails.getImageName());
		
		// If cifs we need user name and pwd
		validateShareUserNamePwd(bootToNetworkISODetails.getShareType().toString(), bootToNetworkISODetails.getShareUserName(), bootToNetworkISODetails.getSharePassword());

		// Validate the share name is not empty
		validateShareName(bootToNetworkISODetails.getShareName());		
		

	}

	/**
	 * Same checks in the same order as the BootToNetworkISODetails overload, applied to the
	 * connect request's fields.
	 */
	private static void validateInputs(ConnectToNetworkISORequest.ConnectToNetworkISODetails connectToNetworkISODetails)
	{
		// Validate the ip address
		validateIPAddress(connectToNetworkISODetails.getIPAddressForShare());
		
		// validate : share type 
		validateShareType(connectToNetworkISODetails.getShareType().toString());
		
		// Validte ISO Image name
		validateImageName(connectToNetworkISODetails.getImageName());
		
		// If cifs we need user name and pwd
		validateShareUserNamePwd(connectToNetworkISODetails.getShareType().toString(), connectToNetworkISODetails.getShareUserName(), connectToNetworkISODetails.getSharePassword());

		// Validate the share name is not empty
		validateShareName(connectToNetworkISODetails.getShareName());
	}

	
	private static String getISOLocation(String ipAddress, String shareType, String shareName, String imageName) throws RuntimeSpectreException
	{
		StringBuilder isoLocationBuilder = new StringBuilder();
		String delimiter = "";
		String colon = ":";
		if(StringUtils.equalsIgnoreCase(shareType, ShareType.CIFS.toString()))
		{
			delimiter = "\\";
			// If shareType = cifs then the iso location would be something like \\203.0.113.10\share\image.iso
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(ipAddress);
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(shareName);
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(imageName);
		}
		else //shareType == NFS
		{
			delimiter = "/";
			// If shareType = nfs then the iso location would be something like 203.0.113.10:/share/image.iso
			isoLocationBuilder.append(ipAddress);
			isoLocationBuilder.append(colon);
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(shareName);
			isoLocationBuilder.append("/");
			isoLocationBuilder.append(imageName);
		}
		return isoLocationBuilder.toString();
	}
	
	/**
	 * Each share type carries its constant name, a display string and an integer. getShareType
	 * returns the display string that the validators and createProfileWithIsoDetails compare
	 * against. value() returns the constant name, and fromValue needs an exact, case-sensitive
	 * constant name, throwing IllegalArgumentException otherwise.
	 */
	public enum ShareTypeEnum {

	    CIFS("CIFS", 2),
	    NFS("NFS", 0);

	    private String shareType;
	    private int value;
	    
	    ShareTypeEnum(String shareType, int value){
	    	this.shareType = shareType;
	    	this.value = value;
	    }

	    public String value() {
	        return name();
	    }
	    
	    public String getShareType(){
	    	return this.shareType;
	    }
	    
	    /**
	     * Changing this alters the string that every later getShareType call sees for this
	     * constant, including the comparisons in validateShareType and validateShareUserNamePwd.
	     */
	    public void setShareType(String shareType){
	    	this.shareType = shareType;
	    }
	    
	    public int getValue(){
	    	return this.value;
	    }
	    
	    public void setValue(int value){
	    	this.value = value;
	    }

	    public static ShareTypeEnum fromValue(String shareType) {
	        return valueOf(shareType);
	    }

	}
	
	/**
	 * Validates the request, normalizes the share and image names, then builds an unsaved profile.
	 * The request object itself is changed: its share and image names are replaced by the
	 * normalized values.
	 */
	public static OperatingSystemProfile getOSProfile(BootToNetworkISORequest.BootToNetworkISODetails bootToNetworkISODetails, String userName)
	{
		OperatingSystemProfile osProfile = new OperatingSystemProfile();
		if(null != bootToNetworkISODetails)
		{
			validateInputs(bootToNetworkISODetails);
			// Truncate the leading and trailing / from the Sharename and ImageName
			String tempStr = bootToNetworkISODetails.getShareName();
			// Trims, then drops at most one leading and one trailing slash. " /isos/esx/ " becomes
			// "isos/esx", while "//isos" keeps one slash as "/isos".
			tempStr = tempStr.trim();
			if(tempStr.startsWith("/"))
				tempStr = tempStr.substring(1);
			if(tempStr.endsWith("/"))
				tempStr = tempStr.substring(0, tempStr.length() - 1);
			
			bootToNetworkISODetails.setShareName(tempStr);
			
			tempStr = bootToNetworkISODetails.getImageName();
			tempStr = tempStr.trim();
			if(tempStr.startsWith("/"))
				tempStr = tempStr.substring(1);
			if(tempStr.endsWith("/"))
				tempStr = tempStr.substring(0, tempStr.length() - 1);
			
			bootToNetworkISODetails.setImageName(tempStr);
			// The OS profile object as defined in the DB
			// Name format: "DestServiceTag_OSPROFILE_<3-digit milliseconds>"
			osProfile.setName((bootToNetworkISODetails.getDestServiceTag()+ "_OSPROFILE_" + as3DigitMillisString()));
			// Share type, domain and credentials are copied from the request as given; only the
			// ISO location is derived, through getISOLocation, from the normalized names.
			osProfile.setShareType(bootToNetworkISODetails.getShareType().toString());
			osProfile.setIsoDomain(bootToNetworkISODetails.getWorkGroup());
			osProfile.setIsoLocation(getISOLocation(bootToNetworkISODetails.getIPAddressForShare(), bootToNetworkISODetails.getShareType().toString(),
					bootToNetworkISODetails.getShareName(), bootToNetworkISODetails.getImageName()));
			osProfile.setIsoPassword(bootToNetworkISODetails.getSharePassword());
			osProfile.setIsoUsername(bootToNetworkISODetails.getShareUserName());
			osProfile.setUpdatedBy(userName);
			osProfile.setCreationDate(new Date());
			// This overload stores a fixed string in the scvmm field, whereas the
			// ConnectToNetworkISODetails overload stores userName there.
			osProfile.setScvmmFqdn("MAVERICK");
		}
		else
		{
			// A null request is reported through ExceptionUtilities; if that call returns, the
			// method returns the empty profile created above.
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" BootToNetworkISODetails can't be null "});																
		}
		return osProfile;
	}
	
	/**
	 * Mirrors the BootToNetworkISODetails overload step for step, with the same validation,
	 * normalization and request mutation; only the scvmm field differs, receiving userName.
	 */
	public static OperatingSystemProfile getOSProfile(ConnectToNetworkISORequest.ConnectToNetworkISODetails connectToNetworkISODetails, String userName)
	{
		OperatingSystemProfile osProfile = new OperatingSystemProfile();
		if(null != connectToNetworkISODetails)
		{
			validateInputs(connectToNetworkISODetails);
			// Truncate the leading and trailing / from the Sharename and ImageName
			String tempStr = connectToNetworkISODetails.getShareName();
			// The normalized names are written back into the caller's request before
			// getISOLocation reads them from it.
			tempStr = tempStr.trim();
			if(tempStr.startsWith("/"))
				tempStr = tempStr.substring(1);
			if(tempStr.endsWith("/"))
				tempStr = tempStr.substring(0, tempStr.length() - 1);
			
			connectToNetworkISODetails.setShareName(tempStr);
			
			tempStr = connectToNetworkISODetails.getImageName();
			tempStr = tempStr.trim();
			if(tempStr.startsWith("/"))
				tempStr = tempStr.substring(1);
			if(tempStr.endsWith("/"))
				tempStr = tempStr.substring(0, tempStr.length() - 1);
			
			connectToNetworkISODetails.setImageName(tempStr);
			// The OS profile object as defined in the DB
			// Name format: "DestServiceTag_OSPROFILE_<3-digit milliseconds>"
			osProfile.setName((connectToNetworkISODetails.getDestServiceTag()+ "_OSPROFILE_" + as3DigitMillisString()));
			osProfile.setShareType(connectToNetworkISODetails.getShareType().toString());
			osProfile.setIsoDomain(connectToNetworkISODetails.getWorkGroup());
			osProfile.setIsoLocation(getISOLocation(connectToNetworkISODetails.getIPAddressForShare(), connectToNetworkISODetails.getShareType().toString(),
					connectToNetworkISODetails.getShareName(), connectToNetworkISODetails.getImageName()));
			osProfile.setIsoPassword(connectToNetworkISODetails.getSharePassword());
			osProfile.setIsoUsername(connectToNetworkISODetails.getShareUserName());
			osProfile.setUpdatedBy(userName);
			osProfile.setCreationDate(new Date());
			osProfile.setScvmmFqdn(userName);
		}
		else
		{
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[]{" ConnectToNetworkISODetails can't be null "});																
		}
		return osProfile;
	}
	
}
