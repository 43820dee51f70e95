/*
 * Serves the compliance SOAP operations by delegating to business managers and repositories.
 * runCompliance resolves each requested service tag to a stored device, optionally assigns an LCT
 * to the batch and saves every device. It then either creates a compliance job and returns its id
 * or, when no LCT id is given, marks each device as not assigned and logs a user-facing message.
 * Its work runs between log parameters set from the request's host name and removed in a finally
 * block, and any exception becomes a SpectreFaultMsg. The two summary operations pass a server id
 * to ComplianceServiceMgr and return what it builds.
 */
package com.selnenia.pg.spectre.presentation.webservice.compliance;

import com.selnenia.pg.spectre.business.compliance.ComplianceServiceMgr;
import com.selnenia.pg.spectre.business.compliance.LctComplianceTaskCreationManager;
import com.selnenia.pg.spectre.business.lctapply.LctApplyTaskCreationManager;
import com.selnenia.pg.spectre.business.lctassign.LctAssignManager;
import com.selnenia.pg.spectre.business.lctservice.LCTServiceMgr;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctComplianceRepository;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServersForCompliance;
import com.selnenia.pg.spectre.presentation.webservice.compliance.service.CompliancePort;
import com.selnenia.pg.spectre.presentation.webservice.compliance.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

@WebService(endpointInterface="com.selnenia.pg.spectre.presentation.webservice.compliance.service.CompliancePort")
public class ComplianceServiceEndpoint implements CompliancePort {
	private static final Logger logger = Logger.getLogger(ComplianceServiceEndpoint.class);
	/**
	 * These collaborators are injected by Spring through Autowired. The getters and setters below
	 * also let them be set by hand, for example in a test, before any operation is called.
	 */
	@Autowired
	LCTServiceMgr lctService;

	@Autowired
	private LctAssignManager lctAssignManager;

	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	LctApplyTaskCreationManager lctApplyTaskCreationManager;

	@Autowired
	LctComplianceTaskCreationManager lctComplianceTaskCreationManager;

	@Autowired
	LctComplianceRepository lctComplianceRepository;

	@Autowired
	ComplianceServiceMgr complianceService;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	public LctApplyTaskCreationManager getLctApplyTaskCreationManager() {
		return lctApplyTaskCreationManager;
	}

	public void setLctApplyTaskCreationManager(LctApplyTaskCreationManager lctApplyTaskCreationManager) {
		this.lctApplyTaskCreationManager = lctApplyTaskCreationManager;
	}


