/*
 * Turns a create-cluster request into a scheduled task. createClusterTask copies the request into
 * a ClusterDeployableServerGroup with one ClusterDeployableServer per device. It persists the
 * group and then its servers through the repository, builds an enabled Task that points at the
 * group's id, adds that task to the TetrisTaskScheduler and schedules it.
 * validateCreateClusterJobName is a separate step that createClusterTask never calls, so callers
 * must invoke it first if duplicate names are to be rejected.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServer;
import com.selnenia.pg.spectre.integration.createcluster.entity.ClusterDeployableServerGroup;
import com.selnenia.pg.spectre.integration.createcluster.jpa.CreateClusterRepository;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.DeviceDetailList;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.NetworkSwitchDetails;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.PoolValueUtility;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CreateClusterTaskCreationManagerImpl implements CreateClusterTaskCreationManager {
    /**
     * Fallback task description, used by scheduleClusterDeploymentJob when the group's description
     * is null or exactly empty.
     */
    private final String jobDesc_CreateCluster = "Creating Storage Spaces Direct enabled Cluster";
    private static Logger logger = Logger.getLogger(CreateClusterTaskCreationManagerImpl.class);
    
    /**
     * Spring injects the repository and the scheduler, and the setters below let either one be
     * replaced.
     */
    @Autowired
    private CreateClusterRepository createClusterRepository;
    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public CreateClusterRepository getCreateClusterRepository() {
        return createClusterRepository;
    }
    
    public void setCreateClusterRepository(CreateClusterRepository createClusterRepository) {
        this.createClusterRepository = createClusterRepository;
    }

    public TetrisTaskScheduler getTaskSchedulerMgr() {
        return taskSchedulerMgr;
    }

    public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
        this.taskSchedulerMgr = taskSchedulerMgr;
    }
    
    /**
     * Copies the job fields onto a new group, turns the pool values into one CSV string and maps
     * each device to a server carrying its id, IP (stored as iDRACIP) and service tag, then
     * persists everything. Despite its name, this method does not schedule anything; scheduling
     * happens later in createClusterTask. createClusterTask passes the request's cluster name in
     * as clusterType.
     */
    public ClusterDeployableServerGroup createAndScheduleCreateClusterTask(String jobName,String jobDesc,Long lctId, List<String> attributePoolValue, List<DeviceDetailList> servers,String consoleFqdn,String consoleType,
            String deviceTypeView, NetworkSwitchDetails networkSwitchDetails, String clusterType, String clusterIp){
        logger.info("Entering the method createAndScheduleCreateClusterTask()");
        ClusterDeployableServerGroup clusterDeployableServerGroup = new ClusterDeployableServerGroup();
        clusterDeployableServerGroup.setName(jobName);
        clusterDeployableServerGroup.setDescription(jobDesc);
        clusterDeployableServerGroup.setLctId(lctId);
        logger.info("importPoolValues : " + attributePoolValue);
        String importPoolValues = this.createCSV(attributePoolValue);
        clusterDeployableServerGroup.setImportpoolvalues(importPoolValues);
        logger.info("console_fqdn:" + consoleFqdn);
        clusterDeployableServerGroup.setConsoleFqdn(consoleFqdn);
        logger.info("console_type:" + consoleType);
        clusterDeployableServerGroup.setConsoleType(consoleType);
        clusterDeployableServerGroup.setClusterType(clusterType);
        clusterDeployableServerGroup.setDeviceTypeView(deviceTypeView);
        // networkSwitchDetails must be non-null. A null throws NullPointerException here, before
        // anything has been persisted.
        clusterDeployableServerGroup.setNetworkSwitchId(networkSwitchDetails.getSwitchId());
        clusterDeployableServerGroup.setClusterIp(clusterIp);
        List<ClusterDeployableServer> clusterDeployableServerList = new ArrayList<ClusterDeployableServer>();
        // Servers are built in request order, so three devices give three servers. An empty list
        // persists a group with no servers, and a null list throws before anything is saved.
        for(DeviceDetailList server:servers){
            ClusterDeployableServer clusterDeployableServer = new ClusterDeployableServer();
            logger.info("server.getServerId():"+server.getDeviceId());
            logger.info("server.getIDRACIP():"+server.getDeviceIP());
            logger.info("server.getServiceTag():"+server.getDeviceServiceTag());
            clusterDeployableServer.setInfraDeviceId(server.getDeviceId());
            clusterDeployableServer.setiDRACIP(server.getDeviceIP());
            clusterDeployableServer.setServiceTag(server.getDeviceServiceTag());
            clusterDeployableServerList.add(clusterDeployableServer);
        }
        // here persist the request persisting for future(for execution)
        clusterDeployableServerGroup = persistClusterDeployRequestForExecution (clusterDeployableServerGroup,clusterDeployableServerList);       
        return clusterDeployableServerGroup;
    }
    
    private ClusterDeployableServerGroup persistClusterDeployRequestForExecution (ClusterDeployableServerGroup clusterDeployableServerGroup,List<ClusterDeployableServer> devices) {
        // The group is saved first because its generated id is the groupId that every server row
        // needs.
        Long clusterDeployableServerGroupId =
            createClusterRepository.createOrUpdateClusterDeployableServerGroup(clusterDeployableServerGroup);
        // populate devices with their group id
        for (ClusterDeployableServer device : devices) {
            device.setGroupId(clusterDeployableServerGroupId);
        }
        createClusterRepository.createOrUpdateClusterDeployableServerList(devices);
        // The id is set on the returned object explicitly so that scheduleClusterDeploymentJob can
        // use it as the ConsoleEntity's entity id.
        clusterDeployableServerGroup.setGroupId(clusterDeployableServerGroupId);
        return clusterDeployableServerGroup;
    }

    /**
     * Delegates to PoolValueUtility. Calling toString on the resulting String returns that same
     * String, but a null result would throw NullPointerException there.
     */
    public String createCSV(List<String> attributePoolValue){
        String importPoolValueSring = PoolValueUtility.createCSVString(attributePoolValue);
        return importPoolValueSring.toString();
    }
    
    /**
     * Builds a Task but neither persists nor schedules it; the caller hands it to the scheduler.
     * clientName must exactly match a ClientTypeEnum constant, otherwise valueOf throws
     * IllegalArgumentException, which the catch turns into error 460010.
     */
    public Task scheduleClusterDeploymentJob(ClusterDeployableServerGroup clusterDeployableServerGroup,int size,String schedule,String userName,String consoleFqdn,String clientName) {
        try {
            Task task = new Task();
            task.setName(clusterDeployableServerGroup.getName());
            // Only null and exactly "" fall back to jobDesc_CreateCluster. A description of "  "
            // is kept as it is.
            if (clusterDeployableServerGroup.getDescription() != null
                    && !clusterDeployableServerGroup.getDescription().equals("")) {
                task.setDescription(clusterDeployableServerGroup.getDescription());
            } else {
                task.setDescription(jobDesc_CreateCluster);
            }
            task.setCreatedBy(userName);
            task.setCollectionSize(size);
            task.setClientId(ClientTypeEnum.valueOf(clientName).getId());
            // A non-null schedule string creates the task disabled. createClusterTask passes null,
            // so the tasks it creates are enabled.
            if (schedule != null) {
                task.setDisabled(true);
            } else {
                task.setDisabled(false);
            }
            List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
            ConsoleEntity consoleEntity = null;
            Console console = new Console();
            console.setNetworkAddress(consoleFqdn);
            // A single SERVER_GROUP entity links the task to the persisted group id on the console
            // found at consoleFqdn.
            consoleEntity = new ConsoleEntity();
            consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
            consoleEntity.setConsole(console);
            consoleEntity.setEntityId(clusterDeployableServerGroup.getGroupId());
            consoleEntities.add(consoleEntity);
            task.setConsoleEntities(consoleEntities);
            task.setSchedule(schedule);
            TaskType taskType = new TaskType();
            taskType.setName(TaskTypeEnum.CREATECLUSTER);
            taskType.setId(TaskTypeEnum.CREATECLUSTER.getId());
            task.setTaskType(taskType);
            return task;
        } catch (Exception e) {
            logger.error("schedule ClusterDeploymentJob threw exception: " + e.getMessage(), e);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(460010);
            exception.addAttribute(e.getMessage());
            throw exception;
        }
    }
    
    /**
     * Any group already stored under this name fails the check with error 460011, which carries
     * the name as its attribute. A null lookup result means the name is free.
     */
    @Override
    public void validateCreateClusterJobName(String name) {
        if (this.createClusterRepository.findClusterDeployableGroupByName(name) != null) {
            logger.error("Create Cluster task with name: " + name + " already exists");
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(460011);
            exception.addAttribute(name);
            throw exception;
        }
    }    
    
    @Override
    public Long createClusterTask(CreateClusterRequest createClusterRequest, String userName) throws Exception {
    	logger.info("Entering the method createClusterTask()");
        //Assigning all the necessary values to ClusterDeployableServerGroup and persisting them in DB
        ClusterDeployableServerGroup clusterDeployableServerGroup = createAndScheduleCreateClusterTask(createClusterRequest.getJobName().trim(), createClusterRequest.getJobDesc(),createClusterRequest.getOperationalTemplateId(),
                createClusterRequest.getAttributePoolValue(),createClusterRequest.getDeviceDetailList(),createClusterRequest.getConsoleContextParam().getHostName().trim(),createClusterRequest.getConsoleContextParam().getConsoleType().trim(),createClusterRequest.getDeviceTypeFlag(),  
                createClusterRequest.getNetworkSwitchDetails(), createClusterRequest.getClusterName(), createClusterRequest.getClusterIp());
        //Creating a Task object with all the necessary values to be scheduled for CreateCluster
        Task createClusterTask = this.scheduleClusterDeploymentJob(clusterDeployableServerGroup,createClusterRequest.getDeviceDetailList().size(),null,userName,createClusterRequest.getConsoleContextParam().getHostName(),"SPECTRE");
        //Adding Create Cluster Task to Tetris Task Scheduler
        long taskId = this.taskSchedulerMgr.addTask(createClusterTask);
        // The task is scheduled only when addTask returns a non-negative id. A negative id skips
        // scheduling but is still returned to the caller.
        if (taskId >= 0) {
            this.taskSchedulerMgr.scheduleTask(taskId);
        }
        logger.info("Exiting the method createClusterTask(), ClusterDeployableServerGroup:"+clusterDeployableServerGroup);
        logger.info("ClusterDeployableServerGroup id:"+clusterDeployableServerGroup.getLctId()+", taskid:"+taskId);
        return taskId;
    }
}
