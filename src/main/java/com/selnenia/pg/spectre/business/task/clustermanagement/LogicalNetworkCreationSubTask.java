/*
 * Creates one SCVMM logical switch, with a management network and two storage networks, for a
 * single stored creation request. processTask loads the request by the name of group.getTask() and
 * refuses a switch name that the console already reports. It then serialises the network settings
 * to JSON, posts them through the SCVMM integration adapter as a create_logical_networks call,
 * and, on a SUCCESS code, records the new switch in the database. Its four collaborators arrive
 * through setters from the group task and must be set before processTask runs. Every failure
 * surfaces as a runtime exception built with code 272001 and the console FQDN.
 */
package com.selnenia.pg.spectre.business.task.clustermanagement;

import com.selnenia.pg.spectre.business.clustermanagement.ClusterManagementMgrImpl;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.integration.clustermanagment.entity.JSONLogicalNetworkProfileInformation;
import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalNetworkCreationTask;
import com.selnenia.pg.spectre.integration.clustermanagment.entity.LogicalSwitch;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalNetworkCreationTaskRepository;
import com.selnenia.pg.spectre.integration.clustermanagment.jpa.LogicalSwitchRepository;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqCreateLogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResCreateLogicalNetwork;
import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

public class LogicalNetworkCreationSubTask extends TetrisBaseSubTask{
	
	private static final Logger logger = Logger
			.getLogger(LogicalNetworkCreationSubTask.class);
	
	private ClusterManagementMgrImpl clusterManagementMgr = null;
	private LogicalNetworkCreationTaskRepository logicalNetworkCreationTaskRepository=null;
	private LogicalSwitchRepository logicalSwitchRepository=null;
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter=null;

	/**
	 * Constant names are sent verbatim through toString as network names in the JSON payload
	 * (Management, Storage1, Storage2), so renaming a constant changes the payload sent.
	 */
	public enum NETWORK_NAME {
		Storage1,Storage2, Management
	}
	
