/*
 * Declares host-facing counterparts of many ServerConfigurationMgr calls, where each operation
 * receives its access details directly, as a user name and password or a SessionDetail, instead of
 * the bare address or service tag the manager takes. It also stores and finds TaskHostMap records,
 * with single and list lookups by service tag or IP address and deletion by list.
 */
package com.selnenia.pg.spectre.business.serverconfiguration;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;

import java.util.List;

public interface ServerConfigurationRepository {

	List<String> getDriverPackInfo(String ipAddress, String userName, String password) throws Exception;

	CommandResponse unpackAndAttachDriverPack(String ipAddress, String userName, String password,
			String enterpriseWorkspace) throws Exception;

	/**
	 * Adds osName and a network share description (address, ShareTypeEnum, path, user, password)
	 * to the host credentials that unpackAndAttachDriverPack takes.
	 */
	CommandResponse unpackAndShareDriverPack(String ipAddress, String userName, String password, String osName,
			String shareIP, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String sharePath, String shareUser,
			String sharePass) throws Exception;

	boolean detachISO(String ipAddress, String userName, String password) throws Exception;

	boolean detachDriver(String ipAddress, String userName, String password) throws Exception;

	/**
	 * Reports through an int, while the manager's updateiDRACCrendentials returns a String and
	 * takes no current credentials.
	 */
	int updateIDRACCredentials(String serverIPAddress, String username, String password, String newUserName,
			String newPassword);

	Integer changeCSIRStatus(String ipAddress, String userName, String password, ChangeCSIRStatusCmd.CSIREnum csir) throws Exception;

	boolean isCSIREnabled(String ipAddress, String userName, String password) throws Exception;

	/**
	 * Takes and returns KeyValuePair lists, so the settings travel as pairs alongside the new
	 * address.
	 */
	List<KeyValuePair> changeIdracIpAddress(SessionDetail hostSessionDetails, String newIdracIpAddress,
			List<KeyValuePair> kVPairs);

	String getIdracAttributes(SessionDetail sessionDetails);

	/**
	 * The two int delays are named in seconds, unlike the long maxTime and pollTime of the wait
	 * methods below.
	 */
	boolean iDracJobStatusCheckCmd(SessionDetail sessionDetails, String jobId, int delaySec, int timoutSec);

	boolean setIpmiOverLan(String ipAddress, String userName, String password, boolean enable) throws Exception;

	boolean idracReset(String ipAddress, String userName, String password, String resetType) throws Exception;

	NetworkISOImageConnectionInfo GetNetworkIsoImageConnectionInfo(String ipAddress, String userName, String password)
			throws Exception;

	/**
	 * The share is passed in parts (address, ShareTypeEnum, user, password, domain) next to the
	 * image and file names.
	 */
	CommandResponse connectNetworkISOImage(String ipAddress, String userName, String password, String imageName,
			String fileName, String ipPart, ConnectNetworkISOImageCmd.ShareTypeEnum nFSPart, String userPart, String passwordPart,
			String domainPart) throws Exception;

	boolean disconnectNetworkISOImage(String ipAddress, String userName, String password) throws Exception;

	boolean waitForLCReadyStatus(SessionDetail sessionDetail, long maxTime, long pollTime);

	boolean waitForLCReadyStatusPostCSIOR(SessionDetail sessionDetail, long maxTime);

	boolean getRemoteImageStatus(SessionDetail sessionDetail) throws Exception;
	
	boolean disableRemoteImage(SessionDetail sessionDetail) throws Exception;
	
	/**
	 * The interface sets no range for imageNo or index.
	 */
	boolean mountRemoteImage(SessionDetail sessionDetail, String shareUrl, String userName, String password, boolean bypass, int imageNo, int index)throws Exception;
	
	boolean firstBootDevice(SessionDetail sessionDetail)throws Exception;
	
	boolean bootOnce(SessionDetail sessionDetail)throws Exception;
	
	String performServerAction(SessionDetail sessionDetail, String status)throws Exception;
	
	boolean attachDetachVirtualMedia(SessionDetail sessionDetail, boolean isAttach) throws Exception;
	
	String getVirtualMediaStatus(SessionDetail sessionDetail)throws Exception;

	List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail) throws Exception;

    void createTaskHostMap(TaskHostMap taskHostMap);
	 
    void updateTaskHostMap(TaskHostMap taskHostMap);

    /**
     * Single-result lookup; findAllTaskHostMapsBySvcTag returns its matches as a list.
     */
    TaskHostMap findTaskHostMapBySvcTag(String svcTag);

    TaskHostMap findTaskHostMapByIpAddress(String ipAddress);

    List<TaskHostMap> findAllTaskHostMapsByIpAddress(String ipAddress);

    List<TaskHostMap> findAllTaskHostMapsBySvcTag(String svcTag);
    
    /**
     * Deletes a batch, so removing one map means wrapping it in a list.
     */
    void deleteTaskHostMap(List<TaskHostMap> taskHostMaps);

	
}
