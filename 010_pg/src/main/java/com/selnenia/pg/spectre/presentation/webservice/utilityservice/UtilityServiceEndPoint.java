/*
 * SOAP endpoint answering three utility operations by delegating each to a UtilityMngr and copying
 * its results into JAXB response objects. Each operation calls the manager inside a try block and
 * converts any exception into a SpectreFaultMsg built from the exception message plus a fault
 * instance from SpectreSoapFaultFactory, so clients receive a SOAP fault instead of a raw error.
 * The injected manager is the one instance field the operations share; it must be set before any
 * call, otherwise the resulting NullPointerException is caught and surfaces as a fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice;

import com.selnenia.pg.spectre.business.provision.ServerListDetails;
import com.selnenia.pg.spectre.business.utilitymanager.UtilityMngr;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.UtilityServicePort;
import com.selnenia.pg.tetris.business.license.LicenseUsageDetail;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Service Class that implements the Utility Service interface. This class
 * provides implementation for the interface methods operations.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.UtilityServicePort")
public class UtilityServiceEndPoint implements UtilityServicePort {
   private static final Logger log = Logger.getLogger(UtilityServiceEndPoint.class);
   
  

	/**
	 * Filled by Spring autowiring; the setter below also lets it be wired directly.
	 */
	@Autowired
	private UtilityMngr utilityMngr = null;

	
	public UtilityMngr getUtilityMngr() {
		return utilityMngr;
	}

	public void setUtilityMngr(UtilityMngr utilityMngr) {
		this.utilityMngr = utilityMngr;
	}

	/**
	 * Returns the version string from the manager unchanged; a null from the manager becomes a
	 * null version in the response.
	 */
	@WebResult(name = "GetSCVMMVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
	@WebMethod(operationName="GetSCVMMVersion",action="http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
	public GetSCVMMVersionResponse getSCVMMVersion(
			@WebParam(partName = "parameters", name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
			GetSCVMMVersionRequest getSCVMMVersionRequest) throws SpectreFaultMsg {

		try{
			
			GetSCVMMVersionResponse scvmmVersionResponse =  new GetSCVMMVersionResponse();
			 String SCVMMversion = utilityMngr.GetScvmmVersion();
			 scvmmVersionResponse.setScvmmVersion(SCVMMversion);
			 
			 return scvmmVersionResponse;
		}
		
		catch(Exception ex){
			
			// Logged with its stack trace before conversion, because the fault carries only the
			// message text and what the factory derives from the exception.
			log.error("getSCVMMVersion threw an exception", ex);
			ex.printStackTrace();
			// getMessage may be null for exceptions without a message; the fault is still built
			// and thrown.
			SpectreFaultMsg spectreFaultMsg = new SpectreFaultMsg(ex.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));
			throw spectreFaultMsg;
		}
		

	}

	/**
	 * Asks the manager whether enough licenses remain for the request's service tag and echoes
	 * that boolean back.
	 */
	@WebMethod(operationName="ValidateServerLicense",action="http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
	@WebResult(name = "ValidateServerLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
	public ValidateServerLicenseResponse validateServerLicense(
			@WebParam(partName = "parameters", name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
			ValidateServerLicenseRequest validateServerLicenseRequest) throws SpectreFaultMsg {

		ValidateServerLicenseResponse validateServerLicenseResponse = new ValidateServerLicenseResponse();
		boolean hasValidLicense;
		try {
			// Only this call is inside the try, so a null request also fails here and becomes a
			// fault; the response flag is set only after success, so no partially filled response
			// is returned.
			hasValidLicense = utilityMngr
					.isEnoughLicenseAvailable(validateServerLicenseRequest
							.getServiceTag());
			
		} catch (Exception e) {
			e.printStackTrace();
			SpectreFaultMsg spectreFaultMsg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw spectreFaultMsg;
		}
		validateServerLicenseResponse.setHasEnoughLicense(hasValidLicense);
				
		return validateServerLicenseResponse;
		

	}

	/**
	 * Collects the total and licensed server counts from the manager and returns them through the
	 * helper below.
	 */
	@WebMethod(operationName="GetLicenseUsage",action="http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
	@WebResult(name = "GetLicenseUsageResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
	public GetLicenseUsageResponse getLicenseUsage(
			@WebParam(partName = "parameters", name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
			GetLicenseUsageRequest getLicenseUsageRequest) throws SpectreFaultMsg {

		 GetLicenseUsageResponse getLicenseUsageResponse =  new GetLicenseUsageResponse();
		 LicenseUsageDetail utilityData =  new LicenseUsageDetail();
		 ServerListDetails serList = new ServerListDetails(null, 0);
		 
		try {
			 // Both manager calls must succeed; if either throws, the fault replaces the whole
			 // response and no counts are returned.
			 utilityData.setAvailableCount(utilityMngr.getCountOfAllServer());
			 utilityData.setNodeInUse(utilityMngr.getCountOfLicensedServer());
		} catch (Exception e) {
			log.error(" error getting license statistic ");
			e.printStackTrace();
			SpectreFaultMsg f = new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory.getInstance().createFaultInstance(e) );
			throw f;
		}
		// The helper builds the response actually returned from the collected counts.
		return createGetLicenseUsageResponse(utilityData,serList);
		
			
	}
	
	private GetLicenseUsageResponse createGetLicenseUsageResponse(LicenseUsageDetail licenseUsageDetail, ServerListDetails serList)
	 {
		 
		 GetLicenseUsageResponse response = new GetLicenseUsageResponse();
		 // RemainingLicenses is taken from availableCount, which getLicenseUsage fills with the
		 // count of all servers, and no subtraction happens here: 10 servers with 4 licensed gives
		 // RemainingLicenses 10 and NodeInUse 4.
		 response.setRemainingLicenses(licenseUsageDetail.getAvailableCount());
		 response.setNodeInUse(licenseUsageDetail.getNodeInUse());
		 return response;
		 
	 }
}
