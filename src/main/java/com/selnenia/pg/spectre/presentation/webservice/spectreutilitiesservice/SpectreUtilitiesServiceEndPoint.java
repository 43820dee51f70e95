/*
 * Exposes one SOAP operation that replaces the default out-of-band credential. DTOAssembler turns
 * the user name and password into a WSMan credential, which is handed to the provisioning manager.
 * Any failure is logged and rethrown as a SpectreFaultMsg built by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectreutilitiesservice;

import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.presentation.webservice.provision.DTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreUtilitiesSOAP;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service.SpectreUtilitiesSOAP")
public class SpectreUtilitiesServiceEndPoint implements SpectreUtilitiesSOAP {

	private static final Logger logger = Logger
			.getLogger(SpectreUtilitiesServiceEndPoint.class);


	/**
	 * This field has no injection annotation, so it must be set through setProvisioningService
	 * before the operation is called.
	 */
	private ProvisionMgr provisioningService;

	public ProvisionMgr getProvisioningService() {
		return provisioningService;
	}

	public void setProvisioningService(ProvisionMgr provisioningService) {
		this.provisioningService = provisioningService;
	}

	@Override
	public void updateDefaultOOBCredential(String userName,String password)
			throws SpectreFaultMsg {
		logger.info("Entering the method updateDefaultOOBCredential");
		try {
			provisioningService.updateDefaultOOBCredential(
					DTOAssembler.convertToWSManCredential(
							userName,
							password));
		} catch (Exception e) {
			// The catch also covers errors raised by the credential conversion, not only by the
			// provisioning call.
			logger.error("", e);
			SpectreFaultMsg spectreFaultMsg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(e));
			throw spectreFaultMsg;
		}
		logger.info("Exiting the method updateDefaultOOBCredential");
		return;
	}

}
