/*
 * Gathers the figures for a dashboard into one DashBoard object: server, host, profile, template,
 * job, switch, chassis, cluster and SCOM management-server counts, each read from an injected
 * manager or repository. getDashBoardEntry runs the sources one after another, and most sit in
 * their own try block, so a failing source leaves its counts at whatever the DashBoard starts with
 * and the rest are still filled. Two private helpers sort servers by operational status and jobs
 * by status text. The collaborators are field-injected by Spring, and the getters and setters read
 * or replace the same fields.
 */
package com.selnenia.pg.spectre.business.dashboardentry;

import com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgrImpl;
import com.selnenia.pg.spectre.business.clustermanagement.ClusterManagementMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.spectre.business.deploymenttemplate.entity.DeploymentTemplateDTO;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.business.lctservice.LCTServiceMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ServerListDetails;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleContext;
import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServer;
import com.selnenia.pg.spectre.integration.scom.jpa.ME4DeviceRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.DashBoard;
import com.selnenia.pg.spectre.presentation.webservice.provision.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.tetris.business.common.ConsoleType;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.TaskDTO;
import com.selnenia.pg.tetris.business.task.entity.TaskDetail;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * Component class providing methods related to DashBoardEntry management.
 * 
 *
 */
 
public class  DashBoardEntryMgrImpl implements DashBoardEntryMgr
{
	private static final Logger	log		= Logger
			.getLogger(DashBoardEntryMgrImpl.class);

    /**
     * These texts are matched with String switch semantics in fillJobRelatedData, so a task status
     * counts only when it equals one of them exactly, case included.
     */
    private static final String IN_PROGRESS="In Progress";
    private static final String FAILED="Failed";
    private static final String CANCELLED="Cancelled";
    private static final String SUCESSFUL="Successful";
    private static final String SCHEDULED="Scheduled";
    private static final String RECURRING_SCHEDULE="Recurring Schedule";
    
    @Autowired
    RegisteredSCVMMRepository scvmmHibernateDao;
    
    public final static String SCVMM="SCVMM";
    public final static String S2D="S2D";
    /**
     * Compared with the console version once its dots are removed; a version counts as newer only
     * when that number is strictly greater than this one.
     */
    public final static Long SCVMMv2016=new Long(4000000);

	/**
	 * Getter for the task scheduler manager.
	 * 
	 * @return TetrisTaskScheduler instance.
	 */
	public TetrisTaskScheduler getTaskSchedulerMgr()
	{
		return taskSchedulerMgr;
	}
	
	public RegisteredSCVMMRepository getScvmmHibernateDao() {
        return scvmmHibernateDao;
  }

    public void setScvmmHibernateDao(RegisteredSCVMMRepository scvmmHibernateDao) {
        this.scvmmHibernateDao = scvmmHibernateDao;
  }

 /**
	 * Setter for the task scheduler manager.
	 * 
	 * @param taskSchedulerMgr
	 *            , task scheduler manager.
	 */
 
    
	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	
	/**
	 * Writes the same field that Spring injects, so a repository set here replaces the injected
	 * one for all later calls.
	 */
	public void setDashBoardEntryDAO(DashBoardEntryRepository dbeDAO) {
	        this.DashBoardEntryDAO = dbeDAO;
	    }

    public DashBoardEntryRepository getDashBoardEntryDAO() {
        return DashBoardEntryDAO;
    }
	
	
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;
	
	@Autowired
	private DashBoardEntryRepository DashBoardEntryDAO;
	
	@Autowired
	private ProvisionMgr provisioningService;
	
	@Autowired
    private ConnectionProfileMgr connectionProfileMgr;
	
	@Autowired
    private HardwareProfileMgr hardwareProfileMgr;
	
	@Autowired
    private DeploymentTemplateMgr deploymentTemplateMgr;
	
	@Autowired
    private LCTServiceMgr lctServiceMgr;
	
	@Autowired
    private OSProfileMgr osProfileServiceMgr;
	
	@Autowired
	NetworkSwitchRepository networkSwicthDAO;
	
	@Autowired
	ChasisManagementMgrImpl chasisManagementMgr;
	
	@Autowired
	ClusterManagementMgr clusterManagementMgr;
	
