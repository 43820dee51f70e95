/*
 * Builds one DashBoard summary for a console by querying a series of managers and repositories in
 * turn and adding each result into that same object through its getters and setters. The sections
 * run in a fixed order: bare-metal servers, deployed hosts, credential profiles, hardware
 * profiles, deployment templates, lifecycle templates, hypervisor profiles, jobs, network
 * switches, chassis and clusters. Most sections sit in their own try block, so a failure is
 * logged, that count keeps whatever it had reached, and the later sections still run. The job
 * counts come either from a precomputed map when the console type is SCOM, or from classifying
 * each task's status string in fillJobRelatedData.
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
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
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

public class DashBoardEntryMgrImpl implements DashBoardEntryMgr {

	private static final Logger log = Logger
			.getLogger(DashBoardEntryMgrImpl.class);
	/**
	 * These strings are matched exactly, including case, against each task's status in
	 * fillJobRelatedData.
	 */
	private static final String IN_PROGRESS = "In Progress";
	private static final String FAILED = "Failed";
	private static final String CANCELLED = "Cancelled";
	private static final String SUCESSFUL = "Successful";
	private static final String SCHEDULED = "Scheduled";
	private static final String RECURRING_SCHEDULE = "Recurring Schedule";
	
	/**
	 * Used only to find the registered console by host name and read its console context for the
	 * lifecycle template count.
	 */
	@Autowired
	RegisteredSCVMMRepository scvmmHibernateDao;	
	/**
	 * SCVMM and S2D are compared case-insensitively; SCVMMv2016 is compared against the console
	 * version after its dots are removed.
	 */
	public static final String SCVMM="SCVMM";
	public static final String S2D="S2D";
	public static final Long SCVMMv2016= new Long("4000000");
	
	
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public RegisteredSCVMMRepository getScvmmHibernateDao() {
		return scvmmHibernateDao;
	}

	public void setScvmmHibernateDao(RegisteredSCVMMRepository scvmmHibernateDao) {
		this.scvmmHibernateDao = scvmmHibernateDao;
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
	
	/**
	 * Only the size of the list this returns is used, as the network switch count.
	 */
	@Autowired
	NetworkSwitchRepository networkSwicthDAO;
	
	@Autowired
	ChasisManagementMgrImpl chasisManagementMgr;
	
	@Autowired
	ClusterManagementMgr clusterManagementMgr;

	/**
	 * @param taskSchedulerMgr
	 *            the taskSchedulerMgr to set
	 */
	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public void setDashBoardEntryDAO(DashBoardEntryRepository dbeDAO) {
		this.DashBoardEntryDAO = dbeDAO;
	}

	public DashBoardEntryRepository getDashBoardEntryDAO() {
		return this.DashBoardEntryDAO;
	}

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
	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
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
	public void setHardwareProfileMgr(HardwareProfileMgr hardwareProfileMgr) {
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
	public void setDeploymentTemplateMgr(
			DeploymentTemplateMgr deploymentTemplateMgr) {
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
	public void setLifecycleTemplateMgr(
			LCTServiceMgr lctServiceMgr) {
		this.lctServiceMgr = lctServiceMgr;
	}	

	/**
	 * @return the osProfileServiceMgr
	 */
	public OSProfileMgr getOsProfileServiceMgr() {
		return osProfileServiceMgr;
	}

	/**
	 * @param osProfileServiceMgr
	 *            the osProfileServiceMgr to set
	 */
	public void setOsProfileServiceMgr(
			OSProfileMgr osProfileServiceMgr) {
		this.osProfileServiceMgr = osProfileServiceMgr;
	}

	/**
	 * Every argument feeds some section: vmmServer scopes the hardware profile, deployment
	 * template and hypervisor profile lookups, userName scopes the job lookup, and
	 * consoleParameters supplies the host name and console type. The returned DashBoard is never
	 * null, though some of its counts may be left unfilled.
	 */
	@Override
	public DashBoard getDashBoardEntry(String vmmServer, String userName,
			ConsoleParameters consoleParameters)throws SpectreDAOException,Exception{
		
		DashBoard data=new DashBoard();
	    try{
	        ServerPagination pagination=null;
	                ServerListDetails serverDetails = this.provisioningService.getNonProvisionedServersWithoutPagination(pagination, consoleParameters);
	                List<ServerDevice> servers = serverDetails.getServer();
	                List<OperationalStatus> serverStatus = this.provisioningService.getServerStatus();
	              // Pairs each server with the status list to build the DTOs that
	              // fillBareMetalData classifies by status label.
	              List<ServerDeviceDTO> allNonProvisionedServers =  DTOAssembler.getServerList(servers, serverStatus);
	             this.fillBareMetalData(allNonProvisionedServers,data);
	           
	    }catch(Throwable t){
	        log.error("getDashBoardData() - Exception from Unassigned server details", t);
	    }
	    
	    // This runs even when the section above failed, so it logs whatever counts were reached.
	    log.debug("Result for Number of server: "+data.getComplantBaremetalServerCount() + " and " + data.getNonComplantBaremetalServerCount());

	    try{
	        log.debug("getDashBoardData() - HostName:::"+consoleParameters.getHostName() +":::ContextName:::" +consoleParameters.getContextName()+":::ConsoleType:::"+consoleParameters.getConsoleType()+":::CuntextGUID:::" +consoleParameters.getContextGUID());
	             Set<ServerDevice> hostList = this.provisioningService.getAllHostsByConsole(consoleParameters.getHostName());
	               for(ServerDevice host : hostList){
	                   // Only hosts whose status id equals DEPLOYED are counted; comparing
	                   // longValue() compares the values, where == on two Long objects would
	                   // compare references.
	                   if(host.getOperationalStatus().getOperationStatus().longValue()== OperationalStatusEnum.DEPLOYED.getId().longValue() ){
	                          data.setCompliantHostCount(data.getCompliantHostCount()+1);
	                      }
	                   }
	    }catch(Throwable t){
	        log.error("getDashBoardData() - Exception from Hosts details", t);
	    }
	    log.debug("Result for Number of Hosts: "+data.getCompliantHostCount());

	    try{
	        // The cast through a raw List is unchecked, so an element that is not a
	        // ConnectionProfile throws ClassCastException in the loop, and the Throwable handler
	        // below catches it.
	        List<ConnectionProfile> connectionprofileObjLst = (List<ConnectionProfile>) (List) this.connectionProfileMgr.getConnectionProfile(consoleParameters);
	               // The loop adds one per element, so the count ends equal to the list size; a
	               // null list throws and is caught below.
	               for(ConnectionProfile connectionprofileObjRow : connectionprofileObjLst){
	                           data.setCredentialProfileCount(data.getCredentialProfileCount()+1);
	           }
	    }catch(Throwable t){
	        log.error("getDashBoardData() - Exception from Connection Profile", t);
	    }
	    log.debug("Result for Numer of Connection Profile: "+data.getCredentialProfileCount());

	    try{
	    	List<HardwareProfile> hpProfileList =  this.hardwareProfileMgr.findAllHardProfiles(vmmServer);
	    	for(HardwareProfile hpProfile : hpProfileList){
   	    			data.setHardwareProfileCount(data.getHardwareProfileCount()+1);
   	    	}
	    }catch(Throwable t){
	        log.error("getDashBoardData() - Exception from Hardware Profile", t);
	    }
	    log.debug("Result for Number of Hardware Profile: "+data.getHardwareProfileCount());

	    try{
	    	List<DeploymentTemplateDTO> templates = this.deploymentTemplateMgr.getDeploymentTemplates(vmmServer);
	    	for(DeploymentTemplateDTO depTemplate : templates){
   	    			data.setDeploymentTemplateCount(data.getDeploymentTemplateCount()+1);
   	    	}
	    }catch(Throwable t){
	        log.error("getDashBoardData() - Exception from Deployment Template", t);
	    }
	    log.debug("Result for Number of Deployment Template: "+data.getDeploymentTemplateCount());

	    try{
	    	//fetching the context Param
	    	log.info("fetching the context Param");
	    	String consoleType=consoleParameters.getConsoleType();
	    	log.info("Console type is : "+consoleType);
	    	// If the repository returns null for this host name, the call throws and the whole
	    	// lifecycle template section is skipped by the handler below.
	    	ConsoleContext context= scvmmHibernateDao.getRegisteredSCVMMByHostName(consoleParameters.getHostName()).getConsoleContext();    			
	    			
	    	// With no console context this stays empty, and the version is then taken as zero.
	    	String console_version="";
	    	if (context!=null){
	    		log.info("Id: "+ context.getConsoleContextId()+" Version: "+ context.getConsoleVersion());
	    		console_version=context.getConsoleVersion();
	    		// Removing the dots lets the version digits parse as one Long, for example
	    		// "10.0.1" becomes "1001". A version with any other non-digit character makes the
	    		// Long constructor throw NumberFormatException, which skips the counting loop.
	    		console_version=console_version.replace(".","");
	    	}
	    	Long intconsole_version =console_version.isEmpty() ? 0L : new Long(console_version);
	    	log.info("version in Long "+intconsole_version);
	        List<Lct> lctTemplateList = this.lctServiceMgr.getAllLCT();
	        for(Lct lctTemplate : lctTemplateList){
	        	if (lctTemplate.getTemplateType()!=null)
	        	{
	            	// S2D templates are only counted for SCVMM consoles newer than 2016
	            	if(lctTemplate.getTemplateType().equalsIgnoreCase(S2D) &&
	            			consoleType.equalsIgnoreCase(SCVMM) && intconsole_version>SCVMMv2016)
	            	{    			
	            		data.setLifecycleTemplateCount(data.getLifecycleTemplateCount()+1);          		        		
	            	}
	        	}else {
	        		data.setLifecycleTemplateCount(data.getLifecycleTemplateCount()+1);
	        	}
	        }
	    }catch(Throwable t){
	        log.error("getDashBoardData() - Exception from Lifecycle Template", t);
	    }
	    log.debug("Result for Number of Lifecycle Template: "+data.getLifecycleTemplateCount());

	    try{
	        List<OperatingSystemProfile> osProfileObj = this.osProfileServiceMgr.findAllOSProfilesByScvmm(vmmServer);
	            for(OperatingSystemProfile HypProfile : osProfileObj){
	                    data.setHypervisorProfileCount(data.getHypervisorProfileCount()+1);
	            }
	    }catch(Throwable t){
	        log.error("getDashBoardData() - Exception from Hypervisor Profile", t);
	    }
	    log.debug("Result for Hypervisor Profile: "+data.getHypervisorProfileCount());

	    JobPagination pagination =null;
	    TaskTypeEnum taskType=null;
	    //If console Type is SCOM then getDashboard count of SCOM 
	    
	    if("SCOM".equalsIgnoreCase(ConsoleType.getConsoleType())) {
	    	    	
	    	// The branch is chosen by the static ConsoleType.getConsoleType(), not by
	    	// consoleParameters, and the user name is upper-cased for this lookup. This branch has
	    	// no try block, so any exception here propagates to the caller and none of the later
	    	// counts are filled.
	    	Map<String,Integer> jobsCount = taskSchedulerMgr.getAllJobsCountForSCOM(userName.toUpperCase());
	    	int successFulJobs = jobsCount.get("successful");
	    	int failedJobs = jobsCount.get("failed"); 
	    	int inprogressJobs = jobsCount.get("inprogress"); 
	    	int scheduleJobs = jobsCount.get("scheduled");
	    	
	    	data.setSuccessfulJobCount(successFulJobs);
	    	data.setFailedJobCount(failedJobs);
	    	data.setRunningJobCount(inprogressJobs);
	    	data.setScheduledJobCount(scheduleJobs);
	    } else {
	    		try{
	    			// Both pagination and taskType are null here; every returned task is then
	    			// classified by its status string in fillJobRelatedData.
	    			TaskDetail response = taskSchedulerMgr.getAllJobsByTypeAndUserName(pagination, taskType, userName, consoleParameters);
	    			this.fillJobRelatedData(response, data);
	    		}catch(Throwable t){
	    			log.error("getDashBoardData() - Exception from Job Count", t);
	    		}
	    	}
	    
	    log.debug("Result for Job Count: "+data.getRunningJobCount()+","+data.getFailedJobCount()+","+data.getSuccessfulJobCount());
	    
	    try{
	    	// The count is the size of the full device list. Unlike the earlier sections, this
	    	// handler catches Exception rather than Throwable, so an Error propagates to the
	    	// caller.
	    	data.setNetworkswitchescount(networkSwicthDAO.getNetworkSwtichDevice().size());
		}catch(Exception e){
			log.error("Exception in getting network switch count."+e);
		}
	    
	    try{
	      
    // The chassis count returned by the manager is stored as the modular systems count.
    int a= chasisManagementMgr.getAllChassis();
 log.info("ChassisDetails"+a);
 data.setModularSystemsCount(a);
	    }catch(Exception e){
			log.error("Exception in getting Modular System."+e);
		}
	    

	    try{
	    	// Clusters are counted per console host name, not per vmmServer.
	    	int b=clusterManagementMgr.getClusterCount(consoleParameters.getHostName());
         log.info("clusterInformation Details"+b);
    	 data.setClustersCount(b);
		}catch(Exception e){
			log.error("Exception in getting Cluster Module ."+e);
		}
		
		return data;
	}

	/**
	 * A switch on a String compares with equals, so matching is case-sensitive. Failed and
	 * Cancelled both add to the failed count, and Scheduled and Recurring Schedule both add to the
	 * scheduled count; any other status is ignored. For example, statuses "Failed", "Cancelled",
	 * "Successful" and "in progress" give failed 2 and successful 1, and the lowercase status adds
	 * nothing. A null status throws NullPointerException, which the caller's handler catches.
	 */
	private void fillJobRelatedData(TaskDetail response, DashBoard data) {
	    List<TaskDTO> taskList = response.getTaskDTO();    
	    for(TaskDTO tasksdto : taskList) {
	        switch (tasksdto.getTaskStatus()) {
	        case IN_PROGRESS:
	            data.setRunningJobCount(data.getRunningJobCount() + 1);
	            break;
	        case FAILED:
	            data.setFailedJobCount(data.getFailedJobCount() + 1);
	            break;
	        case CANCELLED:
	            data.setFailedJobCount(data.getFailedJobCount() + 1);
	            break;
	        case SCHEDULED:
	            data.setScheduledJobCount(data.getScheduledJobCount() + 1);
	            break;
	        case RECURRING_SCHEDULE:
	            data.setScheduledJobCount(data.getScheduledJobCount() + 1);
	            break;
	        case SUCESSFUL:
	            data.setSuccessfulJobCount(data.getSuccessfulJobCount() + 1);
	            break;
	        default:
	            break;
	        }
	    }
	}
	
	/**
	 * A null or empty list sets both counts to zero explicitly. Otherwise each server's status
	 * label is compared without regard to case and one is added to the current counts. For
	 * example, one quarantined, one deployed and two other servers give non-compliant 1 and
	 * compliant 2.
	 */
	private void fillBareMetalData(List<ServerDeviceDTO> servers, DashBoard data){
	    if(servers==null || servers.size()==0){
	        data.setComplantBaremetalServerCount(0);
	        data.setNonComplantBaremetalServerCount(0);
	    }else{
	        for(ServerDeviceDTO server : servers){
	            log.debug("server.getStatus() : "+server.getOperationalStatus());
	            if(server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel())){
	                data.setNonComplantBaremetalServerCount(data.getNonComplantBaremetalServerCount()+1);
	            }else if(server.getOperationalStatus().value().equalsIgnoreCase(OperationalStatusEnum.DEPLOYED.getLabel())){
	                // deployed servers are not counted as bare-metal servers
	            }else{
	                data.setComplantBaremetalServerCount(data.getComplantBaremetalServerCount()+1);
	            }
	        } 
	    }
	}
}
