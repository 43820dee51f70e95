/*
 * SOAP endpoint for firmware update operations. Each web method passes fields from the request to
 * an injected FirmwareUpdateMgr and turns its result into a response through DTOAssembler. Every
 * web method catches any exception, logs it and rethrows it as a SpectreFaultMsg whose detail
 * comes from SpectreSoapFaultFactory, so clients receive a single fault type. The manager field
 * starts as null and must be set through setFirmwareUpdateMgr before init or any request is
 * handled; init then asks the manager to clear its firmware updates.
 */
package com.selnenia.pg.spectre.presentation.webservice.firmwareupdate;

import com.selnenia.pg.spectre.business.firmwareupdate.FirmwareUpdateMgr;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareUpdateStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetNonCompliantBareMetalFirmwareVersionDetails;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetStausOfFirmwareUpdate;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareRequest;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareRequestBareMetal;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareResponse;

import java.util.List;
import java.util.Map;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort")
public class FirmwareUpdateEndPoint implements FirmwareUpdatePort {

	/**
	 * One logger shared by all instances of the endpoint.
	 */
	private static Logger logger = Logger.getLogger(FirmwareUpdateEndPoint.class);

	/**
	 * @uml.property  name="firmwareUpdateMgr"
	 */
	private FirmwareUpdateMgr firmwareUpdateMgr = null;

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort#getFirmwareVersions(com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetFirmwareVersionDetails)
	 */
	@Override
	public GetFirmwareVersionDetailsResponse getFirmwareVersions(GetFirmwareVersionDetails parameters) throws SpectreFaultMsg {
		// The version list is fetched first and the ISO location is read in a second manager call;
		// a failure in either ends up in the same catch.
		try {			
			List<FirmwareVersions> firwareVersions=firmwareUpdateMgr.getFirmwareVersions(parameters.getIDRACIPOrHostIPs(),parameters.getSource(),parameters.getConsoleNetworkAddress());
			return DTOAssembler.getVersionResponse(firwareVersions, firmwareUpdateMgr.getFirmwareUpdateISOLocation());
		} catch (Exception e) {
			// Any exception, checked or runtime, is logged here and converted, so no raw exception
			// escapes the web method.
			logger.error(e);
			// The message is null, so the fault detail built by the factory from the caught
			// exception is what carries the error to the client.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} 
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort#updateFirmware(com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareRequest)
	 */
	@Override
	public UpdateFirmwareResponse updateFirmware(UpdateFirmwareRequest parameters) throws SpectreFaultMsg {
		try {	
			// The manager starts the update and returns a Task, and only that task's id is sent
			// back to the client.
			return  DTOAssembler.getUpdateFirmwareRes(
					firmwareUpdateMgr.updateFirmware(
							parameters.getIDracIpOrHostIP(),
							parameters.getSource(), 
							parameters.getConsoleNetworkAddress(),
							parameters.isRebootAfterUpdate()));	
		} catch (Exception e) {
			// Same conversion as the other methods: log the error, then wrap the factory-built
			// fault detail in a SpectreFaultMsg.
			logger.error(e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} 
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort#updateFirmwareOnBareMetalServers(com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.UpdateFirmwareRequestBareMetal)
	 */
	@Override
	public UpdateFirmwareResponse updateFirmwareOnBareMetalServers(UpdateFirmwareRequestBareMetal parameters) throws SpectreFaultMsg {
		try {	
			// Same request fields and response shape as updateFirmware, but the call goes to the
			// manager's bare-metal variant.
			return  DTOAssembler.getUpdateFirmwareRes(
					firmwareUpdateMgr.updateFirmwareOnBareMetalServers(
							parameters.getIDracIpOrHostIP(),
							parameters.getSource(), 
							parameters.getConsoleNetworkAddress(),
							parameters.isRebootAfterUpdate()));	
		} catch (Exception e) {
			logger.error(e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} 
	}	


	/**
	 * 
	 * @return
	 * @uml.property  name="firmwareUpdateMgr"
	 */
	public FirmwareUpdateMgr getFirmwareUpdateMgr() {
		return firmwareUpdateMgr;
	}

	/**
	 * 
	 * @param manager
	 * @uml.property  name="firmwareUpdateMgr"
	 */
	public void setFirmwareUpdateMgr(FirmwareUpdateMgr manager) {
		// The setter used for injection. It accepts null, and a null manager makes every later
		// request fail with a NullPointerException, which the catch blocks turn into a
		// SpectreFaultMsg.
		firmwareUpdateMgr = manager;
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort#getStatusOfFirmwareUpdate(com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetStausOfFirmwareUpdate)
	 */
	@Override
	public GetFirmwareUpdateStatusResponse getStatusOfFirmwareUpdate(GetStausOfFirmwareUpdate parameters) throws SpectreFaultMsg {
		try {
			// The iDRAC address and console address go to the manager, which returns a map from
			// address to status string; a null or empty map gives an empty status list.
			Map<String, String> iDRACIPToStatus = firmwareUpdateMgr.getFirmwareUpdateStatusByiDRACIP(parameters.getIDRACIP(),parameters.getConsoleNetworkAddress());
			return DTOAssembler.getFirmwareUpdateStatusResponse(iDRACIPToStatus);
		} catch (Exception e) {
			logger.error(e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.FirmwareUpdatePort#getNonCompliantBareMetalFirmwareVersions(com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.GetNonCompliantBareMetalFirmwareVersionDetails)
	 */
	@Override
	public GetFirmwareVersionDetailsResponse getNonCompliantBareMetalFirmwareVersions(GetNonCompliantBareMetalFirmwareVersionDetails parameters) throws SpectreFaultMsg {		
		try {
			// Unlike getFirmwareVersions, no address list is passed here, only the source and the
			// console network address.
			List<FirmwareVersions> firwareVersions=firmwareUpdateMgr.getNonCompliantBareMetalFirmwareVersions(parameters.getSource(),parameters.getConsoleNetworkAddress());
			return DTOAssembler.getVersionResponse(firwareVersions, firmwareUpdateMgr.getFirmwareUpdateISOLocation());
		} catch (Exception e) {
			logger.error(e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} 
	}	

	/**
	 * Asks the manager to clear firmware updates. Because it uses firmwareUpdateMgr directly, the
	 * setter must already have run, or the call throws a NullPointerException that nothing here
	 * catches.
	 */
	public void init(){
		logger.info("********************************** Clearing the FirmwareUpdate Table *********************************** ");
		firmwareUpdateMgr.clearFirmwareUpdates();
	}
	
}