	@Autowired
	ME4DeviceRepository me4deviceDAO;
	
	@Autowired
	ScomEnrolmentMgr scomEnrolmentMgr;


    /**
     * @param provisioningService
     *            the provisioningService to set
     */
    public void setprovisioningService(ProvisionMgr provisioningService) {
        this.provisioningService = provisioningService;
    }

    /**
     * @return the provisioningService
     */
    public ProvisionMgr getprovisioningService() {
        return provisioningService;
    }
    /**
     * @return the connectionProfileMgr
     */
    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    /**
     * @param connectionProfileMgr
     *            the connectionProfileMgr to set
     */
    public void setConnectionProfileMgr(final ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    /**
     * @return the hardwareProfileMgr
     */
    public HardwareProfileMgr getHardwareProfileMgr() {
        return hardwareProfileMgr;
    }

    /**
     * @param hardwareProfileMgr
     *            the hardwareProfileMgr to set
     */
    public void setHardwareProfileMgr(final HardwareProfileMgr hardwareProfileMgr) {
        this.hardwareProfileMgr = hardwareProfileMgr;
    }

    /**
     * @return the deploymentTemplateMgr
     */
    public DeploymentTemplateMgr getDeploymentTemplateMgr() {
        return deploymentTemplateMgr;
    }

    /**
     * @param deploymentTemplateMgr
     *            the deploymentTemplateMgr to set
     */
    public void setDeploymentTemplateMgr(final DeploymentTemplateMgr deploymentTemplateMgr) {
        this.deploymentTemplateMgr = deploymentTemplateMgr;
    }

    /**
     * @return the lctServiceMgr
     */
    public LCTServiceMgr getLifecycleTemplateMgr() {
        return lctServiceMgr;
    }

    /**
     * @param lctServiceMgr
     *            the lctServiceMgr to set
     */
    public void setLifecycleTemplateMgr(final LCTServiceMgr lctServiceMgr) {
        this.lctServiceMgr = lctServiceMgr;
    }

	public OSProfileMgr getOsProfileServiceMgr() {
		return osProfileServiceMgr;
	}

	public void setOsProfileServiceMgr(OSProfileMgr osProfileServiceMgr) {
		this.osProfileServiceMgr = osProfileServiceMgr;
	}
	    
	/**
	 * 	will return the Dashboard entry parameters
	 * @param vmmServer the VMM server whose profiles and templates are counted
	 * @param userName the user whose jobs are counted
	 * @param consoleParameters the parameters of the calling console
	 * @return the dashboard counts; a part that fails is left at its default
	 */
	@Override
	public DashBoard getDashBoardEntry(String vmmServer, String userName, ConsoleParameters consoleParameters) throws SpectreDAOException, Exception
	{
		
		DashBoard data= new DashBoard();
		
		// Servers come from the non-provisioned list with a null pagination, so the whole list is
		// fetched. They are turned into DTOs together with the status list so that
		// fillBareMetalData can compare their status labels.
		try{
			ServerPagination pagination=null;
			ServerListDetails serverDetails = provisioningService.getNonProvisionedServersWithoutPagination(pagination, consoleParameters);
			List<ServerDevice> servers = serverDetails.getServer();
            List<OperationalStatus> serverStatus = provisioningService.getServerStatus();
            List<ServerDeviceDTO> allNonProvisionedServers = DTOAssembler.getServerList(servers,serverStatus);
			fillBareMetalData(allNonProvisionedServers, data);
		}catch (Throwable t){
			// Throwable is caught, not just Exception, so even an Error from this source only
			// costs the two bare-metal counts.
			log.error("getDashBoardData() - Exception from Unassigned server details",t);
		}
		log.debug("Result for Number of server: "+data.getComplantBaremetalServerCount()+" and "+data.getNonComplantBaremetalServerCount());
		
		try{
		    log.debug("getDashBoardData() - HostName:::"+consoleParameters.getHostName()+":::ContextName:::"+consoleParameters.getContextName()+":::ConsoleType:::"+consoleParameters.getConsoleType()+":::CuntextGUID:::"+consoleParameters.getContextGUID());
		    // Hosts are looked up by the console host name, not by vmmServer, so the host count
		    // follows the calling console.
		    Set<ServerDevice> hostList = provisioningService.getAllHostsByConsole(consoleParameters.getHostName());
			for(ServerDevice host:hostList){
				// The ids are unboxed with longValue because comparing two Long objects with ==
				// tests identity, not value. Only hosts whose status id equals the DEPLOYED id are
				// counted, for example 5 hosts with 3 deployed give 3.
				if(host.getOperationalStatus().getOperationStatus().longValue()==OperationalStatusEnum.DEPLOYED.getId().longValue())
					data.setCompliantHostCount(data.getCompliantHostCount()+1);
			}
		}catch (Throwable t){
			log.error("getDashBoardData() - Exception from Hosts details",t);
		}
		log.debug("Result for Number of Hosts: "+data.getCompliantHostCount());
		try{
		    // The raw List cast drops the generic check. An element of another type would throw
		    // ClassCastException in the loop below, which the catch turns into a log line and
		    // leaves the count at the profiles counted so far.
		    List<ConnectionProfile>profileList = (List<ConnectionProfile>) (List) connectionProfileMgr.getConnectionProfile(consoleParameters);
			// The loop only counts elements; a null list throws here and the count keeps its
			// starting value.
			for(ConnectionProfile profile:profileList){
				data.setCredentialProfileCount(data.getCredentialProfileCount()+1);
			}
		}catch (Throwable t){
			log.error("getDashBoardData() - Exception from Connection Profile",t);
		}
		log.debug("Result for Numer of Connection Profile: "+data.getCredentialProfileCount());
		try{
		    // Hardware profiles, deployment templates and OS profiles are looked up by vmmServer,
		    // unlike the hosts above.
		    List<HardwareProfile>hpProfileList = hardwareProfileMgr.findAllHardProfiles(vmmServer);
			for(HardwareProfile hpProfile:hpProfileList){
				data.setHardwareProfileCount(data.getHardwareProfileCount()+1);
			}
		}catch (Throwable t){
			log.error("getDashBoardData() - Exception from Hardware Profile",t);
		}
		log.debug("Result for Number of Hardware Profile: "+data.getHardwareProfileCount());
		
		
		try{
		    List<DeploymentTemplateDTO>depProfileList = deploymentTemplateMgr.getDeploymentTemplates(vmmServer);
			for(DeploymentTemplateDTO depTemplate:depProfileList){
				data.setDeploymentTemplateCount(data.getDeploymentTemplateCount()+1);
			}
			
		}catch (Throwable t){
			log.error("getDashBoardData() - Exception from Deployment Template",t);
		}
		log.debug("Result for Number of Deployment Template: "+data.getDeploymentTemplateCount());
		
		try{
		    log.info("fetching the context Param");
		    String consoleType = consoleParameters.getConsoleType();
		    log.info("Console type is : "+consoleType);
		    
		    // A null result from the host-name lookup throws NullPointerException here, and the
		    // catch then leaves the lifecycle count unchanged.
		    ConsoleContext context = scvmmHibernateDao.getRegisteredSCVMMByHostName(consoleParameters.getHostName()).getConsoleContext();
		    String console_version ="";
		    if(context!=null) {
		    	
		    	log.info("Id: "+context.getConsoleContextId()+" Version: "+context.getConsoleVersion());
		    	console_version = context.getConsoleVersion();
		    	// A version with any character other than digits and dots still has it after this
		    	// replace, so the Long constructor below throws NumberFormatException and no
		    	// lifecycle template is counted.
		    	console_version = console_version.replace(".", "");
		    }
		    // Dots are stripped so the version can be compared as one number; for example "1.2.3"
		    // becomes 123. With no console context the version is taken as zero.
		    Long intconsole_version=console_version.isEmpty() ? 0L : new Long(console_version);
		    log.info("version in Long "+intconsole_version);
		    List<Lct>lctList = lctServiceMgr.getAllLCT();
			for(Lct lctTemplate:lctList){
			    // Templates with no type are always counted. A typed template counts only under
			    // the condition below, so on any console other than SCVMM only the untyped
			    // templates are counted.
			    if(lctTemplate.getTemplateType()!=null) {
			    	
			    	// typed templates count only when they are S2D on an SCVMM newer than 2016
			    	if((lctTemplate.getTemplateType()).equalsIgnoreCase(S2D) && consoleType.equalsIgnoreCase(SCVMM) && intconsole_version>SCVMMv2016) {
					     data.setLifecycleTemplateCount(data.getLifecycleTemplateCount()+1);
				}
			    }
			    else {
			    	data.setLifecycleTemplateCount(data.getLifecycleTemplateCount()+1);
			    }
			}
		}catch (Throwable t){
			log.error("getDashBoardData() - Exception from Lifecycle Template",t);
		}
		log.debug("Result for Number of Lifecycle Template: "+data.getLifecycleTemplateCount());
		
		
		try{
		    List<OperatingSystemProfile> HypProfileList = osProfileServiceMgr.findAllOSProfilesByScvmm(vmmServer);
			for(OperatingSystemProfile HypProfile:HypProfileList){
				data.setHypervisorProfileCount(data.getHypervisorProfileCount()+1);
			}
		}catch (Throwable t){
			log.error("getDashBoardData() - Exception from Hypervisor Profile",t);
		}
		
		
		log.debug("Result for Hypervisor Profile: "+data.getHypervisorProfileCount());
		// Both values stay null, so the scheduler is asked for all tasks of every type for this
		// user and console.
		JobPagination pagination=null;
		TaskTypeEnum taskType=null;
		// The branch is chosen by the static ConsoleType value, not by consoleParameters. This
		// branch has no try block, so an exception from it, including one from a null userName,
		// leaves getDashBoardEntry without a result.
		if("SCOM".equalsIgnoreCase(ConsoleType.getConsoleType())){
		    Map<String, Integer> jobsCount =  taskSchedulerMgr.getAllJobsCountForSCOM(userName.toUpperCase());
			// Each value is unboxed from Integer, so a map without one of these four keys throws
			// NullPointerException here and the method throws.
			int successFulJobs = jobsCount.get("successful"); 
    		int failedJobs = jobsCount.get("failed"); 
    		int inprogressJobs = jobsCount.get("inprogress"); 
    		int scheduleJobs = jobsCount.get("scheduled"); 
			
		    data.setSuccessfulJobCount(successFulJobs);
    		data.setFailedJobCount(failedJobs);
    		data.setRunningJobCount(inprogressJobs);
    		data.setScheduledJobCount(scheduleJobs);
		}else{
		    try{
	
	                   // The non-SCOM path counts the returned tasks itself in fillJobRelatedData,
	                   // one task at a time.
	                   TaskDetail response= taskSchedulerMgr.getAllJobsByTypeAndUserName(pagination, taskType, userName, consoleParameters );
	                   fillJobRelatedData(response, data);
	           }catch (Throwable t){
	                   log.error("getDashBoardData() - Exception from Job Count",t);
	           }
		}
		
		log.debug("Result for Job Count: "+data.getRunningJobCount()+","+data.getFailedJobCount()+","+data.getSuccessfulJobCount());
		
		try {
		    // This step and the next two catch only Exception, so an Error from them is not
		    // caught. The exception is joined to the message text, so its stack trace is not
		    // logged.
		    data.setNetworkswitchescount(networkSwicthDAO.getNetworkSwtichDevice().size()) ;
	    }
		catch(Exception e) {
			log.error("Exception in getting network switch count."+e);
	    }
		
		try {
		    int chassisCount = chasisManagementMgr.getAllChassis();
		    log.info("ChassisDetails"+chassisCount);
		    data.setModularSystemsCount(chassisCount);
	    }
		catch(Exception e) {
			log.error("Exception in getting Modular System."+e);
	    }
		
		try {
		    // Clusters are counted for the console host name, so the count follows the calling
		    // console.
		    int clusterCount = clusterManagementMgr.getClusterCount(consoleParameters.getHostName());
		    log.info("clusterInformation Details"+clusterCount);
		    data.setClustersCount(clusterCount);
	    }
		catch(Exception e) {
			log.error("Exception in getting Cluster Module ."+e);
	    }
		
		//for scom
		try {
            // Both counts start at zero and are written even when no management group is enrolled,
            // so a missing group shows as zero rather than as the DashBoard default.
            int msCount = 0;
		    int pmsCount = 0;
		    log.info("Scom getting Management Group");
		    ManagementGroup managementGroup = scomEnrolmentMgr.getEnrolledManagementGroup();
            if (managementGroup != null) {
                log.info("Scom Management Group " + managementGroup);
                List<ManagementServer> managementServers = managementGroup.getManagementServers();
                if ((managementServers != null) && (!managementServers.isEmpty())) {
                    log.info("Management Server size" + managementServers.size());
                    msCount = managementServers.size();
                    for (ManagementServer managementServer : managementServers) {
                        if ((managementServer.getProxyManagementServers() != null)
                                && (!managementServer.getProxyManagementServers().isEmpty())) {
                            log.info(
                                    "Proxy Management Server size for MS " + managementServer.getFqdn() + " : " + managementServer.getProxyManagementServers().size());
                            // Proxy counts are summed over all management servers. For example,
                            // two servers with 3 and 0 proxies give msCount 2 and pmsCount 3.
                            pmsCount = pmsCount + managementServer.getProxyManagementServers().size();
                        }
                    }
                }
            }
            data.setScommanagementservercount(msCount);
            data.setScomproxymanagementservercount(pmsCount);
		    log.info("SCOM msCount" + msCount);
		    log.info("SCOM pmsCount" + pmsCount);
		}catch(Exception e) {
		    log.error("Exception in getting scom management count" + e);
		}
		return data;
	}

	/**
	 * Adds one count per task to the totals already on data, so running it twice on the same
	 * DashBoard counts every task twice. A null task list or a null status throws, and the
	 * caller's catch keeps whatever was counted before that task.
	 */
	private void fillJobRelatedData(TaskDetail response, DashBoard data) {
		List<TaskDTO> taskList = response.getTaskDTO();
		for(TaskDTO tasksdto:taskList){
			switch(tasksdto.getTaskStatus()){
			case IN_PROGRESS:
				data.setRunningJobCount(data.getRunningJobCount()+1);
				break;
			case FAILED:
				data.setFailedJobCount(data.getFailedJobCount()+1);
				break;
			// Cancelled tasks are added to the failed count; no separate cancelled count is kept.
			case CANCELLED:
				 data.setFailedJobCount(data.getFailedJobCount()+1);
				 break;
			case SCHEDULED:
				data.setScheduledJobCount(data.getScheduledJobCount()+1);
				break;
			// Recurring schedules are added to the scheduled count together with one-off
			// schedules.
			case RECURRING_SCHEDULE:
				data.setScheduledJobCount(data.getScheduledJobCount()+1);
				break;
			// This case has no break and falls into default, which only breaks, so each successful
			// task is counted once. A status matching none of the cases is not counted anywhere.
			case SUCESSFUL:
				data.setSuccessfulJobCount(data.getSuccessfulJobCount()+1);
			default: 
				break;
			}
		}
		
	}

	/**
	 * Sorts servers by status label: quarantined ones count as non-compliant, deployed ones are
	 * skipped, and every other status counts as compliant. For example, the labels quarantined,
	 * deployed, other and other give compliant 2 and non-compliant 1.
	 */
	private void fillBareMetalData(List<ServerDeviceDTO> servers, DashBoard data) {
		// An empty or null list sets both counts to zero here, so the result does not depend on
		// the DashBoard defaults.
		if((servers==null)||(servers.size()==0)){
			data.setComplantBaremetalServerCount(0);
			data.setNonComplantBaremetalServerCount(0);
			return;
		}
		for(ServerDeviceDTO server:servers){
		    
		    log.debug("server.getStatus() : " + server.getOperationalStatus());
		    
		    // Labels are compared ignoring case. A server with a null operational status throws
		    // here, and the caller's catch keeps whatever was counted before it.
		    if(server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel())){
                data.setNonComplantBaremetalServerCount(data.getNonComplantBaremetalServerCount()+1);
                continue;
            }
		    
		    if(server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.DEPLOYED.getLabel()))
		      continue;
		    
		    data.setComplantBaremetalServerCount(data.getComplantBaremetalServerCount()+1);
			
		}
	}

	
		

}
