/*
 * Exposes the infrastructure device web service: each operation checks its SOAP request, calls
 * InfrastructureDeviceMgr, PortViewMgr or TaskSchedulerMgr, and converts business entities into
 * web-service model objects through InfrastructureDeviceDTOAssembler. Long-running actions such as
 * inventory, delete, power, deploy, attach, detach, migrate, compliance, discover and configure
 * are validated first and then scheduled as jobs under the logged-in user's name; the job id goes
 * back as a decimal string. Read operations build brief lists, detailed inventories, topology
 * views and a server port view, and the topology views reuse getAllChassisBriefInventories and
 * getChassisInventory. Most failures are wrapped into SpectreFaultMsg (or SpectreFaultsMsg for
 * deploy) by SpectreSoapFaultFactory.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.ConnectedSwitch;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.FabricConfiguration;
import com.selnenia.pg.skyhawk.business.entity.FirmwareInventory;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.StorageInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceListDTO;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.portview.PortViewMgr;
import com.selnenia.pg.skyhawk.business.task.server.ServerActionTaskParameter;
import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.PowerState;
import com.selnenia.pg.skyhawk.common.StandbyRole;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.AttachDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BladeInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisBriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisControllerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisGeneralConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisOnboardData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.CreateStorageDeviceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeployInfrastructureDeviceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeployInfrastructureDeviceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DetachDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricPurposeData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBaselineFirmwareResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialId;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetBriefDevicesByCredentialIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisBriefInventoriesByIdRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisBriefInventoriesByIdResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetChassisTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetFabricPurposeListResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMInventoryByIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIOMTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetIdentityDataResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetInfrastructureDeviceComplianceCheckReportResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerInventoryByIDResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerPortViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerPortViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.GetServerTopologicalViewResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IKVMInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventorySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDiscoverResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceFullInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceFullInventoryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryByIPRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryByIPResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceOnBoardResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceReOnBoardRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceReOnBoardResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.MigrateDeploymentResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PortViewIom;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PortViewNicPartition;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PortViewPort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PortViewTopOfRackSwitch;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PortViewVlanNetworks;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventoryNetworking;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPortView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOffRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOffResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOnRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPowerOnResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerUnDeployRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerUnDeployResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ValidateIdentityDataRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ValidateIdentityDataResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.SpectreFaultsMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.MultiRuntimeException;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFaults;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * The Infrastructure Device Service endpoint implements the business logic
 * 
 */

