/*
 * Converts between the server-configuration web-service models and the business entities. It
 * builds Server entities from connection info, and flattens a Server with its status name,
 * firmware versions and NIC details into the common-type Server. It also maps task execution
 * histories to job results and builds OperatingSystemProfile and DeploymentTemplate entities from
 * ISO share details. Every method is static; the only shared state is the logger, the compiled IP
 * pattern and the ShareTypeEnum constants. Both getOSProfile overloads follow the same order:
 * validate the share fields, strip slashes from the share and image names and write them back into
 * the request, then compose the ISO location from the cleaned values.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice;

import com.selnenia.pg.spectre.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.spectre.business.serverconfiguration.entity.CSIORStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionDetailHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessage;
import com.selnenia.pg.spectre.common.protocol.wsman.LCMessageUtil;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commontypes.FirwareVersions;
import com.selnenia.pg.tetris.commontypes.IDRACConnectionInfo;
import com.selnenia.pg.tetris.commontypes.IDRACNICDetail;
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
import com.selnenia.pg.spectre.utilities.SpectreUtils;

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
 * This is Assembler class for Server Configure Service. This will be used to
 * assemble the attributes of atleast two different DTO from a object.
 */
public class DTOAssembler {

	/**
	 * Used only for the debug messages written by getSplitString.
	 */
	private static final Logger logger = Logger.getLogger(DTOAssembler.class);

	/**
	 * Assembles the fields from Server Configuration to Server
	 * 
	 * @param idracConnectionInfo
	 * @return Server
	 */
	public static Server getServer(final IDRACConnectionInfo idracConnectionInfo) {
		// A null argument still yields a new, empty Server, so callers never receive null.
		final Server server = new Server();
		if (null != idracConnectionInfo) {
			server.setIpAddress(idracConnectionInfo.getIpAddress());
			server.setUsername(idracConnectionInfo.getUserName());
			server.setPassword(idracConnectionInfo.getPassword());
		}
		return server;
	}

