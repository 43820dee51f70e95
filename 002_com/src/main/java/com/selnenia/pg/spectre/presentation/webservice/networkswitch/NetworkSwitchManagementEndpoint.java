/*
 * Lists and deletes network switch devices through two SOAP operations. The read operation takes
 * every switch device entity from the repository and copies six of its fields into response data
 * objects. The delete operation passes the requested ids and the console host name to the manager
 * and returns the ids the manager reports as not deleted. Deletion sets log parameters on the
 * helper for the length of the call and clears them in a finally block. Any exception inside the
 * deletion reaches the caller as a SpectreFaultMsg.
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
 * Service endpoint for listing and deleting network switch devices.
 * 
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.NetworkSwitchManagementPort")
public class NetworkSwitchManagementEndpoint implements
        NetworkSwitchManagementPort {
	
	/**
	 * Used only by the read operation; Spring autowiring fills it, so the endpoint has to be a
	 * Spring-managed bean for it to be set.
	 */
	@Autowired
	NetworkSwitchRepository repository;
	
	/**
	 * Used only by the delete operation, which hands all deletion work to it.
	 */
	@Autowired
	NetworkSwitchManagementMgr managementMgr;
	
	/**
	 * Holds the log context for deletions; unlike the other two dependencies it also has a getter
	 * and setter, so it can be read or replaced outside autowiring.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	private static final Logger logger = Logger.getLogger(NetworkSwitchManagementEndpoint.class);	       
        
/**
 * Returns the data of all network switch devices held in the repository.
 * 
 * @param  parameters
 * @return
 *     returns com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataResponse
 * @throws SpectreFaultMsg
 */
	@Override
	public GetNetworkSwitchDataResponse getNetWorkSwitchDeviceData(
			GetNetworkSwitchDataRequest parameters)
			throws SpectreFaultMsg{
	    
	    // Data objects are gathered here first and added to the response in one call after the
	    // loop.
	    List<NetworkSwitchData> SwitchDataList = new ArrayList<NetworkSwitchData>();
	    List<NetworkSwitchDevice> entityDataList = repository.getNetworkSwtichDevice();
	    
	    GetNetworkSwitchDataResponse response = new GetNetworkSwitchDataResponse();
	    
	    // The loop maps each entity to one data object, so the response keeps the repository's
	    // order and count, and an empty result gives a response with no entries.
	    for(NetworkSwitchDevice device : entityDataList){
	    	NetworkSwitchData data = new NetworkSwitchData();
	    	data.setFirmwareVersion(device.getFirmwareVersion());
	    	data.setHealthStatus(device.getHealthStatus());
	    	data.setHostName(device.getHostName());
	    	data.setIpAddress(device.getIpAddress());
	    	data.setModel(device.getModel());
	    	data.setServiceTag(device.getServiceTag());
	    	SwitchDataList.add(data);
	    }
	    
	    // The code appends to the list the response getter returns rather than setting a new list.
	    response.getNetworkSwitchData().addAll(SwitchDataList);
		
		return response;
	}
	

	/**
	 * Delete the Network switch entry with provided id list
	 * @param request
	 * @return the response
	 * @throws SpectreFaultMsg
	 */
	@Override
	public DeleteNetworkSwitchResponse deleteNetworkSwitchDevice(DeleteNetworkSwitchRequest request) throws SpectreFaultMsg {
		// Logs entry to the delete operation.
		logger.info("Inside network switch end point deleteNetworkSwitchDevice..");
		DeleteNetworkSwitchResponse response = new DeleteNetworkSwitchResponse();
        List<String> invalidIds = new ArrayList<String>();

        // This call runs before the try block, with a null first argument, the GENERIC log type
        // and the console host name; the finally block below clears what it sets.
        jobAndLogCenterHelper.addLogDBParams(null,LogType.GENERIC, request.getConsoleContextParam().getHostName());
		try{
		DeleteNetworkDevices deleteNetworkDevices = request.getDeleteNetworkDevices();
		String consoleFqdn = request.getConsoleContextParam().getHostName();
		// These ids go to the manager unchanged; no filtering or duplicate removal happens here.
		List<String> serviceTagList = deleteNetworkDevices.getId();
		logger.info("console fqdn in network switch end point."+consoleFqdn);
		logger.info("ids list in network switch end point..."+serviceTagList);
		// The manager returns the ids it could not delete; the response carries them back.
		invalidIds = managementMgr.deleteNetworkSwitchDevice(serviceTagList,consoleFqdn);
		// An empty list from the manager leaves the response with no invalid ids.
		response.getInvalidDeviceIds().addAll(invalidIds);
		
	}
	catch(Exception e){
	// Any failure during deletion is logged and passed on to the caller as a fault.
	logger.error("Exception in deleting network switch device..", e);
	// The exception text becomes the fault message, and the fault factory builds the detail object
	// from the same exception.
	throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
}finally{
    // Runs both on success and after the fault is thrown, so the log parameters set for this call
    // are always removed once the try block starts.
    jobAndLogCenterHelper.removeLogDBParams();
}
		 
		 // Reached only when the deletion finished without an exception.
		 return response;
	}
}
