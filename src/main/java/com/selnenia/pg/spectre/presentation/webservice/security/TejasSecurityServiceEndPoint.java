/*
 * Serves the validateUser operation of the TejasSecurityService port. It passes the identification
 * from the request's Tejas header to TejasSecurityMgr, with false as the second argument where the
 * security handler passes true, and returns the outcome as the response's valid flag. It also
 * loads every registered SCVMM entry from the repository first. Any exception on this path is
 * wrapped by SpectreSoapFaultFactory and rethrown as the declared SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.security;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.tejasSecurity.TejasSecurityMgr;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserRequest;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service.TejasSecurityServicePort;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/** Implements the server side service for Tejas service
 *
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service.TejasSecurityServicePort")
public class TejasSecurityServiceEndPoint implements TejasSecurityServicePort {
	
	/** Static logging instance */
	protected static Logger log = Logger.getLogger(TejasSecurityServiceEndPoint.class);
	
	/**
	 * Injected by Spring; the setter below can also replace it.
	 */
	@Autowired
	private TejasSecurityMgr tejasSecurityMgr;
	
	@Autowired
    RegisteredSCVMMRepository registeredSCVMMRepo;

	/** Gets/sets the Tejas Security Manager
	 * @return the tejasSecurityMgr
	 */
	public TejasSecurityMgr getTejasSecurityMgr() {
		return tejasSecurityMgr;
	}

	/**
	 * @param tejasSecurityMgr the tejasSecurityMgr to set
	 */
	public void setTejasSecurityMgr(TejasSecurityMgr tejasSecurityMgr) {
		this.tejasSecurityMgr = tejasSecurityMgr;
	}
	
	
	
	/** Validates a Tejas User Identification
     * @param parameters 
     * @return Result of validating credentials
	 * @throws SpectreFaultMsg 
     */	
	@Override
	public ValidateUserResponse validateUser(ValidateUserRequest parameters) throws SpectreFaultMsg {
		try {
		log.debug("Validating incoming request");
        List<RegisteredSCVMM> registerScvmm = registeredSCVMMRepo.getAllRegisteredSCVMM();
        for (RegisteredSCVMM scvmm : registerScvmm) {}

        ValidateUserResponse validateUserResponse = new ValidateUserResponse();
          
        boolean isAuthentic = tejasSecurityMgr.validateUser(parameters.getTejasHeader().getIdentification(), false );
        validateUserResponse.setIsValid(isAuthentic);
        log.debug("Validation done and the isAuthentic:"+isAuthentic);
        return validateUserResponse;
		}catch(Exception exc) {
			// Every exception, including a failure while reading the repository, is converted
			// here, and the fault message is the exception's own message.
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
			SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(),spectreFault);
			throw msg;
		}
	}
}
