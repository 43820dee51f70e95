/*
 * Implements SOAP operations on infrastructure groups: deleting a group, editing a group's name,
 * description and membership, and listing devices either from the default host and unassigned
 * groups or by group id. The two write operations first register log parameters for the calling
 * console with JobAndLogCenterHelper, then delegate to UpdateCenterMngr, and clear those
 * parameters in a finally block; any exception becomes a SpectreFaultMsg. The two listing
 * operations read InfrastructureDevice records from UpdateCenterCore, look each one up in
 * ServerDeviceRepository to choose a display name, and filter by the console host name taken from
 * the request. Collaborators arrive through @Autowired fields, and setters allow manual wiring.
 */
package com.selnenia.pg.spectre.presentation.webservice.infrastructuregroupservice;

import com.selnenia.pg.spectre.business.griddata.ServerRowPopulator;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.DeleteInfrastructureGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfraDevice;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureModificationPort;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureModificationPort")
public class InfrastructureModificationEndPoint implements
		InfrastructureModificationPort {
	
	private static Logger logger = Logger
			.getLogger(InfrastructureModificationEndPoint.class);

	/**
	 * Carries out the group changes and answers, per device, whether updates are scheduled or
	 * running.
	 */
	@Autowired
	private UpdateCenterMngr updateCenterMngr;

	/**
	 * Source of the InfrastructureDevice lists that both listing operations convert into
	 * InfraDevice rows.
	 */
	@Autowired
	private UpdateCenterCore updateCenterCore;
	
	/**
	 * Resolves a device id to its full ServerDevice or ChassisDevice, whose host and management
	 * entries supply the display name.
	 */
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;

    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

    /**
     * Decides, in getAllDevicesByGroupId only, whether a device belongs to the calling console.
     */
    @Autowired
    private ServerRowPopulator serverRowPopulator;
    
	/**
	 * Deletes the group whose id the request carries. The response is built only after the try
	 * block completes normally, so a failed delete never returns success=false; it raises a fault
	 * instead.
	 */
	public DeleteInfrastructureGroupResponse deleteInfrastructureGroup(
			DeleteInfrastructureGroupRequest paramsRequest)
			throws SpectreFaultMsg {

		try {
			logger.info("[InfraGroup] Entering deleteInfrastructureGroup with id "+paramsRequest.getGroupId());

            // Without a console context, the log parameters are tagged with the label of
            // ConsoleLogType.None instead of a host name.
            String consoleAddr = ConsoleLogType.None.getLabel();
            if (paramsRequest.getConsoleContextParam() != null) {
                consoleAddr = paramsRequest.getConsoleContextParam().getHostName();
                logger.debug("consoleAddr in deleteInfrastructureGroup:"
                        + consoleAddr);
            }
            // Set before the delete so that the parameters are in place while it runs; the finally
            // block removes them whether or not the delete throws.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);

            updateCenterMngr.deleteInfrastructureGroup(paramsRequest
					.getGroupId());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
	        // The exception message becomes the fault message, and SpectreSoapFaultFactory builds
	        // the fault detail from the exception.
	        throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));            
		} finally {
            // Runs on both success and failure, so the log parameters never outlive this call.
            jobAndLogCenterHelper.removeLogDBParams();
        }
		logger.debug("[InfraGroup] Exiting deleteInfrastructureGroup");
		DeleteInfrastructureGroupResponse response = new DeleteInfrastructureGroupResponse();
		response.setSuccess(true);
		return response;

	}

	public UpdateCenterMngr getUpdateCenterMngr() {
		return updateCenterMngr;
	}

	public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
		this.updateCenterMngr = updateCenterMngr;
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	/**
	 * Passes the group id, the new name and description, and the device ids to include and exclude
	 * to UpdateCenterMngr in a single call. It uses the same log parameter setup and teardown as
	 * the delete.
	 */
	public EditInfraGroupResponse editInfraGroup(
			EditInfraGroupRequest parameters) throws SpectreFaultMsg {
		
		logger.info("Entering the method editInfraGroup()");
		
		// Read before the try block so that the name can appear in the log messages on both sides
		// of the update.
		String infrastructureGroupName = parameters.getInfrastructureGroupName();
		String infrastructureGroupDiscription = parameters.getInfrastructureGroupDiscription();
		
		try {
			logger.info("updating infrastructure group with name " + infrastructureGroupName);
			
            String consoleAddr = ConsoleLogType.None.getLabel();
            if (parameters.getConsoleContextParam() != null) {
                consoleAddr = parameters.getConsoleContextParam().getHostName();
                logger.debug("consoleAddr in editInfraGroup:"
                        + consoleAddr);
            }
            jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);

            updateCenterMngr.updateInfraGroup(parameters.getInfrastructureGroupId(),
					infrastructureGroupName, infrastructureGroupDiscription, 
					parameters.getInfraDeviceIdsToBeIncludedInGroup(), parameters.getInfraDeviceIdsToBeExcludedFromGroup());
			logger.info("updated infrastructure group with name " + infrastructureGroupName);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
            // Unlike the delete, this passes a null fault message, so only the fault detail built
            // from the exception describes the failure.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} finally {
            jobAndLogCenterHelper.removeLogDBParams();
        }
		
		EditInfraGroupResponse response = new EditInfraGroupResponse();
		response.setSuccess(true);
		return response;
		
	}
	
	/**
	 * Lists the devices in the default host and unassigned groups, naming each one by host name or
	 * management IP address. There is no try block here, so exceptions from the core or the
	 * repository propagate as they are rather than as SpectreFaultMsg.
	 */
	public GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse getAllInfraDeviceFromDefaultHostandUnassignedGroup(
			GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest parameters)
			throws SpectreFaultMsg {
		
    	logger.info("Entering the method getAllInfraDeviceFromDefaultHostandUnassignedGroup()");
    	GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse response = null;
    	// The console context is optional; without it the host name stays null, so only devices
    	// without hosts are listed.
    	String consoleHostName = null;
    	if (parameters.getConsoleContextParam() != null) {
    		consoleHostName = parameters.getConsoleContextParam().getHostName();
    	}
    	logger.info("Console HostName: "+consoleHostName);
	    
    	// Each device returned here is fetched again below, so the repository is queried once per
    	// device.
    	List<InfrastructureDevice> infrastructureDeviceList  = updateCenterCore.getInfraDevicesInDefHostandDefUnassignedGroup();
    	
    	logger.info("Size of infrastructureDevice returned from backend is:"+infrastructureDeviceList.size());
    	response = new GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse();
    	List<InfraDevice> infraDeviceList = new ArrayList<InfraDevice>();
    	
    	for(InfrastructureDevice infrastructureDevice :infrastructureDeviceList){
    		InfraDevice infraDevice = new InfraDevice();
    		infraDevice.setDeviceId(infrastructureDevice.getDeviceId());
    		ServerDevice serverDevice = serverDeviceRepository.findFullObjectById(infrastructureDevice.getDeviceId());
    		// A device with hosts is kept only when its first host's console FQDN equals the
    		// request's console host name, ignoring case; only that first host is checked and used
    		// for the name.
    		if(serverDevice != null && serverDevice.getHost() != null && !serverDevice.getHost().isEmpty()){
    			// Skip hosts that belong to a different console
    			if(consoleHostName != null && consoleHostName.equalsIgnoreCase(serverDevice.getHost().get(0).getConsoleFqdn())){
    				infraDevice.setName(serverDevice.getHost().get(0).getHostName());
    				logger.info("set Host Name ");
    			}else{
    				continue;
    			}
    			
    		}else if(serverDevice != null && serverDevice.getDeviceManagement() != null && !serverDevice.getDeviceManagement().isEmpty()){
    			infraDevice.setName(serverDevice.getDeviceManagement().get(0).getIpAddress());
    			logger.info("set IP address ");
    		}
    		
    		
    		infraDevice.setDeviceServiceTag(infrastructureDevice.getServiceTag());
    		infraDevice.setDeviceGroupId(infrastructureDevice.getInfraGroup().getGroupId());
    		infraDevice.setDeviceGroupName(infrastructureDevice.getInfraGroup().getGroupName());
    		// UpdateCenterMngr is asked separately for each device whether an update is scheduled
    		// or running on it.
    		infraDevice.setIsUpdatesScheduled(updateCenterMngr.isUpdateScheduleOrRunningOnDevice(infrastructureDevice));
    		infraDeviceList.add(infraDevice);
    	}

    	logger.info("Size of the infrastructure device list being returned is:"+infraDeviceList.size());
    	// Rows are appended to the list the response already holds instead of replacing it.
    	response.getDevices().addAll(infraDeviceList);
    	logger.info("Exiting the method getAllInfraDeviceFromDefaultHostandUnassignedGroup()");
	    return response;
	}

	/*
	 * This is to get all the devices by group id
	 */

	public GetAllDevicesByGroupIdResponse getAllDevicesByGroupId(
			GetAllDevicesByGroupIdRequest parameters)
			throws SpectreFaultMsg {

	    logger.info("Entering the method getAllDevicesByGroupId()");
	    logger.info("Entering the method getAllDevicesByGroupId(), groupID is :"+parameters.getGroupId() );
	    
	    // As in the previous method, a missing console context leaves the host name null.
	    String consoleHostName = null;
	    if (parameters.getConsoleContextParam() != null) {
	    	consoleHostName = parameters.getConsoleContextParam()
				.getHostName();
	    }
		logger.info("Console HostName : " + consoleHostName);
		
		// The whole request object is handed to UpdateCenterCore, which selects the devices from
		// it.
		List<InfrastructureDevice> infrastructureDeviceList = updateCenterCore.getInfraDevicesByGroupIdOrType(parameters);

		logger.info("Size of infrastructureDevice returned from backend is:" + infrastructureDeviceList.size());
		List<InfraDevice> infraDeviceList = new ArrayList<InfraDevice>();
		updateCenterCore.getAllInfrastructureGroup().get(0).getRegisteredConsoleName();
		
		for (InfrastructureDevice infrastructureDevice : infrastructureDeviceList) {
			InfraDevice infraDevice = new InfraDevice();
			// Unlike the previous listing, the console check is delegated to ServerRowPopulator,
			// using the device id as a string, and it applies to every device, with or without
			// hosts. A rejected device is skipped entirely.
			if(serverRowPopulator.checkHostConsoleName(infrastructureDevice.getDeviceId().toString(), consoleHostName)) {
				infraDevice.setDeviceId(infrastructureDevice.getDeviceId());
				ServerDevice serverDevice = serverDeviceRepository.findFullObjectById(infrastructureDevice.getDeviceId());
				// A server with hosts is named after its first host; no console check is made on
				// that host here.
				if (serverDevice != null && serverDevice.getHost()!=null && !serverDevice.getHost().isEmpty()) {
					infraDevice.setName(serverDevice.getHost().get(0).getHostName());
					logger.info("set Host Name ");
				}
				else if(serverDevice != null && serverDevice.getDeviceManagement()!= null && !serverDevice.getDeviceManagement().isEmpty())
				{
					infraDevice.setName(serverDevice.getDeviceManagement().get(0).getIpAddress());
					logger.info("set IP address ");
				}
				infraDevice.setDeviceServiceTag(infrastructureDevice.getServiceTag());
				// Not a server: treat the device as a chassis
				if(serverDevice == null)
				{
					// The same device id is looked up in the same repository, this time as a
					// chassis.
					ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById(infrastructureDevice.getDeviceId());
					if(chassisDevice != null && chassisDevice.getDeviceManagement() != null && !chassisDevice.getDeviceManagement().isEmpty())
					{
						// A chassis with no management entries keeps its name unset.
						infraDevice.setName(chassisDevice.getDeviceManagement().get(0).getIpAddress());
					}
					// Overwrites the plain tag set above, so a chassis whose service tag is ABC123
					// is shown as ABC123(CMC).
					infraDevice.setDeviceServiceTag(infrastructureDevice.getServiceTag()+"(CMC)");
				}
				
				infraDevice.setDeviceGroupId(infrastructureDevice.getInfraGroup().getGroupId());
				infraDevice.setDeviceGroupName(infrastructureDevice.getInfraGroup().getGroupName());
				// Group id, group name and update status are filled in the same way as in the
				// previous listing.
				infraDevice.setIsUpdatesScheduled(updateCenterMngr.isUpdateScheduleOrRunningOnDevice(infrastructureDevice));
				infraDeviceList.add(infraDevice);
			}
				
		}
		logger.info("Size of the infrastructure device list being returned is:"+infraDeviceList.size());
		GetAllDevicesByGroupIdResponse response = new GetAllDevicesByGroupIdResponse();
		// As in the previous listing, rows are appended to the response's own device list.
		response.getDevices().addAll(infraDeviceList);
		return response;
	}

}
