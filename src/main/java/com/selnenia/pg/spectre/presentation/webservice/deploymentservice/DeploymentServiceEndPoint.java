/*
 * Serves the deployment web service by handing each operation to a DeploymentMgr and turning any
 * exception into a SpectreFaultMsg built by SpectreSoapFaultFactory. Every interface operation
 * calls jobAndLogCenterHelper.addLogDBParams at its start and removeLogDBParams in a finally
 * block, so that state is cleared on failure too. A deployment request flows from
 * deployServersType into deployServers. There the server DTOs are converted, either a cron
 * expression or run-now is chosen, DeploymentMgr builds a Task, and the scheduler adds it and
 * schedules it. The manager comes in through its setter, while the scheduler and the helper are
 * autowired.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.spectre.business.deployment.DeploymentMgr;
import com.selnenia.pg.tetris.business.deployment.entity.TaskDeployableServerMap;
import com.selnenia.pg.tetris.commontypes.ClientType;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetails;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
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

/**
 * With endpointInterface set, the runtime takes the operation names, wrappers and namespace from
 * the annotations on DeploymentPort, and ignores any WSDL annotations placed on this class.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.DeploymentPort")
public class DeploymentServiceEndPoint implements DeploymentPort {

    private static final Logger logger = Logger.getLogger(DeploymentServiceEndPoint.class);

    /**
     * Deployment Service Manager
     */
    private DeploymentMgr deploymentServiceMgr;


    @Resource
    WebServiceContext wsContext;

    /**
     * Used only by deployServers: addTask stores the task and returns its id, and scheduleTask is
     * called with that id.
     */
    @Autowired
    private TetrisTaskScheduler taskSchedulerMgr;

    /**
     * Every interface operation uses this helper to set log parameters at its start and remove
     * them in its finally block.
     */
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;
    
    /**
     * @return the jobAndLogCenterHelper
     */
    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    /**
     * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
     */
    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

    /**
     * Reads the "USER_LOGGED" attribute from the request-scoped attributes that Spring binds to
     * the current thread. If no request is bound, the null attributes object throws, and the value
     * is not a String, or any other exception is caught and gives "Unknown". If the attribute is
     * simply absent, the method returns null rather than "Unknown".
     */
    private String getUserName() {
        try{
            String user = (String)RequestContextHolder.getRequestAttributes().getAttribute( "USER_LOGGED", 
                    RequestAttributes.SCOPE_REQUEST);
            return user;
        }catch(SecurityException e) {
            return "Unknown";
        }catch(Exception e) {
            return "Unknown";
        }
    }

    /**
     * This method is not part of DeploymentPort. deployServersType calls it and passes
     * ClientType.SPECTRE.name() as the session id. Any exception, including one raised by a null
     * jobScedule or a null server list, is logged and rethrown wrapped in a SpectreFaultMsg.
     */
    public long deployServers(long deploymentTemplateId,
                              List<com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployableServer> deployServersIn,
                              JobSchedule jobScedule, boolean deactivateProfile, String jobDescription,
                              String spectreSessionId, String jobName) throws SpectreFaultMsg {
        List<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer> deployableServers = null;
        String jobScheduleCronExp = null;
        try {
            logger.info("Entering the method deployServers");
            logger.debug("Request for deployment on server: " + deployServersIn.size());
            deployableServers = DTOAssembler.convertToDeployableServers(deploymentTemplateId, deployServersIn);
            logger.debug("Server Objects DAO returned: " + deployableServers.size());
            // A scheduled job gets a cron expression built from its JobSchedule. A run-now job
            // gets null, and the run-now flag itself is passed on separately to the manager.
            if(!jobScedule.isRunNow())
            {
                jobScheduleCronExp = TaskDTOAssembler.getCronExpression(jobScedule);
                logger.debug("Job: " + jobDescription + " is scheduled to run at " + jobScheduleCronExp);
            }
            else
            {
                jobScheduleCronExp = null;
                logger.debug("Job: " + jobDescription + " is scheduled to run now");
            }
            Task task = getDeploymentServiceMgr().deployServers(deploymentTemplateId, deployableServers, getUserName(), 
                    deactivateProfile, jobScedule.isRunNow(), 
                    jobScheduleCronExp, jobDescription, spectreSessionId, jobName);

            // A negative id is still returned to the caller as it is. No fault is raised for it;
            // only the scheduling step is skipped.
            long taskId = taskSchedulerMgr.addTask(task);
            
            // schedule the task only when it was added successfully
            if( taskId >= 0L )
                taskSchedulerMgr.scheduleTask(taskId);

            logger.info("Returning from the method deployServers with deployment task id : "  + taskId);
            return taskId;
        } catch (Exception ex) {
            logger.error("", ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
        }
    }

    public DeploymentMgr getDeploymentServiceMgr() {
        return deploymentServiceMgr;
    }

    public void setDeploymentServiceMgr(DeploymentMgr deploymentServiceMgr) {
        this.deploymentServiceMgr = deploymentServiceMgr;
    }

    @Override
    public long deployServersType(DeployServersDetails deployServersDetailsIn) throws SpectreFaultMsg {
        try {

            this.jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
            logger.info("Entering the method deployServers - with job name: "+ deployServersDetailsIn.getName() +"template ID: " + deployServersDetailsIn.getDeploymentTemplateId());
            // Maps the request fields onto the parameters: isDisabled becomes deactivateProfile,
            // getDescription becomes jobDescription and getName becomes jobName.
            long id = this.deployServers(deployServersDetailsIn.getDeploymentTemplateId(), deployServersDetailsIn
                    .getDeployableServers(), deployServersDetailsIn.getJobSchedule(), deployServersDetailsIn
                    .isDisabled(), deployServersDetailsIn.getDescription(), ClientType.SPECTRE.name(), deployServersDetailsIn.getName());
            logger.info("Deployment job id is = "+ id);
            return id;
        }
        catch(Exception e) {
            // The exception is rethrown unchanged, which compiles against the SpectreFaultMsg-only
            // throws clause because the try body throws nothing else that is checked. A null
            // request fails at the logging line with a NullPointerException that is not wrapped as
            // a fault.
            throw e;
        }
        finally {
            this.jobAndLogCenterHelper.removeLogDBParams();
        }
        
    }

	@Override
    public String findIPForServiceTag(String serviceTag, long taskId) throws SpectreFaultMsg {
		try {
			String ipAddress = null;
			logger.info("Entering the method findIPForServiceTag");
			this.jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);

			// A null result from the manager causes a NullPointerException on the status check
			// below, and the catch block turns it into a fault.
			TaskDeployableServerMap tds = getDeploymentServiceMgr().findIPAddressForServiceTag(taskId, serviceTag);

			// The IP address is returned only once the server's status is DEPLOYED. For any other
			// status the method returns an empty string, so a caller can tell "not deployed yet"
			// apart from a fault.
			if(ServerStatusEnum.DEPLOYED.equals(tds.getStatus()))
			{
				ipAddress = tds.getIpAddress();
			}
			else
			{
				ipAddress = "";
			}
			logger.info("Returning from the method findIPForServiceTag");
			return ipAddress;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} finally {
			this.jobAndLogCenterHelper.removeLogDBParams();
		}
	}
	
	@Override
	public GetLogicalNetworkDetailsResponse getLogicalNetworkDetails(
			GetLogicalNetworkDetailsRequest getLogicalNetworkDetailsRequest)
			throws SpectreFaultMsg {
		try {
			logger.info("Entering the method getLogicalNetworkDetails");
			this.jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC);
			// The manager supplies the logical network data, and DTOAssembler converts it into the
			// web model type.
			LogicalNetworkDetails hg = DTOAssembler.convertToLogicalNetworkDetails(getDeploymentServiceMgr().findLogicalNetworkDetailsFromSCVMM());
			
			// Because this operation uses the bare style, the method must build the response body
			// element itself rather than having the runtime fill in a wrapper.
			GetLogicalNetworkDetailsResponse resp = new GetLogicalNetworkDetailsResponse();
			resp.setLogicalNetworkDetails(hg);
			
			return resp;
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
		} finally {
			this.jobAndLogCenterHelper.removeLogDBParams();
		}
	}

}
