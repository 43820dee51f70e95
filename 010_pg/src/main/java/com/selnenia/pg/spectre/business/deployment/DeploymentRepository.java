/*
 * Declares the operations the deployment code calls on remote management endpoints and on its own
 * records: mounting, booting from and releasing network ISO images, polling and deleting jobs,
 * changing credentials and CSIR status, power cycling and resetting, reading system views, and
 * storing, finding and deleting DeployableServer and DeployableGroup records. Most remote calls
 * are addressed by an IP with a username and password, while a few take a SessionDetail instead.
 * The interface keeps no state of its own. Results come back as booleans, int codes,
 * CommandResponse objects or entities, and several overloads declare checked exceptions.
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
    
    boolean detachISO(String ip, String username, String password) ;
   
    /**
     * Takes the image location as one isoShare string, with that share's own credentials kept
     * separate from the endpoint login.
     */
    CommandResponse connectToNetworkISO(String ip, String username, 
            String password, String isoShare,
            String isoShareUserName, String isoSharePassword) ;

    /**
     * Same inputs as the overload above plus a waitForCompletion flag.
     */
    CommandResponse connectToNetworkISO(String ip, String username, 
            String password, String isoShare,
            String isoShareUserName, String isoSharePassword,
            boolean waitForCompletion) ;
    

    /**
     * Adds a ShareTypeEnum and a further user, passwd and workgroup triple beside the isoShare
     * credentials, and unlike the two overloads above declares a checked Exception.
     */
    public CommandResponse connectToNetworkISO(String ip, String username,
            String password, String isoShare, String isoShareUserName,
            String isoSharePassword, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String user, 
            String passwd, String workgroup) throws Exception ;
    

    /**
     * Splits the location into shareIP, shareName and imageName instead of one isoShare string,
     * with a single shareUserName and sharePassword pair.
     */
    public CommandResponse connectToNetworkISO(String ip, String username,
            String password, String shareIP, String shareName,
            String imageName, String shareUserName, String sharePassword, String workgroup,
            boolean waitForCompletion) throws Exception;
    
    /**
     * Differs from the previous overload only by the ShareTypeEnum inserted after imageName, so
     * passing that enum is what selects this signature.
     */
    public CommandResponse connectToNetworkISO(String ip, String username,
            String password, String shareIP, String shareName, 
            String imageName, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, 
            String shareUserName, String sharePassword, String workgroup,
            boolean waitForCompletion) throws Exception ;
    
    public boolean disconnectNetworkISO(String ip, 
            String username, String password);
    
    public boolean skipISOBootImage(String ip, 
            String username, String password);
    
    /**
     * The first two overloads take only shareIP, shareName and imageName, the second adding a
     * deviceID. The later two pass share type and wipe as plain ints rather than the ShareTypeEnum
     * used by connectToNetworkISO, and declare RuntimeSpectreException.
     */
    public CommandResponse ConfigurableBootToNetworkISO(
            String ip, String username, String password, 
             String shareIP, String shareName, String imageName);

    public CommandResponse ConfigurableBootToNetworkISO(String ip,
            String username, String password, 
            String shareIP, String shareName, String imageName, String deviceID);
    
    /**
     * Here imageName comes last, after workgroup, while in the two shorter overloads it follows
     * shareName.
     */
    CommandResponse ConfigurableBootToNetworkISO(String ip, 
            String username, String password, 
            String shareIP, String shareName, int shareType, int wipe,
             String user, String passwd, String workgroup ,
             String imageName) throws RuntimeSpectreException;
    
    CommandResponse ConfigurableBootToNetworkISO(String ip, String username,
            String password, String shareIP, String shareName, int shareType,
            int wipe, String user, String passwd, String workgroup, String imageName, String deviceID)
    throws RuntimeSpectreException ;
    
    /**
     * The deviceID variants below repeat these two signatures with one extra trailing argument,
     * and the int-shareType forms declare Exception.
     */
    public CommandResponse bootToNetworkISO(String ip,
            String username, String password,
            String isoShare, String isoShareUserName, String isoSharePassword);
    
    public CommandResponse bootToNetworkISO(String ip, String username,
            String password, String shareIP, String shareName,
            int shareType, String shareUserName, String sharePassword, String workgroup,
            String imageName) throws Exception;
    
    
    public CommandResponse bootToNetworkISO(String ip,
            String username, String password,
            String isoShare, String isoShareUserName, String isoSharePassword,
            String deviceID);
    public CommandResponse bootToNetworkISO(String ip, String username, String password, String shareIP, String shareName, int shareType, String shareUserName, String sharePassword, String workgroup, String imageName, String deviceID) throws Exception;
    /**
     * shortPoll is passed as a String while iterations and index are ints, and the whole check is
     * reduced to a boolean result.
     */
    boolean jobStatusCheckCmd(String idracIp, String userName, String password, String jobID, String shortPoll, int iterations , int index,
            boolean pollFull);
    
    /**
     * Returns a long, the same type findDeployableServerById accepts, and one method serves both
     * insert and update.
     */
    long createOrUpdateDeployableServer(DeployableServer dpServer);
    
    DeployableServer findDeployableServerById(long deployableServerId);
    
    /**
     * A service tag can yield several records here, while the status-filtered variant below
     * returns a single entity.
     */
    List<DeployableServer> findDeployableServerByServiceTag(String serviceTag);
    
    DeployableServer findDeployableServerByServiceTagAndStatus(String serviceTag, 
            OperationalStatusEnum status);
    
    List<DeployableServer> findDeployableServerByGroupId(long groupId);

    /**
     * Group counterpart of createOrUpdateDeployableServer, returning a long of the kind
     * findDeployableGroupById takes.
     */
    long createOrUpdateDeployableGroup(DeployableGroup dpGroup);
        
    DeployableGroup findDeployableGroupById(long deployabelGroupId);
    
    
    
    void deleteDeployableGroups(List<DeployableGroup> dpGroups);
    
    void deleteDeployableServers(List<DeployableServer> dpGroups);
    
    boolean isAddToSCVMM(long deployableServerId);
    

    /**
     * Addressed by a SessionDetail rather than by ip and credentials. The second overload adds a
     * force flag, and both return an int code.
     */
    int deleteJobCmd(SessionDetail retCred, String idracJobID) throws Exception;
    
    int deleteJobCmd(SessionDetail retCred, String idracJobID, boolean force) throws Exception;
    
   

    /**
     * Looks a group up by the pair of name and hypervisor rather than by id.
     */
    DeployableGroup findDeployableGroupByName(String clusterName,
            String hypervisor);
    
    /**
     * These credential, CSIR and power operations report an int code rather than a
     * CommandResponse.
     */
    public int changeIDRACPassword(String ip, String retryUserName, String defaultPassword, String newPassword, String confirmIDRACNewPassword) ;
    
    public int updateIDRACCredentialWithState(String ip, String retryUserName, String defaultPassword, String newUserName, String newPassword) ;
    
    public int changeCSIRStatus(String idracIp, String defaultUser,
            String newPassword, ChangeCSIRStatusCmd.CSIREnum csirEnum);
    
    public int powerBoot(String idracIp, String userName, String currentPassword, PowerBootCmd.PowerRebootEnum powerCycleEnum);

    /**
     * Keyed by a task group id plus a service tag, and returns the mapping entity rather than a
     * bare address.
     */
    TaskDeployableServerMap findIPAddressForServiceTag(long deploymentTaskGroupId, String serviceTag) ;
    
    /**
     * Unlike the other endpoint calls this one takes an explicit port, along with the two
     * independent flags allJobs and readyJob.
     */
    public List<LifeCycleJob> enumerateUpdateJobs(String ip, int port, String userName, String password, boolean allJobs, boolean readyJob);
    
    public void resetUnfinishedEntries();
    
    public boolean idracReset(String rIPAddress , String uName , String pwd,
            String resetType) throws Exception ;
    
    /**
     * These three reads share a SessionDetail parameter and declare Exception.
     */
    DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception;
    public String getServiceTag(SessionDetail sessionDetail) throws Exception ;
    public boolean isModularServer(SessionDetail sessionDetail) throws Exception ;
    
    /**
     * Unlike createOrUpdateDeployableServer this returns nothing, so no id comes back.
     */
    void updateDeployableServer(DeployableServer Server);
    
    public  List<String> getDriverPackInfo(String ip, String userName, String password) throws Exception ;
    
    /**
     * Has the same parameter list as the connectToNetworkISO overload with ShareTypeEnum and
     * workgroup, except that the first argument is named server.
     */
    public CommandResponse unpackAndShare(String server, String username,
            String password, String isoShare, String isoShareUserName,
            String isoSharePassword, ConnectNetworkISOImageCmd.ShareTypeEnum shareType, String user,
            String passwd, String workgroup) throws Exception;
    
    }