	/**
	 * These setters are called by the group task's getNewChildTask; none of them checks for null,
	 * and processTask dereferences all four fields.
	 */
	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}
	public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}
	public ClusterManagementMgrImpl getClusterManagementMgr() {
		return clusterManagementMgr;
	}
	public void setClusterManagementMgr(
			ClusterManagementMgrImpl clusterManagementMgr) {
		this.clusterManagementMgr = clusterManagementMgr;
	}
	public LogicalNetworkCreationTaskRepository getLogicalNetworkCreationTaskRepository() {
		return logicalNetworkCreationTaskRepository;
	}
	public void setLogicalNetworkCreationTaskRepository(
			LogicalNetworkCreationTaskRepository logicalNetworkCreationTaskRepository) {
		this.logicalNetworkCreationTaskRepository = logicalNetworkCreationTaskRepository;
	}
	public LogicalSwitchRepository getLogicalSwitchRepository() {
		return logicalSwitchRepository;
	}
	public void setLogicalSwitchRepository(
			LogicalSwitchRepository logicalSwitchRepository) {
		this.logicalSwitchRepository = logicalSwitchRepository;
	}
	
	@Override
	protected void processTask(Device host) throws Exception {
		// Both start as empty strings so that the catch block and the completion message can use
		// them even when the failure happens before the stored task is loaded; the exception then
		// carries an empty console FQDN.
		String switchName = "";
		String consolefqdn = "";
		try {
			String mesg=FriendlyLogMessage.createLogMessage("TASK_LNC_START", new String[]{});
			logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);
			// When the group task has no name, the whole creation is skipped and only the
			// completion message is logged.
			String jobName = group.getTask().getName();	
			if(jobName !=null){
				logger.info("processing task "+jobName);
				// A null stored task, or a null switch list from SCVMM, raises
				// NullPointerException below, and the outer catch turns it into the 272001
				// exception.
				LogicalNetworkCreationTask currentTask=logicalNetworkCreationTaskRepository.getLogicalNetworkCreationTask(jobName);
				switchName=currentTask.getLogicalSwitchName();
				consolefqdn=currentTask.getConsolefqdn();
				List<String> switchList  = clusterManagementMgr.getLogicalSwitchesNameFromSCVMM(consolefqdn);
				boolean isSwitchPresent = false;
				// The name check is an exact, case-sensitive String.equals match; e.g. an existing
				// "ls1" does not block a new "LS1".
				for (String singleSwitch : switchList) {
					if(singleSwitch.equals(switchName)){
						isSwitchPresent = true;
						break;
					}
				}
					
				if(isSwitchPresent){
					logger.info("the switch name is already taken "+switchName);
					mesg=FriendlyLogMessage.createLogMessage("TASK_LNC_SWITCHNAME_FAIL", new String[]{switchName, consolefqdn});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
					// The enclosing catch intercepts this exception and replaces it, so the caller
					// sees the exception thrown there, which carries the same code.
					RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(272001, consolefqdn);
					throw runException;
					
				}else {
					logger.info("The switch Name is valid, processing to create a JSON object");
					mesg=FriendlyLogMessage.createLogMessage("TASK_LNC_SWITCHNAME_OK", new String[]{switchName});
					logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);
					// Each network gets a fixed name from NETWORK_NAME, while its IP range, subnet
					// and VLAN, plus the shared gateway and DNS settings, come straight from the
					// stored row.
					JSONLogicalNetworkProfileInformation jsonLogicalNetwork=new JSONLogicalNetworkProfileInformation();
					jsonLogicalNetwork.setDnsServer(currentTask.getDNSServer());
					jsonLogicalNetwork.setDnsSuffix(currentTask.getDNSSuffix());
					jsonLogicalNetwork.setGateway(currentTask.getGateway());
					jsonLogicalNetwork.setMgmtEndIp(currentTask.getMgmtEndIp());
					jsonLogicalNetwork.setMgmtNetworkName(NETWORK_NAME.Management.toString());
					jsonLogicalNetwork.setMgmtStartIp(currentTask.getMgmtStartIp());
					jsonLogicalNetwork.setMgmtSubnet(currentTask.getMgmtSubnet());
					jsonLogicalNetwork.setMgmtVlanId(currentTask.getMgmtVlanId());
					jsonLogicalNetwork.setSmb1EndIp(currentTask.getSmb1EndIp());
					jsonLogicalNetwork.setSmb1NetworkName(NETWORK_NAME.Storage1.toString());
					jsonLogicalNetwork.setSmb1StartIp(currentTask.getSmb1StartIp());
					jsonLogicalNetwork.setSmb1Subnet(currentTask.getSmb1Subnet());
					jsonLogicalNetwork.setSmb1VlanId(currentTask.getSmb1VlanId());
					jsonLogicalNetwork.setSmb2EndIp(currentTask.getSmb2EndIp());
					jsonLogicalNetwork.setSmb2NetworkName(NETWORK_NAME.Storage2.toString());
					jsonLogicalNetwork.setSmb2StartIp(currentTask.getSmb2StartIp());
					jsonLogicalNetwork.setSmb2Subnet(currentTask.getSmb2Subnet());
					jsonLogicalNetwork.setSmb2VlanId(currentTask.getSmb2VlanId());
					String detailsInJson=jsonLogicalNetwork.toJSON();
					log.info("json created for the logical network profile: "+detailsInJson);
					String failureReason = "";					
					log.info("invoking powershell to create the logical switch");
					
					boolean powershellExecutedWihoutIsuue = false;
					ReqCreateLogicalNetwork request = new ReqCreateLogicalNetwork();
					ResCreateLogicalNetwork response=null;
					request.setLogicalNetworkDetails(detailsInJson);
					request.setLogicalSwitchName(switchName);
					request.setHostGroupName(currentTask.getHostGroupName());
					// The user name comes from the current request or the thread-local context;
					// when neither is available, getUserFromCurrentThreadContext returns null and
					// getName throws NullPointerException, which ends in the outer catch.
					GatewayResponse gresponse = scvmmIntegrationAdapter.postResponse(false, "create_logical_networks", request, ReqCreateLogicalNetwork.class, getUserFromCurrentThreadContext().getName(), consolefqdn);
					// A null gateway response leaves failureReason empty and the flag false, so it
					// fails below like a non-success code but with no reason text; a non-SUCCESS
					// code copies the description into failureReason.
					if (gresponse != null) {
						response = new ResCreateLogicalNetwork();
						response.setERRORCODE(gresponse.getCode().toString());
						response.setERRORDESCRIPTION(gresponse.getDescription());
						if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
							log.info("Details: " + gresponse.getDescription());
							powershellExecutedWihoutIsuue = true;
						} else {
							failureReason = response.getERRORDESCRIPTION();
						}
						log.info("switch Names " + response.getERRORDESCRIPTION());
					} else {
						log.info("failed to get response from SCVMM ");
					}

					if(!powershellExecutedWihoutIsuue) {
						mesg = FriendlyLogMessage.createLogMessage("TASK_LNC_POWERSHELL_ERROR", new String[] {
								switchName, consolefqdn, failureReason });
						logger.log(SpectreLogLevel.USER_FACING_ERROR, mesg);
						RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(
								272001, consolefqdn);
						throw runException;
					}

					// Persistence happens only after SCVMM has reported success; a null id from
					// saveLogicalSwitch is not treated as a failure and only skips the success
					// message.
					log.info("persisting the logical switch in DB " + switchName);
					LogicalSwitch logicalSwitch=new LogicalSwitch();
					logicalSwitch.setLogicalSwitchName(switchName);
					logicalSwitch.setConsoleName(consolefqdn);
					Long switchId=logicalSwitchRepository.saveLogicalSwitch(logicalSwitch);
					if(switchId!=null){
						mesg=FriendlyLogMessage.createLogMessage("TASK_LNC_SUCCESS", new String[]{switchName, consolefqdn});
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, mesg);

					}
				}
			}
		} catch(Exception e) {
			// Catches every exception, including the 272001 exceptions thrown above, and logs it
			// by string concatenation; it then throws a new exception built only from the code and
			// consolefqdn, so the original exception is not passed on.
			logger.error("Error occured in processtask "+e);
			RuntimeSpectreException runException = ExceptionUtilities.getSpectreRuntimeException(272001, consolefqdn);
			throw runException;
		}
		// Reached only when no exception escaped the try block, which includes the skipped case of
		// a null job name.
		String mesg=FriendlyLogMessage.createLogMessage("TASK_LNC_COMPLETE", new String[]{switchName});
		logger.log(SpectreLogLevel.USER_FACING_INFO, mesg);
	}
	
	/**
	 * Uses the same lookup as the group task: it reads the request attributes USER_LOGGED and
	 * USER_ID when a Spring request is bound, and otherwise the TejasUserContext thread-local; it
	 * returns null unless both name and password are non-null.
	 */
	public UserDetail getUserFromCurrentThreadContext(){
		UserDetail user=null;
		String username = null;
		String pswd = null;
		if (RequestContextHolder.getRequestAttributes() != null) {
			log.info(" getting current user from RequestContext");
			username = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED",
							RequestAttributes.SCOPE_REQUEST);
			pswd = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_ID",
							RequestAttributes.SCOPE_REQUEST);

		} else {
			log.info(" getting current user from  threadLocal");
			Context ctx = TejasUserContext.getUserContext();
			if (ctx != null) {
		
				log.info("got context from threadLocal" + ctx);
				username = ctx.getUserName();
				pswd = ctx.getUserPwd();
				log.info("Getting context user name :" + ctx.getUserName());
			} else {
				log.error("getUserFromCurrentThreadContext: unable to get user context");
			
			}
		}
		if (username != null && pswd != null) {
			user = new UserDetail();
			user.setName(username);
			user.setPassword(pswd);
		}
		return user;
	}

}