	/**
	 * A null entity returns a DTO with every field left at its default. Otherwise the success flag
	 * decides which group of fields is copied.
	 */
	public static NetworkIsoImageConnectionInfoResponse convertToNetworkIsoImageConnectionInfoDto(final NetworkISOImageConnectionInfo infoEntity) {
		NetworkIsoImageConnectionInfoResponse dto = new NetworkIsoImageConnectionInfoResponse();
		if (infoEntity != null) {

			// If the request has failed, set details, lcerrorcode, lcerrormessage
			dto.setIsSuccess(infoEntity.isbSuccess());

			// On success only the connection and message fields are copied; on failure only the
			// error fields are. Each string is copied only when it is non-null, so a null source
			// leaves the DTO field unset instead of failing on trim.
			if (dto.isIsSuccess()) {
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

				// Starting from "" means the DTO receives an empty string, not null, when there
				// are no usable arguments. Null and blank arguments are skipped, and the kept ones
				// are not trimmed.
				String args = "";
				if (infoEntity.getMessageArgument() != null && infoEntity.getMessageArgument().size() > 0) {
					for (String arg : infoEntity.getMessageArgument()) {
						if (arg != null && !arg.trim().isEmpty())
							args += arg + ";";
					}
					// Every appended argument ends with ";", so this drops only the final
					// separator. For example, ["a", " ", "b"] builds "a;b;" and this step turns it
					// into "a;b".
					if (args.contains(";") && args.lastIndexOf(";") == (args.length() - 1)) {
						args = args.substring(0, args.length() - 1);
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
				if (infoEntity.getLCErrorStr() != null) {
					dto.setLcErrorMessage(infoEntity.getLCErrorStr());
				}
			}
		}
		return dto;
	}

	/**
	 * Returns an empty list, never null, for null or empty input, with one DTO per entity in input
	 * order.
	 */
	public static List<CheckCSIORStatus> convertFromCSIORBusinessEntityListToDTO(final List<CSIORStatus> csiorEntityList) {
		List<CheckCSIORStatus> dtoList = new ArrayList<>();
		if (csiorEntityList != null && csiorEntityList.size() > 0) {
			for (CSIORStatus entity : csiorEntityList) {
				CheckCSIORStatus dto = new CheckCSIORStatus();
				dto.setServiceTag(entity.getServiceTag());
				dto.setIsEnabled(entity.isEnabled());
				dtoList.add(dto);
			}
		}
		return dtoList;
	}

	/**
	 * A null server returns an empty common-type Server. Otherwise identity, credentials, flags,
	 * both firmware version sets, the status name and the NIC details are copied.
	 */
	public static com.selnenia.pg.tetris.commontypes.Server convertToServerConfigServer(Server server, List<ServerStatus> serverStatus) {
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
			FirwareVersions fv = new FirwareVersions();
			fv.setBIOSVersion(server.getAvailableBiosVersion());
			fv.setIDRACVersion(server.getAvailableiDRACFRWRVesion());
			fv.setLCVersion(server.getAvailableLifeCycleCtrlVersion());
			retServer.setAvailableFRWRVersions(fv);
			// A fresh instance keeps the installed versions from overwriting the available
			// versions already set on retServer.
			fv = new FirwareVersions();
			fv.setBIOSVersion(server.getInstalledBiosVersion());
			fv.setIDRACVersion(server.getInstallediDRACFRWRVesion());
			fv.setLCVersion(server.getInstalledlifeCycleCtrlVersion());
			retServer.setInstalledFRWRVersions(fv);
			retServer.setHostLOMMAC(server.getHostLOMMAC());
			// The numeric status is resolved to a name through the supplied list. When there is no
			// match, or the list is null or empty, the status name stays unset.
			ServerStatus retServerStatus = getServerStatusByType(server.getServerStatus(), serverStatus);
			if (null != retServerStatus) {
				retServer.setStatusName(retServerStatus.getStatusName());
			}

			updateNICDetails(server, retServer);
		}
		return retServer;
	}

	/**
	 * This method is responsible to update the nic details of iDRAC on retServer
	 * param server retServer
	 */
	private static void updateNICDetails(Server server, com.selnenia.pg.tetris.commontypes.Server retServer) {
		// Each NIC entry is appended to the list returned by retServer.getIDRACNICDetails(), so it
		// adds to whatever that list already holds. A null or empty source list adds nothing.
		List<IdracNICDetails> nicDetails = server.getiDracNICDetails();
		if (!CollectionUtils.isEmpty(nicDetails)) {
			for (IdracNICDetails nicDetail : nicDetails) {
				IDRACNICDetail retNICDetail = new IDRACNICDetail();
				retNICDetail.setCurrMACAddress(nicDetail.getCurrentMacAddress());
				retNICDetail.setFQDD(nicDetail.getFqdd());
				retNICDetail.setPermaMACAddress(nicDetail.getPermanentMacAddress());
				retNICDetail.setProductName(nicDetail.getProductName());
				retServer.getIDRACNICDetails().add(retNICDetail);
			}
		}

	}

	/**
	 * Linear search that returns the first entry whose numeric status equals statusType, so among
	 * duplicates the earliest wins. Returns null for a null or empty list or when nothing matches.
	 */
	public static ServerStatus getServerStatusByType(int statusType, List<ServerStatus> serverStatuses) {
		if (!CollectionUtils.isEmpty(serverStatuses)) {
			for (ServerStatus serverStatus : serverStatuses) {
				if (serverStatus.getServerStatus() == statusType) {
					return serverStatus;
				}
			}
		}
		return null;
	}

	/**
	 * Works only when the PowerBootType value string exactly equals a PowerRebootEnum constant
	 * name. Otherwise valueOf throws IllegalArgumentException, and a null argument throws
	 * NullPointerException.
	 */
	public static PowerBootCmd.PowerRebootEnum getPowerBootEnum(PowerBootType powerBootType) {
		String powerBootTypeString = powerBootType.value();
		return PowerBootCmd.PowerRebootEnum.valueOf(powerBootTypeString);
	}

	/**
	 * Builds one result detail per history detail, in list order, then copies the header fields
	 * from teh. tedhList, teh and teh.getTask() must all be non-null.
	 */
	public static JobExecutionResult getDTOForTaskExecutionHistory(TaskExecutionHistory teh, List<TaskExecutionDetailHistory> tedhList) {
		JobExecutionResult jer = new JobExecutionResult();

		for (TaskExecutionDetailHistory tedh : tedhList) {
			JobExecutionResultsDetail jerd = new JobExecutionResultsDetail();
			// Statuses are mapped by enum constant name, so JobStatus must define every name the
			// history status enum uses.
			jerd.setStatus(JobStatus.valueOf(tedh.getStatus().name()));
			jerd.setExecutionSummary(tedh.getExecutionSummary());
			jerd.setExecutionDetail(tedh.getExecutionDetail());
			// LC error data is attached only for a non-empty code other than the "NO_CODE" marker.
			// Recommended actions are then looked up from the message catalog for that code.
			if (tedh.getLCErrorCode() != null && tedh.getLCErrorCode().length() != 0 && !"NO_CODE".equals(tedh.getLCErrorCode())) {
				jerd.setLCErrorCode(tedh.getLCErrorCode());
				jerd.setLCErrorString(tedh.getLCErrorStr());
				LCMessage lcMessage = LCMessageUtil.getLCMessage(tedh.getLCErrorCode());
				if (lcMessage.hasRecommendedActions()) {
					jerd.setRecommendedAction(lcMessage.getRecommendedActions());
				}
			}
			jer.getJobExecutionResultsDetailSummary().add(jerd);
		}
		// Copy attribs from teh
		jer.setId(teh.getId());
		// All three timestamps go through the same UTC Gregorian conversion used elsewhere in the
		// web service.
		jer.setEndTime(SpectreUtils.date2UTCGregorian(teh.getEndTime()));
		jer.setExecutedBy(teh.getExecutedBy());
		jer.setLastUpdatedTime(SpectreUtils.date2UTCGregorian(teh.getLastUpdateTime()));
		jer.setMessage(teh.getMessage());
		jer.setProgress(teh.getProgress());
		jer.setStartTime(SpectreUtils.date2UTCGregorian(teh.getStartTime()));
		jer.setStatus(JobStatus.valueOf(teh.getStatus().name()));
		jer.setCollectionSize(teh.getTask().getCollectionSize());
		jer.setName(teh.getTask().getName());
		jer.setDescription(teh.getTask().getDescription());
		return jer;
	}

	/**
	 * This is the method to convert the ISO file location request parameters to
	 * the format of the createOSProfile web service
	 * 
	 * @param isoDetails
	 * @param createdBy
	 * @return
	 */
	public static OperatingSystemProfile convertToOSProfileCreateBusinessEntity(IsoFileLocation isoDetails, String createdBy) {
		// createProfileWithIsoDetails always returns a new profile, so osProfileEntity is non-null
		// even when isoDetails is null. In that case only the bare profile is returned.
		OperatingSystemProfile osProfileEntity = null;
		osProfileEntity = createProfileWithIsoDetails(isoDetails);

		if (isoDetails != null) {
			// Produces names such as "admin_Task_<timestamp>", and the description is the same
			// string prefixed with "OSProfile:".
			String taskName = createdBy + "_Task_" + SpectreUtils.asDateTimeString();
			osProfileEntity.setName(taskName);
			osProfileEntity.setDescription("OSProfile:" + taskName);
			osProfileEntity.setvCenterNetworkAddress(getSplitString(isoDetails.getPath(), ":", createdBy));
			osProfileEntity.setUpdatedBy(createdBy);
			osProfileEntity.setCreationDate(new Date());
			osProfileEntity.setUpdateDate(new Date());
		}

		return osProfileEntity;
	}

	/**
	 * This method returns the milliseconds string to be used for creating the OS
	 * profile
	 * 
	 * @return
	 */
	private static String as3DigitMillisString() {
		// Pattern "S" prints the millisecond field of the current time without padding. The steps
		// below pad it to three digits, so 7 becomes "007" and 45 becomes "045". The result is
		// used as the name suffix in both getOSProfile overloads.
		String msecs = null;
		Date date = new Date();
		SimpleDateFormat formatter = new SimpleDateFormat("S");
		msecs = formatter.format(date).trim();

		if (msecs != null && msecs.length() == 1) {
			msecs = "00" + msecs;
		} else if (msecs != null && msecs.length() == 2) {
			msecs = "0" + msecs;
		}

		return msecs;
	}

	/**
	 * Returns the part of the input before the separator, or createdBy when the
	 * input is blank or does not split into exactly two parts
	 * 
	 * @param inputStr
	 * @param separator
	 * @param createdBy
	 * @return
	 */
	private static String getSplitString(String inputStr, String separator, String createdBy) {
		// StringUtils.split drops empty tokens between adjacent separators. So "host::/iso" still
		// gives two parts and returns "host", ":/iso" gives one part and returns createdBy, and
		// "a:b:c" gives three and returns createdBy.
		StringBuilder retStr = new StringBuilder();
		String[] splitStrs;

		try {
			if (StringUtils.isBlank(inputStr)) {
				return createdBy;
			}

			splitStrs = StringUtils.split(inputStr, separator);
			if (splitStrs != null) {
				if (splitStrs.length != 2) {
					return createdBy;
				}

				/*
				 * We have the array index have 2 elements and hence retrieve the IP address
				 * only
				 */
				retStr.append(splitStrs[0]);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// Any exception during splitting is logged at debug level and converted to the
			// createdBy fallback, so this method does not throw.
			logger.debug("getSplitString(String, String):ArrayIndexOutOfBoundsException" + inputStr);
			return createdBy;
		} catch (Exception e) {
			logger.debug("getSplitStrig(String, String):Exception" + inputStr);
			return createdBy;
		}

		logger.debug("Exiting the getSplitString");
		return retStr.toString();
	}

	/**
	 * This method is used to create the OS Profile using the Iso details provied
	 * 
	 * @param isoDetails
	 * @return
	 */
	private static OperatingSystemProfile createProfileWithIsoDetails(IsoFileLocation isoDetails) {
		// Whenever a path is present the share type is set to NFS, whatever the path looks like.
		// The staging folder is copied only when it is non-null.
		OperatingSystemProfile osProfileEntity = new OperatingSystemProfile();

		if (isoDetails != null) {
			if (isoDetails.getPath() != null) {
				osProfileEntity.setShareType(ShareTypeEnum.NFS.getShareType());
				osProfileEntity.setIsoLocation(isoDetails.getPath());
			}
			if (isoDetails.getStagingFolder() != null) {
				osProfileEntity.setStagingFolder(isoDetails.getStagingFolder());
			}
		}
		return osProfileEntity;
	}

	/**
	 * Converting the hypervisor image location to a deployment template
	 * 
	 * @param hypervisorImage
	 * @param osProfileId
	 * @param userName
	 * @param deploymentTemplateName
	 * @return
	 */
	public static DeploymentTemplate convertToDeploymentTemplate(IsoFileLocation hypervisorImage, long osProfileId, String userName, String deploymentTemplateName) {
		// hypervisorImage must be non-null because its path is read below. The other arguments may
		// be null and are simply stored.
		DeploymentTemplate templateDTO = new DeploymentTemplate();
		// Set userName in createdBy field:
		templateDTO.setCreatedBy(userName);
		templateDTO.setCreationDate(new Date());
		templateDTO.setUpdatedBy(userName);
		templateDTO.setName(deploymentTemplateName);
		// Only a positive id is stored; zero or a negative id leaves the template's profile id at
		// its default.
		if (osProfileId > 0) {
			templateDTO.setOperatingSystemProfileId(osProfileId);
		}

		// The update stamp and updater are made to mirror the creation stamp and creator.
		templateDTO.setUpdateDate(templateDTO.getCreationDate());
		templateDTO.setUpdatedBy(templateDTO.getCreatedBy());

		// Set the vcenterNetworkAddress from the Iso Location
		templateDTO.setVcenterNetworkAddress(getSplitString(hypervisorImage.getPath(), ":", userName));
		return templateDTO;
	}

	private static final Pattern IPADDRESS_PATTERN = Pattern.compile(
			"^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\."
					+ "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

	/**
	 * A blank address and a malformed address are reported with the same code, differing only in
	 * the message argument.
	 */
	private static void validateIPAddress(final String ipAddress) throws RuntimeSpectreException {
		if (StringUtils.isNotBlank(ipAddress)) {
			Matcher matcher = IPADDRESS_PATTERN.matcher(ipAddress.toLowerCase());
			if (!matcher.matches()) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " IPAddress " });
			}
		} else {
			ExceptionUtilities.handleSpectreRuntimeException(267071,
					new String[] { " IPAddress . Can't be null " });
		}
	}

