/*
 * Declares operations against a remote host and storage for TaskHostMap records. Remote methods
 * take the target either as host, user name and password strings or as a SessionDetail. Many
 * declare throws Exception, so callers must handle checked failures, while others report their
 * outcome only through a boolean or numeric result. The TaskHostMap methods at the end create,
 * update, find and delete records keyed by service tag or IP address.
 */
package com.selnenia.pg.tetris.business.serverconfiguration;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.selnenia.pg.tetris.common.entity.TaskHostMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.util.List;

public interface ServerConfigurationRepository {

	List<String> getDriverPackInfo(String host, String userName, String password) throws Exception;

	/**
	 * Unlike unpackAndShareDriverPack, this takes no share location; both return a CommandResponse
	 * for the given driverType.
	 */
	CommandResponse unpackAndAttachDriverPack(String hostName, String userName,
			String password, String driverType) throws Exception;

	/**
	 * Every share detail here is a String except shareType, so swapping two of them still
	 * compiles; keep the argument order exactly.
	 */
	CommandResponse unpackAndShareDriverPack(String hostName, String userName,
			String password, String shareHost, String shareName,
			ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserName, String sharePassword,
			String driverType) throws Exception;

	boolean detachISO(String hostName, String userName, String password) throws Exception;

	boolean detachDriver(String hostName, String userName, String password) throws Exception;

	/**
	 * Takes the new idrac user name and password plus a local root password and arpuType, returns
	 * a plain int, and declares no checked exception, unlike most host methods here.
	 */
	int updateIDRACCredentials(String host, String idracUserName,
			String idracPassword, String localrootPassword ,String arpuType);

	/**
	 * The enable argument is a ChangeCSIRStatusCmd.CSIREnum value rather than a boolean, and the
	 * result is a boxed Integer rather than an int.
	 */
	Integer changeCSIRStatus(String host, String userName, String password,
			ChangeCSIRStatusCmd.CSIREnum enable) throws Exception;

	boolean isCSIREnabled(String host, String userName, String password) throws Exception;

	/**
	 * @param sessionDetail
	 * @param newIpAddress
	 * @param ipStringList
	 * @return
	 */
	List<KeyValuePair> changeIdracIpAddress (SessionDetail sessionDetail, String newIpAddress, List<KeyValuePair> ipStringList);
	
	/**
	 * @param sessionDetail
	 * @return
	 */
	String getIdracAttributes (SessionDetail sessionDetail);
	
	/**
	 * @param sessionDetail
	 * @param jobId
	 * @param retries
	 * @param delay
	 * @return
	 */
	boolean iDracJobStatusCheckCmd (SessionDetail sessionDetail, String jobId, int retries, int delay);

	boolean setIpmiOverLan(String host, String userName,
			String password, boolean ifEnabled) throws Exception;

	boolean idracReset(String host, String userName,
			String password, String resetType) throws Exception ;

	NetworkISOImageConnectionInfo GetNetworkIsoImageConnectionInfo(String host, String userName,
			String password) throws Exception;

	/**
	 * Takes two credential pairs: userName and password for the host, then, after shareType,
	 * username and password2 together with workGroup for the share. All of them are Strings, so a
	 * swapped argument still compiles.
	 */
	CommandResponse connectNetworkISOImage(String host, String userName, String password, String shareHost,
			String shareName, String imageName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String username, String password2, String workGroup) throws Exception;

	boolean disconnectNetworkISOImage(String host, String userName, String password) throws Exception;

	/**
	 * Reports readiness as a boolean and declares no checked exception; the timeout and polling
	 * interval are both passed as longs.
	 */
	boolean waitForLCReadyStatus(SessionDetail sessionDetail, long timeout, long interval);

	/**
	 * @param sessionDetail
	 * @param waitGap 
	 * @return
	 */
	boolean waitForLCReadyStatusPostCSIOR(SessionDetail sessionDetail, long waitGap);

	boolean getRemoteImageStatus (SessionDetail sessionDetail) throws Exception;
	
	boolean disableRemoteImage (SessionDetail sessionDetail) throws Exception;
	
	/**
	 * Beside the share address, share name, image name and readOnly flag, this takes an int retry
	 * count and an int delay.
	 */
	boolean mountRemoteImage (SessionDetail sessionDetail, String shareIPAddress, String shareName, String imageName, boolean readOnly, int retries, int delay) throws Exception;
	
	/**
	 * @param sessionDetail
	 * @return
	 */
	boolean firstBootDevice(SessionDetail sessionDetail)throws Exception;

	boolean bootOnce(SessionDetail sessionDetail)throws Exception;
	
	String performServerAction(SessionDetail sessionDetail,  String actionType) throws Exception;

	/**
	 * A single boolean chooses attach (true) or detach (false).
	 */
	boolean attachDetachVirtualMedia(SessionDetail sessionDetail, boolean attach) throws Exception;
	String getVirtualMediaStatus(SessionDetail sessionDetail) throws Exception;

	List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail session) throws Exception;
	
	//ServiceTag and IP address map in TETRIS management
	public void createTaskHostMap(TaskHostMap taskHostMap); 
    /**
     * Pairs with createTaskHostMap; the lookups below come in a single-result form and a list form
     * for both service tag and IP address.
     */
    public void updateTaskHostMap(TaskHostMap taskHostMap);    
	/** 
	 * @param serviceTag
	 * @return TaskHostMap
	 */
	TaskHostMap findTaskHostMapBySvcTag(String serviceTag);
	/** 
	 * @param ipAddress
	 * @return TaskHostMap
	 */
	TaskHostMap findTaskHostMapByIpAddress(String ipAddress);
	/** 
	 * @param ipAddress
	 * @return List<TaskHostMap>
	 */
	List<TaskHostMap> findAllTaskHostMapsByIpAddress(String ipAddress);
	/** 
	 * @param serviceTag
	 * @return List<TaskHostMap>
	 */
	List<TaskHostMap> findAllTaskHostMapsBySvcTag(String serviceTag);
	/**
	 * Delete TaskHostMap
	 * @param taskHostMapList
	 */
	void deleteTaskHostMap(List<TaskHostMap> taskHostMapList);
	

}
