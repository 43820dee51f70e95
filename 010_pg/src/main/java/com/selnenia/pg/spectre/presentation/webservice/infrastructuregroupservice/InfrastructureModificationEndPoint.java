/*
 * SOAP endpoint for infrastructure groups. Delete and edit requests go straight to the
 * update-center manager. The two read operations fetch infrastructure devices from the core
 * service and turn each one into an InfraDevice: its name comes from a server record looked up in
 * the repository, its group fields from the device's group, and its scheduled flag from the
 * manager. The three collaborators are injected by Spring and can also be set through the setters.
 * The write operations turn any exception into a SpectreFaultMsg, while exceptions from the read
 * operations propagate unchanged.
 */
package com.selnenia.pg.spectre.presentation.webservice.infrastructuregroupservice;

import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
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

/**
 * endpointInterface binds the published operations and their signatures to
 * InfrastructureModificationPort, so the public methods here must match that interface.
 */
@WebService(endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service.InfrastructureModificationPort")
public class InfrastructureModificationEndPoint implements InfrastructureModificationPort {
    private static Logger logger = Logger.getLogger(InfrastructureModificationEndPoint.class);

    @Autowired
    private UpdateCenterMngr updateCenterMngr;
    @Autowired
    private UpdateCenterCore updateCenterCore;
    @Autowired
    private ServerDeviceRepository serverDeviceRepository;

    /**
     * Hands the group id to the manager and reports success. success is set to true only after the
     * delete returns, so this response never carries false; failure is signalled only by the
     * thrown fault.
     */
    public DeleteInfrastructureGroupResponse deleteInfrastructureGroup(DeleteInfrastructureGroupRequest request)
    		throws SpectreFaultMsg {
		try {
			// request.getGroupId() runs inside the try, so a null request also comes back as a
			// SpectreFaultMsg rather than a raw NullPointerException.
			logger.info("[InfraGroup] Entering deleteInfrastructureGroup with id " + request.getGroupId());
			updateCenterMngr.deleteInfrastructureGroup(request.getGroupId());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			// The fault keeps the exception's message as its own message, unlike editInfraGroup,
			// which passes null and leaves the detail to the fault object.
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("[InfraGroup] Exiting deleteInfrastructureGroup");
		// Reached only when the manager call returned normally.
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
		return this.updateCenterCore;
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
     * Modify infrastructure group details.
     * Modify existing infrastructure group by updating group name, group description and/or by updating list of devices assigned to an existing group.
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.EditInfraGroupResponse
     * @throws SpectreFaultMsg
     */
	public EditInfraGroupResponse editInfraGroup(EditInfraGroupRequest parameters)
			throws SpectreFaultMsg {
		logger.info("Entering the method editInfraGroup()");
		// Name and description are read before the try, so a null parameters object throws
		// NullPointerException directly instead of being converted into a fault.
		String infrastructureGroupName = parameters.getInfrastructureGroupName();
		String infrastructureGroupDiscription = parameters.getInfrastructureGroupDiscription();
		try {
			logger.info("updating infrastructure group with name "+infrastructureGroupName);
			// The group id, name and description go to the manager together with the include and
			// exclude device id lists; how the two lists are applied, including overlaps or empty
			// lists, is decided by the manager.
			updateCenterMngr.updateInfraGroup(parameters.getInfrastructureGroupId(), infrastructureGroupName,
					infrastructureGroupDiscription, parameters.getInfraDeviceIdsToBeIncludedInGroup(), parameters.getInfraDeviceIdsToBeExcludedFromGroup());
			logger.info("updated infrastructure group with name "+infrastructureGroupName);
		} catch (Exception e) {
			logger.error(e.getMessage(),e);
			// The fault message is null here; callers must read the detail from the fault object
			// that the factory builds from the exception.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		EditInfraGroupResponse response = new EditInfraGroupResponse();
		response.setSuccess(true);
		return response;
	}

	/**
	 * Retrieve all infrastructure devices in the default host and the default unassigned group.
	 * 
	 * @param parameters
	 * @return
	 *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse
	 * @throws SpectreFaultMsg
	 */
	public GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse getAllInfraDeviceFromDefaultHostandUnassignedGroup(GetAllInfraDeviceFromDefaultHostandUnassignedGroupRequest parameters)
			throws SpectreFaultMsg {
		logger.info("Entering the method getAllInfraDeviceFromDefaultHostandUnassignedGroup()");
		// A null list from the core would throw at the size log below, before any response is
		// built.
		List<InfrastructureDevice> infrastructureDeviceList = updateCenterCore.getInfraDevicesInDefHostandDefUnassignedGroup();
		logger.info("Size of infrastructureDevice returned from backend is:"+infrastructureDeviceList.size());
		final GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse response = new GetAllInfraDeviceFromDefaultHostandUnassignedGroupResponse();
		List<InfraDevice> infraDeviceList = new ArrayList<InfraDevice>();
		for(InfrastructureDevice infrastructureDevice:infrastructureDeviceList){
			InfraDevice infraDevice = new InfraDevice();
			infraDevice.setDeviceId(infrastructureDevice.getDeviceId());
			// There is one repository lookup per device, plus one schedule check per device at the
			// end of the loop, so the cost grows with the list size.
			ServerDevice serverDevice = serverDeviceRepository
                    .findFullObjectById(infrastructureDevice.getDeviceId());
            // The host name wins over the IP address. For example, a server with one host entry
            // and two management entries gets the host's name, and one with an empty host list
            // gets the first management entry's IP. When there is no server record, or both lists
            // are empty, setName is never called.
            if (serverDevice != null
                    && serverDevice.getHost() != null
                    && !serverDevice.getHost().isEmpty()) {
                infraDevice
                        .setName(((Host) serverDevice.getHost().get(0)).getHostName());
                logger.info("set Host Name ");
            } else if (serverDevice != null
                    && serverDevice.getDeviceManagement() != null
                    && !serverDevice.getDeviceManagement().isEmpty()) {
                infraDevice.setName(((DeviceManagement) serverDevice.getDeviceManagement().get(0))
                        .getIpAddress());
                logger.info("set IP address ");
            }
			infraDevice.setDeviceServiceTag(infrastructureDevice.getServiceTag());
            // getInfraGroup() is dereferenced without a null check, so a device with no group
            // throws and fails the whole request.
            infraDevice.setDeviceGroupId(infrastructureDevice.getInfraGroup().getGroupId());
            infraDevice.setDeviceGroupName(infrastructureDevice.getInfraGroup().getGroupName());
            // This flag comes from the manager for each device separately.
            infraDevice.setIsUpdatesScheduled(updateCenterMngr.isUpdateScheduleOrRunningOnDevice(infrastructureDevice));
            infraDeviceList.add(infraDevice);
		}
		logger.info("Size of the infrastructure device list being returned is:"+infraDeviceList.size());
		// The devices are added to the response's own devices list with addAll; no setter is used.
		response.getDevices().addAll(infraDeviceList);
		logger.info("Exiting the method getAllInfraDeviceFromDefaultHostandUnassignedGroup()");
		return response;
	}

	/**
	 * Retrieve all infrastructure devices details list.
	 * Retrieve all infrastructure devices details list for a specific group ID.
	 * 
	 * @param parameters
	 * @return
	 *     returns com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllDevicesByGroupIdResponse
	 * @throws SpectreFaultMsg
	 */
	public GetAllDevicesByGroupIdResponse getAllDevicesByGroupId(GetAllDevicesByGroupIdRequest parameters)
			throws SpectreFaultMsg {
		logger.info("Entering the method getAllDevicesByGroupId()");
		logger.info("Entering the method getAllDevicesByGroupId(), groupID is :"+parameters.getGroupId());
		// Same conversion as getAllInfraDeviceFromDefaultHostandUnassignedGroup, with the chassis
		// fallback added below.
		List<InfrastructureDevice> infrastructureDeviceList = updateCenterCore.getInfraDevicesByGroupId(parameters.getGroupId());
		logger.info("Size of infrastructureDevice returned from backend is:"+infrastructureDeviceList.size());
		List<InfraDevice> infraDeviceList = new ArrayList<InfraDevice>();
		for(InfrastructureDevice infrastructureDevice:infrastructureDeviceList){
			InfraDevice infraDevice = new InfraDevice();

			infraDevice.setDeviceId(infrastructureDevice.getDeviceId());
            ServerDevice serverDevice = serverDeviceRepository
                    .findFullObjectById(infrastructureDevice.getDeviceId());
			// The same name rule as the other read operation: the first host's name, otherwise the
			// first management entry's IP address.
			if(serverDevice != null && serverDevice.getHost()!=null && !serverDevice.getHost().isEmpty()){
                infraDevice.setName(((Host) serverDevice.getHost().get(0)).getHostName());
				logger.info("set Host Name ");
			} else if(serverDevice != null && serverDevice.getDeviceManagement()!= null && !serverDevice.getDeviceManagement().isEmpty()){
				infraDevice.setName(((DeviceManagement) serverDevice.getDeviceManagement().get(0)).getIpAddress());
				logger.info("set IP address ");
			}
			infraDevice.setDeviceServiceTag(infrastructureDevice.getServiceTag());
			// Not a server: treat the device as a chassis (CMC)
			if (serverDevice == null){
                 // A chassis lookup happens only when no server record exists. If the chassis has
                 // no management entries, the name stays unset.
                 ChassisDevice chassisDevice = serverDeviceRepository.findFullChassisObjectById(infrastructureDevice.getDeviceId());
                 // Only the first chassis management entry is used for the name.
                 if(chassisDevice!=null && chassisDevice.getDeviceManagement()!=null && !chassisDevice.getDeviceManagement().isEmpty()){
                     infraDevice.setName(((DeviceManagement) chassisDevice.getDeviceManagement().get(0)).getIpAddress());
                 }
                 // This overwrites the tag set just above. For example, "X1" becomes "X1(CMC)".
                 // The suffix is added whenever no server record exists, even if the chassis
                 // lookup also returned null.
                 infraDevice.setDeviceServiceTag(infrastructureDevice.getServiceTag()+"(CMC)");
            }
            // As in the other read operation, a device without a group throws NullPointerException
            // here.
            infraDevice.setDeviceGroupId(infrastructureDevice.getInfraGroup().getGroupId());
            infraDevice.setDeviceGroupName(infrastructureDevice.getInfraGroup().getGroupName());
            infraDevice.setIsUpdatesScheduled(updateCenterMngr.isUpdateScheduleOrRunningOnDevice(infrastructureDevice));

            infraDeviceList.add(infraDevice);
		}
		logger.info("Size of the infrastructure device list being returned is:"+infraDeviceList.size());
		// The response is built only after the loop finishes, so an exception during conversion
		// returns no partial list.
		final GetAllDevicesByGroupIdResponse response = new GetAllDevicesByGroupIdResponse();
		response.getDevices().addAll(infraDeviceList);
		return response;
	}
}
