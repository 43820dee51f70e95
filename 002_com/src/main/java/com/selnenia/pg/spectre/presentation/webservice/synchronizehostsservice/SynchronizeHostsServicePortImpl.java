package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice;

import com.selnenia.pg.spectre.business.monitor.MonitorTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleContext;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.SCOMEnrollManager;
import com.selnenia.pg.spectre.business.synchronizehosts.SynchronizeHostsMngr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreWarning;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.jws.WebService;

import org.apache.commons.lang.SerializationUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service.SynchronizeHostsPort")
public class SynchronizeHostsServicePortImpl implements SynchronizeHostsPort {
	private static Logger logger = Logger.getLogger(SynchronizeHostsServicePortImpl.class);

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	private SynchronizeHostsMngr synchronizeHostsMngr;

	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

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
	
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	String jobName = null;
	final String jobDescription = "Synchronize the hosts from MSSC";
	long groupId = 0;
	private String schedule;
	private TaskTypeEnum myTaskType = TaskTypeEnum.VMMSYNCHRONIZEHOSTS;
	private static String CALL_SYNC_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallSynConsoleScript.ps1";
	private static String COMMAND =" -command ";
	private static String PASS_ARG =" -password ";
	private static String USER_ARG =" -user ";
	private static String MSIP_ARG =" -MSIP ";
	private static String MG_NAME =" -mgName ";

	/**
	 * @return the synchronizeHostsMngr
	 */
	public SynchronizeHostsMngr getSynchronizeHostsMngr() {
		return synchronizeHostsMngr;
	}

	public void setSynchronizeHostsMngr(SynchronizeHostsMngr synchronizeHostsMngr) {
		this.synchronizeHostsMngr = synchronizeHostsMngr;
	}

