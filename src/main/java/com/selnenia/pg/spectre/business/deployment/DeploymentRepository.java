/*
 * Declares what the deployment layer needs from a repository: commands sent to a target server's
 * controller, and storage of DeployableServer and DeployableGroup records. A command reaches its
 * target either by host plus user and password or by a SessionDetail. Results come back as boolean
 * success flags, CommandResponse objects or int codes. Many commands come as overload families,
 * where longer forms add share credentials, mount options, retry and poll settings, a
 * directory-unpack flag or a boot type. Saves go through createOrUpdate methods that return the id
 * later passed to the find methods.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ConnectNetworkISOImageCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.List;

public interface DeploymentRepository {

	/**
	 * @return true if command was successful, false otherwise
	 */
	public abstract boolean detachISO(String target, String userId,
			String password);

	/**
	 * Shortest overload takes only the share location and mount type, and declares no checked
	 * exception, so callers need no try block.
	 */
	public abstract CommandResponse connectToNetworkISO(String targetIP,
			String userId, String password, final String shareAddress,
			final String shareUri, final String mountType);
	
	/**
	 * Takes the same inputs as the form above plus a flag that chooses directory unpacking, and
	 * still declares no checked exception.
	 */
	public abstract CommandResponse connectToNetworkISO(String targetIP,
			String userId, String password, final String shareAddress,
			final String shareUri, final String mountType, boolean useDirectoryUnpack);

	
	/**
	 * Adds a typed share kind, share credentials and mount options, and declares Exception, so
	 * every caller must catch or rethrow it.
	 */
	public abstract CommandResponse connectToNetworkISO(String targetIP,
			String userId, String password, String shareAddress,
			String shareUri, String mountType,
			ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserId, String sharePassword, String mountOptions) throws Exception;
	
	public abstract CommandResponse connectToNetworkISO(String targetIP,
			String userId, String password, String shareAddress,
			String shareUri, String mountType,
			ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String shareUserId, String sharePassword, String mountOptions, boolean useDirectoryUnpack) throws Exception;
	
	/**
	 * Takes the share kind as a plain String rather than ShareTypeEnum, and has no mountOptions
	 * parameter, unlike the two enum forms.
	 */
	public abstract CommandResponse connectToNetworkISO(String targetIP,
			String userId, String password, String shareAddress,
			String shareUri, String mountType,
			String shareType, String shareUserId, String sharePassword, boolean useDirectoryUnpack) throws Exception;

	/**
	 * @return true if command succeeded, false if command failed
	 */
	public abstract boolean disconnectNetworkISO(String target, String userId,
			String password);

	/**
	 * @return true if command succeeded, false if command failed
	 */
	public abstract boolean skipISOBootImage(String target, String userId,
			String password);
	
	/**
	 * The two shortest configurable forms take no retry, poll or share password arguments and
	 * declare no exception.
	 */
	public abstract CommandResponse ConfigurableBootToNetworkISO(
			String targetIP, String userId, String password,
			final String shareAddress, final String shareUri,
			final String mountType);

	public abstract CommandResponse ConfigurableBootToNetworkISO(
			String targetIP, String userId, String password,
			String shareAddress, String shareUri, String mountType,
			String shareUserId);
	
	/**
	 * Adds numRetries and pollTime as a pair, which no bootToNetworkISO overload has, and declares
	 * RuntimeSpectreException rather than Exception.
	 */
	public abstract CommandResponse ConfigurableBootToNetworkISO(
			String targetIP, String userId, String password,
			String shareAddress, String shareUri, int numRetries,int pollTime, String mountType,
			String shareUserId, String sharePassword, String mountOptions) throws RuntimeSpectreException;
	
	public abstract CommandResponse ConfigurableBootToNetworkISO(
			String targetIP, String userId, String password,
			String shareAddress, String shareUri, int numRetries,int pollTime, String mountType,
			String shareUserId, String sharePassword, String mountOptions, String bootType) throws RuntimeSpectreException;

	public abstract CommandResponse bootToNetworkISO(String targetIP,
			String userId, String password, String shareAddress,
			String shareUri, String mountType);
	
	/**
	 * Carries a retry count but no poll interval, along with share credentials and mount options,
	 * and declares Exception.
	 */
	public abstract CommandResponse bootToNetworkISO(String targetIP,
			String userId, String password, String shareAddress,
			String shareUri, int numRetries, String mountType,
			String shareUserId, String sharePassword, String mountOptions) throws Exception;
	
	public abstract CommandResponse bootToNetworkISO(String targetIP,
			String userId, String password, String shareAddress,
			String shareUri, String mountType,
			String shareUserId);
	
	/**
	 * Same inputs as the retry form above plus a trailing bootType String.
	 */
	public abstract CommandResponse bootToNetworkISO(String targetIP,
			String userId, String password, String shareAddress,
			String shareUri, int numRetries, String mountType,
			String shareUserId, String sharePassword, String mountOptions,
			String bootType)
			throws Exception;

	/**
	 * Check if job completes successfully with poll interval
	 * @param jobId
	 * @param pollTimeInSecs
	 * @param waitTimeInSecs timeout in second
	 * @return true if success, false otherwise
	 */
	public boolean jobStatusCheckCmd(String host, String user, String password, String jobId, String serviceTag, int pollTimeInSecs, int waitTimeInSecs, boolean waitForCompletion);

	/**
	 * Save or create deployable server
	 * 
	 * @param svr
	 *            DeployableServer entity
	 * @return server id
	 */
	public long createOrUpdateDeployableServer(DeployableServer svr);

	/**
	 * Find deployable server by id
	 * 
	 * @param id
	 *            server id
	 * @return DeployableServer
	 */
	public DeployableServer findDeployableServerById(long id);
	
	/**
	 * Find list of deployable servers by given service tag
	 * 
	 * @param serviceTag
	 */
	public List<DeployableServer> findDeployableServerByServiceTag(
			String serviceTag);

	/**
	 * Returns a single server, while findDeployableServerByServiceTag returns a List for the same
	 * tag; the OperationalStatusEnum argument narrows the match.
	 */
	public DeployableServer findDeployableServerByServiceTagAndStatus(
			String serviceTag, OperationalStatusEnum deploying);

	/**
	 * find list of deployable servers by groupId
	 * 
	 * @param groupId
	 */
	public List<DeployableServer> findDeployableServerByGroupId(long groupId);

	/**
	 * Save or create device group
	 * 
	 * @param group
	 *            DeployableGroup
	 * @return group id
	 */
	public long createOrUpdateDeployableGroup(DeployableGroup group);

	/**
	 * find deployable group by id
	 * 
	 * @param id
	 *            group id
	 */
	public DeployableGroup findDeployableGroupById(long id);

	/**
	 * find deployable group by name and owner
	 * 
	 * @param group
	 * @param ownerId
	 *            group owner id
	 * @return DeployableGroup
	 */
	public DeployableGroup findDeployableGroupByName(String group, String ownerId);

	/**
	 * delete all associated servers and groups
	 * 
	 * @param list
	 */
	public void deleteDeployableGroups(List<DeployableGroup> list);

	/**
	 * Takes a list of servers only, unlike deleteDeployableGroups, and returns nothing, so callers
	 * get no count of removed records.
	 */
	public void deleteDeployableServers(List<DeployableServer> servers);

	/**
	 * Check if server already added to scvmm
	 * 
	 * @return yes or no
	 */
	public boolean isAddToSCVMM(long id);

	/**
	 * Reaches the target through a SessionDetail instead of host and credentials, and returns an
	 * int result code.
	 */
	public abstract int deleteJobCmd(SessionDetail session,String jobIdentifier) throws Exception;
	
	public abstract int deleteJobCmd(SessionDetail session,String jobIdentifier, boolean force) throws Exception;
	
	/**
	 * Takes the same five strings as updateIDRACCredentialWithState: the host, the login
	 * credentials, the user id to change and its new password; both return an int code.
	 */
	public abstract int changeIDRACPassword(String host, String username, String passwd, String useridToChange, String newpassword);
	
	
	public abstract int updateIDRACCredentialWithState(String host, String username, String passwd, String useridToChange, String newpassword);
	
	public abstract int changeCSIRStatus(String host, String username, String passwd, ChangeCSIRStatusCmd.CSIREnum csirStatus);

	public abstract int powerBoot(String host, String username, String passwd, PowerBootCmd.PowerRebootEnum powerRebootType);
	
	/**
	 * Looks up by a task-server map id and a service tag, and returns the whole
	 * TaskDeployableServerMap entity rather than a bare address string.
	 */
	public TaskDeployableServerMap findIPAddressForServiceTag(long taskServerMapId, String serviceTag);

	/**
	 * Unlike the other host-based calls it takes an explicit port; the two flags choose whether
	 * completed and failed jobs appear in the returned list.
	 */
	public abstract List<LifeCycleJob> enumerateUpdateJobs(String host,
			int port, String username, String passwd,
			boolean includeCompletditedJobs, boolean includeFailedJobs);

	/**
	 * Takes no target and returns nothing, so it acts on whatever entries the repository holds.
	 */
	public abstract void resetUnfinishedEntries();

	/**
	 * Needs the service tag as well as the credentials, reports success as a boolean and declares
	 * Exception.
	 */
	public abstract boolean idracReset(String host, String username, String passwd, String serviceTag) throws Exception;

	public abstract boolean isModularServer(SessionDetail session) throws Exception;

	public void updateDeployableServer(DeployableServer server);

	public List<String> getDriverPackInfo(String host, String user, String password) throws Exception;
		
	/**
	 * Takes a file path and a driver pack version along with a typed share target and its mount
	 * password, and returns the result as a CommandResponse.
	 */
	public abstract CommandResponse unpackAndShare(String targetIP,
			String userId, String password, String serviceTag,
			String filePath, String driverPackVersion, ConnectNetworkISOImageCmd.ShareTypeEnum shareType,
			String shareAddress, String shareUri, String mountPassword)
	throws Exception;
	
	/**
	 * Needs only the target, its credentials and the service tag, and declares no checked
	 * exception, unlike unpackAndShare.
	 */
	public abstract CommandResponse unpackAndAttach(String targetIP,
			String userId, String password, String serviceTag);

	/**
	 * Reads the system view type over a session; getServiceTag below takes the same SessionDetail
	 * and returns only the tag.
	 */
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail session)
			throws Exception;
	public String getServiceTag(SessionDetail session)
			throws Exception;
}
