/*
 * Exposes network switch devices over a SOAP web service. The read operation takes every device
 * the repository returns and copies its fields into a wire-format NetworkSwitchData entry. The
 * delete operation passes the requested ids and the console host name to the manager, then returns
 * the ids the manager reports as invalid. During a delete, the log parameters are set before the
 * work starts and cleared in a finally block, so they last only for that one call.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch;

import com.selnenia.pg.spectre.business.networkswitch.NetworkSwitchManagementMgr;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkDevices;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.NetworkSwitchData;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.NetworkSwitchManagementPort;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The service contract comes from the NetworkSwitchManagementPort interface named here; this class
 * only supplies its implementations.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.NetworkSwitchManagementPort")
public class NetworkSwitchManagementEndpoint implements
		NetworkSwitchManagementPort {

	@Autowired
	NetworkSwitchRepository repository;
	
	@Autowired
	NetworkSwitchManagementMgr managementMgr;
	
	/**
	 * Called only by the delete operation, to set and clear the log parameters for the request's
	 * console host.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(
			JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	private static final Logger logger = Logger
			.getLogger(NetworkSwitchManagementEndpoint.class);

	@Override
	public GetNetworkSwitchDataResponse getNetWorkSwitchDeviceData(
			GetNetworkSwitchDataRequest parameters) throws SpectreFaultMsg {
		List<NetworkSwitchData> SwitchDataList = new ArrayList<NetworkSwitchData>();
		
		// Every stored device is returned, with no filter or paging; an empty result gives a
		// response with no entries.
		List<NetworkSwitchDevice> entityDataList = this.repository.getNetworkSwtichDevice();
		GetNetworkSwitchDataResponse response=new GetNetworkSwitchDataResponse();
	
		for(NetworkSwitchDevice device:entityDataList){
			NetworkSwitchData data=new NetworkSwitchData();
			data.setFirmwareVersion(device.getFirmwareVersion());
			data.setHealthStatus(device.getHealthStatus());
			data.setHostName(device.getHostName());
			data.setIpAddress(device.getIpAddress());
			data.setModel(device.getModel());
			data.setServiceTag(device.getServiceTag());
		
			// Each device's PMS FQDN is logged before it is copied across.
			logger.info("Network Switch PMS fqdn:"+device.getPmsFqdn());
			// The PMS FQDN is sent to callers under the name alertRelayServer.
			data.setAlertRelayServer(device.getPmsFqdn());
			SwitchDataList.add(data);
		}
// Entries are added to the list returned by the response's getter, because the response has no
// setter for it.
response.getNetworkSwitchData().addAll(SwitchDataList);

		return response;
	}

	@Override
	public DeleteNetworkSwitchResponse deleteNetworkSwitchDevice(
			DeleteNetworkSwitchRequest request) throws SpectreFaultMsg {
		logger.info("Inside network switch end point deleteNetworkSwitchDevice..");
		
		DeleteNetworkSwitchResponse response = new DeleteNetworkSwitchResponse();
		List<String> invalidIds = new ArrayList<String>();
		// This runs before the try, so the finally block below only clears parameters that were
		// set here.
		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, request.getConsoleContextParam().getHostName());
		
		try {
			DeleteNetworkDevices deleteNetworkDevices = request.getDeleteNetworkDevices();
			String consoleFqdn = request.getConsoleContextParam().getHostName();
			List<String> serviceTagList = deleteNetworkDevices.getId();
			logger.info("console fqdn in network switch end point."+ consoleFqdn);
			logger.info("ids list in network switch end point..."+ serviceTagList);

			// The manager's result replaces the empty list created above; the response then
			// carries only the ids the manager rejected.
			invalidIds = this.managementMgr.deleteNetworkSwitchDevice(serviceTagList, consoleFqdn);
			response.getInvalidDeviceIds().addAll(invalidIds);
			
		} catch (Exception e) {
			logger.error("Exception in deleting network switch device..", e);
			// Every exception is converted into a SpectreFaultMsg, which carries the original
			// message and a fault built from the exception.
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} finally{
			// Runs on both the success path and the fault path, so the log parameters do not carry
			// over to the next call.
			jobAndLogCenterHelper.removeLogDBParams();
		}

		return response;
	}

}