	@Override
	public RunComplianceResponse runCompliance(RunComplianceRequest parameters) throws SpectreFaultMsg {

		logger.info("Entering the method runCompliance()");

		try {
            // Log parameters are set before any other work so that later log output in this call
            // carries the caller's host name. The finally block removes them on every exit path,
            // including faults. A missing console context makes this line throw, and the catch
            // turns that into a fault.
            jobAndLogCenterHelper.addLogDBParams(null,LogType.GENERIC,parameters.getConsoleContextParam().getHostName());
			// Only a non-null job name is checked, and it is trimmed first, so surrounding spaces
			// never cause a rejection. An exception from the check ends the request as a fault
			// before any device is touched.
			if (parameters.getJobName() != null)
				lctComplianceTaskCreationManager.validateLctComplianceJobName(parameters.getJobName().trim());
			List<ServersForCompliance> serversList = parameters.getServersForCompliance();

			// A null server list throws here and becomes a fault. An empty list passes, and the
			// method goes on with no devices.
			logger.info("Size of selected servers array is : "+serversList.size());
			List<InfrastructureDevice> servers = new ArrayList<InfrastructureDevice>();
			for(ServersForCompliance server:serversList){

				// Only the first device found for a tag is used. If a tag matches nothing, get(0)
				// throws and the whole request fails. Because saving happens after this loop, no
				// device has been written by then.
				InfrastructureDevice device = infrastructureDeviceRepository.findByServiceTag(server.getServiceTag()).get(0);
				logger.info(device.getIdentifier());
				servers.add(device);
			}

			parameters.getConsoleContextParam();
			Long lctID = parameters.getLctId();
			logger.info("Lct id is : "+lctID);
			// A null or zero LCT id means no assignment. Any other id replaces the list with the
			// devices that assignLCT returns, and those are what get saved below.
			if(lctID != null && lctID != 0 ){
				servers = this.lctAssignManager.assignLCT(servers, lctID);

			}

			// Every resolved device is saved whether or not an LCT was assigned. This runs before
			// the branch below, so the job or the status update sees the stored state.
			for(InfrastructureDevice server : servers){ 
				this.infrastructureDeviceRepository.createOrUpdateDevice(server);
			}
			logger.info("Assigning of the selected servers completed");
			// Repeats the test used for assignment, so the two steps always agree. For example,
			// lctId 7 assigns and then creates a job, while lctId 0 or null skips assignment and
			// takes the unassign branch.
			if(lctID != null && lctID != 0){
				logger.info("Starting Compliance");
				// The job is created from the full request plus the caller name, which falls back
				// to "Unknown" when it can't be read.
				Long jobId = lctComplianceTaskCreationManager.createComplianceTask(parameters,this.getUserName());
				logger.info("lct compliance job id:"+jobId);
	            RunComplianceResponse response = new  RunComplianceResponse();
	            response.setJobId(jobId);
				logger.info("Done with creating task for Compliance()");
				return response;
			} else {
				logger.info("Starting unassigned servers ");
				for(InfrastructureDevice server : servers){
					// Here lctID is null or zero, and it is written to the device with the fixed
					// texts "Not Assigned" and "Not Available".
					this.infrastructureDeviceRepository.updateComplianceStatusLctNameAndID(server.getDeviceId(), lctID, "Not Assigned", "Not Available");
					logger.info("unassigned server with service tag  " + server.getServiceTag());
					logger.info("LCT name.." + server.getAssignedLctName());
					// The user-facing message takes the device's assigned LCT name as its only
					// argument and is logged at the custom USER_FACING_SUCCESS level.
					String msg = FriendlyLogMessage.createLogMessage("LCT_UNASSIGN", new String[]{server.getAssignedLctName()});
			        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				}
	            RunComplianceResponse response = new  RunComplianceResponse();
	            // No job is created in this branch, so the job id is left unset (0).
				logger.info("Done with unassigned servers");
				return response;
			}

		}
		catch(Exception e)
		{
			// Every failure in the try block is wrapped the same way: the exception's message plus
			// a fault detail built from the exception by SpectreSoapFaultFactory.
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		finally
		{
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Reads the logged-in user from the current request's attributes. If the lookup throws, for
	 * example because no request attributes are bound to the thread, the exception is logged and
	 * "Unknown" is returned. If the attribute is simply absent, the lookup returns null and null
	 * is returned.
	 */
	private String getUserName() {
		
		logger.info("Entering getUserName()...");
		String user = "Unknown";
		try { 
			user = (String)RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED",RequestAttributes.SCOPE_REQUEST);

		} catch(Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e,e);
		}
		logger.info("Returning from getUserName().Retreived user is: " + user);
		return user;
	}
	
	public LctAssignManager getLctAssignManager() {
		return lctAssignManager;
	}

	public void setLctAssignManager(LctAssignManager lctAssignManager) {
		this.lctAssignManager = lctAssignManager;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(
			InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	@Override
	public ComplianceSummaryResponse complianceSummary(ComplianceSummaryRequest parameters ) throws SpectreFaultMsg {
		// Unlike runCompliance, this has no try/catch, so a missing server detail or a manager
		// exception leaves the method unwrapped rather than as a SpectreFaultMsg.
		ComplianceSummaryResponse complianceSummaryResponse = complianceService.populateComplianceDiffSummary(parameters.getServerDetail().getServerId());
		return complianceSummaryResponse;
	}

	@Override
	public ComplianceDetailSummaryResponse complianceDetailSummary(ComplianceDetailSummaryRequest parameters) throws SpectreFaultMsg {
		ComplianceDetailSummaryResponse complianceDetailSummaryResponse = new ComplianceDetailSummaryResponse();
		// The manager builds only the detail summary, and this method puts it into a new response
		// object.
		complianceDetailSummaryResponse.setComplianceDetailSummary(complianceService.populateComplianceDetailSummary(parameters.getServerId()));
		return complianceDetailSummaryResponse;
	}

}
