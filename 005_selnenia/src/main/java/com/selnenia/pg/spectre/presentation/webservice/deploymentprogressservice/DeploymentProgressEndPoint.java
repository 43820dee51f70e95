/*
 * Server-side implementation of the deployment-progress SOAP operations. Each operation logs
 * entry, delegates to an injected DeploymentProgressMgr, and logs the return. Any exception is
 * logged and rethrown as a SpectreFaultMsg built by SpectreSoapFaultFactory. The manager must be
 * injected through the setter before any request arrives.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice;

import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ServerDetails;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.DeploymentProgressPort")
public class DeploymentProgressEndPoint implements DeploymentProgressPort {

	/**
	 * Set by setDeploymentProgressServiceMgr. If it is still null, a call fails with a
	 * NullPointerException, which the catch block turns into a SOAP fault.
	 */
	private DeploymentProgressMgr deploymentProgressServiceMgr;
	
	private static final Logger logger = Logger.getLogger(DeploymentProgressEndPoint.class);
	
	@Override
	public ServerDetails getIdentity(String serviceTag, String requestToken)
			throws SpectreFaultMsg {
		try{
			logger.info("Entering the Endpoint method getIdentity");
			// The manager's result is converted to the web-service ServerDetails model inside the
			// try block, so conversion errors also become faults.
			ServerDetails details = DTOAssembler.convertToServerDetails(getDeploymentProgressServiceMgr().getIdentity(serviceTag, requestToken));
			logger.info("Returning from the Endpoint method getIdentity");
			return details;
		}
		catch(Exception ex){
			logger.error("", ex);
			// The fault message is the exception's own message, and the fault detail comes from
			// the shared factory, so clients see the same fault shape for every failure type.
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
			
		}
	
	}

	@Override
	public void updateHostDetails(String serviceTag, String ipAddress)
			throws SpectreFaultMsg {
		
		try{
			logger.info("Entering the Endpoint method updateHostDetails");
			// Records the host address reported for the given service tag. Nothing is returned,
			// and a failure reaches the client only as a fault.
			getDeploymentProgressServiceMgr().updateHostDetails(serviceTag, ipAddress);
			logger.info("Returning from the Endpoint method updateHostDetails");
		}
		catch(Exception ex){
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
			
		}
	}

	@Override
	public void setInstallationError(String serviceTag, String errorLogs)
			throws SpectreFaultMsg {
		try{
			logger.info("Entering the Endpoint method setInstallationError");
			// Passes the installation error logs for the service tag to the manager unchanged.
			getDeploymentProgressServiceMgr().setInstallationError(serviceTag, errorLogs);
			logger.info("Returning from the Endpoint method setInstallationError");
		}
		catch(Exception ex){
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory
					.getInstance().createFaultInstance(ex));
			
		}
		
	}

	public DeploymentProgressMgr getDeploymentProgressServiceMgr() {
		return deploymentProgressServiceMgr;
	}

	public void setDeploymentProgressServiceMgr(
			DeploymentProgressMgr deploymentProgressServiceMgr) {
		this.deploymentProgressServiceMgr = deploymentProgressServiceMgr;
	}


	

	
	
}
