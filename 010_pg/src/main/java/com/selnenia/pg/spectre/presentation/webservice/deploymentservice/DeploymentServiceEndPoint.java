/*
 * Serves the Deployment SOAP operations by turning requests into calls on a DeploymentMgr and a
 * task scheduler. A deployment request flows from deployServersType into deployServers, which
 * converts the servers with DTOAssembler, works out a cron schedule or an immediate run, has the
 * manager build a Task, and then adds and schedules that task. Lookups of a server's address and
 * of SCVMM logical networks go straight to the manager, with the network result reshaped by
 * DTOAssembler. deployServers and both lookups catch any exception, log it and rethrow it as a
 * SpectreFaultMsg built by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.spectre.business.deployment.DeploymentMgr;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.commontypes.ClientType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployableServer;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetails;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.TaskDTOAssembler;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.DeploymentPort")
public class DeploymentServiceEndPoint implements DeploymentPort {

	private static final Logger logger = Logger
			.getLogger(DeploymentServiceEndPoint.class);

	/**
	 * Assigned only through setDeploymentServiceMgr, not autowired, so it must be set before any
	 * operation runs; until then each operation hits a NullPointerException that is turned into a
	 * fault.
	 */
	private DeploymentMgr deploymentServiceMgr;

	@Resource
	WebServiceContext wsContext;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	/**
	 * Returns the logged-in user from the request attributes, or "Unknown" if it cannot be read.
	 * */
	private String getUserName() {
		// Outside a bound request RequestContextHolder returns null, and the resulting
		// NullPointerException, like a non-String attribute, is caught and gives "Unknown"; a
		// missing attribute returns null instead.
		try {
			String user = (String) RequestContextHolder.getRequestAttributes()
					.getAttribute("USER_LOGGED", RequestAttributes.SCOPE_REQUEST);

			return user;
		} catch (SecurityException e) {
			return "Unknown";
		} catch (Exception e) {
			return "Unknown";
		}
	}

	/**
	 * Both deployableServers and jobSchedule must be non-null; a null in either throws inside the
	 * try and reaches the caller as a SpectreFaultMsg.
	 */
	public long deployServers(long deploymentTemplateId,
			List<DeployableServer> deployableServers, JobSchedule jobSchedule,
			boolean disabled, String description, String clientName, String name)
			throws SpectreFaultMsg {

		try {
			String schedule = null;

			logger.info("Entering the method deployServers");
			logger.debug("Request for deployment on server: "
					+ deployableServers.size());

			List<com.selnenia.pg.spectre.business.deployment.entity.DeployableServer> servers = DTOAssembler
					.convertToDeployableServers(deploymentTemplateId,
							deployableServers);

			logger.debug("Server Objects DAO returned: " + servers.size());
			// A run-now job passes a null schedule; otherwise the schedule is the cron expression
			// TaskDTOAssembler builds from the job schedule.
			if (!jobSchedule.isRunNow()) {
				schedule = TaskDTOAssembler.getCronExpression(jobSchedule);
				logger.debug("Job: " + description
						+ " is scheduled to run at " + schedule);
			} else {
				schedule = null;
				logger.debug("Job: " + description + " is scheduled to run now");
			}

			// The manager gets the current user from getUserName and the run-now flag alongside
			// the schedule, and builds the Task that is handed to the scheduler next.
			Task task = getDeploymentServiceMgr().deployServers(
					deploymentTemplateId, servers, getUserName(), disabled,
					jobSchedule.isRunNow(), schedule, description, clientName,
					name);

			// Only a non-negative task id is scheduled; a negative id is still returned to the
			// caller, unscheduled.
			long taskId = taskSchedulerMgr.addTask(task);
			if (taskId >= 0) {
				taskSchedulerMgr.scheduleTask(taskId);
			}
			logger.info("Returning from the method deployServers with deployment task id : "
					+ taskId);
			return taskId;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	public DeploymentMgr getDeploymentServiceMgr() {
		return deploymentServiceMgr;
	}

	public void setDeploymentServiceMgr(DeploymentMgr deploymentServiceMgr) {
		this.deploymentServiceMgr = deploymentServiceMgr;
	}

	@Override
	public long deployServersType(DeployServersDetails deployServersDetails) throws SpectreFaultMsg {
		logger.info("Entering the method deployServers - with job name: "+ deployServersDetails.getName() + "template ID: " + deployServersDetails.getDeploymentTemplateId());
		long id = deployServers(deployServersDetails.getDeploymentTemplateId(),deployServersDetails.getDeployableServers(),
				deployServersDetails.getJobSchedule(),
				deployServersDetails.isDisabled(),
				deployServersDetails.getDescription(), ClientType.SPECTRE.name(),
				deployServersDetails.getName());
		logger.info("Deployment job id is = " + id);
		return id;
	}

	@Override
	public String findIPForServiceTag(String serviceTag, long taskId) throws SpectreFaultMsg {
		try {
			String ipAddress = null;
			
			logger.info("Entering the method findIPForServiceTag");
			TaskDeployableServerMap map = getDeploymentServiceMgr().findIPAddressForServiceTag(taskId, serviceTag);
			// Only a DEPLOYED mapping yields its address; any other status returns an empty
			// string, and a null mapping throws and becomes a fault.
			if (OperationalStatusEnum.DEPLOYED.equals(map.getStatus())) {
				ipAddress = map.getIpAddress();
			} else {
				ipAddress = "";
			}
			
			logger.info("Returning from the method findIPForServiceTag");
			return ipAddress;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}

	@Override
	public GetLogicalNetworkDetailsResponse getLogicalNetworkDetails(GetLogicalNetworkDetailsRequest osProfileObjects) throws SpectreFaultMsg {
		try {
			logger.info("Entering the method getLogicalNetworkDetails");
			
			// The result depends on what the manager fetches from SCVMM; a null from it yields an
			// empty LogicalNetworkDetails rather than a fault.
			LogicalNetworkDetails logicalNetworkDetails = DTOAssembler.convertToLogicalNetworkDetails(getDeploymentServiceMgr().findLogicalNetworkDetailsFromSCVMM());
			GetLogicalNetworkDetailsResponse resp = new GetLogicalNetworkDetailsResponse();
			resp.setLogicalNetworkDetails(logicalNetworkDetails);
			return resp;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
		}
	}
}
