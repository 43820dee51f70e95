/*
 * Checks a request to deploy a list of servers from a deployment template, saves it as a group of
 * deployable servers, and builds a deployment Task for it. deployServers runs the whole flow in
 * order: it checks the inputs, then validateDeploymentTemplate confirms the referenced profiles
 * exist and reports whether an OS profile is set. That flag decides whether
 * validateDeployableServer checks each server's connection profile and network settings. Only
 * after every check passes does it persist the group and servers, mark the matching iDRAC Server
 * records SCHEDULED, and have scheduleDeploymentJob build the Task. Failures are thrown as
 * RuntimeSpectreException carrying a numeric error ID and attributes, or as InvalidArguments for a
 * bad template ID.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.deployment.entity.DeployableGroup;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplate;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.profile.entity.ConnectionProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.ClientTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Keeps no state between calls: every field is a collaborator set once, either through a setter or
 * by autowiring.
 */
public class DeploymentMgrImpl implements DeploymentMgr
{

	private static final Logger logger = Logger.getLogger(DeploymentMgrImpl.class);
	
	/**
	 * Used directly for the name lookup, group and server persistence and the service tag lookup,
	 * so it must be set before deployServers or findIPAddressForServiceTag is called.
	 */
	private DeploymentRepository repository;
	private DeploymentTemplateRepository deploymentTemplateRepository;
	/**
	 * These start null and are filled only by their setters; a call path that reaches one left
	 * unset fails with a NullPointerException.
	 */
	private OperatingSystemProfileRepository osProfileRepository = null;
	private HardwareProfileRepository hardwareRepository = null;
	private ProvisionRepository provisionRepository = null;
	private ConnectionProfileRespository connProfileRepository = null;

	/**
	 * Injected by Spring through the annotation, unlike the repositories above, which arrive
	 * through setters.
	 */
	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;
	
    /**
     * Runs under Propagation.REQUIRED, so it joins a caller's transaction or starts one. Both
     * exception types are thrown without a throws clause, so they are unchecked. All checks come
     * before the first write, so rejected input leaves nothing persisted.
     */
    @Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
    public Task deployServers(long deploymentTemplateId, int vLanid, 
    	boolean bInstallOMSA, List<DeployableServer> servers, String user, 
    		boolean disabled, boolean bRunNow, String schedule, 
    		String description, String clientName, String name) 
    {
        // A size can't be negative, so this rejects only an empty list; a null list fails here
        // with a NullPointerException.
        if (servers.size() <= 0) {
            // no servers have been passed down
        	RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267026);
			throw(exception);
        }
    	
        if (logger.isDebugEnabled())
        {
        	logger.debug("Checking if Deployment task has name");
        }
        
        // A name that is only whitespace counts as missing.
        if (name == null || name.trim().length() == 0) {
        	logger.error("Deployment task has no name");
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        		exception.setErrorID(267062);
        		throw exception;
        }
        
        if (logger.isDebugEnabled())
        {
        	logger.debug("Validating the input parameters");
        }
        
        // 1. get DeploymentTemplate and its details
        DeploymentTemplate deploymentTemplate = null;

        // Zero and negative IDs are rejected before any repository lookup.
        if( deploymentTemplateId <= 0 ) {
        	InvalidArguments exception = new InvalidArguments();
        	exception.addAttribute("Deployment Template ID");
        	throw exception;
        }
		
        deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(deploymentTemplateId);
		
        if (deploymentTemplate == null) {
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(267001);
        	exception.addAttribute(Long.toString(deploymentTemplateId));
        	throw(exception);
        }
        
        // Throws if the template's profiles are missing; the returned flag decides whether server
        // network fields are checked at all.
        boolean bIsOSProfileSelected = validateDeploymentTemplate(deploymentTemplate);
        
        // Task name must be unique for the template's vCenter network address
        if (repository.findDeployableGroupByName(name, deploymentTemplate.getVcenterNetworkAddress()) != null) {
    		// This check comes before server validation, so a duplicate name is reported even when
    		// the server data is also bad.
    		logger.error("Deployment task with name: " + name + " already exists");
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(267061);
        	exception.addAttribute(name);
        	throw exception;
        }  
        
        // 3 validate IPAddress
        validateDeployableServer(servers, bIsOSProfileSelected);

