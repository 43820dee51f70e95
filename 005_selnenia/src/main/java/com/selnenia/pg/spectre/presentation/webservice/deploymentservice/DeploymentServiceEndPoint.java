/*
 * SOAP endpoint that turns deployment requests into scheduled tasks and answers IP lookups by
 * service tag. deployServers(DeployServersDetails) unpacks the request into the long-form
 * deployServers, which converts servers through DTOAssembler, builds a cron expression unless the
 * job runs now, asks the DeploymentMgr for a Task, adds it through TaskSchedulerMgr and schedules
 * it when a non-negative id comes back. findIPForServiceTag reads the task-to-server map through
 * the same DeploymentMgr. The DeploymentMgr has to be set through its setter before any call,
 * while TaskSchedulerMgr is autowired and the web-service context is resource-injected. Failures
 * inside both operations are logged and rethrown as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.spectre.business.deployment.DeploymentMgr;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployableServer;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This web service receives deployment request for servers to specified couple
 * configuration
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.DeploymentPort")
public class DeploymentServiceEndPoint implements DeploymentPort {

	private final static Logger logger = Logger.getLogger(DeploymentServiceEndPoint.class);

	private DeploymentMgr deploymentServiceMgr;
	@Resource
	WebServiceContext wsContext;
	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;
	
	// This method is used to get the user name in the web services context
	private String getUserName() {
		// Any failure to resolve the caller, including a SecurityException, gives the literal user
		// name Unknown rather than failing the deployment.
		try {
			return SecurityHelper.getPermissionUser(wsContext.getMessageContext());
		} catch (com.selnenia.pg.spectre.presentation.webservice.security.SecurityException e) {
			return "Unknown";
		} catch (Exception e) {
			return "Unknown";
		}
	}
	
	/**
	 * Not declared in DeploymentPort; jobSchedule and deployableServers are dereferenced directly,
	 * so a null there, like any other exception in the body, ends up logged and rethrown as a
	 * SpectreFaultMsg.
	 */
	public void deployServers(long deploymentTemplateId, List<DeployableServer> deployableServers,
			JobSchedule jobSchedule, boolean disabled, String description, String clientName, String name)
			throws SpectreFaultMsg {

		try {
			logger.info("Entering the method deployServers");
			logger.debug("Request for deployment on server: " + deployableServers.size());
			List<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer> servers = DTOAssembler.convertToDeployableServers(deploymentTemplateId, deployableServers);
			logger.debug("Server Objects DAO returned: " + servers.size());
			
			String schedule = null;
			// A scheduled job carries a cron expression built from the JobSchedule; a run-now job
			// passes a null schedule and relies on the run-now flag sent to the manager.
			if (!jobSchedule.isRunNow()) {
				schedule = TaskDTOAssembler.getCronExpression(jobSchedule);
				logger.debug("Job: " + description +" is scheduled to run at " + schedule);
			} else {
				schedule = null;
				logger.debug("Job: " + description +" is scheduled to run now");
			}
			Task task = getDeploymentServiceMgr().deployServers(deploymentTemplateId, -1, true, servers, getUserName(), disabled, jobSchedule.isRunNow(), schedule, description, clientName, name);
			
			long taskId = taskSchedulerMgr.addTask(task);
			
			// Only a non-negative id from addTask leads to scheduling; a negative id skips
			// scheduling without raising a fault.
			if(taskId >= 0){
				taskSchedulerMgr.scheduleTask(taskId);
			}
		} catch (Exception ex) 
		{
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		}
		logger.info("Returning from the method deployServers");
	}

	@Override
	public void deployServers(DeployServersDetails deployServers) throws SpectreFaultMsg 
	{
		// Unpacks the request object and passes the client id's enum constant name as clientName.
		deployServers(deployServers.getDeploymentTemplateId(), deployServers.getDeployableServers(), deployServers.getJobSchedule(), deployServers.isDisabled(), deployServers.getDescription(), deployServers.getClientId().name(), deployServers.getName());
		
	}

	@Override
	public String findIPForServiceTag(String serviceTag, long taskId)
			throws SpectreFaultMsg {
		String ipAddress = null;
		try 
		{
			logger.info("Entering the method findIPForServiceTag");
			TaskDeployableServerMap map= getDeploymentServiceMgr().findIPAddressForServiceTag(taskId, serviceTag);
			// A server whose status is not DEPLOYED yields an empty string rather than null or its
			// stored address, so an empty result means that server has not reached DEPLOYED.
			if(ServerStatusEnum.DEPLOYED.equals(map.getStatus()))
				ipAddress = map.getIpAddress();
			else
				ipAddress = "";
		} 
		
		catch (Exception ex) 
		{
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
		}
		logger.info("Returning from the method findIPForServiceTag");
		return ipAddress;
	}

	public DeploymentMgr getDeploymentServiceMgr() {
		return deploymentServiceMgr;
	}

	public void setDeploymentServiceMgr(DeploymentMgr deploymentServiceMgr) {
		this.deploymentServiceMgr = deploymentServiceMgr;
	}

	
}
