/*
 * Exposes two SOAP operations. Each operation first sets log-center parameters on the shared
 * helper, then delegates to the LCT apply task manager, and removes those parameters in a finally
 * block whether the call succeeds or fails. assignAndApplyNow validates the trimmed job name,
 * looks up a device for every requested service tag, creates the apply task under the user read
 * from the current request, and returns the new job id. exportPoolValue gathers the requested
 * service tags and returns the pool value the manager computes for them and the LCT id.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply;

import com.selnenia.pg.spectre.business.lctapply.LctApplyTaskCreationManager;
import com.selnenia.pg.spectre.business.lctassign.LctAssignManager;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignApplyServers;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolServers;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service.LctAssignAndApplyPort;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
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

/**
 * The operations and their signatures come from LctAssignAndApplyPort, so any change here must
 * keep matching that interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.service.LctAssignAndApplyPort")
public class LctAssignAndApplyEndPoint implements LctAssignAndApplyPort {

	/**
	 * The collaborators are injected by Spring, and the setters below allow wiring them by hand
	 * instead.
	 */
	@Autowired
	private LctAssignManager lctAssignManager;
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;
	private static final Logger logger = Logger.getLogger(LctAssignAndApplyEndPoint.class);

	@Autowired
	LctApplyTaskCreationManager lctApplyTaskCreationManager;
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}
	
	public LctApplyTaskCreationManager getLctApplyTaskCreationManager() {
		return lctApplyTaskCreationManager;
	}

	public void setLctApplyTaskCreationManager(LctApplyTaskCreationManager lctApplyTaskCreationManager) {
		this.lctApplyTaskCreationManager = lctApplyTaskCreationManager;
	}

	/**
	 * Every exception is rethrown as a SpectreFaultMsg built from the original exception, so the
	 * client gets a SOAP fault and no partial response. This covers a failed job-name check, a
	 * missing device and a failed task creation.
	 */
	@Override
	public AssignAndApplyNowXSDResponse assignAndApplyNow(AssignAndApplyNowXSDRequest parameters) throws SpectreFaultMsg {

		logger.info("Entering the method assignAndApplyNow()");
		AssignAndApplyNowXSDResponse response;
		try{


			// Setting log center params
			this.jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName());
			// The name is trimmed before validation, so surrounding spaces do not affect the
			// check; a null name throws here and becomes a fault.
			lctApplyTaskCreationManager.validateLctDeployJobName(parameters.getJobName().trim());
			
			// The getter creates an empty list when none was sent, so this is never null; with no
			// servers the size logs 0 and the loop below is skipped.
			List<AssignApplyServers> serversList = parameters.getAssignApplyServers();
			logger.info("Size of selected servers array is : "+serversList.size());
			
			List<InfrastructureDevice> servers = new ArrayList<InfrastructureDevice>();
			InfrastructureDevice device;
			
			/*Look up each selected server by its service tag*/
			for(AssignApplyServers server: serversList) {
				// Only the first match per tag is taken. If the lookup returns an empty list,
				// get(0) throws and the request fails before any task is created.
				device = infrastructureDeviceRepository.findByServiceTag(server.getServiceTag()).get(0);
				logger.info(device.getIdentifier());
				servers.add(device);
			}

			logger.info("LCT ID : " + " " + parameters.getLctId());
			logger.info("Starting ApplyNow()");

			
			/*Trigger the applyNow job*/
			Long jobId= lctApplyTaskCreationManager.createLctApplyTask(parameters, getUserName());
			logger.info("lct apply job id:"+jobId);
			
			response = new AssignAndApplyNowXSDResponse();
			response.setJobId(jobId);
			
			logger.info("Done with creating task for ApplyNow()"); 
			return response;

		}
		catch (Exception e) {
			// Wrapping the exception keeps its message as the fault text, and the fault factory
			// derives the SOAP fault detail from it.
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));

		} finally {
			// This clears the parameters set at the start of the try on both success and fault.
			this.jobAndLogCenterHelper.removeLogDBParams();
		}
		
		
		

	}

	/*Exports the entry value from the pool*/
	
	 @Override
	    public ExportPoolValueXSDResponse exportPoolValue(ExportPoolValueXSDRequest exportPoolValueXSDRequest) {
	        
		 // The response is created before the try, so it is still returned when the lookup fails,
		 // with poolValue left null.
		 ExportPoolValueXSDResponse exportPoolValueXSDResponse = new ExportPoolValueXSDResponse();
	        try {
	            // When no console context is given, the None label is used as the console address,
	            // so the log parameters are still set.
	            String consoleAddr = ConsoleLogType.None.getLabel();
	            if (exportPoolValueXSDRequest.getConsoleContextParam() != null) {
	                consoleAddr = exportPoolValueXSDRequest.getConsoleContextParam().getHostName();
	                logger.debug("consoleAddr in exportPoolValue:" + consoleAddr);
	            }

	            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
	            List<ExportPoolServers> exportPoolServers = exportPoolValueXSDRequest.getExportPoolServers();
	            
	            List<String> serviceTagList = new ArrayList<String>();
	            // The tags are copied in request order, and duplicates are kept.
	            for (ExportPoolServers serviceTag: exportPoolServers) {
	            	serviceTagList.add(serviceTag.getServiceTag());
	            	
	            }
	            
	            logger.info("exportPoolValue LCT ID:"+exportPoolValueXSDRequest.getLctId());
	            for (int i=0;i<serviceTagList.size();i++) {
	            	
	            	logger.info("exportPoolValue serviceTagList: "+serviceTagList.get(i));
	            	
	            }

	           
	             // The LCT id and the tag list go straight to the manager, which produces the
	             // string returned to the caller.
	             String exportValue = lctApplyTaskCreationManager.getExportPoolValue(exportPoolValueXSDRequest.getLctId(),serviceTagList);
	             exportPoolValueXSDResponse.setPoolValue(exportValue);
	             
	            
	            
	            }
	            

	        

	  catch (Exception e) {
	        
	        // The exception is logged without its message and is not rethrown, so the caller gets
	        // a normal response whose pool value is null.
	        logger.error("Exception");
         
	    }
	    finally {
	        // This runs after both success and failure, removing the parameters added above.
	        jobAndLogCenterHelper.removeLogDBParams();
	    }
	    return exportPoolValueXSDResponse;
	    }
	 


	/**
	 * Reads USER_LOGGED from the request scope. When no request is bound, getRequestAttributes
	 * returns null, the call throws, and "Unknown" is kept; when the attribute is just absent,
	 * null is returned instead.
	 */
	private String getUserName() {
		logger.info("Entering getUserName()...");
		String user = "Unknown";
		try {
			RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
			user = (String) requestAttributes.getAttribute("USER_LOGGED",
					RequestAttributes.SCOPE_REQUEST);
		} catch (Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e, e);

		}
		logger.info("Returning from getUserName().Retreived user is: "+user);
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

	public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
		
		
	}
}