        if (logger.isDebugEnabled())
        {
        	logger.debug("Calling persistDeployableGroupAndServer");
        }
        // 4. persist the group and servers to DeployableGroup and DeployableServers
        DeployableGroup group = persistDeployableGroupAndServer(
        		deploymentTemplateId, servers, name, clientName, vLanid, bInstallOMSA, deploymentTemplate.getVcenterNetworkAddress());

        if (logger.isDebugEnabled())
        {
        	logger.debug("Updating Server Status to SCHEDULED");
        }

        // An unknown service tag throws here after the group and servers were written. Those
        // writes are undone only if the surrounding transaction rolls back.
        updateServerStatus(servers);
        //scheduling the job
        
        if (logger.isDebugEnabled())
        {
        	logger.debug("Calling scheduleDeploymentJob");
        }

        // The list size becomes the task's collection size; bRunNow can override both disabled and
        // schedule inside this call.
        Task task = scheduleDeploymentJob(deploymentTemplateId, group, user, disabled, bRunNow, schedule, name, description, clientName, servers.size());
        
		//Write a User Facing message to the log indicating that the deployment task was scheduled
		String msg = FriendlyLogMessage.createLogMessage(
			"DEPLOYMENT_SCHEDULE_TASK",
			new String[]{clientName});
		