@WebService(endpointInterface="com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service.InfrastructureDeviceServicePort")
@Service("InfrasturctureDeviceServicePort")
public class InfrastructureDeviceServiceEndPoint implements
		InfrastructureDeviceServicePort {

	@Resource
	WebServiceContext wsContext;
	private static final Logger logger = Logger
			.getLogger(InfrastructureDeviceServiceEndPoint.class);
	/**
	 * Business manager behind almost every operation here. It has no annotation and is assigned
	 * only through setInfraServiceMgr, so that setter must be called before requests arrive.
	 * Otherwise the delegating methods hit a NullPointerException, which their catch blocks turn
	 * into a fault.
	 */
	private InfrastructureDeviceMgr infraServiceMgr;
	/**
	 * Used only by getServerPortView, for NIC-partition VLANs, the port-to-IOM mapping and the
	 * wiring VLANs of each IOM. Like infraServiceMgr, it is assigned only through its setter.
	 */
	private PortViewMgr portViewMgr;
	/**
	 * Autowired by Spring, unlike the two managers above. Its only caller is
	 * inventoryAllInfrastructureDevices, which looks up or creates the recurring inventory task
	 * and runs it.
	 */
	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;

	public PortViewMgr getPortViewMgr() {
		return this.portViewMgr;
	}

	public void setPortViewMgr(PortViewMgr portViewMgr) {
		this.portViewMgr = portViewMgr;
	}

	/**
	 * Besides outside callers, getComplianceCheckReport, discoverInfrastructureDevice and
	 * getIdentityData reach the manager through this getter instead of the field; both paths
	 * return the same instance.
	 */
	public InfrastructureDeviceMgr getInfraServiceMgr() {
		return infraServiceMgr;
	}

	public void setInfraServiceMgr(InfrastructureDeviceMgr infraServiceMgr) {
		this.infraServiceMgr = infraServiceMgr;
	}

	/*
	 * Onboarding is not supported; this always fails with an invalid
	 * operation fault.
	 */
	@Override
	public InfrastructureDeviceOnBoardResponse onboardInfrastructureDevice(
			InfrastructureDeviceOnBoardRequest parameters)
			throws SpectreFaultMsg {

		InfrastructureDeviceOnBoardResponse retVal = new InfrastructureDeviceOnBoardResponse();
		try {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_OPERATION
					.getErrorCode(), null);

		} catch (Exception e) {
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		return retVal;

	}

	/**
	 * Starts a device inventory job. A null request skips all work and returns a response without
	 * a job id. Otherwise the devices are validated and marked pending, a job is scheduled under
	 * the caller's name, and its id is returned.
	 */
	@Override
	public InfrastructureDeviceInventoryResponse inventoryInfrastructureDevice(
			InfrastructureDeviceInventoryRequest parameters)
			throws SpectreFaultMsg {

		InfrastructureDeviceInventoryResponse retVal = new InfrastructureDeviceInventoryResponse();
		long sJobID = 0;
		try {

			if (parameters != null) {

				String sLoggedinUserName = getLoggedInUserName();

				// The request's chassis-only flag is always overwritten with false, so whatever
				// the caller sent, this operation inventories the chassis together with its
				// devices.
				parameters.setInventoryChassisOnly(false);
				// Validation and the pending state come before scheduling. A failure here throws
				// before any job is scheduled and lands in the catch below.
				sJobID = infraServiceMgr
						.validateAndSetPendingForInventory(parameters);

				sJobID = infraServiceMgr.scheduleInventoryJob(parameters,
						sLoggedinUserName);

				// The numeric job id is turned into text by string concatenation, so 42 becomes
				// "42".
				retVal.setJobID(sJobID + "");
			}

		} catch (Exception e) {

			// Every exception, including validation errors from the manager, is logged and
			// converted into a SpectreFaultMsg whose outer message is null. The detail travels in
			// the fault object that the factory builds.
			logger.error("Exception while creating inventory job", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));

		}

		return retVal;

	}

	/*
	 * This method checks to make sure that the chassisIP information, along
	 * with template MUST be present together. Also the template for servers or
	 * switches should MUST be present.
	 */
	private boolean validateDeviceOnboardingInput(
			InfrastructureDeviceOnBoardRequest request) {
		// Logic for input validation
		// 1 : Chassis IP and corresponding template
		// 2 : Server IP and corresponding template
		// 3 : IOM IP and corresponding template
		// 4 : Server Guid and Server Template
		// 5 : IOM Guid and IOM Template

		boolean hasIP = false;
		boolean hasTemplate = false;
		boolean hasGUID = false;

		List<ChassisOnboardData> chassisIPList = request
				.getChassisOnboardData();

		List<String> serverIPList = request.getServerIP();
		serverIPList.removeAll(Arrays.asList(new String[] { "", null }));

		List<String> IOMIPList = request.getIOMIP();
		IOMIPList.removeAll(Arrays.asList(new String[] { "", null }));

		List<String> serverGuidList = request.getServerGuid();
		serverGuidList.removeAll(Arrays.asList(new String[] { "", null }));

		List<String> IOMGuidList = request.getIOMGuid();
		IOMGuidList.removeAll(Arrays.asList(new String[] { "", null }));

		// STEP 1 : Validate CHASSIS IP and TEMPLATE
		if (chassisIPList != null && !chassisIPList.isEmpty()) {
			hasIP = true;
		}

		if (StringUtils.isNotBlank(request.getChassisTemplate())) {
			hasTemplate = true;
		}

		// Both are present
		if (hasIP && hasTemplate) {
			return true;
		} else if (hasIP && !hasTemplate) {
			// Template Missing
			ExceptionUtilities.handleInvalidArgs("Chassis Template");
		} else if (!hasIP && hasTemplate) {
			// IP Missing
			ExceptionUtilities.handleInvalidArgs("Chassis IP");
		} else {

			// STEP 2 : Validate SERVER IP/GUID and SERVER TEMPLATE
			if (serverIPList != null && !serverIPList.isEmpty()) {
				hasIP = true;
			}

			if (serverGuidList != null && !serverGuidList.isEmpty()) {
				hasGUID = true;
			}

			if (StringUtils.isNotBlank(request.getServerTemplate())) {
				hasTemplate = true;
			}

			// Both IP/GUID and Template are there
			if ((hasIP || hasGUID) && hasTemplate) {
				return true;
			} else if ((hasIP || hasGUID) && !hasTemplate) {
				// Template Missing
				ExceptionUtilities.handleInvalidArgs("Server Template");
			} else if (!hasIP && !hasGUID && hasTemplate) {
				// IP/GUID details missing
				ExceptionUtilities.handleInvalidArgs("Server IP/GUID");
			} else {

				// STEP 3 : Validate IOM IP/GUID and IOM TEMPLATE
				if (IOMIPList != null && !IOMIPList.isEmpty()) {
					hasIP = true;
				}

				if (IOMGuidList != null && !IOMGuidList.isEmpty()) {
					hasGUID = true;
				}

				if (StringUtils.isNotBlank(request.getIOMTemplate())) {
					hasTemplate = true;
				}

				// Both IP/GUID and Template are there
				if ((hasIP || hasGUID) && hasTemplate) {
					return true;
				} else if ((hasIP || hasGUID) && !hasTemplate) {
					// Template Missing
					ExceptionUtilities.handleInvalidArgs("IOM Template");
				} else if (!hasIP && !hasGUID && hasTemplate) {
					// IP/GUID details missing
					ExceptionUtilities.handleInvalidArgs("IOM IP/GUID");
				}
			}
		}

		ExceptionUtilities.handleInvalidArgs("Chassis Template",
				"ChassisIP", "Server Template", "Server IP/GUID",
				"IOM Template", "IOM IP/GUID");
		return false;

	}

	/**
	 * Triggers an immediate run of the recurring device inventory task instead of scheduling a new
	 * one-off job. The response object carries no data, so callers only learn that the run was
	 * requested.
	 */
	@Override
	public InfrastructureDeviceFullInventoryResponse inventoryAllInfrastructureDevices(
			InfrastructureDeviceFullInventoryRequest parameters)
			throws SpectreFaultMsg {

		InfrastructureDeviceFullInventoryResponse response = new InfrastructureDeviceFullInventoryResponse();
		try {
			// the recurring device inventory job (without parameters: every chassis with its devices), run now
			List<Task> tasks = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY);
			// When no task of the recurring inventory type exists, the default inventory job is
			// created and the list is read again, so that tasks.get(0) below has an entry. If
			// several tasks of this type exist, only the first in the returned list is run.
			if (tasks == null || tasks.isEmpty()) {
				taskSchedulerMgr.createDefaultInventoryJob();
				tasks = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY);
			}
			taskSchedulerMgr.runTaskNow(tasks.get(0).getId());
		} catch (Exception e) {
			// Failures from the scheduler, including a lookup that still finds no task after
			// creation, are logged and wrapped as a single SpectreFaultMsg with a null outer
			// message.
			logger.error("Exception in inventoryAllInfrastructureDevices", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return response;
	}

	/**
	 * Inventories one device given by address and credentials. The required fields are checked in
	 * a fixed order (IP, UserName, DeviceType, Password), and the first missing one stops the
	 * call. For example, a request with both IP and Password empty is rejected naming only "IP".
	 */
	@Override
	public InfrastructureDeviceInventoryByIPResponse inventoryInfrastructureDeviceByIP(
			InfrastructureDeviceInventoryByIPRequest parameters)
			throws SpectreFaultMsg {
		InfrastructureDeviceInventoryByIPResponse response = new InfrastructureDeviceInventoryByIPResponse();
		try {
			if ((parameters.getIP() != null) && (parameters.getIP().length() != 0)) {
				// The true branch is an empty statement; only the else branch acts, raising
				// InvalidArguments for the absent or zero-length value. The three checks below
				// follow the same pattern.
				;
			}
			else {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("IP");
				throw exception;
			}			
			if ((parameters.getUserName() != null) && (parameters.getUserName().length() != 0)) {
				;
			}
			else {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("UserName");
				throw exception;
			}
			// DeviceType is tested through its toString length, so any non-null value whose text
			// is non-empty passes.
			if ((parameters.getDeviceType() != null) && (parameters.getDeviceType().toString().length() != 0)) {
				;
			}
			else {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("DeviceType");
				throw exception;
			}
			if ((parameters.getPassword() != null) && (parameters.getPassword().length() != 0)) {
				;
			}
			else {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Password");
				throw exception;
			}

			// The certificate-check flag from the request is passed through unchanged. No job id
			// comes back from this call, so the response stays empty on success.
			infraServiceMgr.InventoryByIP(parameters.getIP(), parameters
					.getDeviceType(), parameters.getUserName(), parameters
					.getPassword(), parameters.isCertCheck());

		} catch (Exception e) {

			logger.error("Exception in inventoryInfrastructureDeviceByIP", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
		return response;
	}

	/**
	 * Schedules deletion of chassis, IOMs or servers. At least one of the three GUID lists must
	 * pass isParameterValid, meaning non-null, non-empty and with no blank entry. When none
	 * passes, or no job is created, the request is rejected as an invalid "Device Guid".
	 */
	@Override
	public InfrastructureDeviceDeleteResponse deleteInfrastructureDevice(
			InfrastructureDeviceDeleteRequest parameters)
			throws SpectreFaultMsg {
		InfrastructureDeviceDeleteResponse response = new InfrastructureDeviceDeleteResponse();
		String jobId = null;
		try {
			if (parameters != null) {
				// Each list is judged on its own, so a valid server list is enough even when the
				// chassis list contains an empty string. The manager receives the whole request,
				// including any lists that failed the check.
				boolean bChassisIsValid = isParameterValid(parameters.getChassisGuid());
				boolean bIOMIsValid		=	isParameterValid(parameters.getIOMGuid());
				boolean bServerIsValid	=	isParameterValid(parameters.getServerGuid());
				if (bChassisIsValid || bIOMIsValid || bServerIsValid) {
					String sLoggedinUserName = getLoggedInUserName();

					long jobIDInt = infraServiceMgr.deleteDevice(parameters,
							sLoggedinUserName);

					// A returned id of 0 is treated as "no job scheduled". jobId then stays null,
					// and the check below sends the call down the invalid-argument path.
					if (jobIDInt != 0) {
						jobId = jobIDInt + "";
					}
				}
			}

			if (jobId == null) {
				ExceptionUtilities.handleInvalidArgs("Device Guid");
			}
		} catch (Exception e) {

			logger.error("Error in deleteInfrastructureDevice", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
		response.setJobID(jobId);
		return response;
	}

	/**
	 * Returns one page of brief server records. The manager applies the pagination, the assembler
	 * translates the page in a single batch, and the total count is copied from the manager's DTO.
	 */
	@Override
	public BriefServerInventoryList getAllBriefServerInventories(
			InfrastructureDevicePagination pagination) throws SpectreFaultMsg {
		logger.debug("Entering method() getAllBriefServerInventories-EndPoint");
		BriefServerInventoryList briefServerInventoryList = new BriefServerInventoryList();
		List<ServerInventory> lstDaoServerInventory = null;
		List<BriefServerInventory> lstBriefServerInventory = new ArrayList<BriefServerInventory>();
		InfrastructureDeviceListDTO<ServerInventory> lstDaoServerInventoryDTO = null;
		int iTotalRecords = 0;
		try {
			logger
					.info("Getting the brief list of all Servers that were Inventoried");

			lstDaoServerInventoryDTO = infraServiceMgr
					.getAllServerDevices(pagination);
			lstDaoServerInventory = lstDaoServerInventoryDTO.getDeviceList();

			lstBriefServerInventory = InfrastructureDeviceDTOAssembler
					.translateDAOToWS(lstDaoServerInventory);

			logger.info("Number of Servers to be returned : "
					+ lstBriefServerInventory.size());

			briefServerInventoryList.getBriefServerInventory().addAll(
					lstBriefServerInventory);


			// The total comes from the DTO and is not counted here from the translated list, so it
			// is whatever figure the manager reports for the query.
			iTotalRecords  = lstDaoServerInventoryDTO.getTotalRecords();

			briefServerInventoryList.setTotalRecords(iTotalRecords);

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getAllBriefServerInventories() in EndPoint");

		return briefServerInventoryList;
	}

	/**
	 * Returns one page of brief IOM records, translating each entity one at a time. A null DTO
	 * from the manager yields an empty list with a total of 0, not an error.
	 */
	@Override
	public BriefIOMInventoryList getAllBriefIOMInventories(
			InfrastructureDevicePagination pagination) throws SpectreFaultMsg {

		logger.debug("Entering method() getAllBriefIOMInventories-EndPoint");
		BriefIOMInventoryList briefIOMInventoryList = new BriefIOMInventoryList();
		InfrastructureDeviceListDTO<IOMInventory> lstDaoIOMInventory = null;
		List<BriefIOMInventory> lstBriefIOMInventory = new ArrayList<BriefIOMInventory>();
		int iTotalRecords = 0;

		try {
			logger
					.info("Getting the brief list of all IOMs that were Inventoried");

			lstDaoIOMInventory = infraServiceMgr.getAllIOMDevices(pagination);

			if (null != lstDaoIOMInventory) {
				logger.info("Number of IOMs retrieved from the Database : "
						+ lstDaoIOMInventory.getDeviceList().size());

				logger.info("Translating Database objects to Web Service objects");
				for (IOMInventory daoIOMInventory : lstDaoIOMInventory
						.getDeviceList()) {
					BriefIOMInventory wsBriefIOMInventory = new BriefIOMInventory();
					// The assembler receives a freshly created object and returns a general type
					// that is cast back. The returned reference is what gets added to the list.
					wsBriefIOMInventory = (BriefIOMInventory) InfrastructureDeviceDTOAssembler
							.translateDAOObjectToWSObjectForBriefIOMInventory(
									daoIOMInventory, wsBriefIOMInventory);
					lstBriefIOMInventory.add(wsBriefIOMInventory);
				}
				
				// The total is taken from the DTO, so it can be the manager's overall count, not
				// only the size of this page.
				iTotalRecords = lstDaoIOMInventory.getTotalRecords();
			}

			logger.info("Number of IOMs to be returned : "
					+ lstBriefIOMInventory.size());

			briefIOMInventoryList.getBriefIOMInventory().addAll(
					lstBriefIOMInventory);

			briefIOMInventoryList.setTotalRecords(iTotalRecords);

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getAllBriefIOMInventories() in EndPoint");

		return briefIOMInventoryList;
	}

	/**
	 * Dispatches on device type to one of the three private template filters below. A null
	 * deviceType fails with a NullPointerException from the enum switch. Any other type throws a
	 * RuntimeSpectreException directly, not wrapped in SpectreFaultMsg as the helpers' failures
	 * are.
	 */
	@Override
	public BriefList getBriefDevicesByTemplate(String templateRef,
			DeviceType deviceType) throws SpectreFaultMsg {
		logger.debug("Entering method() getBriefDevicesByTemplate-EndPoint");

		switch (deviceType) {
		case IOM:
			return getBriefIOMsByTemplate(templateRef);
		case SERVER:
			return getBriefServersByTemplate(templateRef);
		case CHASSIS:
			return getBriefChassisByTemplate(templateRef);
		default:
			throw new RuntimeSpectreException(
					"DeviceType passed into getBriefDevicesByTemplate is not valid");
		}

	}

	/**
	 * Loads IOMs with a default-constructed pagination object and keeps those whose profile's
	 * template id equals templateRef, ignoring case. IOMs without a profile or template are
	 * skipped. For example, 10 loaded IOMs of which 3 match give a list of 3 and a total of 3.
	 */
	private BriefIOMInventoryList getBriefIOMsByTemplate(String templateRef)
			throws SpectreFaultMsg {
		logger.debug("Entering method() getBriefIOMsByTemplate-EndPoint");
		BriefIOMInventoryList briefIOMInventoryList = new BriefIOMInventoryList();
		InfrastructureDeviceListDTO<IOMInventory> lstDaoIOMInventory = null;
		List<BriefIOMInventory> returnList = new ArrayList<BriefIOMInventory>();
		int numRecords = 0;

		try {
			logger
					.info("Getting the brief list of all IOMs that were Inventoried");

			InfrastructureDevicePagination pagination = new InfrastructureDevicePagination();
			lstDaoIOMInventory = infraServiceMgr.getAllIOMDevices(pagination);

			if (null != lstDaoIOMInventory) {
				logger.info("Number of IOMs retrieved from the Database : "
						+ lstDaoIOMInventory.getDeviceList().size());
				for (IOMInventory iom : lstDaoIOMInventory.getDeviceList()) {
					if (iom.getProfile() != null
							&& iom.getProfile().getTemplate() != null
							&& iom.getProfile().getTemplate().getId()
									.equalsIgnoreCase(templateRef)) {
						logger.info("Translating Database objects to Web Service objects");
						BriefIOMInventory wsBriefIOMInventory = new BriefIOMInventory();
						wsBriefIOMInventory = (BriefIOMInventory) InfrastructureDeviceDTOAssembler
								.translateDAOObjectToWSObjectForBriefIOMInventory(
										iom, wsBriefIOMInventory);
						returnList.add(wsBriefIOMInventory);

					}

				}

				// The total is the filtered count, not the manager's record count, because
				// filtering happens here after loading.
				numRecords = returnList.size();
			}

			logger.info("Number of IOMs to be returned : "
					+ returnList.size());

			briefIOMInventoryList.getBriefIOMInventory().addAll(returnList);

			briefIOMInventoryList.setTotalRecords(numRecords);

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getBriefIOMsByTemplate() in EndPoint");
		return briefIOMInventoryList;

	}

	/**
	 * Same filtering as the IOM variant, applied to chassis. Each match is copied into a new
	 * ChassisBriefInventory by copyChassisInventoryDTOObjectToWSObject, and the total again equals
	 * the number of matches.
	 */
	private ChassisBriefInventoryList getBriefChassisByTemplate(
			String templateRef) throws SpectreFaultMsg {
		logger.debug("Entering method() getBriefChassisByTemplate-EndPoint");
		ChassisBriefInventoryList briefChassisInventoryList = new ChassisBriefInventoryList();
		InfrastructureDeviceListDTO<ChassisInventory> lstDaoChassisInventory = null;
		List<ChassisBriefInventory> returnList = new ArrayList<ChassisBriefInventory>();
		int numRecords = 0;

		try {
			logger
					.info("Getting the brief list of all Chassis that were Inventoried");

			InfrastructureDevicePagination pagination = new InfrastructureDevicePagination();
			lstDaoChassisInventory = infraServiceMgr
					.getAllChassisDevices(pagination);

			if (null != lstDaoChassisInventory) {
				logger
						.info("Number of Chassis retrieved from the Database : "
								+ lstDaoChassisInventory.getDeviceList().size());
				for (ChassisInventory chassisInv : lstDaoChassisInventory
						.getDeviceList()) {
					if (chassisInv.getProfile() != null
							&& chassisInv.getProfile().getTemplate() != null
							&& chassisInv.getProfile().getTemplate().getId()
									.equalsIgnoreCase(templateRef)) {
						logger.info("Translating Database objects to Web Service objects");
						ChassisBriefInventory wsBriefChassisInventory = new ChassisBriefInventory();
						InfrastructureDeviceDTOAssembler
								.copyChassisInventoryDTOObjectToWSObject(
										chassisInv, wsBriefChassisInventory);
						returnList.add(wsBriefChassisInventory);

					}

				}

				numRecords = returnList.size();
			}

			logger.info("Number of Chassis to be returned : "
					+ returnList.size());

			briefChassisInventoryList.getChassisBriefInventory().addAll(
					returnList);

			briefChassisInventoryList.setTotalRecords(numRecords);

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getBriefChassisByTemplate() in EndPoint");
		return briefChassisInventoryList;

	}

	/**
	 * Same template filter for servers, but the matching entities are first collected in
	 * intermediateList and then translated in one batch by translateDAOToWS, so the result keeps
	 * the manager's order.
	 */
	private BriefServerInventoryList getBriefServersByTemplate(
			String templateRef) throws SpectreFaultMsg {
		logger.debug("Entering method() getBriefServersByTemplate-EndPoint");
		BriefServerInventoryList briefServerInventoryList = new BriefServerInventoryList();
		InfrastructureDeviceListDTO<ServerInventory> lstDaoServerInventory = null;
		List<ServerInventory> intermediateList = new ArrayList<ServerInventory>();
		List<BriefServerInventory> returnList = new ArrayList<BriefServerInventory>();
		int numRecords = 0;
		try {
			logger
					.info("Getting the brief list of all Servers that were Inventoried");

			InfrastructureDevicePagination pagination = new InfrastructureDevicePagination();
			lstDaoServerInventory = infraServiceMgr
					.getAllServerDevices(pagination);

			if (null != lstDaoServerInventory) {
				logger
						.info("Number of Servers retrieved from the Database : "
								+ lstDaoServerInventory.getDeviceList().size());
				for (ServerInventory server : lstDaoServerInventory
						.getDeviceList()) {
					if (server.getProfile() != null
							&& server.getProfile().getTemplate() != null
							&& server.getProfile().getTemplate().getId()
									.equalsIgnoreCase(templateRef)) {
						intermediateList.add(server);
					}
				}
				logger.info("Translating Database objects to Web Service objects");
				returnList.addAll(InfrastructureDeviceDTOAssembler
						.translateDAOToWS(intermediateList));

				numRecords = returnList.size();
			}

			logger.info("Number of Servers to be returned : "
					+ returnList.size());

			briefServerInventoryList.getBriefServerInventory().addAll(
					returnList);

			briefServerInventoryList.setTotalRecords(numRecords);

		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getBriefServersByTemplate() in EndPoint");
		return briefServerInventoryList;
	}

	/**
	 * Lists brief records for servers whose deployment uses the given template. There is no
	 * paging: the total is simply the number of records returned, and any failure is logged with
	 * the template reference and wrapped as a fault.
	 */
	@Override
	public BriefServerInventoryList findBriefServerInventoriesByDeploymentTemplate(
			String deploymentTemplateRef) throws SpectreFaultMsg {

		BriefServerInventoryList retList = new BriefServerInventoryList();

		try {
			List<ServerInventory> listEntity = infraServiceMgr
					.findServerDevicesByDeploymentTemplate(deploymentTemplateRef);

			List<BriefServerInventory> listBrief = InfrastructureDeviceDTOAssembler
					.translateDAOToWS(listEntity);

			retList.getBriefServerInventory().addAll(listBrief);
			retList.setTotalRecords(listBrief.size());
			return retList;

		} catch (Exception e) {
			logger.error("failed finding brief server inventories for deployment template : " + deploymentTemplateRef, e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

	}

	/**
	 * Builds, for every chassis, a full web-service inventory trimmed to the blades used by the
	 * template's servers. For example, a chassis with blades s1, s2 and s3, where the template's
	 * servers are s2 and s9, comes back holding only blade s2 and no IOMs. Chassis with no
	 * matching blade are left out.
	 */
	@Override
	public List<com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory> findBriefChassisInventoriesByDeploymentTemplate(
			String deploymentTemplateRef) throws SpectreFaultMsg {

		List<com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory> retList = new ArrayList<com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory>();

		try {
			List<ServerInventory> listEntity = infraServiceMgr.findServerDevicesByDeploymentTemplate(deploymentTemplateRef);

			// When no server uses the template, the chassis are never loaded and the empty list is
			// returned at once.
			if (listEntity != null && listEntity.size() > 0) {
				// All chassis are fetched with a null pagination, and each one is then loaded
				// again in full through getChassisInventory.
				InfrastructureDeviceListDTO<ChassisInventory> lstDaoChassisInventory = infraServiceMgr
				.getAllChassisDevices(null);

				for (ChassisInventory chassisInv : lstDaoChassisInventory.getDeviceList()) {
					// getChassisInventory does its own lookup and may throw SpectreFaultMsg. That
					// is caught by the generic catch below and wrapped again into a new fault.
					com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory chassisInvForWS = this.getChassisInventory(chassisInv.getId());
					if (chassisInvForWS != null) {
						List<BladeInventory> bladeInventoryList = chassisInvForWS.getBladeInventory();
						List<BladeInventory> newBladeInventoryList = new ArrayList<BladeInventory>();

						// A blade is kept when its id equals, ignoring case, the id of any server
						// returned for the template. The outer loop over blades keeps the
						// chassis's blade order.
						for (int k = 0; k < bladeInventoryList.size(); k++) {
							for (int i = 0; i < listEntity.size(); i++) {
								if (bladeInventoryList.get(k).getId().compareToIgnoreCase(listEntity.get(i).getId()) == 0 ) {
									newBladeInventoryList.add(bladeInventoryList.get(k));
								}
							}				
						}

						// keep only the blades that use the template; if any remain, add the chassis to the return list
						chassisInvForWS.getBladeInventory().clear();
						// IOM entries are cleared so that the result describes only the matching
						// blades. The blade list is then refilled from the filtered copy.
						chassisInvForWS.getIOMInventory().clear(); 
						for (int k=0; k <newBladeInventoryList.size(); k++) {
							chassisInvForWS.getBladeInventory().add(newBladeInventoryList.get(k));
						}

						// Chassis whose filtered blade list is empty are skipped, so every
						// returned chassis has at least one blade.
						if (chassisInvForWS.getBladeInventory().size() > 0) {
							retList.add(chassisInvForWS);
						}
					}
				}
			}

			return retList;

		} catch (Exception e) {
			logger.error("failed finding brief server inventories for deployment template : " + deploymentTemplateRef, e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

	}

	/**
	 * Registers a storage device: it checks the request, converts the model into a
	 * StorageInventory entity, creates it together with the credential GUID, and returns the
	 * entity's id.
	 */
	@Override
	public CreateStorageDeviceResponse createStorageDevice(
			CreateStorageDeviceRequest parameters) throws SpectreFaultMsg {
		logger.debug("Entering method createStorageDevice() ");
		CreateStorageDeviceResponse response = new CreateStorageDeviceResponse();
		StorageInventory storageInventory;
		try {
			if (null == parameters) {
				ExceptionUtilities.handleInvalidArgs("CreateStorageDevicerequest");
			}
			StorageDevice storageDevice = parameters.getStorageDevice();
			// The credential GUID is required only when authentication is enabled. With
			// authentication disabled, a blank credential is accepted and passed on as is.
			if (storageDevice.isEnableAuthentication() && StringUtils.isBlank(storageDevice.getCredentialGuid())) {
				ExceptionUtilities.handleInvalidArgs("Credential");
			}
			storageInventory = InfrastructureDeviceDTOAssembler
					.getStorageInventoryFromModel(storageDevice);
			infraServiceMgr.createStorage(storageInventory, storageDevice
					.getCredentialGuid());
			// The id is read from the same entity object after createStorage returns, so it
			// reflects whatever that entity holds once creation has finished.
			response.setStorageDeviceID(storageInventory.getId());
		}

		catch (Exception aExc) {
			logger.error("Error in createStorageDevice", aExc);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(aExc));
		}
		logger.debug("Exiting method createStorageDevice() ");
		return response;
	}

	/**
	 * Has no try block, so any exception from the manager or the assembler leaves as an unchecked
	 * exception instead of a SpectreFaultMsg. All storage devices are returned; there is no
	 * paging.
	 */
	@Override
	public List<StorageDevice> getAllStorageBriefDevices()
			throws SpectreFaultMsg {
		List<StorageInventory> allInventories = infraServiceMgr
				.getAllStorageDevices().getDeviceList();
		return InfrastructureDeviceDTOAssembler
				.getStorageDeviceFromEntity(allInventories);
	}

	/**
	 * Returns the detailed inventory of one server. The assembler builds the base record, and the
	 * device association then adds the chassis address, the chassis service tag, the slot number
	 * and the optional slot name.
	 */
	@Override
	public GetServerInventoryByIDResponse getServerInventoryByID(
			GetServerInventoryByIDRequest getServerInventoryByIDRequest)
			throws SpectreFaultMsg {
		logger.debug("Entering method() getServerInventoryByID-EndPoint");
		GetServerInventoryByIDResponse getServerInventoryByIDResponse = new GetServerInventoryByIDResponse();
		String ServerInventoryID = null;

		try {
			// Validate Request
			logger.debug("Validating the request");

			// A null request, a null id or an empty id is reported as an invalid inventory id
			// tagged with the server-inventory dictionary value. The next catch turns that into a
			// fault with its localized message.
			if (getServerInventoryByIDRequest == null
					|| getServerInventoryByIDRequest.getServerInventoryID() == null
					|| getServerInventoryByIDRequest.getServerInventoryID().isEmpty()) {

				logger.error(String
						.format("Request sent to getServerInventoryByID() is invalid"));
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID
								.getErrorCode(), ExceptionUtilities
								.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_INVENTORY));
			}

			ServerInventoryID = getServerInventoryByIDRequest
					.getServerInventoryID();

			// Call the facade to get the details of the server inventory
			logger.debug("Getting the server inventory details");
			ServerInventory daoServerInventory = infraServiceMgr
					.getServerByGUID(ServerInventoryID);

			if (null != daoServerInventory) {
				com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory wsServerInventory = new com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory();
				wsServerInventory = (com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory) InfrastructureDeviceDTOAssembler
						.translateDAOObjectToWSObjectForDetailedServerInventory(
								daoServerInventory, wsServerInventory);
				// Fill in the chassis address, service tag and slot from the
				// device association
				DeviceAssociation deviceAssociation = infraServiceMgr
						.getDeviceAssociationByDeviceId(ServerInventoryID);
				// Without an association, or without a chassis on it, the summary keeps only the
				// values the assembler set; no chassis fields are filled in.
				if (deviceAssociation != null) {

					ChassisInventory chassisInventory = deviceAssociation
							.getChassisInventory();
					if (chassisInventory != null) {
						wsServerInventory.getServerInventorySummary()
								.setChassisIpAddress(chassisInventory.getManagementIP());
						wsServerInventory.getServerInventorySummary()
								.setChassisServiceTag(chassisInventory.getServiceTag());
						
						// The slot number joins the location id with the sub-id, treating a null
						// sub-id as empty. For example, location 2 with sub-id "b" gives "2b", and
						// location 2 with no sub-id gives "2".
						String subId = deviceAssociation.getLocationSubId();
						if (subId == null)
							subId = ""; 

						wsServerInventory.getServerInventorySummary()
							.setSlotNumber(deviceAssociation.getLocationId() + subId);
						// The slot name is set only when the association has a non-empty location
						// name, so otherwise the assembler's value stays.
						if (deviceAssociation.getLocationName() != null
								&& deviceAssociation.getLocationName().length() > 0)
							wsServerInventory.getServerInventorySummary()
									.setSlotName(deviceAssociation.getLocationName());
					}
				}
				getServerInventoryByIDResponse
						.setServerInventory(wsServerInventory);

			} else {
				// An unknown GUID is reported as device-not-found, not as an invalid id, which
				// keeps the two client-side errors apart.
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND
								.getErrorCode(), ExceptionUtilities
								.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_INVENTORY));
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getServerInventoryByID() in EndPoint");
		return getServerInventoryByIDResponse;
	}

	/**
	 * Builds a flat IOM summary: the IOM is first translated into a full web-service IOM, selected
	 * fields are copied from it, and the device association and chassis fabric configuration then
	 * add location, fabric and purpose.
	 */
	@Override
	public GetIOMInventoryByIDResponse getIOMInventorySummaryByID(
			GetIOMInventoryByIDRequest getIOMInventoryByIDRequest)
			throws SpectreFaultMsg {
		logger.debug("Entering method() getIOMInventorySummaryByID-EndPoint");
		GetIOMInventoryByIDResponse response = new GetIOMInventoryByIDResponse();
		try {
			// Validate Request
			logger.debug("Validating the request");
			if (getIOMInventoryByIDRequest == null
					|| getIOMInventoryByIDRequest.getIOMInventoryID() == null
					|| getIOMInventoryByIDRequest.getIOMInventoryID().isEmpty()) {

				logger
						.error(String
								.format("Request sent to getIOMInventorySummaryByID() is invalid"));
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID
								.getErrorCode(), ExceptionUtilities
								.getDictionaryValue(SkyHawkMgmtDictionaryKey.IOM_INVENTORY));
			}

			String iomId = getIOMInventoryByIDRequest.getIOMInventoryID();
			// Call the facade to get the details of the iom inventory
			logger.debug("Getting the IOM Inventory details");
			IOMInventory daoIOMInventory = infraServiceMgr.getIOMByGUID(iomId);

			IOMInventorySummary wsIOMInventorySummary;
			if (null != daoIOMInventory) {
				logger
						.info("Translating Database objects to Web Service objects");
				wsIOMInventorySummary = new IOMInventorySummary();
				com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory wsIOMInventory = new com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory();
				wsIOMInventory = (com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory) InfrastructureDeviceDTOAssembler
						.translateDAOObjectToWSObjectForIOMInventory(
								daoIOMInventory, wsIOMInventory);
				wsIOMInventorySummary.setHealth(wsIOMInventory.getHealth());
				wsIOMInventorySummary.setOperationalStatus(wsIOMInventory
						.getOperationalStatus());
				wsIOMInventorySummary
						.setAssetTag(wsIOMInventory.getAssetTag());

				wsIOMInventorySummary.setDiscoveryTime(wsIOMInventory
								.getDiscoveryTime());

				wsIOMInventorySummary.setLastInventoryTime(wsIOMInventory
								.getLastInventoryTime());

				wsIOMInventorySummary.setLastProfileAppliedTime(wsIOMInventory
								.getLastTemplateApplyTime());

				// The compliance-check time is converted from the entity with date2Gregorian. The
				// other timestamps above come from the already translated web-service object.
				wsIOMInventorySummary
						.setLastComplianceCheckTime(SpectreUtils
                                .date2Gregorian(daoIOMInventory
								.getComplianceCheckTime()));

				wsIOMInventorySummary.setCredentialName(wsIOMInventory
						.getCredentialName());
				wsIOMInventorySummary.setPowerStatus(wsIOMInventory
						.getPowerStatus());
				List<FirmwareInventory> firmList = daoIOMInventory
						.getFirmwareList();
				// Only the first firmware entry's version is reported. With no firmware entries
				// the version is left unset.
				if (null != firmList && firmList.size()>0) {
					wsIOMInventorySummary.setFirmwareVersion(firmList.get(0).getVersion());
				}

				// Fill in the chassis location, fabric and chassis details
				// from the device association
				DeviceAssociation deviceAssociation = infraServiceMgr
						.getDeviceAssociationByDeviceId(iomId);
				if (deviceAssociation != null) {

					wsIOMInventorySummary.setChassisLocation(deviceAssociation.getLocationName());
					if (deviceAssociation.getLocationName() != null && deviceAssociation.getLocationName().length()>0) {
						// The fabric is chosen by the first letter found anywhere in the location
						// name, in the order A, then B, then C, and the match is case-sensitive.
						// For example, "B1" gives FABRIC_B, a name holding both A and B gives
						// FABRIC_A, and "D1" leaves the fabric unset.
						if (deviceAssociation.getLocationName().indexOf('A') >= 0)
							wsIOMInventorySummary.setFabricName(FabricNameTypes.FABRIC_A);
						else if (deviceAssociation.getLocationName().indexOf('B') >= 0)
							wsIOMInventorySummary.setFabricName(FabricNameTypes.FABRIC_B);
						else if (deviceAssociation.getLocationName().indexOf('C') >= 0)
							wsIOMInventorySummary.setFabricName(FabricNameTypes.FABRIC_C);
					}
					if (deviceAssociation.getChassisInventory() != null) {
						wsIOMInventorySummary
								.setChassisServiceTag(deviceAssociation.getChassisInventory().getServiceTag());
						wsIOMInventorySummary
								.setChassisIpAddress(deviceAssociation.getChassisInventory().getManagementIP());
						
						// The purpose is copied from the first fabric configuration of the chassis
						// whose name matches the fabric derived above. The loop stops at that
						// match, and no purpose is set when the fabric is unset or nothing
						// matches.
						if (deviceAssociation.getChassisInventory().getFabricConfiguration()!= null) {
							for (FabricConfiguration fabricConfig: deviceAssociation.getChassisInventory().getFabricConfiguration()) {
								if (fabricConfig != null && fabricConfig.getName() != null 
										&& wsIOMInventorySummary.getFabricName() != null
										&& fabricConfig.getName() == wsIOMInventorySummary.getFabricName()) {
									wsIOMInventorySummary.setFabricPurpose(fabricConfig.getPurpose());
									break;
								}
							}
						}

					}
				}

				// Switch location and hostname come from the IOM entity itself, not from the
				// association, so they are filled in even when no association exists.
				wsIOMInventorySummary.setSwitchLocation(daoIOMInventory.getLocation());
				wsIOMInventorySummary.setSwitchHostname(daoIOMInventory.getHostname());
				

				response.setIOMInventorySummary(wsIOMInventorySummary);

			} else {
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND
								.getErrorCode(), ExceptionUtilities
								.getDictionaryValue(SkyHawkMgmtDictionaryKey.IOM_INVENTORY));
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getLocalizedMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							ex));
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		logger.debug("Exiting method getIOMInventorySummaryByID() in EndPoint");
		return response;
	}

	/**
	 * Returns the permission user from the current request's message context. Any exception, such
	 * as a null wsContext when called outside a web-service request, is swallowed and leaves
	 * "Default-Admin". A null result from the helper is returned as is.
	 */
	private String getLoggedInUserName() {

		String sUserName = "Default-Admin";

		try {
			String userName = SecurityHelper
					.getPermissionUser(wsContext.getMessageContext());
			sUserName = userName;

		} catch (Exception exc) {
			// ignored.
		}

		return sUserName;
	}

	/*
	 * Re-onboarding is not supported; this always fails with an invalid
	 * operation fault.
	 */
	@Override
	public InfrastructureDeviceReOnBoardResponse reOnboardInfrastructureDevice(
			InfrastructureDeviceReOnBoardRequest parameters)
			throws SpectreFaultMsg {

		// Like onboarding, this always goes down the invalid-operation path. The job id assigned
		// below keeps its initial value of 0.
		InfrastructureDeviceReOnBoardResponse response = new InfrastructureDeviceReOnBoardResponse();
		long sJobID = 0;
		try {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_OPERATION
					.getErrorCode(), null);

		} catch (Exception e) {
			logger.error("Error in reOnboardInfrastructureDevice", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
		response.setJobID(sJobID + "");
		return response;
	}

	/**
	 * Lists brief records for every device that uses the given credential. The assembler copies
	 * the business list straight into the response; a null request or any manager error ends as a
	 * wrapped fault.
	 */
	@Override
	public GetBriefDevicesByCredentialIdResponse getBriefDevicesByCredentialId(
			GetBriefDevicesByCredentialId parameters) throws SpectreFaultMsg {

		GetBriefDevicesByCredentialIdResponse retVal = new GetBriefDevicesByCredentialIdResponse();

		try {
			List<InfrastructureDevice> businessList = this.infraServiceMgr
					.getAllDevicesByCredentialId(parameters.getId());

			com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.InfrastructureDeviceDTOAssembler
					.copyDtoObjectToWSObject(businessList, retVal);

		} catch (Exception e) {
			logger.error("Error in GetBriefDevicesByCredentialIdResponse", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
		return retVal;

	}

	/**
	 * Returns one page of brief chassis records, copying each entity through the assembler, with
	 * the total taken from the DTO. getChassisTopologicalView calls it with a null pagination to
	 * get every chassis.
	 */
	@Override
	public BriefInventoryList getAllChassisBriefInventories(
			InfrastructureDevicePagination pagination) throws SpectreFaultMsg {

		List<ChassisBriefInventory> inventoryList = new ArrayList<ChassisBriefInventory>();
		BriefInventoryList response = new BriefInventoryList();
		try {
			// The DTO is used as a raw type, so the element type of getDeviceList is not checked
			// by the compiler here.
			InfrastructureDeviceListDTO deviceListDTO = this.infraServiceMgr
					.getAllChassisDevices(pagination);
			List<ChassisInventory> chassisInventoryFromDB = deviceListDTO
					.getDeviceList();

			for (int i = 0; i < chassisInventoryFromDB.size(); i++) {
				ChassisBriefInventory chassis = new ChassisBriefInventory();
				com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.InfrastructureDeviceDTOAssembler
						.copyChassisInventoryDTOObjectToWSObject(
								chassisInventoryFromDB.get(i), chassis);
				inventoryList.add(chassis);
			}
			response.getChassisBriefInventory().addAll(inventoryList);
			response.setTotalRecords(deviceListDTO.getTotalRecords());
			return response;

		} catch (RuntimeSpectreException e) {
			// Only RuntimeExceptions are caught. A RuntimeSpectreException becomes a fault with a
			// null outer message.
			SpectreFaultMsg msg = new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw msg;
		} catch (RuntimeException e) {
			// For any other RuntimeException, the exception text is set both as the outer message
			// and on the fault info, so callers see the raw text in both places.
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		}

	}

	/**
	 * Builds the full web-service chassis inventory from the entity: summary fields, general
	 * configuration, present power supplies, the first KVM, controllers from the firmware list,
	 * and blades and IOMs from the device associations. getChassisTopologicalView and
	 * findBriefChassisInventoriesByDeploymentTemplate rely on it.
	 */
	@Override
	public com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory getChassisInventory(String inventoryId)
			throws SpectreFaultMsg {
		com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory chassis = new com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory();

		try {
			com.selnenia.pg.skyhawk.business.entity.ChassisInventory chassisInventoryFromDB = this.infraServiceMgr.getChassisByGUID(inventoryId);

			// A missing chassis is reported as device-not-found. This check must stay before the
			// many dereferences of chassisInventoryFromDB below.
			if (chassisInventoryFromDB == null) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(), ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.CHASSIS_INVENTORY));
			}

			chassis.setHealth(chassisInventoryFromDB.getHealth());
			// The health description is always empty; only the health value itself comes from the
			// entity.
			chassis.setHealthDescription("");
			chassis.setId(inventoryId);
			chassis.setIpAddress(chassisInventoryFromDB.getManagementIP());
			chassis.setServiceTag(chassisInventoryFromDB.getServiceTag());
			chassis.setDiscoveryTime(SpectreUtils.date2Gregorian(chassisInventoryFromDB.getDiscoveryTime()));
			chassis.setLastInventoryTime(SpectreUtils.date2Gregorian(chassisInventoryFromDB.getInventoryTime()));
			chassis.setLastComplianceCheckTime(SpectreUtils.date2Gregorian(chassisInventoryFromDB.getComplianceCheckTime()));
			chassis.setModel(chassisInventoryFromDB.getModel());
			chassis.setMidplaneVersion(chassisInventoryFromDB.getMidplaneVersion());
			chassis.setOperationalStatus(chassisInventoryFromDB.getOperationalState());
			chassis.setDNSName(chassisInventoryFromDB.getDnsName());
			chassis.setOperationalStatusDescription(chassisInventoryFromDB.getOperationalDetails());

			// Report UNKNOWN when no power state is known for the chassis
			if (chassisInventoryFromDB.getPowerState() == null) {
				chassis.setPowerStatus(PowerState.UNKNOWN);
			} else {
				chassis.setPowerStatus(chassisInventoryFromDB.getPowerState());
			}			
			
				
			// Credential and template name and reference are filled in only when the entity has
			// them; otherwise those fields stay unset.
			if (chassisInventoryFromDB.getCredential() != null) {
				chassis.setCredentialName(chassisInventoryFromDB.getCredential().getName());
				chassis.setCredentialRef(chassisInventoryFromDB.getCredential().getId());
			}
			if (chassisInventoryFromDB.getProfile() != null && chassisInventoryFromDB.getProfile().getTemplate() != null) {
				chassis.setLastTemplateName(chassisInventoryFromDB.getProfile().getTemplate().getName());
				chassis.setLastTemplateRef(chassisInventoryFromDB.getProfile().getTemplate().getId());
			}
			chassis.setAssetTag(chassisInventoryFromDB.getAssetTag());
			chassis.setLastTemplateApplyTime(SpectreUtils.date2Gregorian(chassisInventoryFromDB.getTemplateApplyTime()));

			// The general configuration object is always attached, even when all of its values are
			// null. The wiring diagram contributes only its name.
			ChassisGeneralConfiguration gc = new ChassisGeneralConfiguration();
			gc.setAisle(chassisInventoryFromDB.getAisle());
			gc.setChassisName(chassisInventoryFromDB.getName());
			gc.setDataCenter(chassisInventoryFromDB.getDatacenter());
			gc.setRack(chassisInventoryFromDB.getRack());
			gc.setRackSlot(chassisInventoryFromDB.getRackslot());
			gc.setChassisLocation(chassisInventoryFromDB.getLocation());
			if (chassisInventoryFromDB.getWiringDiagram() != null) {
				gc.setWiringDiagram(chassisInventoryFromDB.getWiringDiagram().getName());
			}			
			chassis.setChassisGeneralConfiguration(gc);

			// Only power supplies flagged as present are listed, so the count returned can be
			// smaller than the entity's list.
			for (int i = 0; i < chassisInventoryFromDB.getPowerSupplyInventoryList().size(); i++) {
				if (chassisInventoryFromDB.getPowerSupplyInventoryList().get(i).isPresent()) {
					com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PowerSupplyInventory psi = new com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.PowerSupplyInventory();
					psi.setId(chassisInventoryFromDB.getPowerSupplyInventoryList().get(i).getId());
					psi.setPowerCapacity(chassisInventoryFromDB.getPowerSupplyInventoryList().get(i).getCapacity());
					psi.setName(chassisInventoryFromDB.getPowerSupplyInventoryList().get(i).getName());
					psi.setPowerStatus(chassisInventoryFromDB.getPowerSupplyInventoryList().get(i).getPowerStatus());
					chassis.getPowerSupplyInventory().add(psi);
				}
			}

			// A KVM object is attached in every case. It is filled from the first KVM entry only,
			// and stays empty when the list is null or empty.
			IKVMInventory kvmi = new IKVMInventory();
			if (chassisInventoryFromDB.getIkvmInventoryList() != null && chassisInventoryFromDB.getIkvmInventoryList().size() > 0) {
				kvmi.setId(chassisInventoryFromDB.getIkvmInventoryList().get(0).getId());
				kvmi.setFirmwareVersion(chassisInventoryFromDB.getIkvmInventoryList().get(0).getFirmwareVersion());
				kvmi.setManufacturer(chassisInventoryFromDB.getIkvmInventoryList().get(0).getManufacturer());
				kvmi.setName(chassisInventoryFromDB.getIkvmInventoryList().get(0).getName());
				kvmi.setPartNumber(chassisInventoryFromDB.getIkvmInventoryList().get(0).getPartNumber());
			}
			chassis.setIKVMInventory(kvmi);

			// Controller roles come from the position in the firmware list: entry 0 is PRIMARY and
			// every later entry is STANDBY. For example, two firmware entries give one primary and
			// one standby controller. Each controller's id is the firmware FQDD.
			if (chassisInventoryFromDB.getFirmwareList() != null && chassisInventoryFromDB.getFirmwareList().size() > 0) {
				for (int i = 0; i < chassisInventoryFromDB.getFirmwareList().size(); i++) {
					ChassisControllerInventory cci = new ChassisControllerInventory();
					if (i == 0) {
						cci.setCmcRole(StandbyRole.PRIMARY);
						cci.setName("Primary Controller");
					}
					else {
						cci.setCmcRole(StandbyRole.STANDBY);
						cci.setName("Yes");
					}
					// The last update time is converted only when present, so controllers without
					// one keep the field unset.
					if (chassisInventoryFromDB.getFirmwareList().get(i).getLastUpdateTime() != null) {
						cci.setFirmwareLastUpdateTime(SpectreUtils.date2Gregorian(chassisInventoryFromDB.getFirmwareList().get(i).getLastUpdateTime()));
					}
					cci.setId(chassisInventoryFromDB.getFirmwareList().get(i).getFqdd());
					// The firmware version is copied only when non-empty; in the other case only
					// the name is changed.
					if (chassisInventoryFromDB.getFirmwareList().get(i).getVersion() != null && chassisInventoryFromDB.getFirmwareList().get(i).getVersion().length() > 0) {
						cci.setFirmwareVersion(chassisInventoryFromDB.getFirmwareList().get(i).getVersion());
						
					}
					else
						cci.setName("No");
					
					chassis.getChassisControllerInventory().add(cci);
				}
			}


			// Every associated device becomes a blade or an IOM entry according to its device
			// type. Devices of other types and associations without a device are skipped.
			if (chassisInventoryFromDB.getDeviceAssociationList() != null && chassisInventoryFromDB.getDeviceAssociationList().size() > 0) {
				com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice infraDevice;
				for (int i = 0; i <chassisInventoryFromDB.getDeviceAssociationList().size(); i++) {
					infraDevice = chassisInventoryFromDB.getDeviceAssociationList().get(i).getInfrastructureDeviceInventory();

					if (infraDevice != null) {
						// The slot text is the location id followed by the sub-id when that is
						// non-null. For example, location 3 with sub-id "a" gives "3a", and
						// location 5 with no sub-id gives "5".
						String sSlotLocation = "" + chassisInventoryFromDB.getDeviceAssociationList().get(i).getLocationId();
						if (chassisInventoryFromDB.getDeviceAssociationList().get(i).getLocationSubId() != null)
							sSlotLocation = sSlotLocation + chassisInventoryFromDB.getDeviceAssociationList().get(i).getLocationSubId();

						if (infraDevice.getDevice() == DeviceType.SERVER) {
							// The cast depends on the device type SERVER being carried only by
							// ServerInventory entities, and the IOM branch below depends on the
							// same rule for IOMInventory.
							com.selnenia.pg.skyhawk.business.entity.ServerInventory serverInventoryFromDB = (com.selnenia.pg.skyhawk.business.entity.ServerInventory) infraDevice;
							BladeInventory bi = new BladeInventory();
							bi.setAssetTag(serverInventoryFromDB.getAssetTag());
							bi.setDiscoveryTime(SpectreUtils.date2Gregorian(serverInventoryFromDB.getDiscoveryTime()));
							bi.setHealth(serverInventoryFromDB.getHealth());
							bi.setHealthDescription("");
							bi.setId(serverInventoryFromDB.getId());
							bi.setIpAddress(serverInventoryFromDB.getManagementIP());
							bi.setLastInventoryTime(SpectreUtils.date2Gregorian(serverInventoryFromDB.getInventoryTime()));
							bi.setLastTemplateApplyTime(SpectreUtils.date2Gregorian(serverInventoryFromDB.getTemplateApplyTime()));
							if (serverInventoryFromDB.getProfile() != null && serverInventoryFromDB.getProfile().getTemplate() != null) {
								bi.setLastTemplateName(serverInventoryFromDB.getProfile().getTemplate().getName());
								bi.setLastTemplateRef(serverInventoryFromDB.getProfile().getTemplate().getId());
							}
							// Memory is reported in GB only when the raw memory value is positive,
							// and processor count only when the list is non-empty. Otherwise both
							// are sent as null instead of zero.
							if (serverInventoryFromDB.getMemory() > 0)
								bi.setMemoryGB(serverInventoryFromDB.getMemoryInGB());
							else
								bi.setMemoryGB(null);
							bi.setModel(serverInventoryFromDB.getModel());
							bi.setOperationalStatus(serverInventoryFromDB.getOperationalState());
							bi.setOperationalStatusDescription(serverInventoryFromDB.getOperationalDetails());
							bi.setOperationalStatusHealth(serverInventoryFromDB.getHealth());
							bi.setPowerStatus(serverInventoryFromDB.getPowerState());
							if (serverInventoryFromDB.getProcessorList() != null && serverInventoryFromDB.getProcessorList().size() >0)
								bi.setProcessorCount(serverInventoryFromDB.getProcessorList().size());
							else
								bi.setProcessorCount(null);
							bi.setServiceTag(serverInventoryFromDB.getServiceTag());
							bi.setSlotNumber(sSlotLocation);
							
							chassis.getBladeInventory().add(bi);
						}
						else if (infraDevice.getDevice() == DeviceType.IOM) {
							IOMInventory iomInventoryFromDB = (IOMInventory) infraDevice;
							com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory iom = new com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory();
							iom.setSlotNumber(sSlotLocation);
							iom.setAssetTag(iomInventoryFromDB.getAssetTag());
							iom.setDiscoveryTime(SpectreUtils.date2Gregorian(iomInventoryFromDB.getDiscoveryTime()));
							iom.setHealth(iomInventoryFromDB.getHealth());
							iom.setHealthDescription("");
							iom.setId(iomInventoryFromDB.getId());
							iom.setIpAddress(iomInventoryFromDB.getManagementIP());
							iom.setLastInventoryTime(SpectreUtils.date2Gregorian(iomInventoryFromDB.getInventoryTime()));
							iom.setLastTemplateApplyTime(SpectreUtils.date2Gregorian(iomInventoryFromDB.getTemplateApplyTime()));
							if (iomInventoryFromDB.getProfile() != null && iomInventoryFromDB.getProfile().getTemplate() != null) {
								iom.setLastTemplateName(iomInventoryFromDB.getProfile().getTemplate().getName());
								iom.setLastTemplateRef(iomInventoryFromDB.getProfile().getTemplate().getId());
							}
							iom.setModel(iomInventoryFromDB.getModel());
							iom.setOperationalStatus(iomInventoryFromDB.getOperationalState());
							iom.setOperationalStatusDescription(iomInventoryFromDB.getOperationalDetails());
							iom.setOperationalStatusHealth(iomInventoryFromDB.getHealth());
							iom.setPowerStatus(iomInventoryFromDB.getPowerState());
							// The IOM service tag is copied only when it is non-null and does not
							// contain "ns."; otherwise the field stays unset.
							if (iomInventoryFromDB.getServiceTag() != null && !iomInventoryFromDB.getServiceTag().contains("ns."))
								iom.setServiceTag(iomInventoryFromDB.getServiceTag());
							// A port count of 0 is sent as null, so clients see no value instead
							// of zero.
							if (iomInventoryFromDB.getPortcount() != 0)
								iom.setPortCount(iomInventoryFromDB.getPortcount());
							else
								iom.setPortCount(null);
							chassis.getIOMInventory().add(iom);
						}
					}
				}
			}

			return chassis;

		}

		catch (RuntimeSpectreException e) {
			// A RuntimeSpectreException, including the not-found error above, is logged and
			// wrapped with a null outer message. Other runtime exceptions below also copy their
			// text into the fault.
			logger.error("RuntimeSpectreException while getting chassis Inventory", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(
                    null,
                    SpectreSoapFaultFactory.getInstance()
                                           .createFaultInstance(e));
			throw msg;
		}
		catch (RuntimeException e) {
			logger.error("Exception while getting chassis Inventory", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		}

	}


	/**
	 * Passes the deployment template and server references to the manager and returns its virtual
	 * connection list directly. Only RuntimeSpectreException is wrapped in a fault; other runtime
	 * exceptions leave this method unchanged.
	 */
	@Override
	public VirtualConnectionList reserveVirtualConnectionByDeploymentTemplate(String deploymentTemplateID, List<String> serverInventoryRef)
			throws SpectreFaultMsg {
		try {

			return infraServiceMgr
					.reserveVCByDeploymentTemplate(deploymentTemplateID, serverInventoryRef);


		}
		catch (RuntimeSpectreException e) {

            SpectreFaultMsg msg = new SpectreFaultMsg(
                    null,
                    SpectreSoapFaultFactory.getInstance()
                                           .createFaultInstance(e));
			throw msg;

		}

	}



	/**
	 * Converts the request into deployment profiles, stamps them with the caller's name, deploys
	 * them, and returns the profile ids. Unlike most operations it reports errors as
	 * SpectreFaultsMsg, which can hold several faults.
	 */
	@Override
	public DeployInfrastructureDeviceResponse deployInfrastructureDevice(
			DeployInfrastructureDeviceRequest parameters)
			throws SpectreFaultsMsg {
		DeployInfrastructureDeviceResponse response = new DeployInfrastructureDeviceResponse();
		List<String> deploymentProfileIds;

		try {

			// Convert the WS Model to Business Models
			List<DeploymentProfile> deployProfiles;
			deployProfiles = InfrastructureDeviceDTOAssembler
					.getDeploymentProfile(parameters);
            String userName = this.getLoggedInUserName();
            // Each profile gets the logged-in user as both creator and last updater before the
            // manager sees it, so the stored profiles record who deployed them.
            for (DeploymentProfile deployProfile : deployProfiles) {
                deployProfile.setCreatedBy(userName);
                deployProfile.setUpdatedBy(userName);
            }

			deploymentProfileIds = infraServiceMgr
					.deployInfrastructureDevice(deployProfiles);

			response.getDeploymentProfileID().addAll(deploymentProfileIds);

		} catch (MultiRuntimeException maExc) {
			// A MultiRuntimeException is unpacked into one fault per contained error. It must be
			// caught before the generic Exception handler, because Java rejects a more specific
			// catch that follows a broader one.
			handleMultipleExceptions(maExc);

		} catch (Exception aExc) {
			logger.error("Error", aExc);

			// A single failure is still placed inside a SpectreFaults list, so clients always
			// receive the same plural shape from this operation.
			SpectreFaults faults = new SpectreFaults();
			faults.getSpectreFault().add(
					SpectreSoapFaultFactory.getInstance().createFaultInstance(
							aExc));

			throw new SpectreFaultsMsg(aExc.getMessage(), faults);
		}

		return response;
	}

	/**
	 * Builds one fault per exception contained in the MultiRuntimeException, in its iteration
	 * order, and always ends by throwing SpectreFaultsMsg; it never returns normally.
	 */
	protected void handleMultipleExceptions(MultiRuntimeException e) throws SpectreFaultsMsg {
		SpectreFaults faults = new SpectreFaults();

		for (RuntimeException re : e) {
			faults.getSpectreFault()
			      .add(SpectreSoapFaultFactory.getInstance()
			                                  .createFaultInstance(re));
		}

		throw new SpectreFaultsMsg("multiple exceptions occured", faults);
	}

	/**
	 * Invoke this to power on a server
	 */
	@Override
	public ServerPowerOnResponse powerOnServer(ServerPowerOnRequest parameters)
			throws SpectreFaultMsg {

		// Powers on servers given either as deployment GUIDs or as server GUIDs, never both.
		// Validation sets the targets pending, and then a POWER_ON job is scheduled under the
		// caller's name.
		ServerPowerOnResponse response = new ServerPowerOnResponse();

		try {
			String sLoggedinUserName = getLoggedInUserName();
			long sJobID;
			boolean bDeploymentGuidPresent = false;
			boolean bServerGuidPresent = false;
			List<String> sGUIDS = null;

			// Exactly one of the two lists may be non-empty. For example, one deployment GUID plus
			// one server GUID is rejected as "guid", and two empty lists are rejected as "No
			// device selected".
			if (parameters.getDeploymentGuid() != null && parameters.getDeploymentGuid().size() > 0) {
				bDeploymentGuidPresent = true;
				sGUIDS = parameters.getDeploymentGuid();
			}
			if (parameters.getServerGuid() != null && parameters.getServerGuid().size() > 0) {
				bServerGuidPresent = true;
				sGUIDS = parameters.getServerGuid();
			}
			if (bServerGuidPresent && bDeploymentGuidPresent) {
				ExceptionUtilities.handleInvalidArgs("guid");
			}
			if (!bServerGuidPresent && !bDeploymentGuidPresent) {
				ExceptionUtilities.handleInvalidArgs("No device selected");
			}

			// The boolean tells the manager whether sGUIDS holds deployment ids or server ids.
			// Validation and the pending state come first, so a rejected device never gets a job.
			infraServiceMgr.validateAndSetPendingForServerAction(sGUIDS, ServerActionTaskParameter.ServerAction.POWER_ON, bDeploymentGuidPresent);
			sJobID = infraServiceMgr.scheduleServerActionJob(sGUIDS, ServerActionTaskParameter.ServerAction.POWER_ON, sLoggedinUserName, bDeploymentGuidPresent);

			response.setJobID(sJobID + "");

		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		return response;
	}

	/**
	 * Invoke to power off a server
	 */
	@Override
	public ServerPowerOffResponse powerOffServer(
			ServerPowerOffRequest parameters) throws SpectreFaultMsg {
		// Follows the same rules as powerOnServer: exactly one of deployment or server GUIDs,
		// validation with the pending state first, then a POWER_OFF job.
		ServerPowerOffResponse response = new ServerPowerOffResponse();

		try {
			String sLoggedinUserName = getLoggedInUserName();
			long sJobID;
			boolean bDeploymentGuidPresent = false;
			boolean bServerGuidPresent = false;
			List<String> sGUIDS = null;

			if (parameters.getDeploymentGuid() != null && parameters.getDeploymentGuid().size() > 0) {
				bDeploymentGuidPresent = true;
				sGUIDS = parameters.getDeploymentGuid();
			}
			if (parameters.getServerGuid() != null && parameters.getServerGuid().size() > 0) {
				bServerGuidPresent = true;
				sGUIDS = parameters.getServerGuid();
			}
			if (bServerGuidPresent && bDeploymentGuidPresent) {
				ExceptionUtilities.handleInvalidArgs("guid");
			}
			if (!bServerGuidPresent && !bDeploymentGuidPresent) {
				ExceptionUtilities.handleInvalidArgs("No device selected");
			}

			infraServiceMgr.validateAndSetPendingForServerAction(sGUIDS, ServerActionTaskParameter.ServerAction.POWER_OFF, bDeploymentGuidPresent);
			sJobID = infraServiceMgr.scheduleServerActionJob(sGUIDS, ServerActionTaskParameter.ServerAction.POWER_OFF, sLoggedinUserName, bDeploymentGuidPresent);

			response.setJobID(sJobID + "");
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		return response;
	}

	@Override
	public ServerUnDeployResponse unDeployServer(
			ServerUnDeployRequest parameters) throws SpectreFaultMsg {
		// Undeploys by deployment GUID only; the true flag tells the manager the ids are
		// deployments. No emptiness check happens here, so any check on the list is left to
		// validateAndSetPendingForServerAction.
		ServerUnDeployResponse response = new ServerUnDeployResponse();

		try {
			String sLoggedinUserName = getLoggedInUserName();
			long sJobID;
			infraServiceMgr.validateAndSetPendingForServerAction(
					parameters.getDeploymentGuid(), ServerActionTaskParameter.ServerAction.UNDEPLOY,
					true);
			sJobID = infraServiceMgr.scheduleServerActionJob(parameters
					.getDeploymentGuid(), ServerActionTaskParameter.ServerAction.UNDEPLOY,
					sLoggedinUserName, true);

			response.setJobID(sJobID + "");

		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

		return response;
	}

	@Override
	public com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile getDeploymentProfile(String deploymentID)
			throws SpectreFaultMsg {
		// A null or empty id is reported as an invalid id, and an unknown id as device-not-found.
		// Both use the deployment-profile dictionary value, and both, like any assembler error,
		// end as a wrapped fault.
		try {
			if (deploymentID == null || deploymentID.length()== 0) {
					SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID.getErrorCode(),
						ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_PROFILE));
			}
			com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile retVal = null;
			com.selnenia.pg.skyhawk.business.entity.DeploymentProfile profile = infraServiceMgr.getDeploymentProfileById(deploymentID);
			if (profile != null) {
				retVal = new com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile();
				InfrastructureDeviceDTOAssembler.copyDeploymentProfileDtoToModel(profile, retVal);
			} else {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(),
					ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_PROFILE));
			}
			return retVal;
		} catch (Exception e) {
			logger.error("", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	/**
	 * Returns brief deployment profiles, copying id, name, state, template name and server IP.
	 * There is no try block, so manager errors leave unwrapped, and a null list from the manager
	 * yields an empty result.
	 */
	@Override
	public BriefDeploymentProfilesList getBriefDeploymentProfiles(BriefDeploymentProfilesPagination pagination) {

		BriefDeploymentProfilesList briefDeploymentProfilesList = new BriefDeploymentProfilesList();
		List<BriefDeploymentProfile> bList = briefDeploymentProfilesList.getBriefDeploymentProfile();
		List<DeploymentProfile> realList = null;

		realList = infraServiceMgr.getDeploymentProfiles(pagination);

		if(realList != null) {			
			for(int i = 0; i < realList.size(); i++) {
				DeploymentProfile profile = realList.get(i);
				BriefDeploymentProfile brief = new BriefDeploymentProfile();
				brief.setId(profile.getId());
				brief.setName(profile.getName());
				// The "last instantiated by" field is filled from the profile's updatedBy, which
				// deployInfrastructureDevice sets to the deploying user.
				brief.setLastInstantiatedBy(profile.getUpdatedBy());
				brief.setState(profile.getOperationState());
				brief.setStateDescription(profile.getOperationalDetails());

				if (profile.getDeploymentTemplate() != null) {
					brief.setTemplateName(profile.getDeploymentTemplate().getName());
				}

				if(profile.getServerInventory() != null) {
					brief.setServerIpAddress(profile.getServerInventory().getManagementIP());
				}

				bList.add(brief);

			}

		}

		///////////////////////////////////////
		//
		// Get total Count here
		//
		///////////////////////////////////////
		if (pagination == null || (pagination.getOffset() == 0 && pagination.getLimit() > bList.size())) {
			// When there is no pagination, or this is the first page and it came back shorter than
			// the limit, the page already holds every record, so its size is the total. For
			// example, offset 0, limit 50 and 12 results give a total of 12.
			briefDeploymentProfilesList.setTotalRecords(bList.size());
		}
		else {
			// In every other case, such as offset 0, limit 10 with 10 results, or any later page,
			// the total needs a separate count query to the manager.
			briefDeploymentProfilesList.setTotalRecords(infraServiceMgr .getDeploymentProfilesCount());
		}
		return briefDeploymentProfilesList;
	}

	/**
	 * Same mapping and total logic as getBriefDeploymentProfiles, restricted to profiles built
	 * from the given template. The separate count query is also filtered by templateId.
	 */
	@Override
	public BriefDeploymentProfilesList getBriefDeploymentProfilesByTemplateId(String templateId, BriefDeploymentProfilesPagination pagination) throws SpectreFaultMsg {

		BriefDeploymentProfilesList briefDeploymentProfilesList = new BriefDeploymentProfilesList();
		List<BriefDeploymentProfile> bList = briefDeploymentProfilesList.getBriefDeploymentProfile();
		List<DeploymentProfile> realList = null;

		realList = infraServiceMgr.getDeploymentProfilesByTemplateId(templateId, pagination);

		if(realList != null) {			
			for(int i = 0; i < realList.size(); i++) {
				DeploymentProfile profile = realList.get(i);
				BriefDeploymentProfile brief = new BriefDeploymentProfile();
				brief.setId(profile.getId());
				brief.setName(profile.getName());
				brief.setLastInstantiatedBy(profile.getUpdatedBy());
				brief.setState(profile.getOperationState());
				brief.setStateDescription(profile.getOperationalDetails());

				if (profile.getDeploymentTemplate() != null) {
					brief.setTemplateName(profile.getDeploymentTemplate().getName());
				}

				if(profile.getServerInventory() != null) {
					brief.setServerIpAddress(profile.getServerInventory().getManagementIP());
				}

				bList.add(brief);

			}

		}

		///////////////////////////////////////
		//
		// Get total Count here
		//
		///////////////////////////////////////
		if (pagination == null || (pagination.getOffset() == 0 && pagination.getLimit() > bList.size())) {
			briefDeploymentProfilesList.setTotalRecords(bList.size());
		}
		else {
			briefDeploymentProfilesList.setTotalRecords(infraServiceMgr .getDeploymentProfilesByTemplateIdCount(templateId));
		}
		return briefDeploymentProfilesList;
	}


	@Override
	public AttachDeploymentResponse attachDeployment(AttachDeploymentRequest attachDeploymentRequest) throws SpectreFaultMsg {

		// Attaches a deployment to a server: both are loaded, validated together, and a job is
		// scheduled whose parameter is the request converted to a string by the assembler.
		try {
			String sLoggedinUserName = getLoggedInUserName();
			String deploymentId = attachDeploymentRequest.getDeploymentRef();
			String serverGuid = attachDeploymentRequest.getServerGuid();

			DeploymentProfile deployment = infraServiceMgr.getDeploymentProfileById(deploymentId);
			ServerInventory server = infraServiceMgr.getServerByGUID(serverGuid);
			// The deployment and the server are looked up before validation, and the manager
			// receives them as loaded, so unknown ids are judged there. A failure stops the call
			// before any job is scheduled.
			infraServiceMgr.validateAndSetAttachDeploymentRequest(deployment, server);


			long sJobID = infraServiceMgr.scheduleAttachDeploymentJob(InfrastructureDeviceDTOAssembler.convertAttachRequestModelToString(attachDeploymentRequest), sLoggedinUserName);

			AttachDeploymentResponse retVal = new AttachDeploymentResponse();

			retVal.setJobID(String.valueOf(sJobID));

			return retVal;

		}		 
		catch (Exception e) {
			// Exceptions are wrapped into a fault without being logged here.
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

	}

	@Override
	public DetachDeploymentResponse detachDeployment(DetachDeploymentRequest parameters) throws SpectreFaultMsg {

		// Detaches a deployment: validateAndSetPendingForServerAction runs with the DETACH action
		// and the deployment flag, and then a job is scheduled with the request converted to a
		// string as its parameter.
		try {
			String sLoggedinUserName = getLoggedInUserName();
			infraServiceMgr.validateAndSetPendingForServerAction(parameters.getDeploymentRef(), ServerActionTaskParameter.ServerAction.DETACH,
				true);
			long sJobID = infraServiceMgr.scheduleDetachDeploymentJob(
				InfrastructureDeviceDTOAssembler.convertDetachRequestModelToString(parameters), sLoggedinUserName);
			DetachDeploymentResponse retVal = new DetachDeploymentResponse();
			retVal.setJobID(String.valueOf(sJobID));
			return retVal;
		}
		catch (Exception e) {
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

	}

	@Override
	public MigrateDeploymentResponse migrateDeployment(MigrateDeploymentRequest parameters) throws SpectreFaultMsg {
		// Moves a deployment to a target server: the profile and the server are loaded, the
		// manager validates the pair, and a migrate job is scheduled with the whole request
		// converted to a string.
		try {


			String userName = getLoggedInUserName();

			DeploymentProfile deploymentProfile = infraServiceMgr.getDeploymentProfileById(parameters.getDeploymentRef());

			ServerInventory server = infraServiceMgr.getServerByGUID(parameters.getTargetServerGuid());

			infraServiceMgr.validateAndSetMigrateDeploymentRequest(deploymentProfile, server);

			List<String> deploymentList = new ArrayList<String>();

			deploymentList.add(parameters.getDeploymentRef());

			long sJobID = infraServiceMgr.scheduleMigrateDeploymentJob(InfrastructureDeviceDTOAssembler.convertMigrateRequestModelToString(parameters), userName);

			MigrateDeploymentResponse retVal = new MigrateDeploymentResponse();

			retVal.setJobID(String.valueOf(sJobID));
			return retVal;
		}
		catch (Exception e) {
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

	}

	/**
	 * Checks if the list of parameters passed to a method call are
	 * valid(non-null, uninitialized) and is non-empty.
	 * @param params
	 * @return
	 */
	private boolean isParameterValid(List<String> params)
	{
		// For example, ["g1","g2"] is valid, while ["g1",""], an empty list and null are all
		// invalid. The loop stops at the first blank entry.
		boolean isValid		=	false;
		if(params	!=	null && params.size() != 0)
		{
			isValid				=	true;
			for(String param	:	params)
			{
				if(StringUtils.isEmpty(param))
				{
					isValid		=	false;
					break;
				}
			}
		}
		return isValid;
	}

	/**
	 * Requires a non-empty device GUID collection before anything else. With one, devices are
	 * validated and marked pending and a compliance job is scheduled from the request converted to
	 * a string; without one, an invalid-data fault is raised.
	 */
	@Override
	public InfrastructureDeviceComplianceCheckResponse runComplianceCheck(
			InfrastructureDeviceComplianceCheckRequest parameters)
			throws SpectreFaultMsg {
		if (parameters.getDeviceGuid() != null
				&& !parameters.getDeviceGuid().isEmpty()) {
			InfrastructureDeviceComplianceCheckResponse retVal = new InfrastructureDeviceComplianceCheckResponse();

			try {
				String sLoggedinUserName = getLoggedInUserName();
				long sJobID = 0;

				infraServiceMgr
						.validateAndSetPendingForComplianceCheck(parameters);


				sJobID = infraServiceMgr.scheduleComplianceJob(InfrastructureDeviceDTOAssembler.convertComplianceRequestModelToString(parameters), sLoggedinUserName);

				retVal.setJobID(sJobID + "");

				return retVal;
			} catch (Exception e) {
				throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
						.getInstance().createFaultInstance(e));
			}

		} else {
			// The invalid-data error is built directly with its error id and wrapped, instead of
			// going through throwSpectreException as other operations do.
			RuntimeSpectreException spectreException = new RuntimeSpectreException();
			spectreException
					.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA
							.getErrorCode());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(spectreException));
		}

	}

	/**
	 * Returns the compliance report stored on the device as XML, read back into the response type.
	 * A device with empty compliance details gives a null response, and a parse failure is logged
	 * and not rethrown, so the caller also receives null.
	 */
	@Override
	public GetInfrastructureDeviceComplianceCheckReportResponse getComplianceCheckReport(
			GetInfrastructureDeviceComplianceCheckReportRequest parameters)
			throws SpectreFaultMsg {

		String sDeviceGUID = parameters.getDeviceGuid();

		GetInfrastructureDeviceComplianceCheckReportResponse response = null;

		// The device lookup runs outside any try block, so an exception from the manager leaves
		// this method unwrapped. Only an unknown GUID is turned into an invalid-data fault.
		InfrastructureDevice device = this.getInfraServiceMgr().getDeviceyGUID(
				sDeviceGUID);

		if (device != null) {

			if (device.getComplianceDetails() != null
					&& device.getComplianceDetails().length() > 0) {

				try{

				response = XmlHelper
						.xmlToObject(device.getComplianceDetails(), false,
								GetInfrastructureDeviceComplianceCheckReportResponse.class);
				
				} catch (Exception e) {
					logger.error("Error while loading compliance report XML ", e);
				}

			}

		} else {
			RuntimeSpectreException spectreException = new RuntimeSpectreException();
			spectreException
					.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA
							.getErrorCode());
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory
					.getInstance().createFaultInstance(spectreException));

		}

		return response;

	}

	@Override
	public InfrastructureDeviceDiscoverResponse discoverInfrastructureDevice(InfrastructureDeviceDiscoverRequest parameters) throws SpectreFaultMsg {
		// Schedules a discovery job whose only parameter is the request converted to a string by
		// the assembler. No validation happens at this layer, and the job id comes back as text.
		InfrastructureDeviceDiscoverResponse response = new InfrastructureDeviceDiscoverResponse();
		long sJobID = 0;
		try {
			String sLoggedinUserName = getLoggedInUserName();
			sJobID = this.getInfraServiceMgr().scheduleDiscoverJob(InfrastructureDeviceDTOAssembler.convertDiscoverRequestModelToString(parameters), sLoggedinUserName);
			response.setJobID(sJobID + "");
		}
		catch (Exception e) {
			logger.error("Exception while scheduling Discover job", e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return response;
	}

	@Override
	public ConfigureChassisResponse configureInfrastructureDevice(ConfigureChassisRequest parameters) throws SpectreFaultMsg {
		// Configures chassis through a scheduled job. The request, its wiring scheme and its
		// chassis identity data are all validated first, so any failure stops the call before a
		// job exists.
		try {
			String sLoggedinUserName = getLoggedInUserName();
			// The flag is always forced to false, so configuration is never limited to discovered
			// devices. A null request skips this line and goes straight to
			// validateConfigureRequest.
			if(parameters != null) {
				parameters.setConfigureOnlyDiscoveredDevices(false);
			}
			infraServiceMgr.validateConfigureRequest(parameters);
			infraServiceMgr.validateWiringScheme(parameters.getChassisWiringScheme());
			// Identity data is normalized and checked with a null device type, whereas
			// validateIdentityData passes the caller's chosen type.
			Validator.normalizeAndValidate(parameters.getChassisIdentity(), null);
			long sJobID = infraServiceMgr.scheduleConfigureJob(InfrastructureDeviceDTOAssembler.convertConfigureRequestModelToString(parameters), sLoggedinUserName);
			ConfigureChassisResponse retVal = new ConfigureChassisResponse();
			retVal.setJobID("" + sJobID);
			return retVal;
		} catch (Exception e) {
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	@Override
	public GetIdentityDataResponse getIdentityData(GetIdentityDataRequest parameters) throws SpectreFaultMsg {
		// Allocates addresses and returns identity data for the given devices under a template.
		// Both a non-empty GUID list and a template GUID that is non-blank after trimming are
		// required; the first one missing is named in the InvalidArguments error.
		GetIdentityDataResponse response = new GetIdentityDataResponse();
		List<String> sChassisGUIDs = parameters.getDeviceGuid();
		String sTemplateGuid = parameters.getTemplateGuid();

		try {
			if ((sChassisGUIDs != null) && (sChassisGUIDs.size() != 0)) {
				;
			}
			else {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Device Guid");
				throw exception;
			}
			if ((sTemplateGuid != null) && (sTemplateGuid.trim().length() != 0)) {
				;
			}
			else {
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Template Guid");
				throw exception;
			}
			// The manager receives the response's own chassis identity list and fills it in place;
			// nothing else is copied into the response.
			this.getInfraServiceMgr().allocateIPAndReturnIdentityData(sChassisGUIDs, sTemplateGuid, response.getChassisIdentity()) ;
			return response;
		} catch (Exception e) {
			logger.error("Exception in getIdentityData", e);
			throw new SpectreFaultMsg(null,
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
	}

	@Override
	public ValidateIdentityDataResponse validateIdentityData(ValidateIdentityDataRequest parameters) throws SpectreFaultMsg {
		// Checks the caller's chassis identity data without saving it. A null request or an empty
		// identity list is rejected as "Chassis Identity"; success returns an empty response, and
		// any validation error becomes a fault.
		ValidateIdentityDataResponse response = new ValidateIdentityDataResponse();

		try {
			if ((parameters == null) || (parameters.getChassisIdentity() == null) || (parameters.getChassisIdentity().size() == 0)){
				InvalidArguments exception = new InvalidArguments();
				exception.addAttribute("Chassis Identity");
				throw exception;
			}
			logger.info("Validate identity data with type " + parameters.getDeviceTypeToValidate());
			// The requested device type is passed to the validator, so the check can be limited to
			// that type.
			Validator.normalizeAndValidate(parameters.getChassisIdentity(), parameters.getDeviceTypeToValidate());
		} catch (Exception e) {
			logger.error("Exception in validateIdentityData", e);
			throw new SpectreFaultMsg(null,	SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return response;
	}

	@Override
	public GetChassisTopologicalViewResponse getChassisTopologicalView(
			GetChassisTopologicalViewRequest parameters) throws SpectreFaultMsg {
		// Builds topology views either for one chassis, when a chassis id is given, or for every
		// inventoried chassis. Each view holds the brief record, the blades, and the IOMs grouped
		// by fabric.
		logger.debug("Entering method() getChassisTopologicalView-EndPoint");
		GetChassisTopologicalViewResponse getChassisTopologicalViewResponse = null;
		boolean isReturnAllChassis = false;
		
		try {
			// execute the same code for all chassis 
			// or one for a single chassis based on the
			// parameter passed into the web method 
			getChassisTopologicalViewResponse = new GetChassisTopologicalViewResponse();


			String strChassisID = null;
			if ((null != parameters) && (null != parameters.getChassisID()) && (!parameters.getChassisID().isEmpty())) {
				strChassisID = parameters.getChassisID();
			} else {
				isReturnAllChassis = true;
			}

			// Every chassis brief record is loaded, even when only one chassis is requested,
			// because the single-chassis branch picks its record out of this list.
			BriefInventoryList briefInventoryList = getAllChassisBriefInventories(null);


			// iterate through all inventoried chassis and build the
			// topology for the requested one
			if (!isReturnAllChassis) {
				List<ChassisTopologicalView> lstChassisTopologicalView = new ArrayList<ChassisTopologicalView>();
				for (ChassisBriefInventory chassisBriefInventory : briefInventoryList.getChassisBriefInventory()) {
					// The id is matched ignoring case. An id that matches no chassis gives an
					// empty view list, not an error.
					if (!chassisBriefInventory.getId().equalsIgnoreCase(strChassisID))
						continue;
					ChassisTopologicalView chassisTopologicalView = new ChassisTopologicalView();

					// Once we have the chassisId get complete
					// information on the IOM
					chassisTopologicalView
					.setChassisBriefInventory(chassisBriefInventory);
					// The full inventory is loaded by the requested id as given, not by the
					// matching record's id.
					com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory chassisInventory = this.getChassisInventory(strChassisID);
					chassisTopologicalView.getBladeInventory().addAll(
							chassisInventory.getBladeInventory());
					for (com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory iOMInventory : chassisInventory.getIOMInventory()) {
						DeviceAssociation deviceAssociation = infraServiceMgr
						.getDeviceAssociationByDeviceId(iOMInventory.getId());
						if (deviceAssociation != null) {
							// The IOM slot number from getChassisInventory (location id plus
							// sub-id) is replaced here with the association's location name.
							// getAllFabricTopologicalViews reads that name again to group IOMs by
							// fabric.
							iOMInventory.setSlotNumber(deviceAssociation.getLocationName());
						}
					}
					List<FabricTopologicalView> fabricViewList = this.getAllFabricTopologicalViews(chassisInventory);
					chassisTopologicalView.getFabricTopology().addAll(fabricViewList);
					lstChassisTopologicalView.add(chassisTopologicalView);
					// The loop stops after the first match, so at most one view is returned in
					// this branch.
					break;
				}
				getChassisTopologicalViewResponse.getChassisTopologicalView()
				.addAll(lstChassisTopologicalView);
			}
			else {
				List<ChassisTopologicalView> lstChassisTopologicalView = new ArrayList<ChassisTopologicalView>();
				for (ChassisBriefInventory chassisBriefInventory : briefInventoryList.getChassisBriefInventory()) {
					ChassisTopologicalView chassisTopologicalView = new ChassisTopologicalView();
					// Once we have the chassisId get complete
					// information on the IOM
					chassisTopologicalView
					.setChassisBriefInventory(chassisBriefInventory);
					// In the all-chassis branch, each chassis costs one getChassisInventory call
					// plus association lookups for every one of its IOMs.
					com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory chassisInventory = this.getChassisInventory(chassisBriefInventory.getId());
					chassisTopologicalView.getBladeInventory().addAll(
							chassisInventory.getBladeInventory());
					for (com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory iOMInventory : chassisInventory.getIOMInventory()) {
						DeviceAssociation deviceAssociation = infraServiceMgr
						.getDeviceAssociationByDeviceId(iOMInventory.getId());
						if (deviceAssociation != null) {
							iOMInventory.setSlotNumber(deviceAssociation.getLocationName());
						}
					}
					List<FabricTopologicalView> fabricViewList = this .getAllFabricTopologicalViews(chassisInventory);
					chassisTopologicalView.getFabricTopology().addAll(
							fabricViewList);
					lstChassisTopologicalView.add(chassisTopologicalView);
				}
				getChassisTopologicalViewResponse.getChassisTopologicalView()
				.addAll(lstChassisTopologicalView);
			}
		}catch (RuntimeSpectreException e) {
            // A RuntimeSpectreException becomes a fault with a null outer message, and other
            // runtime exceptions carry their text. A SpectreFaultMsg from getChassisInventory or
            // getAllChassisBriefInventories reaches the last catch and is wrapped again.
            SpectreFaultMsg msg = new SpectreFaultMsg(
                    null,
                    SpectreSoapFaultFactory.getInstance()
                                           .createFaultInstance(e));
			throw msg;
		} catch (RuntimeException e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		} // throw out any exceptions encountered
		catch (Exception ex) {
			SpectreFaultMsg msg = new SpectreFaultMsg(ex.getMessage(),SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(ex));
			msg.getFaultInfo().setMessage(ex.getMessage());
			throw msg;
		}

		logger.debug("Exiting method() getChassisTopologicalView-EndPoint");

		return getChassisTopologicalViewResponse;
	}

	// This method fetches all the fabric topological view from the chassis
	public List<FabricTopologicalView> getAllFabricTopologicalViews(
			com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory chassisInventory) throws Exception {
		// Groups the chassis IOMs into one view per fabric, keeping the first-seen fabric order.
		// For example, IOMs in A1, B1 and A2 give a view for A holding A1 and A2 and a view for B
		// holding B1. Purpose and networks are looked up once per fabric.
		logger.debug("Entering method() getAllFabricTopologicalViews");
		List<FabricTopologicalView> fabricViewList = new ArrayList<FabricTopologicalView>();
		Map<FabricNameTypes, FabricTopologicalView> fabricViewMap = new HashMap<FabricNameTypes, FabricTopologicalView>();
		for (com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventory iOMInventory : chassisInventory.getIOMInventory()) {
			DeviceAssociation deviceAssociation = infraServiceMgr
					.getDeviceAssociationByDeviceId(iOMInventory.getId());
			if (deviceAssociation != null) {
				String iomSlotNumber = deviceAssociation.getLocationName();
				// IOMs without an association, or whose location name does not start with A, B or
				// C, are left out of every fabric view.
				if (getFabricNameType(iomSlotNumber) != null) {

					if (fabricViewMap.get(getFabricNameType(iomSlotNumber))== null) {
						logger.debug("getAllFabricTopologicalViews iomId: "
								+ iOMInventory.getId() + " iomSlotNumber: "
								+ iomSlotNumber + " fabricNameType: "
								+ getFabricNameType(iomSlotNumber));
						FabricTopologicalView fabric = new FabricTopologicalView();
						fabric.setFabricName(getFabricNameType(iomSlotNumber));
						fabric.getIOMInventory().add(iOMInventory);
						// The fabric purpose and the network configurations are fetched only when
						// a fabric's view is first created. Later IOMs of that fabric are only
						// appended in the else branch.
						FabricPurposeTypes fabricPurpse = infraServiceMgr
								.getFabricPurposeByFabricName(
										getFabricNameType(iomSlotNumber),
										chassisInventory.getId());
						if (fabricPurpse != null) {
							logger.debug("getAllFabricTopologicalViews fabricPurpse: "
									+ fabricPurpse);
							fabric.setFabricPurpose(fabricPurpse);
						}
						List<NetworkConfigurationBrief> networkBriefList = infraServiceMgr
								.getNetworkConfigsByFabricName(
										getFabricNameType(iomSlotNumber),
										chassisInventory.getId());
						if (networkBriefList != null && !networkBriefList.isEmpty()) {
							logger
									.debug("getAllFabricTopologicalViews networkBriefList size: "
											+ networkBriefList.size()
											+ " "
											+ networkBriefList.toString());
							fabric.getNetworkBrief().addAll(networkBriefList);
						}
						// The map finds an existing view by fabric, and the list keeps the order
						// in which fabrics were first met, which is the order returned.
						fabricViewMap.put(getFabricNameType(iomSlotNumber),fabric);
						fabricViewList.add(fabric);
					}
					else {
						logger
								.debug("getAllFabricTopologicalViews iomId: "
										+ iOMInventory.getId()
										+ " added to topological view");
						FabricTopologicalView fabric = fabricViewMap
								.get(getFabricNameType(iomSlotNumber));
						fabric.getIOMInventory().add(iOMInventory);
					}
				}
			}
		}
		logger.debug("Exiting method() getAllFabricTopologicalViews");
		return fabricViewList;
	}

	// Maps the first character of an IOM slot name to its fabric
	FabricNameTypes getFabricNameType(String iomSlotNumber) {
		// Looks only at the first character, case-sensitively: "A1" gives FABRIC_A, "C2" gives
		// FABRIC_C, and "1A" or "a1" give null. The caller must pass a non-null, non-empty name,
		// because charAt(0) fails otherwise.
		FabricNameTypes fabricName = null;
		char fabricNameChar = iomSlotNumber.charAt(0);
		switch (fabricNameChar) {
		case 'A':
			fabricName = FabricNameTypes.FABRIC_A;
			break;
		case 'B':
			fabricName = FabricNameTypes.FABRIC_B;
			break;
		case 'C':
			fabricName = FabricNameTypes.FABRIC_C;
			break;
		default:
			break;
		}
		return fabricName;
	}

	@Override
	public GetFabricPurposeListResponse getFabricPurposeList(
			GetFabricPurposeListRequest parameters) throws SpectreFaultMsg {
		// Lists every fabric purpose constant in declaration order, which is the order values()
		// returns. Each entry pairs the constant's name() text with the constant itself; no data
		// is read from storage.
		GetFabricPurposeListResponse response = new GetFabricPurposeListResponse();
		for (FabricPurposeTypes type : FabricPurposeTypes.values()) {
			FabricPurposeData data = new FabricPurposeData();
			data.setName(type.name());
			data.setValue(type);
			response.getFabricPurpose().add(data);
		}

		return response;
	}


	@Override
	public GetChassisBriefInventoriesByIdResponse getChassisBriefInventoriesById(
			GetChassisBriefInventoriesByIdRequest parameters)
			throws SpectreFaultMsg {

		// Returns brief chassis records for the given ids. A null request or id list gives an
		// empty brief list with no total set.
		GetChassisBriefInventoriesByIdResponse response = new GetChassisBriefInventoriesByIdResponse();
		
		// The brief list is created when the response's getter gives null, so the add calls below
		// always have a list to use.
		if (response.getBriefInventoryList()==null) {
			response.setBriefInventoryList(new BriefInventoryList());
		}

		try {

			if ((parameters != null)&& (null != parameters.getId())) {
				// Blank and null ids are removed from the request's own list, changing it in
				// place. For example, ["c1", "", null] becomes ["c1"], which is then also used for
				// the total.
				parameters.getId().removeAll(Arrays.asList(new String[] { "", null }));
				for (int i = 0; i < parameters.getId().size(); i++) {
					com.selnenia.pg.skyhawk.business.entity.ChassisInventory chassisInventoryFromDB = this.infraServiceMgr.getChassisByGUID(parameters.getId().get(i));
					
					if (chassisInventoryFromDB == null) {
						// Any unknown id fails the whole call with device-not-found; no partial
						// list is returned.
						SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(), ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.CHASSIS_INVENTORY));
					}
					
					ChassisBriefInventory brief = new ChassisBriefInventory();
					com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.InfrastructureDeviceDTOAssembler.copyChassisInventoryDTOObjectToWSObject(chassisInventoryFromDB, brief);					
					response.getBriefInventoryList().getChassisBriefInventory().add(brief);
					
				}
				response.getBriefInventoryList().setTotalRecords(parameters.getId().size());
			}
			return response;

		}

		catch (Exception e) {
			logger.error("Exception in GetChassisBriefInventoriesByIdResponse",e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}

	}

	@Override
	public GetServerTopologicalViewResponse getServerTopologicalView(GetServerTopologicalViewRequest parameters)
			throws SpectreFaultMsg {
		// Finds the chassis holding the server and returns that chassis's full topology view, not
		// a view filtered to the server. An empty id or a server with no chassis is reported as an
		// invalid server id.
		logger.debug("Entering method() getServerTopologicalView-EndPoint");
		GetServerTopologicalViewResponse getServerTopologicalViewResponse = null;
		String ServerInventoryID = null;


		try {
			// Validate Request
			if (parameters == null
					|| parameters.getServerID() == null
					|| parameters.getServerID().isEmpty()) {

				logger.error(String
						.format("Request sent to getServerTopologicalView() is invalid"));
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID
								.getErrorCode(), ExceptionUtilities
								.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_INVENTORY));
			}

			ServerInventoryID = parameters.getServerID();
			String strChassisID = infraServiceMgr.findChassisGuidForDevice(ServerInventoryID);

			if(strChassisID == null || strChassisID.isEmpty()) {
				logger.error(String
						.format("Chassis for the requested server was not found"));

				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID
						.getErrorCode(), ExceptionUtilities
						.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_INVENTORY));
			}

			GetChassisTopologicalViewRequest getChassisTopologicalViewRequest = new GetChassisTopologicalViewRequest();
			getChassisTopologicalViewRequest.setChassisID(strChassisID);

			// A SpectreFaultMsg from the chassis view is not caught here; it passes straight to
			// the caller, since only runtime exceptions are caught.
			GetChassisTopologicalViewResponse getChassisTopologicalViewResponse 
			= getChassisTopologicalView(getChassisTopologicalViewRequest);

			getServerTopologicalViewResponse = new GetServerTopologicalViewResponse();
			getServerTopologicalViewResponse.getChassisTopologicalView().addAll(getChassisTopologicalViewResponse.getChassisTopologicalView());
		} 
		catch (RuntimeSpectreException e) {
            SpectreFaultMsg msg = new SpectreFaultMsg(
                    null,
                    SpectreSoapFaultFactory.getInstance()
                                           .createFaultInstance(e));
			throw msg;
		} catch (RuntimeException e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		} 

		logger.debug("Exiting method() getServerTopologicalView-EndPoint");

		return getServerTopologicalViewResponse;
	}


	@Override
	public GetIOMTopologicalViewResponse getIOMTopologicalView(GetIOMTopologicalViewRequest parameters)
			throws SpectreFaultMsg {
		// Works the same as getServerTopologicalView, but for an IOM: the chassis holding the IOM
		// is found and its complete topology view is returned. A missing or empty id, or an IOM
		// with no chassis, is reported with the IOM dictionary value.
		logger.debug("Entering method() getIOMTopologicalView-EndPoint");
		GetIOMTopologicalViewResponse getIOMTopologicalViewResponse = null;
		String IOMInventoryID = null;


		try {
			// Validate Request
			if (parameters == null
					|| parameters.getIOMID() == null
					|| parameters.getIOMID().isEmpty()) {

				logger.error(String
						.format("Request sent to getIOMInventorySummaryByID() is invalid"));
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID
						.getErrorCode(), ExceptionUtilities
						.getDictionaryValue(SkyHawkMgmtDictionaryKey.IOM_INVENTORY));
			}

			IOMInventoryID = parameters.getIOMID();
			String strChassisID = infraServiceMgr.findChassisGuidForDevice(IOMInventoryID);

			if(strChassisID == null || strChassisID.isEmpty()) {
				logger.error(String
						.format("Chassis for the requested IOM was not found"));

				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID
						.getErrorCode(), ExceptionUtilities
						.getDictionaryValue(SkyHawkMgmtDictionaryKey.IOM_INVENTORY));
			}

			GetChassisTopologicalViewRequest getChassisTopologicalViewRequest = new GetChassisTopologicalViewRequest();
			getChassisTopologicalViewRequest.setChassisID(strChassisID);

			GetChassisTopologicalViewResponse getChassisTopologicalViewResponse 
			= getChassisTopologicalView(getChassisTopologicalViewRequest);

			getIOMTopologicalViewResponse = new GetIOMTopologicalViewResponse();
			getIOMTopologicalViewResponse.getChassisTopologicalView().addAll(getChassisTopologicalViewResponse.getChassisTopologicalView());
		} 
		catch (RuntimeSpectreException e) {
            SpectreFaultMsg msg = new SpectreFaultMsg(
                    null,
                    SpectreSoapFaultFactory.getInstance()
                                           .createFaultInstance(e));
			throw msg;
		} catch (RuntimeException e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		} 

		logger.debug("Exiting method() getIOMTopologicalView-EndPoint");

		return getIOMTopologicalViewResponse;
	}

	@Override
	public GetBaselineFirmwareResponse getBaselineFirmware(
			GetBaselineFirmwareRequest parameters) throws SpectreFaultMsg {
		logger.debug("GetBaselineFirmware");
		// A null request or an empty type asks the manager for every known baseline version,
		// passed as null. Otherwise only the requested types are fetched. Only runtime exceptions
		// are turned into faults.
		GetBaselineFirmwareResponse resp = new GetBaselineFirmwareResponse();
		try {
			List<BaselineFirmwareVersion> versionList = resp.getVersion();
			if (parameters == null || parameters.getType().isEmpty()){
				logger.debug("GetBaselineFirmware: getting all known versions");
				versionList.addAll(infraServiceMgr.getBaselineFirmware(null));
			} else {
				logger.debug("GetBaselineFirmware: getting specific version(s)");
				versionList.addAll(infraServiceMgr.getBaselineFirmware(parameters.getType()));	
			}
			return resp;
		} catch (RuntimeSpectreException e) {
            SpectreFaultMsg msg = new SpectreFaultMsg(
                    null,
                    SpectreSoapFaultFactory.getInstance()
                                           .createFaultInstance(e));
			throw msg;
		} catch (RuntimeException e) {
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		}
	}

	@Override
	public GetServerPortViewResponse getServerPortView(GetServerPortViewRequest parameters) throws SpectreFaultMsg {
		logger.debug("Entering method() getServerPortView-EndPoint");
		// Builds the port view of one server: ports from its networking entries, NIC partitions
		// per port, VLANs per partition, the IOM each port connects to, and for each IOM its
		// wiring VLANs and top-of-rack switches.
		GetServerPortViewResponse getServerPortViewResponse = new GetServerPortViewResponse();
		String ServerInventoryID = null;
		try {
			// validate Request
			if (parameters == null || parameters.getServerID() == null
					|| parameters.getServerID().isEmpty()) {
				logger.error(String.format("Request sent to getServerTopologicalView() is invalid"));
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_INVENTORY_INVALID_ID.getErrorCode(),
						ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_INVENTORY));
			}
			ServerInventoryID = parameters.getServerID();
			logger.debug("Getting the server inventory details from DAO");
			ServerInventory daoServerInventory = infraServiceMgr.getServerByGUID(ServerInventoryID);

			if (null != daoServerInventory) {
				logger.debug("Translating server Database object to Web Service object");
				com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory wsServerInventory = new com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory();
				wsServerInventory = (com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory) InfrastructureDeviceDTOAssembler
						.translateDAOObjectToWSObjectForDetailedServerInventory(daoServerInventory, wsServerInventory);

				ServerPortView serverPortView = new ServerPortView();
				serverPortView.setServerID(ServerInventoryID);
				logger.debug("Get all ports for the server");
				// Ports are derived from the translated server's networking entries, one per
				// distinct port id, so the later steps work on web-service objects, not entities.
				List<PortViewPort> lstportViewPort = getAllPortsForServer(wsServerInventory);
				serverPortView.getPortViewPort().addAll( lstportViewPort);

				logger.debug("Get VLANs for respective NIC partitions");
				// The VLAN map is built once from the server entity and then looked up per
				// partition by the partition's networking FQDD.
				HashMap<String, List<NetworkConfiguration>> partitionVlanMap = portViewMgr.getNetworkConfigurationsByPartion(daoServerInventory);				

				logger.debug("Get all NIC partitions for respective ports");
				for (PortViewPort portViewPort : lstportViewPort) {
					List<PortViewNicPartition> lstportViewNicPartition = getAllNicPartionsForPort(portViewPort, wsServerInventory);
					portViewPort.getPortViewNicPartition().addAll(lstportViewNicPartition);
					
					logger.debug("Get corresponding VLANs for above NIC Partitions (Post deployment data)");					
					for (PortViewNicPartition portViewNicPartition : lstportViewNicPartition) {
						
						List<NetworkConfiguration> lstDaoNetworkConfiguration = getAllVlansForNicPartition(
								portViewNicPartition, partitionVlanMap);
						
						// A partition with no entry in the map gets no VLANs instead of an
						// empty-list error.
						if (lstDaoNetworkConfiguration != null) {

							List<PortViewVlanNetworks> lstPortViewVlanNetworks = new ArrayList<PortViewVlanNetworks>();
							for (NetworkConfiguration daoNetworkConfiguration : lstDaoNetworkConfiguration) {
								PortViewVlanNetworks portViewVlanNetworks = new PortViewVlanNetworks();
								portViewVlanNetworks.setName(daoNetworkConfiguration
										.getName());
								portViewVlanNetworks
										.setVlanId(daoNetworkConfiguration.getVlanId());
								lstPortViewVlanNetworks
										.add(portViewVlanNetworks);
							}
							portViewNicPartition.getPortViewVlanNetworks().addAll(
									lstPortViewVlanNetworks);
						}
					}
				}

				logger.debug("Get all IOMs for respective ports");
				// Each port is matched to an IOM through the map key equal to its FQDD. Ports
				// without an entry keep no IOM and are skipped in the next loop.
				Map<String, IOMInventory> portIOMMap = portViewMgr.getIOMSForPort(daoServerInventory);
				for (PortViewPort portViewPort : lstportViewPort) {
					IOMInventory daoIOMInventory = portIOMMap.get(portViewPort.getFqdd());
					if (daoIOMInventory != null) {
						BriefIOMInventory wsBriefIOMInventory = new BriefIOMInventory();
						wsBriefIOMInventory = (BriefIOMInventory) InfrastructureDeviceDTOAssembler
								.translateDAOObjectToWSObjectForBriefIOMInventory(daoIOMInventory, wsBriefIOMInventory);
						PortViewIom portViewIom = new PortViewIom();
						portViewIom.setBriefIOMInventory(wsBriefIOMInventory);
						portViewPort.setPortViewIom(portViewIom);
					}
				}
				
				// Runs after every port has its IOM, so each IOM's wiring VLANs and switches are
				// added to the PortViewIom of every port that has one.
				for(PortViewPort portViewPort : lstportViewPort) {
					PortViewIom portViewIom = portViewPort.getPortViewIom();
					logger.debug("Get all VLANs for IOM");
					if(portViewIom != null && portViewIom.getBriefIOMInventory() != null ) { 
						List<PortViewVlanNetworks> lstPortViewVlanNetworks = new ArrayList<PortViewVlanNetworks>();
						List<NetworkConfiguration> lstDaoNetworkConfiguration = portViewMgr
								.getNetworkConfigurationsByGUIDFromWiring(portViewIom.getBriefIOMInventory().getId());
						if (lstDaoNetworkConfiguration != null) {
							for (NetworkConfiguration daoNetworkConfiguration : lstDaoNetworkConfiguration) {
								PortViewVlanNetworks portViewVlanNetworks = new PortViewVlanNetworks();
								portViewVlanNetworks.setName(daoNetworkConfiguration.getName());
								portViewVlanNetworks.setVlanId(daoNetworkConfiguration.getVlanId());
								lstPortViewVlanNetworks.add(portViewVlanNetworks);
							}
						}
						portViewIom.getPortViewVlanNetworks().addAll(lstPortViewVlanNetworks);
						
						logger.debug("Get all TORs for IOM");
						// The IOM entity is reloaded by GUID because the brief web-service record
						// does not carry the connected-switch set needed for the switch list.
						IOMInventory daoIOMInventory = infraServiceMgr.getIOMByGUID(portViewIom.getBriefIOMInventory().getId());
						Set<ConnectedSwitch> setConnectedSwitch = daoIOMInventory.getConnectedSwitchList();
						List<PortViewTopOfRackSwitch> lstPortViewTopOfRackSwitch = new ArrayList<PortViewTopOfRackSwitch>();
						for (ConnectedSwitch ConnectedSwitch : setConnectedSwitch) {
							PortViewTopOfRackSwitch portViewTopOfRackSwitch = new PortViewTopOfRackSwitch();
							portViewTopOfRackSwitch.setMacAddress(ConnectedSwitch.getMacAddress());
							portViewTopOfRackSwitch.setSystemDescription(ConnectedSwitch.getDescription());
							portViewTopOfRackSwitch.setSystemName(ConnectedSwitch.getName());
							lstPortViewTopOfRackSwitch.add(portViewTopOfRackSwitch);
						}
						portViewIom.getPortViewTopOfRackSwitch().addAll(lstPortViewTopOfRackSwitch);
					}
				}
				logger.debug("Prepare the return object");
				getServerPortViewResponse.setServerPortView(serverPortView);	
				
			}else{
                SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(),
						ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.SERVER_INVENTORY));
			}
		} catch (RuntimeSpectreException e) {
			logger.error("Exception in getServerPortView", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(
                    null,
                    SpectreSoapFaultFactory.getInstance()
                                           .createFaultInstance(e));
			throw msg;
		} catch (RuntimeException e) {
			logger.error("Exception in getServerPortView", e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),SpectreSoapFaultFactory.getInstance()
					.createFaultInstance(e));
			msg.getFaultInfo().setMessage(e.getMessage());
			throw msg;
		} catch (Exception e) {
			logger.error("Exception in getServerPortView", e);
			throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		logger.debug("Exiting method() getServerPortView-EndPoint");
		return getServerPortViewResponse;
	}
	/**
	 * Returns the VLAN configurations stored for the partition's networking FQDD, or null when the
	 * map has no entry for it.
	 */
	private List<NetworkConfiguration> getAllVlansForNicPartition(PortViewNicPartition portViewNicPartition , 
			HashMap<String,List<NetworkConfiguration>> partitionVlanMap) {
		List<NetworkConfiguration> lstNetworkConfiguration = partitionVlanMap.get(portViewNicPartition.getServerInventoryNetworking().getFqdd());
		return lstNetworkConfiguration;
	}

	/**
	 * Collects, in server order, every networking entry whose port id equals the port's FQDD
	 * ignoring case, each wrapped as a NIC partition.
	 */
	private List<PortViewNicPartition> getAllNicPartionsForPort(PortViewPort portViewPort,
			com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory wsServerInventory) {
		List<PortViewNicPartition> lstPortViewNicPartition =  new ArrayList<PortViewNicPartition>();
		List<ServerInventoryNetworking>  lstServerInventoryNetworking = wsServerInventory.getServerInventoryNetworking();
		for(ServerInventoryNetworking serverInventoryNetworking : lstServerInventoryNetworking) {
			if (serverInventoryNetworking.getPortID().equalsIgnoreCase(portViewPort.getFqdd())) {
				PortViewNicPartition portViewNicPartition = new PortViewNicPartition();
				portViewNicPartition.setServerInventoryNetworking(serverInventoryNetworking);
				lstPortViewNicPartition.add(portViewNicPartition);
			}
		}		
		return lstPortViewNicPartition;
	}

	/**
	 * Creates one port per distinct port id, in first-seen order, and takes product and vendor
	 * from the first entry with that id. For example, entries for ports P1, P1 and P2 give two
	 * ports, P1 and P2.
	 */
	private List<PortViewPort> getAllPortsForServer(com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory wsServerInventory) {
		Hashtable<String, PortViewPort> ports = new Hashtable<String, PortViewPort>();
		List<PortViewPort> lstportViewPort =  new ArrayList<PortViewPort>();
		List<ServerInventoryNetworking>  lstServerInventoryNetworking = wsServerInventory.getServerInventoryNetworking();
		for(ServerInventoryNetworking serverInventoryNetworking : lstServerInventoryNetworking) {
			String portID = serverInventoryNetworking.getPortID();
			if(ports.containsKey(portID)) {
				continue;
			}else {
				PortViewPort portViewPort = new PortViewPort();
				portViewPort.setFqdd(portID);
				portViewPort.setProduct(serverInventoryNetworking.getProduct());
				portViewPort.setVendor(serverInventoryNetworking.getVendor());
				ports.put(portID, portViewPort);
				lstportViewPort.add(portViewPort);
			}
		}		
		return lstportViewPort;
	}	
}