	/**
	 * @return the taskSchedulerMgr
	 */
	public TetrisTaskScheduler getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	/**
	 * @param taskSchedulerMgr
	 *            the taskSchedulerMgr to set
	 */
	public void setTaskSchedulerMgr(TetrisTaskScheduler taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	/**
	 * @return the taskSchedulerRepository
	 */
	public TetrisTaskSchedulerRepository getTaskSchedulerRepository() {
		return taskSchedulerRepository;
	}

	/**
	 * @param taskSchedulerRepository
	 *            the taskSchedulerRepository to set
	 */
	public void setTaskSchedulerRepository(TetrisTaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}
	/**
	 * Runs the console-sync script against the management server, then makes the registered
	 * management servers of group mgfqdn match the list the script produced. Script and IO
	 * failures are logged and do not stop the alignment step.
	 */
	public void executeLoadBalancer(String msfqdn,String mgfqdn, List<RegisteredSCOM> regSCOMList, CredentialParams credentials) {
		String userName=credentials.getWindows().getUserName();
		String password=credentials.getWindows().getPassword();
		String msIP=MSIP_ARG+ quoteArgument(msfqdn);
		String user=USER_ARG+ quoteArgument(userName);
		String pass=PASS_ARG+quoteArgument(password);
		String mgName=MG_NAME+ quoteArgument(mgfqdn);
		logger.info("MS user name.."+userName);
		// The script path and every quoted argument go into one element after -command, so
		// PowerShell parses them as a single command line. That is why each value must pass
		// through quoteArgument first.
		String[] cmd = { "powershell", COMMAND.trim(), CALL_SYNC_SCRIPT + msIP + user + pass + mgName };
		// This copy of the command is only for logging and puts asterisks where the password
		// argument goes, so the credential never reaches the log.
		String log_cmd =  "powershell " + COMMAND +  CALL_SYNC_SCRIPT + msIP + user + "******" + mgName ;
		logger.info("command" + log_cmd);
		String retrieveProxymsg = FriendlyLogMessage.createLogMessage("Process to retrieve all Management Server Started", new String[] {});

		logger.log(SpectreLogLevel.USER_FACING_INFO, retrieveProxymsg);
		BufferedReader reader = null;
		String error;
		BufferedReader errorreader=null;
		Process p = null;
		try {
			p =Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader=new BufferedReader(new InputStreamReader(p.getErrorStream()));
			// The error stream is logged here until the process closes it, while standard output
			// is drained on a separate thread so the script cannot block on a full pipe.
			final BufferedReader outputreader = reader;
			Thread outputDrainer = new Thread(){
				public void run(){
					try {
						while(outputreader.readLine()!=null){
						}
					} catch (IOException e) {
						logger.debug("Output stream of sync script closed");
					}
				}
			};
			outputDrainer.start();
			while((error=errorreader.readLine())!=null)
			{
				logger.error("error in execution: "+error);
			}
			outputDrainer.join();
		} catch (IOException e1) {
			logger.error("Exception retrieving proxy ms");
		} catch (InterruptedException e1) {
			Thread.currentThread().interrupt();
			logger.error("Interrupted retrieving proxy ms");
		} finally {
			closeQuietly(reader);
			closeQuietly(errorreader);
			if (p != null) {
				closeQuietly(p.getOutputStream());
				p.destroy();
			}
		}
		// Align the registered management servers with the list read back from the consoles file
		LoadBalanceUtil.readfromConsolesJSON(mgfqdn);
		try {
			// First pass: every management server listed in MSDetails but not yet registered is
			// added to both the SCOM and the SCVMM registrations.
			for(String ms : LoadBalanceUtil.MSDetails){
				boolean isMatched = false;
				for(RegisteredSCOM rsc:regSCOMList){
					if(rsc.getMsFqdn().equals(ms)){
						isMatched = true;
						break;
					}
				}
				if(!isMatched){
					addInRegSCOM(ms);
					addInRegSCVMM(ms);
				}
			}
			// Second pass: every registered server missing from MSDetails is removed from both
			// registrations. An empty MSDetails list therefore removes every server in the group.
			for(RegisteredSCOM ms : regSCOMList){
				if(!(LoadBalanceUtil.MSDetails.contains(ms.getMsFqdn()))){
					logger.info("ms to be removed"+ms.getMsFqdn());
					deleteFROMRegSCOM(ms.getMsFqdn());
					deleteFROMRegSCVMM(registeredSCVMMRepo.getRegisteredSCVMMByHostName(ms.getMsFqdn()));
				}
			}
		} catch(Exception e){
			logger.error("error in updating ms in admin portal"+ e);
			String proxymsgFailed = FriendlyLogMessage.createLogMessage("Process to retrieve all Management Server failed.", new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, proxymsgFailed);
			return;
		}
		String proxymsgCompleted = FriendlyLogMessage.createLogMessage("Process to retrieve all Management Server Completed.", new String[] {});

		logger.log(SpectreLogLevel.USER_FACING_INFO, proxymsgCompleted);
	}

	@Override
	public SynchronizeHostsResponse synchronizeHosts(SynchronizeHostsRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering synchronizeHosts()...");
		logger.info("Host name::" + parameters.getConsoleContextParam().getHostName());
		logger.info("console type::" + parameters.getConsoleContextParam().getConsoleType());
		final String syncViewType=parameters.getSyncDeviceView();
		logger.info("View type.."+syncViewType);
		final SynchronizeHostsResponse response = new SynchronizeHostsResponse();
		final String msfqdn = parameters.getConsoleContextParam().getHostName();
		try {
			// For SCOM consoles the work runs on a background thread chosen by the sync view.
			// Other console types go to the scheduled-task path in the else branch.
			if(parameters.getConsoleContextParam().getConsoleType().equalsIgnoreCase("SCOM")){
				try{

					logger.info("MS console fqdn.."+msfqdn);
					RegisteredSCOM registeredSCOM = integrationDAO.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
					String mgfqdn =registeredSCOM.getMgFadn();
					logger.info("Mg fqdn.."+mgfqdn);
					List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
					CredentialParams credentials = deviceManager.getMSCredentials(msfqdn);
					scomEnrollManager.updateSCOMOverrides(mgfqdn,syncViewType);
				}catch(Exception e){
					logger.error("error in getting load balance.."+e);
				}
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName());
				// The monitoring tasks are read once on the request thread and shared by the
				// background thread. That thread uses them to decide whether a recurring schedule
				// is still needed.
				final	List<Task> taskList=taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.MONITORING);
				if("serverview".equalsIgnoreCase(syncViewType)){
					// The user name is read on the request thread, because the request attributes
					// are bound to that thread and are not visible from the new one.
					final String userName=getUserName();
					new Thread(){
						public void run(){
							try{
								RegisteredSCOM registeredSCOM = integrationDAO
										.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
								String mgfqdn = registeredSCOM.getMgFadn();
								String msg = FriendlyLogMessage.createLogMessage("Server devices synchronization in progress",
										new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
								List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
								CredentialParams credentials = deviceManager.getMSCredentials(msfqdn);
								executeLoadBalancer(msfqdn,mgfqdn,regSCOMList,credentials);
								CredentialParams credParams = scomEnrollManager.getDefaultUser(DefaultsType.IDRAC);
								if (credParams != null) {
									List<SCOMDiscoveredDevice> idracServerList = scomEnrollManager
											.getScomDiscoveredServerDevices(credParams, parameters.getConsoleContextParam().getHostName(),syncViewType);
									if (idracServerList != null && !idracServerList.isEmpty()) {
										String idracShchedule = null;
										// Override row 1 holds the server interval. The chassis
										// and network switch branches use rows 2 and 3.
										SCOMOverrides overrideEntity = scomintegrationRepository.getOveridesById(1);
										String syncServersInterval = overrideEntity.getDiscoveryInterval();
										// The schedule is built as "0@" plus the discovery
										// interval plus "000"; an interval of "60" gives
										// "0@60000". If a Monitor_SERVER task already exists, the
										// schedule is set to null so no second recurring schedule
										// is created.
										idracShchedule = "0@" + syncServersInterval + "000";
										if (taskList != null && taskList.size() > 0) {
											for (Task task : taskList) {
												if (task.getName().contains("Monitor_SERVER")) {
													idracShchedule = null;
												}
											}
										}
										logger.info("Creating SyncServer Monitoring tasks.");
										if (monitorTaskManager == null) {
											logger.info("monitorTaskManager is null");
										}

										try {
											Long jobId = monitorTaskManager.createMonitoringTask(userName, msfqdn,idracShchedule,"SERVER");
											logger.info("Sync Monitoring task job Id is: " + jobId);
											// This runs on the background thread. The response has
											// usually been discarded by then, because the request
											// ends with the warning thrown below.
											response.setTrackerJobId(jobId);
										} catch (Exception e) {
											logger.error("Error in creating task", e);
											throw e;
										}
									} else {
										String completed_msg = FriendlyLogMessage.createLogMessage(
												"No Server device details found for synchronization", new String[] {});
										logger.log(SpectreLogLevel.USER_FACING_INFO, completed_msg);
									}
								}
								String completed_msg = FriendlyLogMessage.createLogMessage(
										"Server devices synchronization is completed", new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_INFO, completed_msg);
							}catch(Exception e){
								String completed_msg = FriendlyLogMessage.createLogMessage(
										"Server devices synchronization is failed", new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_ERROR, completed_msg);
							}
						}
					}.start();
					
					// Error ID 2018 is always thrown after the thread starts, so the caller gets a
					// warning fault while synchronization goes on in the background. The catch
					// below turns it into a SpectreFaultMsg.
					RuntimeSpectreWarning syncFileErr = new RuntimeSpectreWarning();
					syncFileErr.setErrorID(2018);
					throw syncFileErr;
				}
				else if("chassisview".equalsIgnoreCase(syncViewType)){
					final String userName=getUserName();
					new Thread(){
						public void run(){
							try{
								String msg = FriendlyLogMessage.createLogMessage("Chassis devices synchronization in progress",
										new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
								RegisteredSCOM registeredSCOM = integrationDAO.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
								String mgfqdn =registeredSCOM.getMgFadn();
								logger.info("Mg fqdn.."+mgfqdn);
								List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
								CredentialParams credentials = deviceManager.getMSCredentials(msfqdn);
								executeLoadBalancer(msfqdn,mgfqdn,regSCOMList,credentials);
								CredentialParams credParams = scomEnrollManager.getDefaultUser(DefaultsType.CMC);
								if (credParams != null) {
									List<SCOMDiscoveredDevice> cmcServerList = scomEnrollManager
											.getScomDiscoveredCMCDevices(credParams, parameters.getConsoleContextParam().getHostName(),syncViewType);
									if (cmcServerList != null && !cmcServerList.isEmpty()) {
										String cmcShchedule = null;
										SCOMOverrides overrideEntity = scomintegrationRepository.getOveridesById(2);
										String syncChassisInterval = overrideEntity.getDiscoveryInterval();
										cmcShchedule = "0@" + syncChassisInterval + "000";
										if (taskList != null && taskList.size() > 0) {
											for (Task task : taskList) {
												if (task.getName().contains("Monitor_CMC")) {
													cmcShchedule = null;
												}
											}
										}
										logger.info("Creating sync ChassisMonitoring tasks.");
										if (monitorTaskManager == null) {
											logger.info("monitorTaskManager is null");
										}
										try {
											Long jobId = monitorTaskManager.createMonitoringTask(userName, msfqdn,cmcShchedule,"CMC");
											logger.info("Monitoring task job Id is: " + jobId);
											response.setTrackerJobId(jobId);
										} catch (Exception e) {
											logger.error("Task Failed");	
										}
									} else {
										String completed_msg = FriendlyLogMessage.createLogMessage(
												"No Chassis device details found for synchronization", new String[] {});
										logger.log(SpectreLogLevel.USER_FACING_INFO, completed_msg);
									}
								}
								String completed_msg = FriendlyLogMessage.createLogMessage(
										"Chassis devices synchronization is completed", new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_INFO, completed_msg);
							}catch(Exception e){
								String completed_msg = FriendlyLogMessage.createLogMessage(
										"Chassis devices synchronization is failed.", new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_ERROR, completed_msg);
							}
						}
						
					}.start();
					RuntimeSpectreWarning syncFileErr = new RuntimeSpectreWarning();
					syncFileErr.setErrorID(2018);
					throw syncFileErr;
				}
				else if("networkswitchview".equalsIgnoreCase(syncViewType)){
					final String userName=getUserName();
					new Thread(){
						public void run(){
							try{
								String msg = FriendlyLogMessage.createLogMessage("Network Switch devices synchronization is in progress",
										new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
								RegisteredSCOM registeredSCOM = integrationDAO.getScomByFqdn(parameters.getConsoleContextParam().getHostName());
								String mgfqdn =registeredSCOM.getMgFadn();
								List<RegisteredSCOM> regSCOMList = integrationDAO.getScomListByMgFqdn(mgfqdn);
								CredentialParams credentials = deviceManager.getMSCredentials(msfqdn);
								executeLoadBalancer(msfqdn,mgfqdn,regSCOMList,credentials);
								CredentialParams credParams = scomEnrollManager.getDefaultUser(DefaultsType.NETWORKSWITCH);
								if (credParams != null) {
									List<SCOMDiscoveredDevice> switchDevicesList = scomEnrollManager
											.getScomDiscoveredSwitchDevices(credParams, parameters.getConsoleContextParam().getHostName(),syncViewType);
									if (switchDevicesList != null && !switchDevicesList.isEmpty()) {
										String switchSchedule = null;
										SCOMOverrides overrideEntity = scomintegrationRepository.getOveridesById(3);
										String syncNetworkSwitchInterval = overrideEntity.getDiscoveryInterval();
										switchSchedule = "0@" + syncNetworkSwitchInterval + "000";

										if (taskList != null && taskList.size() > 0) {
											for (Task task : taskList) {
												if (task.getName().contains("Monitor_NetworkSwitch")) {
													switchSchedule = null;
												}
											}
										}
										logger.info("Creating Network switch SyncMonitoring tasks.");
										if (monitorTaskManager == null) {
											logger.info("monitorTaskManager is null");
										}

										try {
											Long jobId = monitorTaskManager.createMonitoringTask(userName, msfqdn,switchSchedule,"NetworkSwitch");
											logger.info("Sync Monitoring task job Id is: " + jobId);
											response.setTrackerJobId(jobId);
										} catch (Exception e) {
											logger.error("Error in creating task");	
										}
									} else {
										String completed_msg = FriendlyLogMessage.createLogMessage(
												"No Network Switch details found for synchronization", new String[] {});
										logger.log(SpectreLogLevel.USER_FACING_INFO, completed_msg);
									}
								}
								String completed_msg = FriendlyLogMessage.createLogMessage(
										"Network Switch devices synchronization is completed", new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_INFO, completed_msg);
							}catch(Exception e){
								String completed_msg = FriendlyLogMessage.createLogMessage(
										"Network Switch devices synchronization is failed.", new String[] {});
								logger.log(SpectreLogLevel.USER_FACING_ERROR, completed_msg);
							}
						}
					}.start();
					RuntimeSpectreWarning syncFileErr = new RuntimeSpectreWarning();
					syncFileErr.setErrorID(2018);
					throw syncFileErr;
				}
			} else {
				logger.info("Creating and scheduling tasks.");
				jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName());
				Long jobId = createAndScheduleTask(parameters);
				response.setTrackerJobId(jobId);
				logger.info("Returning from synchronizeHosts(). Created job Id is: " + jobId);
			}
		} catch (Exception exp) {
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(exp));
		} finally {
			// Log DB parameters are cleared even on failure. Background threads started above run
			// after this point, so they no longer have them.
			jobAndLogCenterHelper.removeLogDBParams();
		}
		return response;
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				logger.debug("Error closing stream", e);
			}
		}
	}

	private static String quoteArgument(String value) {
		StringBuilder sb = new StringBuilder("'");
		// String.valueOf turns a null value into the text "null", so a missing user name or
		// password becomes the quoted word 'null' and no exception is thrown.
		for (char c : String.valueOf(value).toCharArray()) {
			// Doubles every straight or curly single quote, since PowerShell treats all of them as
			// closing a single-quoted string; for example, O'Brien becomes 'O''Brien'. The whole
			// value is then wrapped in single quotes so spaces and other characters stay literal.
			if (c == '\'' || c == '\u2018' || c == '\u2019' || c == '\u201A' || c == '\u201B') {
				sb.append(c);
			}
			sb.append(c);
		}
		return sb.append('\'').toString();
	}

	private void deleteFROMRegSCVMM(RegisteredSCVMM regSCVMM) {
		registeredSCVMMRepo.delete(regSCVMM);
	}

	private void deleteFROMRegSCOM(String ms) {
		integrationDAO.deleteRegScomByMS(ms);
	}

	private void addInRegSCVMM(String ms) {
		// The first registered SCVMM entry is used as a template, so at least one entry must
		// already exist; an empty list makes get(0) throw.
		RegisteredSCVMM reg=(RegisteredSCVMM) registeredSCVMMRepo.getAllRegisteredSCVMM().get(0);
		RegisteredSCVMM newReg=new RegisteredSCVMM();
		newReg=(RegisteredSCVMM) SerializationUtils.clone(reg);
		// Setting the id to zero makes createOrUpdate store the clone as a new row instead of
		// overwriting the template.
		newReg.setRegisteredScvmmId(0);
		newReg.setScvmmFqdn(ms);
		newReg.setVgFqdn(ms);
		newReg.setCreationTime(new Date());
		String contextType=newReg.getConsoleContext().getConsoleType();
		String consoleVersion=newReg.getConsoleContext().getConsoleVersion();
		// A new ConsoleContext is built rather than reusing the cloned one, so the new row does
		// not share the template's context. The console version is copied only when it is
		// non-empty.
		ConsoleContext consoleContext=new ConsoleContext();
		consoleContext.setConsoleType(contextType);
		if(consoleVersion!=null && !consoleVersion.isEmpty()){
			consoleContext.setConsoleVersion(consoleVersion);
		}
		newReg.setConsoleContext(consoleContext);
		registeredSCVMMRepo.createOrUpdate(newReg);
	}

	private void addInRegSCOM(String ms) {
		RegisteredSCOM regSC=integrationDAO.getScom();
		RegisteredSCOM regSC1=new RegisteredSCOM();
		// Deep-clones the registered SCOM template. Setting scom_id to zero below makes the save
		// store a new row.
		regSC1=(RegisteredSCOM) SerializationUtils.clone(regSC);
		regSC1.setMsFqdn(ms);
		regSC1.setScom_id(0);
		integrationDAO.saveSCOMManagementServers(regSC1);
	}

	private long createAndScheduleTask(SynchronizeHostsRequest syncHostRequest) throws Exception {
		long taskId = -1;
		logger.info("Entering createAndScheduleTask()...");
		logger.info("Console FQDN is: " + syncHostRequest.getConsoleContextParam().getHostName());
		// jobName is kept local to this call, so concurrent requests on the shared endpoint
		// cannot overwrite each other's value between here and scheduling.
		String jobName = "Sync_" + getCurrentTimeStamp();
		String conEntityName = jobName;
		if (synchronizeHostsMngr == null) {
			logger.info("synchronizeHostsMngr is null");
		}
		logger.debug("Checking if Sync job is already triggered: ");
		List<Task> runningTasks = taskSchedulerRepository
				.findRunningTasksByType(TaskTypeEnum.VMMSYNCHRONIZEHOSTS.getId());
		logger.debug("Sync jobs already triggered: " + runningTasks.size());
		// Only the first console entity of each running sync task is compared with the requested
		// host, ignoring case. A match raises error 267220 so that two syncs never run at once for
		// the same console.
		for (Task task : runningTasks) {
			logger.debug("The task name is: " + task.getName());
			logger.debug("Console address of running task :" + ((ConsoleEntity) task.getConsoleEntities().get(0)).getConsole()
					.getNetworkAddress());
			if (((ConsoleEntity) task.getConsoleEntities().get(0)).getConsole().getNetworkAddress()
					.equalsIgnoreCase(syncHostRequest.getConsoleContextParam().getHostName())) {
				logger.debug("Task name conatains console fqdn, another Sync Task is already running ");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(267220);
				throw exception;
			}
		}
		logger.debug("No running task found: ");
		Task task = synchronizeHostsMngr.scheduleSynchronizeHostsTask(jobName, jobDescription, getUserName(), true,
				schedule, groupId, conEntityName, myTaskType, syncHostRequest);
		logger.info("Task created of type " + myTaskType);
		if (taskSchedulerMgr == null) {
			logger.info("taskSchedulerMgr is null");
		}
		taskId = taskSchedulerMgr.addTask(task);

		// The task is scheduled only when addTask returns a positive id. Otherwise the returned
		// id, for example -1, is passed back to the caller unscheduled.
		if (taskId > 0) {
			taskSchedulerMgr.scheduleTask(taskId);
			logger.info("Task scheduled and ID is " + taskId);
		}
		logger.info("Returning from\tcreateAndScheduleTask()." + "Created task Id is: " + taskId);
		return taskId;
	}

	/**
	 * This method is used to get the user name
	 * 
	 * @return user name
	 */
	private String getUserName() {
		logger.info("Entering getUserName()...");

		// Falls back to "Unknown" when the attribute cannot be read, for example when there is no
		// current request. A missing attribute on a live request returns null instead.
		String user = "Unknown";
		try {
			user = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",
					RequestAttributes.SCOPE_REQUEST);
		} catch (Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e, e);
		}

		logger.info("Returning from getUserName().Retreived user is: " + user);
		return user;
	}

	public String getCurrentTimeStamp() {
		// A millisecond timestamp; 2024-01-02 03:04:05.678 gives "20240102030405678". A new
		// formatter is created on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Date now = new Date();
		String date = format.format(now);
		return date;
	}
}
