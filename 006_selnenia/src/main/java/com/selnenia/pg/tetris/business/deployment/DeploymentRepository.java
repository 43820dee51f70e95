/*
 * Declares the contract the deployment layer relies on. It covers operations on a remote
 * controller reached by IP, user and password: mounting or booting network ISO images, polling and
 * deleting jobs, changing passwords, power and reset. It also covers persistence for
 * DeployableServer, DeployableGroup and TaskDeployableServerMap records. Most remote operations
 * come in overload families that add a share type, share credentials, FQDN, instance ID, reboot
 * type or expectReboot flag to the same base parameters. The CommandResponse returned here is the
 * business entity type, not the utilities CommandResponse that IssueCommands returns, so one
 * cannot be passed for the other.
 */
package com.selnenia.pg.tetris.business.deployment;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.List;

public interface DeploymentRepository {
	/**
	 * Returns only a boolean, so callers learn success or failure but get no CommandResponse
	 * detail; disconnectNetworkISO and skipISOBootImage have the same shape.
	 */
	boolean detachISO(String iDRACIP, String user, String password);
		
	/**
	 * The two overloads without share type or share credentials declare no checked exception. The
	 * two that take ConnectNetworkISOImageCmd.ShareTypeEnum plus share user, share password and
	 * FQDN declare throws Exception, so callers switching between them must add handling.
	 */
	CommandResponse connectToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName);
	CommandResponse connectToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName,boolean expectReboot);
	CommandResponse connectToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String userName, String password1, String shareFQDNName) throws Exception;
	CommandResponse connectToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String userName, String password1, String shareFQDNName, boolean expectReboot) throws Exception;

	/**
	 * Takes the share type as a String instead of the enum and has no FQDN parameter, so it has
	 * the same parameter count as the enum overload without expectReboot but is not
	 * interchangeable with it.
	 */
	public CommandResponse connectToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName, String shareType, String userName, String password1, boolean expectReboot) throws Exception;
	
	boolean disconnectNetworkISO(String iDRACIP, String user, String password);
	boolean skipISOBootImage(String iDRACIP, String user, String password);
	
	/**
	 * In this family only the overloads that take instanceID and rebootType declare
	 * RuntimeSpectreException, and the last of them adds the share type as a String before fqdn.
	 */
	CommandResponse ConfigurableBootToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName);
	CommandResponse ConfigurableBootToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName, String shareFQDNName);
	CommandResponse ConfigurableBootToNetworkISO(String iDRACIP,
			String user, String password, String shareIP,
			String shareName, int instanceID, int rebootType, String isoFileName, 
			String userName, String shareueserPassword, String fqdn) throws RuntimeSpectreException;
	
	public CommandResponse ConfigurableBootToNetworkISO(String iDRACIP,
			String user, String password, String shareIP,
			String shareName, int instanceID, int rebootType, String isoFileName, 
			String userName, String shareueserPassword, String shareType, String fqdn) throws RuntimeSpectreException;
		
	
	/**
	 * As with connectToNetworkISO, the overloads that add instanceID and share credentials declare
	 * throws Exception, while the short forms declare nothing.
	 */
	CommandResponse bootToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName);
	CommandResponse bootToNetworkISO(String iDRACIP,
			String user, String password, String shareIP,
			String shareName, int instanceID, String isoFileName, String userName,
			String password1, String shareFQDNName) throws Exception;
	
	CommandResponse bootToNetworkISO(String iDRACIP, String user, String password, String shareIP, String shareName, String isoFileName, String shareFQDNName);
	CommandResponse bootToNetworkISO(String iDRACIP,
			String user, String password, String shareIP,
			String shareName, int instanceID, String isoFileName,
			String userName, String password1, String shareFQDNName,
			String shareType) throws Exception;
	
	/**
	 * Declares no checked exception, so any exception it throws, whatever throwTimeOutException is
	 * set to, must be unchecked.
	 */
	boolean jobStatusCheckCmd(String iDRACIP, String user, String password,
			String jobID, String applyChange,
			int statusCheckInterval, int statusCheckCount, boolean throwTimeOutException) ;
	
	public long createOrUpdateDeployableServer(DeployableServer server);
	
	public DeployableServer findDeployableServerById(long serverId);
	 
	/**
	 * Returns a list, so a service tag alone may yield zero or several records; the
	 * status-qualified lookup below returns a single object instead.
	 */
	public List<DeployableServer> findDeployableServerByServiceTag(String serviceTag);
	DeployableServer findDeployableServerByServiceTagAndStatus(String serviceTag, ServerStatusEnum status);
	
	public List<DeployableServer> findDeployableServerByGroupId(long groupId);
	
	public long createOrUpdateDeployableGroup(DeployableGroup group);
	public DeployableGroup findDeployableGroupById(long groupId);
	/**
	 * Both delete methods take whole entity lists rather than IDs, so callers must load the
	 * records first.
	 */
	public void deleteDeployableGroups(List<DeployableGroup> servergroupLiset);
	public void deleteDeployableServers(List<DeployableServer> serverList);
	
	public boolean isAddToSCVMM(long serverId);
	
	/**
	 * The two-argument form lacks the purge flag. Both forms return an int, declare throws
	 * Exception and take a SessionDetail rather than a separate IP, user and password.
	 */
	int deleteJobCmd(SessionDetail sessionDetail,  String jobID) throws Exception;
	int deleteJobCmd(SessionDetail sessionDetail,  String jobID, boolean purge) throws Exception;
	
	DeployableGroup findDeployableGroupByName(String groupName, String groupType);
	
	/**
	 * Takes the same five parameters as updateIDRACCredentialWithState; both return an int and
	 * declare no checked exception.
	 */
	int changeIDRACPassword(String idracIP, String userName, String currentPassword, String newPassword, String serviceTag);
	
	int updateIDRACCredentialWithState(String idracIP, String userName,
			String currentPassword, String newPassword, String serviceTag);

	int changeCSIRStatus(String ip, String userName, String password,
			ChangeCSIRStatusCmd.CSIREnum csirStatus); 
	
	int powerBoot(String ip, String userName, String password, PowerBootCmd.PowerRebootEnum powerRebootType);
	
	/*To find IP address of mapped server, for the given service tag*/
	TaskDeployableServerMap findIPAddressForServiceTag(long taskID, String serviceTag);
	
	List<LifeCycleJob> enumerateUpdateJobs(String idracIP, int timesOutInSeconds,String userName, String password, boolean excludePreviousExecutedJobs, boolean includeRunningAndScheduledJobs);

	void resetUnfinishedEntries();
	
	boolean idracReset(String idracIP, String iDRACUser, String iDRACPassword, String serviceTag) throws Exception;
	
	DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception;
	
	public String getServiceTag(SessionDetail sessionDetail) throws Exception ;
	
	public void updateDeployableServer(DeployableServer server);
	
	List<String> getDriverPackInfo(String dataPath, String osTypeVersion, String osDeviceDriverPackName) throws Exception;
	
	/**
	 * Returns the business CommandResponse type and takes the share type as the enum, matching the
	 * enum overloads of connectToNetworkISO.
	 */
	CommandResponse unpackAndShare(String dataPath, String osType, String osVersion, String osDeviceDriverPackName, String localPath, String shareName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String userName, String password, String fqdnName)
			throws Exception;
}