	/**
	 * Case-insensitive check against the "CIFS" and "NFS" strings of ShareTypeEnum; null matches
	 * neither and is reported.
	 */
	private static void validateShareType(final String shareType) throws RuntimeSpectreException {
		if (!StringUtils.equalsIgnoreCase(shareType, ShareTypeEnum.CIFS.getShareType())
				&& !StringUtils.equalsIgnoreCase(shareType, ShareTypeEnum.NFS.getShareType())) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " shareType . It has to be CIFS Or NFS" });
		}
	}

	private static void validateImageName(final String imageName) throws RuntimeSpectreException {
		if (StringUtils.isBlank(imageName)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " imageName . can't be null " });
		}
	}

	/**
	 * Credentials are required only for CIFS; any other share type skips both checks.
	 */
	private static void validateShareUserNamePwd(final String shareType, final String shareUserName, final String sharePassword) throws RuntimeSpectreException {
		if (StringUtils.equalsIgnoreCase(ShareTypeEnum.CIFS.getShareType(), shareType)) {
			if (StringUtils.isBlank(shareUserName)) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " shareUserName . can't be null for CIFS share " });
			}
			if (StringUtils.isBlank(sharePassword)) {
				ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " sharePassword . can't be null for CIFS share " });
			}
		}
	}

	private static void validateShareName(final String shareName) throws RuntimeSpectreException {
		if (StringUtils.isBlank(shareName)) {
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " shareName . can't be null " });
		}
	}

	/**
	 * Checks run in a fixed order: IP, share type, image name, credentials, then share name. The
	 * share type must be non-null because toString is called on it.
	 */
	private static void validateInputs(final BootToNetworkISORequest.BootToNetworkISODetails bootToNetworkISODetails) {

		validateIPAddress(bootToNetworkISODetails.getIPAddressForShare());
		validateShareType(bootToNetworkISODetails.getShareType().toString());
		validateImageName(bootToNetworkISODetails.getImageName());
		validateShareUserNamePwd(bootToNetworkISODetails.getShareType().toString(), bootToNetworkISODetails.getShareUserName(), bootToNetworkISODetails.getSharePassword());
		validateShareName(bootToNetworkISODetails.getShareName());
	}

	/**
	 * Same checks in the same order as the boot-request overload, applied to the connect-request
	 * fields.
	 */
	private static void validateInputs(final ConnectToNetworkISORequest.ConnectToNetworkISODetails connectToNetworkISODetails) {

		validateIPAddress(connectToNetworkISODetails.getIPAddressForShare());
		validateShareType(connectToNetworkISODetails.getShareType().toString());
		validateImageName(connectToNetworkISODetails.getImageName());
		validateShareUserNamePwd(connectToNetworkISODetails.getShareType().toString(), connectToNetworkISODetails.getShareUserName(), connectToNetworkISODetails.getSharePassword());
		validateShareName(connectToNetworkISODetails.getShareName());
	}

	private static String getISOLocation(final String ipAddress, final String shareType, final String shareName, final String imageName) throws RuntimeSpectreException {
		StringBuilder isoLocationBuilder = new StringBuilder();
		String delimiter = "";
		String colon = ":";

		if (StringUtils.equalsIgnoreCase(shareType, ShareType.CIFS.toString())) {
			delimiter = "\\";
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(ipAddress);
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(shareName);
			isoLocationBuilder.append(delimiter);
			isoLocationBuilder.append(imageName);
		} else {
			delimiter = "/";
			// NFS location in the form ip:/share/image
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
	 * Validates the request, normalizes its share and image names in place, and builds a profile
	 * whose ISO location comes from getISOLocation.
	 */
	public static OperatingSystemProfile getOSProfile(final BootToNetworkISORequest.BootToNetworkISODetails bootToNetworkISODetails, final String userName) {
		OperatingSystemProfile osProfile = new OperatingSystemProfile();
		if (null != bootToNetworkISODetails) {
			validateInputs(bootToNetworkISODetails);
				// After trimming, one leading and one trailing slash are removed so getISOLocation
				// does not double its own separators. "/isos/" becomes "isos", but "//isos" only
				// becomes "/isos". The cleaned value is written back into the caller's request
				// object.
				String tempStr = bootToNetworkISODetails.getShareName();
				tempStr = tempStr.trim();
				if(tempStr.startsWith("/")) {
					tempStr = tempStr.substring(1);
				}
				if(tempStr.endsWith("/")) {
					tempStr = tempStr.substring(0, tempStr.length()-1);
				}
				bootToNetworkISODetails.setShareName(tempStr);
				tempStr = bootToNetworkISODetails.getImageName();
				tempStr = tempStr.trim();
				if(tempStr.startsWith("/")) {
					tempStr = tempStr.substring(1);
				}
				if(tempStr.endsWith("/")) {
					tempStr = tempStr.substring(0, tempStr.length()-1);
				}
				bootToNetworkISODetails.setImageName(tempStr);
				// Names look like "<service tag>_OSPROFILE_045", using only the three-digit
				// millisecond part of the current time.
				osProfile.setName(bootToNetworkISODetails.getDestServiceTag() + "_OSPROFILE_" + as3DigitMillisString());
				osProfile.setShareType(bootToNetworkISODetails.getShareType().toString());
				osProfile.setDomain(bootToNetworkISODetails.getWorkGroup());
				osProfile.setIsoLocation(getISOLocation(bootToNetworkISODetails.getIPAddressForShare(), bootToNetworkISODetails.getShareType().toString(),
						bootToNetworkISODetails.getShareName(), bootToNetworkISODetails.getImageName()));
				osProfile.setPassword(bootToNetworkISODetails.getSharePassword());
				osProfile.setUsername(bootToNetworkISODetails.getShareUserName());

				osProfile.setUpdatedBy(userName);
				osProfile.setCreationDate(new Date());

				// This overload stores a fixed literal as the network address, whereas the connect
				// overload stores userName.
				osProfile.setvCenterNetworkAddress("MAVERICK");
		} else {
			// A null request is reported through ExceptionUtilities; if that call returns, the
			// caller gets the empty profile.
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " BootToNetworkISODetails can't be null " });
		}
		return osProfile;
	}

	/**
	 * Each constant pairs a share-type string with an int value. The string is what
	 * validateShareType and createProfileWithIsoDetails compare against and store.
	 */
	public enum ShareTypeEnum {
		CIFS("CIFS", 2), NFS("NFS", 0);

		private String shareType;
		private int value;

		private ShareTypeEnum(final String shareType, final int value) {
			this.shareType = shareType;
			this.value = value;
		}

		/**
		 * Returns the constant name, not the shareType field, although both start out equal.
		 */
		public String value() {
			return this.name();
		}

		public String getShareType() {
			return this.shareType;
		}

		/**
		 * Changing the field on a constant changes it for every user of that constant, including
		 * the share-type validation in this class.
		 */
		public void setShareType(final String shareType) {
			this.shareType = shareType;
		}

		public int getValue() {
			return this.value;
		}

		public void setValue(final int value) {
			this.value = value;
		}

		/**
		 * Looks up by exact, case-sensitive constant name, and throws IllegalArgumentException for
		 * any other string.
		 */
		public static ShareTypeEnum fromValue(final String shareType) {
			return Enum.valueOf(ShareTypeEnum.class, shareType);
		}
	}

	/**
	 * Follows the same steps as the boot-request overload. The only difference is that the network
	 * address is set to userName.
	 */
	public static OperatingSystemProfile getOSProfile(final ConnectToNetworkISORequest.ConnectToNetworkISODetails connectToNetworkISODetails, final String userName) {
		OperatingSystemProfile osProfile = new OperatingSystemProfile();
		if (null != connectToNetworkISODetails) {
			validateInputs(connectToNetworkISODetails);
			// Share and image names lose one leading and one trailing slash after trimming, and
			// the results are written back into the request.
			String tempStr = connectToNetworkISODetails.getShareName();
			tempStr = tempStr.trim();
			if(tempStr.startsWith("/")) {
				tempStr = tempStr.substring(1);
			}
			if(tempStr.endsWith("/")) {
				tempStr = tempStr.substring(0, tempStr.length()-1);
			}
			connectToNetworkISODetails.setShareName(tempStr);
			tempStr = connectToNetworkISODetails.getImageName();
			tempStr = tempStr.trim();
			if(tempStr.startsWith("/")) {
				tempStr = tempStr.substring(1);
			}
			if(tempStr.endsWith("/")) {
				tempStr = tempStr.substring(0, tempStr.length()-1);
			}
			connectToNetworkISODetails.setImageName(tempStr);
			// Same naming scheme as the boot overload: destination service tag, "_OSPROFILE_",
			// then the three-digit millisecond string.
			osProfile.setName(connectToNetworkISODetails.getDestServiceTag() + "_OSPROFILE_" + as3DigitMillisString());
			osProfile.setShareType(connectToNetworkISODetails.getShareType().toString());
			osProfile.setDomain(connectToNetworkISODetails.getWorkGroup());
			osProfile.setIsoLocation(getISOLocation(connectToNetworkISODetails.getIPAddressForShare(), connectToNetworkISODetails.getShareType().toString(),
					connectToNetworkISODetails.getShareName(), connectToNetworkISODetails.getImageName()));
			osProfile.setPassword(connectToNetworkISODetails.getSharePassword());
			osProfile.setUsername(connectToNetworkISODetails.getShareUserName());
			osProfile.setUpdatedBy(userName);
			osProfile.setCreationDate(new Date());
			osProfile.setvCenterNetworkAddress(userName);
		} else {
			// A null request is reported through ExceptionUtilities, with the same code used by
			// the field validations.
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { " ConnectToNetworkISODetails can't be null " });
		}
		return osProfile;
	}

}
