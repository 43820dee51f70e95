/*
 * Declares the persistence and remote-command operations the deployment manager relies on. It
 * covers saving and finding deployable groups and servers, and running management commands against
 * a server addressed by IP and credentials or by a session. Those commands include ISO boot and
 * detach, job status and deletion, password and CSIR changes, power boot and reset, and inventory
 * queries.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ChangeCSIRStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;

import java.util.List;

public interface DeploymentRepository {
   
	public boolean jobStatusCheckCmd(String ipAddress, String userName, String password, 
    	String jobId, String errorMsg, int retryCount, int retryInterval, boolean completed);

    /**
     * The four bootToNetworkISO overloads differ only in the extra share details they take: share
     * type, workgroup, share credentials and mount type. Only the two that take share credentials
     * declare Exception.
     */
    public CommandResponse bootToNetworkISO(String ipAddress, String userName, String password,
    	String shareIp, String shareName,
    	String isoFileName);

    public CommandResponse bootToNetworkISO(String ipAddress, String userName, String password,
    	String shareIp, String shareName, int shareType,
    	String isoFileName, String workGroup, 
    	String shareUserName, String sharePassword) throws Exception;
 
    public CommandResponse bootToNetworkISO(String ipAddress, String userName, String password, 
    	String shareIp, String shareName,
    	String isoFileName, String workGroup);
    
    public CommandResponse bootToNetworkISO(String ipAddress, String userName, String password,
    	String shareIp, String shareName, int shareType,
    	String isoFileName, String workGroup, 
    	String shareUserName, String sharePassword, String mountType) throws Exception;
  
    public boolean detachISO(String ipAddress, String userName, String password);
    
	/**
	 * Returns the row ID. DeploymentMgrImpl stores this ID on the server object as its server ID.
	 */
	public long createOrUpdateDeployableServer(DeployableServer deployableServer);
    
    public DeployableServer findDeployableServerById(long id);
    
    public List<DeployableServer> findDeployableServerByServiceTag(String serviceTag);
    
    public DeployableServer findDeployableServerByServiceTagAndStatus(String serviceTag, ServerStatusEnum serverStatus);
    
    public List<DeployableServer> findDeployableServerByGroupId(long groupId);
    
    /**
     * Returns the group ID. DeploymentMgrImpl calls this twice per deployment, first to obtain the
     * ID and then to store the final DHCP flag.
     */
    public long createOrUpdateDeployableGroup(DeployableGroup deployableGroup);
    
    public DeployableGroup findDeployableGroupById(long id);
    
    public boolean isAddToVCenter(long serverId);
    
    public int deleteJobCmd(SessionDetail sessionDetail, String jobId) throws Exception;

    public int deleteJobCmd(SessionDetail sessionDetail, String jobId, boolean unschedule) throws Exception;
    
    /**
     * DeploymentMgrImpl treats a non-null result as a name clash for the given address.
     */
    public DeployableGroup findDeployableGroupByName(String name, String vmmServerAddress);

    public int changeIDRACPassword(String ipAddress, String userName, String password, String oldPassword, String newPassword);
    public int updateIDRACCredentialWithState(String ipAddress, String userName, String password,
	    					String oldPassword, String newPassword);
    
    public int changeCSIRStatus(String ipAddress, String userName, String password, ChangeCSIRStatusCmd.CSIREnum csirStatus);
    
    public int powerBoot(String ipAddress, String userName, String password, PowerBootCmd.PowerRebootEnum powerRebootType);

    /**
     * A null result is turned into error 267092 by DeploymentMgrImpl.
     */
    public TaskDeployableServerMap findIPAddressForServiceTag(long taskId, String serviceTag);
    
    public List<LifeCycleJob> enumerateUpdateJobs(String ipAddress, int port, String userName, String password, boolean waitForCompletion, boolean includeLoggingJobs);
    
    public void resetUnfinishedEntries();

	public boolean idracReset(String ipAddress, String userName, String password, String resetOption) throws Exception;

	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception;

	public String getServiceTag(SessionDetail sessionDetail) throws Exception;

	public void updateDeployableServer(DeployableServer deployableServer);

	public List<String> getDriverPackInfo(String ipAddress, String userName, String password) throws Exception;
}
