/*
 * Exposes three deployment-progress SOAP operations by delegating each one to a
 * DeploymentProgressMgr injected through the setter. Each operation logs entry and exit, calls the
 * manager, and turns any Exception into a SpectreFaultMsg whose detail comes from
 * SpectreSoapFaultFactory, so clients receive a SOAP fault instead of a raw error. getIdentity
 * also passes the manager's entity through DTOAssembler before returning it. If the manager has
 * not been set, the resulting NullPointerException is caught and returned as a fault as well.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice;

import com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr;
import com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ServerDetails;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.DeploymentProgressPort")
public class DeploymentProgressEndPoint implements DeploymentProgressPort{
	
	/**
	 * Set only through the setter below; every operation reads it through the getter.
	 */
	private DeploymentProgressMgr deploymentProgressServiceMgr;
	private static final Logger logger = Logger.getLogger(DeploymentProgressEndPoint.class);

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.DeploymentProgressPort#getIdentity(java.lang.String, java.lang.String)
	 */
    @Override

    public ServerDetails getIdentity(String serviceTag,String requestToken) throws SpectreFaultMsg{
    	try{
    		logger.info("Entering the Endpoint method getIdentity");
    		// Conversion runs inside the try, so a failure in DTOAssembler also becomes a SOAP
    		// fault.
    		ServerDetails serverDetails =  DTOAssembler.convertToServerDetails(this.getDeploymentProgressServiceMgr().getIdentity(serviceTag,requestToken));
    		logger.info("Returning from the Endpoint method getIdentity");
    		return serverDetails;
    	}catch(Exception ex){
    		// Logs the full stack trace with an empty message before the exception is converted.
    		logger.error("",ex);
    		// The exception message becomes the fault string, and the factory builds the
    		// SpectreFault detail bean from the same exception.
    		throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
    	}
    	
    }

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.DeploymentProgressPort#updateHostDetails(java.lang.String, java.lang.String)
	 */
	@Override
	public void updateHostDetails(String serviceTag, String ipAddress) throws SpectreFaultMsg {
		try{
			logger.info("Entering the Endpoint method updateHostDetails");
			// No value is returned; success means the call ends without a fault.
			this.getDeploymentProgressServiceMgr().updateHostDetails(serviceTag,ipAddress);
			logger.info("Returning from the Endpoint method updateHostDetails");
		}catch(Exception ex){
    		logger.error("",ex);
    		throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
    	}
		
	}
	
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.DeploymentProgressPort#setInstallationError(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void setInstallationError(String serviceTag, String errorCode, String errorLogs) throws SpectreFaultMsg {
		try{
			logger.info("Entering the Endpoint method setInstallationError");
			// All three arguments go to the manager unchanged.
			this.getDeploymentProgressServiceMgr().setInstallationError(serviceTag,errorCode,errorLogs);
			logger.info("Returning from the Endpoint method setInstallationError");
		}catch(Exception ex){
    		logger.error("",ex);
    		throw new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
    	}
	}
	
	public DeploymentProgressMgr getDeploymentProgressServiceMgr() {
		return deploymentProgressServiceMgr;
	}

	public void setDeploymentProgressServiceMgr(DeploymentProgressMgr deploymentProgressServiceMgr) {
		this.deploymentProgressServiceMgr = deploymentProgressServiceMgr;
	}
}
