/*
 * Exposes three SOAP license operations (validate, store and get), each handed to licenseMgr and
 * wrapped in its response type. licenseMgr must be set through its setter before any call arrives.
 * Caught exceptions are logged and rethrown as SpectreFaultMsg, with the fault detail built by
 * SpectreSoapFaultFactory from the original exception. Null requests to validate and store still
 * return a response holding a default value.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.licenseservice;

import com.selnenia.pg.skyhawk.business.license.LicenseMgr;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.GetLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.GetLicenseResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.StoreLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.StoreLicenseResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.ValidateLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.ValidateLicenseResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.service.LicenseServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

/**
 * The SOAP contract comes from LicenseServicePort, and Spring registers this class as a bean under
 * that same name.
 */
@WebService(endpointInterface="com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.service.LicenseServicePort")
@Service ("LicenseServicePort")
public class LicenseServiceEndPoint implements LicenseServicePort {
	
	@Resource 
	WebServiceContext wsContext;

	private static final Logger logger = Logger.getLogger(LicenseServiceEndPoint.class);
	
	// Assigned only through setLicenseMgr; every operation dereferences it.
	private LicenseMgr licenseMgr;

	public LicenseMgr getLicenseMgr() {
		return licenseMgr;
	}

	public void setLicenseMgr(LicenseMgr licenseMgr) {
		this.licenseMgr = licenseMgr;
	}

	@Override
	public ValidateLicenseResponse validateLicense(ValidateLicenseRequest parameters) throws SpectreFaultMsg  {
		 ValidateLicenseResponse vlr = new ValidateLicenseResponse();
		 // Returned as-is when the request is null, so the client gets an empty details element
		 // instead of a fault.
		 com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails ld = 
				 new com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails();
		 
		try {			
			if (parameters != null) {
				// The manager already returns the model type, so no assembler conversion is needed
				// here.
				ld = licenseMgr.validateLicense(parameters.getFile());						
			}
			vlr.setLicenseDetails(ld);					

			return vlr;
		} catch (RuntimeSpectreException e) {
			logger.error("Validating license",e);
			// Only RuntimeSpectreException is mapped to a fault here; any other exception leaves
			// this method unchanged.
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory
							.getInstance()
							.createFaultInstance(e));
		}
	}

	@Override
	public StoreLicenseResponse storeLicense(StoreLicenseRequest parameters) throws SpectreFaultMsg {
		StoreLicenseResponse slr = new StoreLicenseResponse();
		// An empty string is reported as the license ID when the request is null.
		String s = "";

		try {
			if (parameters != null) {
				// WarningsPreventStore is optional in the schema, so the Boolean passed on may be
				// null.
				s = licenseMgr.storeLicense(parameters.getLicenseDetails(), parameters.isWarningsPreventStore());
			}
			slr.setLicenseID(s);
			
			return slr;
		} catch (RuntimeSpectreException e) {
			logger.error("Storing license",e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory
							.getInstance()
							.createFaultInstance(e));

		} catch (Exception e) {
			// This broader catch must stay after the Spectre one, which keeps its own log message;
			// anything else is logged with an empty message.
			logger.error("",e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
		}
	}

	@Override
	public GetLicenseResponse getLicense(GetLicenseRequest parameters) throws SpectreFaultMsg {
		GetLicenseResponse glr = new GetLicenseResponse();
		LicenseDetails ld = new LicenseDetails();

		try {
			// There is no null check because the request type has no content to read.
			ld = licenseMgr.getLicense();
			glr.setLicenseDetails(ld);

			return glr;
		} catch (Exception e) {
			logger.error("",e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance()
				.createFaultInstance(e));
		}
	}

}