		// Logged only after the task was built, so any earlier failure skips this user-facing
		// message.
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);

        return task;
    }

    /**
     * Does nothing when no OS profile is selected. Otherwise each server needs a positive
     * connection profile ID (267039 if missing) that resolves to a profile (267040 if not). A
     * static IP server also needs a non-blank IP (267034), gateway (267035) and subnet mask
     * (267036). The first failing server stops the loop. Most errors carry the server's iDRAC IP,
     * but 267040 carries the profile ID.
     */
    private void validateDeployableServer(List<DeployableServer> servers, boolean bIsOSProfileSelected) {
    	
    	int size = servers.size();
        DeployableServer server = null;
        ConnectionProfile connProfile = null;

        for(int i = 0; i < size; ++i) {
        	
        	server = servers.get(i);
        	
        	if(bIsOSProfileSelected) {

        		// A null ID and a zero or negative ID are handled alike and both fall to the
        		// 267039 branch.
        		if(server.getConnectionProfileId() != null &&
        				server.getConnectionProfileId() > 0) {
                	connProfile = getConnProfileRepository().findConnectionProfileById(
                			server.getConnectionProfileId().intValue());
                	
                	if(connProfile == null) {
                    	RuntimeSpectreException exception = new RuntimeSpectreException();
                    	exception.setErrorID(267040);
                    	exception.addAttribute(Long.valueOf(server.getConnectionProfileId()).toString());
                    	throw exception;
                	}
                	
                	// Validation for server's IP
                	if(server.isUseDHCPForIP()) {
                		// DHCP-specific configuration
                	} else {
                		// Static IP-specific configuration
                		if(server.getIpAddress() == null || server.getIpAddress().trim().length() == 0) {
                        	RuntimeSpectreException exception = new RuntimeSpectreException();
                        	exception.setErrorID(267034);
                        	exception.addAttribute(server.getiDRACIP());
                        	throw exception;
                		} else if(server.getDefaultGateway() == null || server.getDefaultGateway().trim().length() == 0) {
                        	RuntimeSpectreException exception = new RuntimeSpectreException();
                        	exception.setErrorID(267035);
                        	exception.addAttribute(server.getiDRACIP());
                        	throw exception;
                		} else if(server.getSubNetmask() == null || server.getSubNetmask().trim().length() == 0) {
                        	RuntimeSpectreException exception = new RuntimeSpectreException();
                        	exception.setErrorID(267036);
                        	exception.addAttribute(server.getiDRACIP());
                        	throw exception;
                		} else if(server.getAlternateDNSServer() != null && server.getPreferredDNSServer() == null) {
                        	RuntimeSpectreException exception = new RuntimeSpectreException();
                        	exception.setErrorID(267037);
                        	exception.addAttribute(server.getiDRACIP());
                        	throw exception;
                		}
                	}
                } else {
                	RuntimeSpectreException exception = new RuntimeSpectreException();
                	exception.setErrorID(267039);
                	exception.addAttribute(server.getiDRACIP());
                	throw exception;
                }
        	} else {
        		// No OS profile selected: nothing to validate
        	}
        }
	}

	/**
	 * Swaps the hyphens for underscores, so the usual 8-4-4-4-12 hex layout becomes groups joined
	 * by '_' of the same lengths. Each call gives a new random value.
	 */
	private String getUUID() {
    	String uuid = UUID.randomUUID().toString();
    	uuid = uuid.replace('-', '_');
    	return uuid;
    }
    
    /**
     * Mutates the caller's DeployableServer objects by filling in UUID, group ID, VLAN, OMSA flag,
     * server ID and status. The group is saved first because every server row needs the group ID
     * it returns. After the servers are saved, the group is passed to the repository again with
     * its DHCP flag set. The description parameter receives whatever the caller passes in that
     * position.
     */
    private DeployableGroup persistDeployableGroupAndServer(
    	long deploymentTemplateId, List<DeployableServer> servers, 
    	String name, String description, int vLanid, boolean bInstallOMSA,
    	String vmmServerAddress)
    {
    	int length = servers.size();
    	long serverId = 0;
        boolean useDHCP = false;
        String uuid = getUUID();
        long groupId = 0;
        DeployableGroup group = new DeployableGroup();
        group.setDeploymentTemplateId(deploymentTemplateId);
        // Written as false on the first save; the real value is only known after the loop over the
        // servers.
        group.setHasDHCPForIP(useDHCP);
        group.setName(name);
        group.setDescription(description);
        group.setUuid(uuid);
        group.setvLanId(vLanid);
        group.setInstallOMSA(bInstallOMSA);
        group.setVcenterNetworkAddress(vmmServerAddress);

        if (logger.isDebugEnabled())
        {
        	logger.debug("Persisting the DeployableGroup object");
        }
        // The ID returned here is stored on the group and then copied onto every server below.
        groupId = repository.createOrUpdateDeployableGroup(group);
        group.setGroupId(groupId);
        DeployableServer server = null;
        
        for(int i = 0; i < length; ++i)
        {
        	server = servers.get(i);
        	
        	// Any server using DHCP sets useDHCP, so the group flag written after the loop tells
        	// whether any server uses DHCP.
        	if(server.isUseDHCPForIP() == true) {
        		// One DHCP server is enough: for servers [static, DHCP, static] the flag ends up
        		// true.
        		useDHCP = true;
        	}
        	
        	// Each server gets its own UUID, distinct from the group's UUID.
        	server.setUuid(getUUID());
        	server.setGroupId(groupId);
        	server.setvLanId(vLanid);
        	server.setInstallOMSA(bInstallOMSA);
        	
            if (logger.isDebugEnabled())
            {
            	logger.debug("Persisting the DeployableServer object: " + server.getiDRACIP());
            }
        	// The returned ID is written back onto the same object the caller passed in.
        	serverId = repository.createOrUpdateDeployableServer(server);
        	
        	server.setServerId(serverId);
        	server.setStatus(ServerStatusEnum.SCHEDULED);
        }
    	
        //update group's useDHCPForIp
        group.setHasDHCPForIP(useDHCP);
        // Same UUID as the first save, so the group's identifier stays stable across both
        // repository calls.
        group.setUuid(uuid);
        // The group now carries the ID from the first save when it is passed back with the final
        // DHCP flag.
        groupId = repository.createOrUpdateDeployableGroup(group);
        
        return group;
    }
 
    
    /**
     * 
     * Marks the iDRAC server matching each deployable server as SCHEDULED
     * @param servers
     * @throws RuntimeSpectreException
     */
    private void updateServerStatus(List<DeployableServer> servers) throws RuntimeSpectreException{
    	
      int length = servers.size(); 	
      Server svr = null;
      List<Server> svrs = null;
      
      for(int i=0 ; i<length; i++){
    	
    	DeployableServer server = servers.get(i);
    	
    	if(logger.isDebugEnabled()){
    		logger.debug("Calling findAllServersByServiceTag for service tag: " + 
    				server.getServiceTag());
    	}

    	// A null or empty result is treated as "not found" by CollectionUtils.isEmpty.
    	svrs = provisionRepository.findAllServersByServiceTag(server.getServiceTag());
    	
    	if(CollectionUtils.isEmpty(svrs)){
    		logger.error("Unable to find server with service tag: " + server.getServiceTag());
       	
     		RuntimeSpectreException exception = new RuntimeSpectreException();
    		exception.setErrorID(267008);
    		exception.addAttribute(server.getServiceTag());
    		throw exception;
    	}
    	
    	// When several Server records share the service tag, only the first in the returned list
    	// is marked.
    	svr =  svrs.get(0); 
    	// Stored as the enum's numeric ID rather than the enum itself.
    	svr.setServerStatus(ServerStatusEnum.SCHEDULED.getId());
    	
    	provisionRepository.saveUnprovisionedIDRAC(svr);
    	
      } 
    }
    
    
    /**
     * Builds a seven-field cron string (seconds, minutes, hours, day, month, '?', year) that
     * matches one instant only. The fields are read in whatever time zone the calendar carries.
     * Calendar.MONTH is zero-based, hence the +1. For minute 5, hour 14, day 7 and month index 2
     * this gives "0 5 14 7 3 ?" followed by the year. '?' is used because day-of-month is already
     * fixed.
     */
    private static String getCronExpressionFromInstant(GregorianCalendar utcCal) {
        String cronStr = "0"; // Cron starts with seconds
        cronStr += " " + utcCal.get(Calendar.MINUTE);
        cronStr += " " + utcCal.get(Calendar.HOUR_OF_DAY);
        cronStr += " " + utcCal.get(Calendar.DAY_OF_MONTH);
        cronStr += " " + (utcCal.get(Calendar.MONTH) + 1);
        cronStr += " ?";
        cronStr += " " + utcCal.get(Calendar.YEAR);
        return cronStr;
    }
    
    /**
     * Reloads the template to read its vCenter address, then builds a Task with one ConsoleEntity
     * pointing at the group. The entity is named by the group UUID and keyed by the group ID, on a
     * console at that address. Any failure inside, including the template-not-found error 267001,
     * is rethrown as 267006 with the original message attached.
     */
    private Task scheduleDeploymentJob(long deploymentTemplateId, DeployableGroup group,
        String user, boolean disabled, boolean bRunNow, String schedule, String name, String
    	description, String clientName, int size) 
    {
    	try {
        	DeploymentTemplate deploymentTemplate = getDeploymentTemplateRepository().findDeploymentTemplatesById(
            	deploymentTemplateId);

            if (deploymentTemplate == null) {
            	RuntimeSpectreException exception = new RuntimeSpectreException();
            	exception.setErrorID(267001);
            	exception.addAttribute(Long.toString(deploymentTemplateId));
            	throw(exception);
            }
         	
        	Task task = new Task();
		    task.setName(name);
		    task.setDescription(description);
		    task.setCreatedBy(user);
		    task.setCollectionSize(size);
		    // valueOf needs an exact, case-sensitive enum constant name. An unmatched name throws
		    // IllegalArgumentException and a null name throws NullPointerException; both are
		    // caught below.
		    task.setClientId(ClientTypeEnum.valueOf(clientName).getId());
		    
		    // Run-now overrides the caller's disabled flag and drops any schedule, so the task is
		    // enabled with a null schedule.
		    if(bRunNow) {
		    	task.setDisabled(false);
		    	schedule = null;
		    } else {
		    	task.setDisabled(disabled);
		    }
		    
		    List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		    ConsoleEntity consoleEntity = null;
		    Console console = new Console();
		    console.setNetworkAddress(deploymentTemplate.getVcenterNetworkAddress());
		    	
	    	consoleEntity = new ConsoleEntity();
		    consoleEntity.setName(group.getUuid());
		    consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
		    consoleEntity.setConsole(console);
		    consoleEntity.setEntityId(group.getGroupId());
		     
		    consoleEntities.add(consoleEntity);
		     
		    task.setConsoleEntities(consoleEntities);
		    task.setSchedule(schedule);
		    TaskType taskType = new TaskType();
		    taskType.setName(TaskTypeEnum.DEPLOYMENT);
		    // Name and ID both come from the same DEPLOYMENT constant, so they can't disagree.
		    taskType.setId(TaskTypeEnum.DEPLOYMENT.getId());
		    task.setTaskType(taskType);
		
		    return task;
    	} catch(Exception e) {
    		logger.error("scheduleDeploymentJob threw exception: " + e.getMessage(), e);
        	RuntimeSpectreException exception = new RuntimeSpectreException();
        	exception.setErrorID(267006);
        	exception.addAttribute(e.getMessage());
        	throw exception;
    	}
    }

    //--------------------------------------------------------------------------
    // Util functions    

	private boolean validateDeploymentTemplate(DeploymentTemplate deploymentTemplate)
			throws InvalidArguments, RuntimeSpectreException {
		
        // Rejects a template only when both profile IDs are null (267059). A non-null, non-zero
        // hardware ID must resolve (267005). A non-null, non-zero OS ID must resolve (267002), and
        // only that case returns true. IDs of zero are skipped, so a template with both IDs set to
        // 0 passes and returns false.
        OperatingSystemProfile osProfile = null;
        HardwareProfile hwProfile = null;
		boolean bIsOSProfileSelected = false;

        // 2. get HardwareProfile and its details
        if((deploymentTemplate.getOperatingSystemProfileId() == null &&
        		deploymentTemplate.getHardwareProfileId() == null)) {
    		// Both OSProfileId and HardwareProfileId cannot be null
        	RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(267059);
            exception.addAttribute(deploymentTemplate.getName());
			throw(exception);        	
        } else {
        	// The hardware profile is loaded only to prove it exists; it is not used afterwards.
        	if(deploymentTemplate.getHardwareProfileId() != null &&
            		deploymentTemplate.getHardwareProfileId().longValue() != 0) {
                hwProfile = getHardwareRepository().findHardProfileById(
                		deploymentTemplate.getHardwareProfileId());
                
                if(hwProfile == null) {
                	RuntimeSpectreException exception = new RuntimeSpectreException();
                	exception.setErrorID(267005);
                	exception.addAttribute(Long.toString(deploymentTemplate.getHardwareProfileId()));

                	throw(exception);
                }
        	}

        	// 2. get OperatingSystemProfile and its details
        	if(deploymentTemplate.getOperatingSystemProfileId() != null &&
        		deploymentTemplate.getOperatingSystemProfileId().longValue() != 0) {
                osProfile = getOsProfileRepository().findOSProfileById(
						deploymentTemplate.getOperatingSystemProfileId());
                
                if(osProfile == null) {
                	RuntimeSpectreException exception = new RuntimeSpectreException();
                	exception.setErrorID(267002);
                    exception.addAttribute(Long.toString(deploymentTemplate.getOperatingSystemProfileId()));
                    throw(exception);
                }
                // Reached only after the OS profile lookup succeeds, so true always means a real
                // profile was found.
                bIsOSProfileSelected = true;
        	}
        }
		return bIsOSProfileSelected;
	}

	/**
	 * These accessors are how the repositories get wired in; some methods here read through the
	 * getters and others read the fields directly.
	 */
	public DeploymentRepository getRepository() {
		return repository;
	}

	public void setRepository(DeploymentRepository repository) {
		this.repository = repository;
	}

	public void setDeploymentTemplateRepository(
			DeploymentTemplateRepository deploymentTemplateRepository) {
		this.deploymentTemplateRepository = deploymentTemplateRepository;
	}

	public DeploymentTemplateRepository getDeploymentTemplateRepository() {
		return deploymentTemplateRepository;
	}

	public void setHardwareRepository(HardwareProfileRepository hardwareRepository) {
		this.hardwareRepository = hardwareRepository;
	}

	public HardwareProfileRepository getHardwareRepository() {
		return hardwareRepository;
	}

	public void setOsProfileRepository(OperatingSystemProfileRepository osProfileRepository) {
		this.osProfileRepository = osProfileRepository;
	}

	public OperatingSystemProfileRepository getOsProfileRepository() {
		return osProfileRepository;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}

	public void setConnProfileRepository(ConnectionProfileRespository connProfileRepository) {
		this.connProfileRepository = connProfileRepository;
	}

	public ConnectionProfileRespository getConnProfileRepository() {
		return connProfileRepository;
	}

	/**
	 * Delegates to the deployment repository and never returns null: a missing mapping for the
	 * task and service tag throws 267092 with the service tag.
	 */
	@Override
	public TaskDeployableServerMap findIPAddressForServiceTag(long taskid,
			String serviceTag) {
		
		if (logger.isDebugEnabled())
        {
        	logger.debug("Entered findIPAddressForServiceTag for task: " + taskid + " and service tag: " + serviceTag);
        }
		
		TaskDeployableServerMap map = repository.findIPAddressForServiceTag(taskid, serviceTag);
		if(map == null) {
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(267092);
			exception.addAttribute(serviceTag);
			throw exception;
		}
		
		if (logger.isDebugEnabled())
        {
        	logger.debug("Exiting findIPAddressForServiceTag for task: " + taskid + " and service tag: " + serviceTag);
        }

		return map;
	}


}
