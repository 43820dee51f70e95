/*
 * Exposes a SOAP endpoint that synchronizes hosts and monitoring data for registered consoles. For
 * SCOM consoles, synchronizeHosts starts one background thread for the requested device view
 * (server, chassis or network switch); that thread discovers devices and creates a monitoring
 * task. For other consoles, it schedules a synchronize-hosts task through SynchronizeHostsMngr and
 * the task scheduler, after checking that no sync is already running for that host. syncMsAndPms,
 * updateSyncMsAndPmsData and retrieveManagementGroupData read or refresh the enrolled management
 * group's servers and proxy servers through ScomEnrolmentMgr. executeLoadBalancer runs a
 * PowerShell script, then matches the registered SCOM and SCVMM entries to the server list that
 * LoadBalanceUtil reads back. The SOAP handlers other than retrieveManagementGroupData wrap their
 * work in addLogDBParams and removeLogDBParams, so log entries carry a console host.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.monitor.MonitorTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleContext;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomenrolment.ScomEnrolmentMgr;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.SCOMEnrollManager;
import com.selnenia.pg.spectre.business.synchronizehosts.SynchronizeHostsMngr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementGroup;
import com.selnenia.pg.spectre.integration.scom.entity.ManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.ProxyManagementServer;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.GetSCOMManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.GetSCOMManagementDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.ScomManagementServersData;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.ScomProxyManagementServersData;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SyncSCOMManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SyncSCOMManagementDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.UpdateSyncSCOMManagementDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.UpdateSyncSCOMManagementDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreWarning;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

import org.apache.commons.lang.SerializationUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * The service endpoint implementation (port type) for the SynchronizeHostsService
 * service.
 */

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort")
public class SynchronizeHostsServicePortImpl implements
		SynchronizeHostsPort {

	private static Logger logger = Logger.getLogger(SynchronizeHostsServicePortImpl.class);

	@Autowired
	private SpectreConfigurationMgr spectreConfigurationMgr;

    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;
    
	@Autowired
	private SynchronizeHostsMngr synchronizeHostsMngr;
	 
	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * This field stays null in the shown code, because createAndScheduleTask declares its own
	 * local jobName that hides it.
	 */
	String jobName = null;

	/**
	 * Passed unchanged as the description of every synchronize-hosts task created by
	 * createAndScheduleTask.
	 */
	final String jobDescription = "Synchronize the hosts from MSSC";

	/**
	 * Sent as the group id of every scheduled synchronize-hosts task; nothing here changes it from
	 * 0.
	 */
	long groupId = 0;

	private String schedule;

	/**
	 * Task type given to scheduleSynchronizeHostsTask; createAndScheduleTask's duplicate check
	 * also looks for running tasks of this same type.
	 */
	private TaskTypeEnum myTaskType = TaskTypeEnum.VMMSYNCHRONIZEHOSTS;

	public SynchronizeHostsMngr getSynchronizeHostsMngr() {
		return synchronizeHostsMngr;
	}

	public void setSynchronizeHostsMngr(
			SynchronizeHostsMngr synchronizeHostsMngr) {
		this.synchronizeHostsMngr = synchronizeHostsMngr;
	}

	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	public void setTaskSchedulerRepository(
			TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}
	@Autowired
	SCOMIntegrationRepository integrationDAO;
	@Autowired
	RegisteredSCVMMRepository registeredSCVMMRepo;
	@Autowired
	SCOMEnrollManager scomEnrollManager;
	@Autowired
	MonitorTaskManager monitorTaskManager;
	@Autowired
	ProvisionRepository provisionRepository;
	@Autowired
	private ProvisionMgr provisioningService;
	@Autowired
	SCOMIntegrationRepository scomintegrationRepository;
	@Autowired
	MonitorDeviceManager deviceManager;
	@Autowired
	ScomEnrolmentMgr scomEnrolmentMgr;
	/**
	 * Absolute path of the PowerShell script that executeLoadBalancer hands to the powershell
	 * process as its -File argument.
	 */
	private static String CALL_SYNC_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallSynConsoleScript.ps1";
	/**
	 * The argument constants carry a space on each side so they can be joined straight into the
	 * logged command line; the process argument list uses their trimmed forms.
	 */
	private static String COMMAND = " -command ";
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	private static String MG_NAME = " -mgName ";
	/**
	 * Runs the sync script against management server msfqdn for management group mgfqdn, then
	 * reconciles regSCOMList with the server list LoadBalanceUtil reads for that group. Missing
	 * servers are added to the SCOM and SCVMM registrations, and registered servers that are no
	 * longer listed are removed. The method returns nothing; script and reconciliation failures
	 * are only logged.
	 */
	public void executeLoadBalancer(String msfqdn,String mgfqdn,List<RegisteredSCOM> regSCOMList,CredentialParams credentials) {
		// The credentials must carry Windows user name and password; a null Windows part throws
		// here, before the script starts.
		String userName = credentials
				.getWindows().getUserName();
		String password = credentials
				.getWindows().getPassword();
		// All script arguments are passed as separate process arguments
		List<String> cmd = new ArrayList<String>();
		cmd.add("powershell");
		cmd.add("-File");
		cmd.add(CALL_SYNC_SCRIPT);
		cmd.add(MSIP_ARG.trim());
		cmd.add(String.valueOf(msfqdn));
		cmd.add(USER_ARG.trim());
		cmd.add(String.valueOf(userName));
		cmd.add(PASS_ARG.trim());
		// The password is passed as one process argument and not through a shell string, so its
		// characters reach the script unchanged.
		cmd.add(password);
		cmd.add(MG_NAME.trim());
		cmd.add(String.valueOf(mgfqdn));
		logger.info("MS user name.."+userName);
		// Same command as cmd but joined with spaces for logging, with the password replaced by
		// asterisks.
		String log_cmd = "powershell -File "+CALL_SYNC_SCRIPT+MSIP_ARG+msfqdn+USER_ARG+userName+PASS_ARG+"******"+MG_NAME+mgfqdn;
		logger.info("command"+log_cmd);
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		String proxymsg = FriendlyLogMessage.createLogMessage("Process to retrieve all Management Server Started");
		logger.log(SpectreLogLevel.USER_FACING_INFO, proxymsg);
		try {
			Process p;
			p = new ProcessBuilder(cmd).start();
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error;
			// Reads stderr line by line until the process closes it, which also makes this call
			// wait for the script; each line is logged with a fixed message, not its text.
			while ((error = errorreader.readLine()) != null) {
				logger.error("error in execution:  Exception retrieving proxy ms");
			}
		} catch (IOException e1) {
			logger.error("Exception retrieving proxy ms");
		} finally {
			closeReader(reader);
			closeReader(errorreader);
		}
		// Loads the server list for the group into LoadBalanceUtil's shared MSDetails collection,
		// which the loops below read; this runs even if the script failed to start.
		LoadBalanceUtil.readfromConsolesJSON(mgfqdn);
		 try {

	            // Adds every listed server that has no registration whose MsFqdn matches exactly
	            // (case-sensitive). For example, with MSDetails [a, b] and registered [a], only b
	            // is added.
	            for(String ms:LoadBalanceUtil.MSDetails) {
	            	boolean isMatched = false;
	            	for(RegisteredSCOM rsc: regSCOMList) {
	            		if(rsc.getMsFqdn().equals(ms)) {
	            			isMatched = true;
	            			break;
	            		}
	            	}
	            	if(!isMatched) {
	            		// The SCOM row is added before the SCVMM row; both are cloned from an
	            		// existing registration, so both need at least one row of their kind to
	            		// exist.
	            		addInRegSCOM(ms);
	            		addInRegSCVMM(ms);
	            	}
	            }
	            // Removes every registration whose MsFqdn is not in MSDetails; with registered [a,
	            // c] and MSDetails [a, b], c is deleted from both the SCOM and the SCVMM stores.
	            for(RegisteredSCOM ms:regSCOMList) {
	            	if(!LoadBalanceUtil.MSDetails.contains(ms.getMsFqdn())) {
	            		logger.info("ms to be removed"+ms.getMsFqdn());
	            		deleteFROMRegSCOM(ms.getMsFqdn());
	            		deleteFROMRegSCVMM(registeredSCVMMRepo.getRegisteredSCVMMByHostName(ms.getMsFqdn()));
	            	}
	            }
	            // Re-reads the group's registrations after the adds and deletes, so the exported
	            // file reflects the reconciled list.
	            List<RegisteredSCOM> scomList = integrationDAO.getScomListByMgFqdn(mgfqdn);
	            spectreConfigurationMgr.updateExportFile(scomList,"sync");
	            
	        } catch (Exception e) {
	            logger.error("error in updating ms in admin portal"+e);
	        }
		
		String proxymsgCompleted = FriendlyLogMessage.createLogMessage("Process to retrieve all Management Server Completed.");
		logger.log(SpectreLogLevel.USER_FACING_INFO, proxymsgCompleted);
	}
	@Override
	public SynchronizeHostsResponse synchronizeHosts(SynchronizeHostsRequest parameters) throws SpectreFaultMsg {

		logger.info("Entering synchronizeHosts()...");
		logger.info("Host name::"+parameters.getConsoleContextParam().getHostName());
		logger.info("console type::"+parameters.getConsoleContextParam().getConsoleType());
		String syncViewType = parameters.getSyncDeviceView();
		logger.info("View type.."+syncViewType);
		SynchronizeHostsResponse	response = new SynchronizeHostsResponse();
		String msfqdn = parameters.getConsoleContextParam().getHostName();
		try {
			if(parameters.getConsoleContextParam().getConsoleType().equalsIgnoreCase("SCOM")) {
			   
				// This first block only refreshes the group's overrides for the requested view; a
				// failure, such as no registration for the host, is logged and the sync still goes
				// on.
				try {
					logger.info("MS console fqdn.."+msfqdn);
					
					RegisteredSCOM registeredSCOM = integrationDAO.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
					String mgfqdn = registeredSCOM.getMgFadn();
					logger.info("Mg fqdn.."+mgfqdn);
					List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
					CredentialParams credentials = deviceManager
							.getMSCredentials(msfqdn);
					scomEnrollManager.updateSCOMOverrides(mgfqdn,syncViewType);
				} catch (Exception e) {
					logger.error("error in getting load balance.."+e);
				}
				// Ties the log entries of this request to the console host until the finally block
				// removes the parameters.
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
						parameters.getConsoleContextParam().getHostName());
			
				// Monitoring tasks are read once on the request thread; the worker threads below
				// reuse this list to decide whether a periodic schedule is still needed.
				List<Task> taskList = taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
		         //To create monitoring task for Server sync
		         if("serverview".equalsIgnoreCase(syncViewType)) {
		        	 // Read on the request thread because the user comes from
		        	 // RequestContextHolder, which is bound to the thread serving the request; the
		        	 // worker thread gets the captured value.
		        	 final String userName = getUserName();

		        	 new Thread() {
		        		 public void run() {
		                     try{
		                    	 RegisteredSCOM registeredSCOM = integrationDAO.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
		     					String mgfqdn = registeredSCOM.getMgFadn();
		                    	 String msg = FriendlyLogMessage.createLogMessage("Server devices synchronization in progress");
		     	        		 logger.log(SpectreLogLevel.USER_FACING_INFO,msg);
		                 		List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
								CredentialParams credentials = deviceManager
										.getMSCredentials(msfqdn);
								// Discovery runs only when a default iDRAC credential exists;
								// without one, the thread just logs completion.
								CredentialParams credParams=scomEnrollManager.getDefaultUser(DefaultsType.IDRAC);
		        				if(credParams != null) {
		        					List<SCOMDiscoveredDevice> idracServerList = scomEnrollManager.
											getScomDiscoveredServerDevices(credParams,parameters.getConsoleContextParam().getHostName(),syncViewType);
		        					if(idracServerList != null && !idracServerList.isEmpty()) {
		        						// Override row 1 holds the server discovery interval. An
		        						// interval of "60" gives the schedule "0@60000".
		        						SCOMOverrides overrideEntity = scomintegrationRepository.getOveridesById(1L);
		        						String syncServersInterval = overrideEntity.getDiscoveryInterval();
		        						String idracShchedule = "0@"+syncServersInterval+"000";
		        						if(taskList != null && taskList.size() > 0) {
		        							// If any monitoring task name contains
		        							// "Monitor_SERVER", the schedule becomes null, so an
		        							// existing periodic server monitor is not duplicated;
		        							// the task is still created with a null schedule.
		        							for (Task task : taskList) {
		        		                        if (task.getName().contains("Monitor_SERVER")) {
		        		                        	idracShchedule = null;
		        		                        }
		        							}
		        						}
		        						logger.info("Creating SyncServer Monitoring tasks.");
		        						if(monitorTaskManager == null)
		        			                logger.info("monitorTaskManager is null");
		        						try{
		        							Long jobId = monitorTaskManager.createMonitoringTask(userName,msfqdn,idracShchedule,"SERVER");
		        							logger.info("Sync Monitoring task job Id is: " + jobId);
		        							// This sets the job id on a response object the
		        							// request thread may already have left, because the
		        							// request ends by throwing the warning below.
		        							response.setTrackerJobId(jobId);
		        						} catch(Exception e) {
		        							logger.error("Error in creating task");
		        							// A failure to create the server task is rethrown, so
		        							// the catch below logs the user-facing "failed"
		        							// message and not the "completed" one.
		        							throw new RuntimeException(e);
		        						}
		        					} else {
		        		                String completed_msg = FriendlyLogMessage.createLogMessage("No Server device details found for synchronization");
		        		        		logger.log(SpectreLogLevel.USER_FACING_INFO,completed_msg);
		        					}
		        				}
		        				String completed_msg = FriendlyLogMessage.createLogMessage("Server devices synchronization is completed");
		        	    		logger.log(SpectreLogLevel.USER_FACING_INFO,completed_msg);
		                     }catch (Exception e) {
		                    	 String completed_msg = FriendlyLogMessage.createLogMessage("Server devices synchronization is failed");
		                         logger.log(SpectreLogLevel.USER_FACING_ERROR,completed_msg);
		                     }
		                 }
		             }.start();
		        	 // The request ends at once with warning id 2018 while the worker thread
		        	 // carries on; the caller never gets a normal response with a job id on this
		        	 // path.
		        	 RuntimeSpectreWarning syncFileErr = new RuntimeSpectreWarning();
		        	 syncFileErr.setErrorID(2018);
		        	 throw syncFileErr;
		         }
		         
		         // To create monitoring task for chassis sync
		         else if("chassisview".equalsIgnoreCase(syncViewType)) {
		        	 final String userName = getUserName();
		        	 new Thread() {
		        		 public void run() {
		        			 try{
		       					String msg = FriendlyLogMessage.createLogMessage("Chassis devices synchronization in progress");
		       	        		logger.log(SpectreLogLevel.USER_FACING_INFO,msg);
		        				 RegisteredSCOM registeredSCOM = integrationDAO.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
	        					 String mgfqdn = registeredSCOM.getMgFadn();
	        					 logger.info("Mg fqdn.."+mgfqdn);
	        					 List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
	        					 CredentialParams credentials = deviceManager
	        								.getMSCredentials(msfqdn);
								 // The chassis path uses the default CMC credential, override row
								 // 2 and the "Monitor_CMC" name check, and otherwise follows the
								 // server path.
								 CredentialParams credParams=scomEnrollManager.getDefaultUser(DefaultsType.CMC);
								 if(credParams!=null) {
									 List<SCOMDiscoveredDevice> cmcServerList = scomEnrollManager.
											getScomDiscoveredCMCDevices(credParams, parameters.getConsoleContextParam().getHostName(),syncViewType);
									 if(cmcServerList != null && !cmcServerList.isEmpty()) {
										 SCOMOverrides overrideEntity = scomintegrationRepository.getOveridesById(2L);
										 String syncChassisInterval = overrideEntity.getDiscoveryInterval();
										 String cmcShchedule = "0@"+syncChassisInterval+"000";
										 if(taskList != null && taskList.size() > 0) {
		        							for (Task task : taskList) {
		        		                        if (task.getName().contains("Monitor_CMC")) {
		        		                        	cmcShchedule = null;
		        		                        }
		        							}
		        						 }
		        						 logger.info("Creating sync ChassisMonitoring tasks.");
		        						 if(monitorTaskManager == null)
		        			                logger.info("monitorTaskManager is null");
		        						 try{
		        							 Long jobId = monitorTaskManager.createMonitoringTask(userName,msfqdn,cmcShchedule,"CMC");
		        							 logger.info("Monitoring task job Id is: " + jobId);
		        							 response.setTrackerJobId(jobId);
		        						 } catch(Exception e) {
		        							 logger.error("Task Failed");
		        						 }
									 }else {
		        			                String completed_msg = FriendlyLogMessage.createLogMessage("No Chassis device details found for synchronization");
		        			        		logger.log(SpectreLogLevel.USER_FACING_INFO,completed_msg);
									 } 
								}
								String completed_msg = FriendlyLogMessage.createLogMessage("Chassis devices synchronization is completed");
	        	        		logger.log(SpectreLogLevel.USER_FACING_INFO,completed_msg);
		        			 }catch (Exception e) {
		 	        			String completed_msg = FriendlyLogMessage.createLogMessage("Chassis devices synchronization is failed.");
		 	            	 logger.log(SpectreLogLevel.USER_FACING_ERROR,completed_msg);
		 	             	}
		        			
		        		 }
		             }.start();
		        	 // Same early exit with warning id 2018 as the server view.
		        	 RuntimeSpectreWarning syncFileErr = new RuntimeSpectreWarning();
		        	 syncFileErr.setErrorID(2018);
		        	 throw syncFileErr;
		         }
		         	//To create monitoring task for Switch sync
		         	else if("networkswitchview".equalsIgnoreCase(syncViewType)) {
		        	 final String userName = getUserName();
		        	 new Thread() {
		        		 public void run() {
		        			 try{
		         				String msg = FriendlyLogMessage.createLogMessage("Network Switch devices synchronization is in progress");
		         	        	logger.log(SpectreLogLevel.USER_FACING_INFO,msg);
		        				RegisteredSCOM registeredSCOM = integrationDAO.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
		        				String mgfqdn = registeredSCOM.getMgFadn();
		        				List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
		        				CredentialParams credentials = deviceManager.getMSCredentials(msfqdn);
		        				// The switch path uses the default network-switch credential,
		        				// override row 3 and the "Monitor_NetworkSwitch" name check; as
		        				// with chassis, a failure to create the task only logs an error.
		        				CredentialParams credParams =scomEnrollManager.getDefaultUser(DefaultsType.NETWORKSWITCH);
	 	        				if(credParams!=null) {
	 	        					List<SCOMDiscoveredDevice> switchDevicesList = scomEnrollManager.
	 											getScomDiscoveredSwitchDevices(credParams,parameters.getConsoleContextParam().getHostName(), syncViewType);
	 	        					if(switchDevicesList != null && !switchDevicesList.isEmpty()) {
	 	        						SCOMOverrides overrideEntity = scomintegrationRepository.getOveridesById(3L);
	 	        						String syncNetworkSwitchInterval = overrideEntity.getDiscoveryInterval();
	 	        						String switchSchedule = "0@"+syncNetworkSwitchInterval+"000";
	 	        						if(taskList != null && taskList.size() > 0) {
		        							for (Task task : taskList) {
		        		                        if (task.getName().contains("Monitor_NetworkSwitch")) {
		        		                        	switchSchedule = null;
		        		                        }
		        							}
		        						}
	 	        						logger.info("Creating Network switch SyncMonitoring tasks.");
	 	        						if(monitorTaskManager == null)
	 	        			                logger.info("monitorTaskManager is null");
	 	        						try{
	 	        							Long jobId = monitorTaskManager.createMonitoringTask(userName,msfqdn,switchSchedule,"NetworkSwitch");
	 	        							logger.info("Sync Monitoring task job Id is: " + jobId);
	 	        							response.setTrackerJobId(jobId);
	 	        							
	 	        						} catch(Exception e) {
	 	        							logger.error("Error in creating task");
	 	        						}
	 	        						
	 	        					} else {
	 	    		        			String completed_msg = FriendlyLogMessage.createLogMessage("No Network Switch details found for synchronization");
	 	    		        			logger.log(SpectreLogLevel.USER_FACING_INFO,completed_msg);
	 	        					}
	 	        				}String completed_msg = FriendlyLogMessage.createLogMessage("Network Switch devices synchronization is completed");
	 	    		        	logger.log(SpectreLogLevel.USER_FACING_INFO,completed_msg);
		        			 	} catch (Exception e) {
	 	        				String completed_msg = FriendlyLogMessage.createLogMessage("Network Switch devices synchronization is failed.");
	 	    	        			logger.log(SpectreLogLevel.USER_FACING_ERROR,completed_msg);
	 	             		}
		        		}
	 	             }.start();
		        		
	 	        	// Same early exit with warning id 2018 as the other two views.
	 	        	RuntimeSpectreWarning syncFileErr = new RuntimeSpectreWarning();
		        	syncFileErr.setErrorID(2018);
		        	throw syncFileErr;
    		 }
}else {
	// Schedule a synchronize hosts task for other console types
			logger.info("Creating and scheduling tasks.");
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					parameters.getConsoleContextParam().getHostName());
			// The returned id is the scheduler's task id; it may be zero or negative if addTask
			// did not store the task, and then nothing was scheduled.
			Long jobId = createAndScheduleTask(parameters);
			response.setTrackerJobId(jobId);
				logger.info("Returning from synchronizeHosts(). Created job Id is: "
						+ jobId);
					}
		} catch (Exception exp) {
			// Every exception from either branch, including the view warnings and the
			// duplicate-sync error 267220, is turned into a SOAP fault through
			// SpectreSoapFaultFactory.
			throw new SpectreFaultMsg(
					null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							exp));
		} finally {
			// Runs on the request thread whenever the request exits; the background sync threads
			// may still be logging after this point.
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
		return response;
	
				
	}
	/**
	 * Receives whatever getRegisteredSCVMMByHostName returned for the removed server and passes it
	 * straight to the repository delete.
	 */
	private void deleteFROMRegSCVMM(RegisteredSCVMM regSCVMM) {
		registeredSCVMMRepo.delete(regSCVMM);
		
	}
	/**
	 * Deletes the SCOM registration rows matching the given management server name.
	 */
	private void deleteFROMRegSCOM(String ms) {
		integrationDAO.deleteRegScomByMS(ms);
	}
	/**
	 * Closes a reader if one was opened. A close failure is logged and not rethrown, so the second
	 * reader in the finally block still gets closed.
	 */
	private void closeReader(BufferedReader r) {
		if (r != null) {
			try {
				r.close();
			} catch (IOException e) {
				logger.error("Exception closing reader");
			}
		}
	}
	/**
	 * Creates an SCVMM registration for server ms as a serialized deep copy of the first stored
	 * registration. The copy gets id 0, the server name as both SCVMM and VG FQDN, and the current
	 * time as creation time. If no registration exists, get(0) throws and the caller's
	 * reconciliation stops.
	 */
	private void addInRegSCVMM(String ms) {
		
		RegisteredSCVMM reg = registeredSCVMMRepo.getAllRegisteredSCVMM().get(0);
		RegisteredSCVMM newReg = new RegisteredSCVMM();
		newReg = (RegisteredSCVMM)SerializationUtils.clone(reg);
		newReg.setRegisteredScvmmId(0);
		newReg.setScvmmFqdn(ms);
		newReg.setVgFqdn(ms);
		newReg.setCreationTime(new Date());
		String contextType = newReg.getConsoleContext().getConsoleType();
		String consoleVersion = newReg.getConsoleContext().getConsoleVersion();
		// A new ConsoleContext takes over only the type and, when it is non-empty, the version
		// from the copied one; all other context fields are left at their defaults.
		ConsoleContext consoleContext = new ConsoleContext();
		consoleContext.setConsoleType(contextType);
		if (consoleVersion != null && !consoleVersion.isEmpty()) {
			consoleContext.setConsoleVersion(consoleVersion);
		}
		newReg.setConsoleContext(consoleContext);
		registeredSCVMMRepo.createOrUpdate(newReg);
		
	}
	/**
	 * Creates a SCOM registration for server ms by deep-copying the one returned by getScom,
	 * clearing its id to 0 and replacing its management server FQDN.
	 */
	private void addInRegSCOM(String ms) {
		
		RegisteredSCOM regSC = integrationDAO.getScom();
		RegisteredSCOM regSC1 = new RegisteredSCOM();
		regSC1 =(RegisteredSCOM)SerializationUtils.clone(regSC) ;
		regSC1.setMsFqdn(ms);
		regSC1.setScom_id(0L);	
		integrationDAO.saveSCOMManagementServers(regSC1);		
	}
	
	/**
	 * Creates and schedules a synchronize hosts task for the given console.
	 * @param syncHostRequest
	 * @return the created task id
	 * @throws Exception
	 */
	private long createAndScheduleTask(SynchronizeHostsRequest syncHostRequest) throws Exception {
		// Stays -1 only if an exception escapes before addTask returns, in which case the
		// exception propagates anyway.
		long taskId = -1;
		logger.info("Entering createAndScheduleTask()...");
		logger.info("Console FQDN is: " + syncHostRequest
				.getConsoleContextParam().getHostName());
		// The name is "Sync_" followed by the 17-digit millisecond timestamp from
		// getCurrentTimeStamp; the same string is also used as the console entity name.
		String jobName = "Sync_"+getCurrentTimeStamp();
		String conEntityName = jobName;
		Task task = null;
		if(synchronizeHostsMngr == null)
			logger.info("synchronizeHostsMngr is null");
		
		/** 
		 * Checking if same tasks are already running to avoid
		 * multiple task triggered for the same console.
		 */
		logger.debug("Checking if Sync job is already triggered: ");
		List<Task> runningTasks = taskSchedulerRepository.findRunningTasksByType(TaskTypeEnum.VMMSYNCHRONIZEHOSTS.getId());
		logger.debug("Sync jobs already triggered: "+runningTasks.size());
		// Each running task's first console entity is read; a running task with no console
		// entities would throw IndexOutOfBoundsException here.
		for (Task runningTask : runningTasks) {
			logger.debug("The task name is: "+ runningTask.getName());
			logger.debug("Console address of running task :"+runningTask.getConsoleEntities().get(0).getConsole().getNetworkAddress());
			// The host comparison ignores case, so "HOST1" and "host1" count as the same console
			// and raise error 267220.
			if (runningTask.getConsoleEntities().get(0).getConsole()
					.getNetworkAddress()
					.equalsIgnoreCase(
							syncHostRequest.getConsoleContextParam()
									.getHostName())) {
				logger.debug("Task name conatains console fqdn, another Sync Task is already running ");
				RuntimeSpectreException e = new RuntimeSpectreException();
				e.setErrorID(267220);
				throw e;
			}
		}
		logger.debug("No running task found: ");
		
		boolean isEnabled = true;
		
		// The task is built with the shared jobDescription, the caller's user name, enabled=true,
		// the schedule field, groupId 0 and the request itself.
		task = synchronizeHostsMngr.scheduleSynchronizeHostsTask(jobName,
					jobDescription, getUserName(), isEnabled, schedule, groupId,
					conEntityName, myTaskType, syncHostRequest);
		logger.info("Task created of type " + myTaskType);

		if (taskSchedulerMgr == null)
			logger.info("taskSchedulerMgr is null");

		taskId = taskSchedulerMgr.addTask(task);
		// Only a positive id from addTask leads to scheduling; the id is returned as it is either
		// way.
		if(taskId > 0) {
			taskSchedulerMgr.scheduleTask(taskId);
			logger.info("Task scheduled and ID is " + taskId);
		}
		logger.info("Returning from\tcreateAndScheduleTask()." + "Created task Id is: "+ taskId);
		return taskId;
	}
	
	/**
	 * Returns the "USER_LOGGED" request attribute at scope 0, which is the request scope in
	 * Spring's RequestAttributes. Any exception, including no request being bound to the current
	 * thread, leaves the result as "Unknown".
	 */
	private String getUserName()
	{
		logger.info("Entering getUserName()...");
		String user="Unknown";
		try 
		{
			user = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0);
		}catch (Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e,e);
		}
		logger.info("Returning from getUserName()." + "Retreived user is: "+ user);
		return user;
	}
	public  String getCurrentTimeStamp() {
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe; the
		// pattern gives 17 digits down to milliseconds.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date now = new Date();
		String date = format.format(now);
		return date;
	}
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort#syncMsAndPms(com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SyncSCOMManagementDataRequest)
	 */
	@Override
	public SyncSCOMManagementDataResponse syncMsAndPms(SyncSCOMManagementDataRequest parameters) 
			throws SpectreFaultMsg {
		SyncSCOMManagementDataResponse response =  new SyncSCOMManagementDataResponse();
		List<String> extPmsList = new ArrayList<String>();
		List<String> pmsList = new ArrayList<String>();
		String consoleFqdn = null;
		try {
			// The management group is read before any reload; when it is null or has no servers,
			// loadAndSaveMGdata refreshes the stored data, but the loop below still walks the
			// group fetched here.
			ManagementGroup extMgtGroup = scomEnrolmentMgr.getEnrolledManagementGroup();
			if(extMgtGroup == null || extMgtGroup.getManagementServers() == null || extMgtGroup.getManagementServers().isEmpty()) {
				scomEnrolmentMgr.loadAndSaveMGdata();
			}
			if(extMgtGroup != null && extMgtGroup.getManagementServers() != null) {
				// consoleFqdn ends as the FQDN of the last primary server in the list, or stays
				// null if none is marked primary.
				for (ManagementServer managementServer : extMgtGroup.getManagementServers()) {
					if(managementServer.isPrimary()) {
						consoleFqdn = managementServer.getFqdn();
					}
					if(managementServer.getProxyManagementServers() != null) {
						for (ProxyManagementServer proxyManagementServer : managementServer.getProxyManagementServers()) {
							extPmsList.add(proxyManagementServer.getHostname());
						}
					}
				}
			}
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					consoleFqdn);
			// Each map value is a list of proxy server names; every value is flattened into
			// pmsList, and the keys are ignored.
			Map<String, List<String>> msData = scomEnrolmentMgr.syncConsoleData();
			if (msData != null) {
				for(Map.Entry<String, List<String>> entry : msData.entrySet()) {
					pmsList.addAll(entry.getValue());
				}
			}
			// Set differences by name give the two halves of the response. With existing [p1, p2]
			// and synced [p2, p3], removed is [p1] and added is [p3]. If the group was empty
			// before the reload, existing is empty and every synced proxy counts as added.
			List<String> removedPms = new ArrayList<String>(extPmsList);
			removedPms.removeAll(pmsList);
			response.getPmsSevers().addAll(removedPms);
			List<String> addedPMS = new ArrayList<String>(pmsList);
			addedPMS.removeAll(extPmsList);
			response.getPmsSeversAdded().addAll(addedPMS);
		} catch (Exception e) {
			if(e instanceof RuntimeSpectreException) {
				RuntimeSpectreException re =  (RuntimeSpectreException)e;
				// A RuntimeSpectreException has 500 added to its error id before it becomes a
				// fault; for example, 267220 becomes 267720. Any other exception is logged and
				// also returned as a fault.
				re.setErrorID(re.getErrorID() + 500);
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			}
			logger.error("Exception Occurred " + e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		return response;
	}
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort#updateSyncMsAndPmsData(com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.UpdateSyncSCOMManagementDataRequest)
	 */
	@Override
	public UpdateSyncSCOMManagementDataResponse updateSyncMsAndPmsData(UpdateSyncSCOMManagementDataRequest parameters) throws SpectreFaultMsg {
		// Success starts as TRUE and is switched to FALSE only when a non-Spectre exception is
		// caught.
		UpdateSyncSCOMManagementDataResponse response = new UpdateSyncSCOMManagementDataResponse();
		String consoleFqdn = null;
		response.setIsSuccess(Boolean.TRUE);
		try {
			// The primary server's FQDN is looked up first so that log entries from
			// updateConsoleData are tied to that console.
			consoleFqdn = scomEnrolmentMgr.getPrimaryFqdn();
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					consoleFqdn);
			scomEnrolmentMgr.updateConsoleData();
		} catch (Exception e) {
			// A RuntimeSpectreException gets the same +500 error-id shift as in syncMsAndPms and
			// becomes a fault; any other exception is logged and reported only through
			// isSuccess=FALSE.
			if(e instanceof RuntimeSpectreException) {
				 RuntimeSpectreException re =  (RuntimeSpectreException)e;
				 re.setErrorID(re.getErrorID() + 500);
				 throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			 }
			 response.setIsSuccess(Boolean.FALSE);
			 logger.error("Exception Occurred " + e);
		}finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		return response;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort#retrieveManagementGroupData(com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.GetSCOMManagementDataRequest)
	 */
	@Override
	public GetSCOMManagementDataResponse retrieveManagementGroupData(GetSCOMManagementDataRequest parameters) 
			throws SpectreFaultMsg {
		// Builds a read-only tree of management servers, each with its proxy servers by host name;
		// a missing group or an empty server list yields an empty response and not a fault.
		GetSCOMManagementDataResponse response = new GetSCOMManagementDataResponse();
		try {
			logger.info("in syncMsAndPms()...");
			ManagementGroup managementGroup = scomEnrolmentMgr.getEnrolledManagementGroup();
			if(managementGroup != null) {
				logger.error("Scom Management Group "+managementGroup);
				List<ManagementServer> managementServers = managementGroup.getManagementServers();
				if(managementServers != null && !managementServers.isEmpty()) {
					logger.error("Management Server size"+managementServers.size());
					for (ManagementServer managementServer : managementServers) {
						ScomManagementServersData scomManagementServersData = new ScomManagementServersData();
						scomManagementServersData.setFqdn(managementServer.getFqdn());
						// A server with a null or empty proxy list is still added, with no proxy
						// entries.
						if(managementServer.getProxyManagementServers() != null && !managementServer.getProxyManagementServers().isEmpty()) {
							logger.error("Proxy Management Server size for MS "+managementServer.getFqdn()+" : "+managementServer.getProxyManagementServers().size());
							for (ProxyManagementServer proxyManagementServer : managementServer.getProxyManagementServers()) {
								ScomProxyManagementServersData scomProxyManagementServersData = new ScomProxyManagementServersData();
								scomProxyManagementServersData.setFqdn(proxyManagementServer.getHostname());
								scomManagementServersData.getProxyManagementServers().add(scomProxyManagementServersData);
							}
						}
						response.getManagementServers().add(scomManagementServersData);
					}
					
				}
			}
		} catch (Exception e) {
			// Any failure while reading the group is returned as a SOAP fault; no error-id shift
			// is applied on this path.
			logger.error("Exception in retrieveManagementGroupData()..."+e);
			throw new SpectreFaultMsg(null,SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return response;
	}
}
