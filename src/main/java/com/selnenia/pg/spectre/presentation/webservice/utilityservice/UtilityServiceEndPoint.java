/*
 * Server-side SOAP endpoint for the utility service contract. Each operation passes its request
 * data to the injected UtilityMngr and wraps the returned value in the matching response model.
 * Any exception becomes a SpectreFaultMsg whose message is the exception's message and whose
 * detail comes from SpectreSoapFaultFactory. For license usage, two server counts are collected
 * into a LicenseUsageDetail and then copied into the response. The utilityMngr field must be set,
 * by Spring autowiring or the setter, before any operation runs.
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
 * endpointInterface binds this class to the WSDL contract described by UtilityServicePort, so the
 * exposed operations follow that interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.UtilityServicePort")
public class UtilityServiceEndPoint implements
		UtilityServicePort {

	private static final Logger log = Logger
			.getLogger(UtilityServiceEndPoint.class);
	
	/**
	 * Filled by Spring; the public setter allows manual wiring, for example in tests.
	 */
	@Autowired
	private UtilityMngr utilityMngr;

	public UtilityMngr getUtilityMngr() {
		return utilityMngr;
	}

	public void setUtilityMngr(UtilityMngr utilityMngr) {
		this.utilityMngr = utilityMngr;
	}

	@Override
	@WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
	@WebResult(name = "GetSCVMMVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
	public GetSCVMMVersionResponse getSCVMMVersion(
			@WebParam(name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
			GetSCVMMVersionRequest parameters) throws SpectreFaultMsg {
		// Every Exception is caught, including runtime ones thrown by the manager, so callers
		// receive only a SOAP fault.
		try {
			GetSCVMMVersionResponse response = new GetSCVMMVersionResponse();
			// The whole request object is handed to the manager, which derives the version string
			// from it.
			String scvmmversion = utilityMngr.GetScvmmVersion(parameters);
			response.setScvmmVersion(scvmmversion);
			return response;
		} catch (Exception ex) {
			log.error("getSCVMMVersion threw an exception", ex);
			ex.printStackTrace();
			// The fault detail is built from the original exception, and its message is reused as
			// the fault text.
			SpectreFaultMsg fault = new SpectreFaultMsg(ex.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
			throw fault;
		}
	}

	@Override
	@WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
	@WebResult(name = "ValidateServerLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
	public ValidateServerLicenseResponse validateServerLicense(
			@WebParam(name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
			ValidateServerLicenseRequest parameters) throws SpectreFaultMsg {
		// The initial false is never returned after a failure, because the catch block always
		// throws.
		ValidateServerLicenseResponse response = new ValidateServerLicenseResponse();
		boolean enoughLicense = false;
		try {
			// Only the service tag is read from the request.
			enoughLicense = utilityMngr.isEnoughLicenseAvailable(parameters
					.getServiceTag());
		} catch (Exception ex) {
			ex.printStackTrace();
			SpectreFaultMsg fault = new SpectreFaultMsg(ex.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
			throw fault;

		}
		response.setHasEnoughLicense(enoughLicense);
		return response;
	}

	@Override
	@WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
	@WebResult(name = "GetLicenseUsageResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
	public GetLicenseUsageResponse getLicenseUsage(
			@WebParam(name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
			GetLicenseUsageRequest parameters) throws SpectreFaultMsg {
		GetLicenseUsageResponse response = new GetLicenseUsageResponse();
		LicenseUsageDetail usageDetail = new LicenseUsageDetail();
		ServerListDetails ServerListDetails = new ServerListDetails(null, 0);
		try {
			// The count of all servers is stored as the available count, which later becomes
			// remainingLicenses in the response.
			usageDetail.setAvailableCount(utilityMngr.getCountOfAllServer());
			// The count of licensed servers becomes nodeInUse in the response.
			usageDetail.setNodeInUse(utilityMngr.getCountOfLicensedServer());
		} catch (Exception e) {
			log.error(" error getting license statistic ");
			e.printStackTrace();
			// A failure in either count call aborts the operation with a fault, so a partial
			// result is never returned.
			SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							e));
			throw fault;
		}

		// The response is built by the helper below from the two counts gathered above.
		return createGetLicenseUsageResponse(usageDetail,
				ServerListDetails);
	}

	/**
	 * Copies the two counts from usageDetail into a newly created response.
	 */
	private GetLicenseUsageResponse createGetLicenseUsageResponse(
			LicenseUsageDetail usageDetail,
			ServerListDetails serverListDetailsDetails) {
		GetLicenseUsageResponse response = new GetLicenseUsageResponse();
		response.setRemainingLicenses(usageDetail.getAvailableCount());
		response.setNodeInUse(usageDetail.getNodeInUse());
		return response;
	}

}
