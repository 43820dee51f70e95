package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.BriefList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefIOMInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefServerInventoryList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisOnboardData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisTopologicalView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ComplianceCheckReport;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.DeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricPurposeData;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMInventorySummary;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerInventory;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerPortView;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.StorageDevice;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialBriefInventoryList;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.model.UIDeployment;

import java.util.List;

/**
 * UI-side contract for the infrastructure device web service; every method that declares
 * SpectreFaultClientException reports service faults through it, so callers must handle it rather
 * than a raw transport error.
 */
public interface InfrastructureDeviceServiceAdapter {	/**
	 * On boards a chassis.
	 *
	 * @param ipAddress,userName,password,credentialName
	 *            the device ipaddress, user name and password of device along
	 *            with credential name.
	 * @return string.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String deviceOnBoard(String ipAddress, String userName, String password,String credentialName,
			List<ChassisOnboardData> onboardDatalist) throws SpectreFaultClientException;

	/**
	 * Get all the brief details of servers.
	 *
	 * @return BriefServerInventoryList.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public BriefServerInventoryList getAllBriefServerInventories(
			InfrastructureDevicePagination pagination) throws SpectreFaultClientException;

	/**
	 * Brief IOM inventories, paged by the same InfrastructureDevicePagination type used for
	 * servers and chassis.
	 */
	public BriefIOMInventoryList getAllBriefIOMInventories(
			InfrastructureDevicePagination pagination)
			throws SpectreFaultClientException;

	/**
	 * Gets the server inventory by id.
	 *
	 * @param serverId
	 *            the server id.
	 * @return ServerInventory.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public ServerInventory getServerInventoryById(String serverId)
			throws SpectreFaultClientException;

	/**
	 * Requests to get inventory of a Infrastructure Device.
	 *
	 * @param chassisIdList
	 *            the list of UUIDs of chassis which needs to be inventoried
	 * @param serverIdList
	 *            the list of UUIDs of server which needs to be inventoried
	 * @param iomIdList
	 *            the list of UUIDs of iom which needs to be inventoried
	 * @return string the Location of URI which returns the details of progress
	 *         of that job to caller.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String infrastructureDeviceInventoryRequest(
			List<String> chassisIdList, List<String> serverIdList,
			List<String> iomIdList) throws SpectreFaultClientException;

	/**
	 * Adds a storage device.
	 *
	 * @param storageDevice
	 *            the storage device.
	 * @return string.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String createStorageDevice(StorageDevice storageDevice)
			throws SpectreFaultClientException;

	/**
	 * returns details of all StorageDevice.
	 * 
	 * @return the list of StorageDevice.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public List<StorageDevice> getAllStorageBriefDevices()
			throws SpectreFaultClientException;

	/**
	 * Requests to remove a set of Infrastructure Device.
	 *
	 * @param force
	 *            the force flag.
	 * @param chassisIdList
	 *            the list of UUIDs of chassis which needs to be removed
	 * @param serverIdList
	 *            the list of UUIDs of server which needs to be removed
	 * @param iomIdList
	 *            the list of UUIDs of iom which needs to be removed
	 * @return string the Location of URI which returns the details of progress
	 *         of that job to caller.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String infrastructureDeviceDeleteRequest(Boolean force,
			List<String> chassisIdList, List<String> serverIdList,
			List<String> iomIdList) throws SpectreFaultClientException;

	/**
	 * Requests to onboard a set of Infrastructure Device which were deleted
	 * earlier.
	 *
	 * @param chassisIdList
	 *            the list of UUIDs of chassis which needs to be re onboarded
	 * @param serverIdList
	 *            the list of UUIDs of server which needs to be re onboarded
	 * @param iomIdList
	 *            the list of UUIDs of iom which needs to be re onboarded
	 * @return string the Location of URI which returns the details of progress
	 *         of that job to caller.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String infrastructureDeviceReOnBoardRequest(
			List<String> chassisIdList, List<String> serverIdList,
			List<String> iomIdList) throws SpectreFaultClientException;

	/**
	 * Lists all the brief devices for provided credential Id.
	 *
	 * @param credentialId
	 *            the credential ID.
	 * @return CredentialBriefInventoryList.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public CredentialBriefInventoryList getBriefDevicesByCredentialId(
			String credentialId) throws SpectreFaultClientException;

	/**
	 * Gets the IOM inventory summary.
	 *
	 * @param switchId
	 *            the switch id.
	 * @return IOMInventorySummary
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public IOMInventorySummary getIOMInventorySummaryById(String switchId)
			throws SpectreFaultClientException;

	/**
	 * Returns Brief chassis inventories.
	 * 
	 * @return the brief chassis inventories.
	 * @throws SpectreFaultClientException
	 */
	public BriefInventoryList getChassisBriefInventory(InfrastructureDevicePagination ipagination) throws SpectreFaultClientException;

	/**
	 * Full chassis inventory for one chassis id, as opposed to the brief paged list above.
	 */
	public ChassisInventory getChassisByID(String chassisId) throws SpectreFaultClientException;

	/**
	 * Servers tied to one deployment; the parameter is named deploymentId although the method name
	 * speaks of a deployment template.
	 */
	public BriefServerInventoryList getBriefServerInventoriesByDeploymentTemplateId(String deploymentId) throws SpectreFaultClientException ;

	/**
	 * Virtual connections for a deployment, narrowed by the supplied list of server ids.
	 */
	public VirtualConnectionList getVirtualConnectionListByDeploymentTemplateId(String deploymentId, List<String> lislugcalServIds) throws SpectreFaultClientException;

	/**
	 * Declares no checked exception, so a failure here cannot surface as
	 * SpectreFaultClientException to the caller.
	 */
	public void submitDeployment(UIDeployment deployment);

	/**
	 * Paged brief list of deployment profiles across all templates.
	 */
	BriefDeploymentProfilesList getBriefDeploymentProfiles(BriefDeploymentProfilesPagination pagination) throws SpectreFaultClientException;

	/**
	 * Full deployment profile for one id.
	 */
	DeploymentProfile getDeploymentById(String deploymentId) throws SpectreFaultClientException;

	/**
	 * Powers on the given servers and chassis; the returned string follows the other request
	 * methods in reporting the job, and the meaning of flag is left to the implementation.
	 */
	public String serverPowerOnRequest(List<String> serverIds, List<String> chassisIds, boolean flag) throws SpectreFaultClientException;

	/**
	 * Counterpart of the power-on request, taking the same id lists and flag.
	 */
	public String serverPowerOffRequest(List<String> serverIds, List<String> chassisIds, boolean flag) throws SpectreFaultClientException;

	/**
	 * Takes only server ids, unlike the power requests which also take chassis ids.
	 */
	public String serverUndeployRequest(List<String> serverIds, boolean flag) throws SpectreFaultClientException;
	
	/**
	 * Brief inventories using a template, filtered by device type; the shared BriefList type
	 * covers every device type.
	 */
	public BriefList getBriefInventoriesByTemplate(String templateId, DeviceType deviceType) throws SpectreFaultClientException;

	/**
	 * Paged deployment profiles restricted to one template.
	 */
	public BriefDeploymentProfilesList getBriefDeploymentProfilesByTemplateId(String templateId, BriefDeploymentProfilesPagination pagination) throws SpectreFaultClientException;

	/**
	 * Returns full chassis inventories, not brief entries, for the given template.
	 */
	public List<ChassisInventory> getChassisListByTemplateId(String templateId) throws SpectreFaultClientException ;
	

	/**
	 * Requests to attach deployment to the selected compatible chassis.
	 *
	 * @param chassisId
	 *            the UUID of the chassis
	 * @param deploymentId
	 *            the UUID of the deployment which needs to be attached
	 * @param force
	 *            the force flag
	 * @return string the Location of URI which returns the details of progress
	 *         of that job to caller.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String attachDeployment(String chassisId,String deploymentId,boolean force) throws SpectreFaultClientException;
	
	/**
	 * Requests to detach deployments.
	 *
	 * @param deploymentId
	 *            the list of UUIDs of the deployments which need to be detached
	 * @param force
	 *            the force flag
	 * @param fromDeployment
	 *            the from deployment flag
	 * @return string the Location of URI which returns the details of progress
	 *         of that job to caller.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String detachDeployment(List<String> deploymentId, boolean force, boolean fromDeployment) throws SpectreFaultClientException;
	
	/**
	 * Requests to migrate a deployment to the given chassis.
	 *
	 * @param deploymentId
	 *            the UUID of the deployment which needs to be migrated
	 * @param toChassisId
	 *            the UUID of the target chassis
	 * @param force
	 *            the force flag
	 * @param passTemplate
	 *            the pass template flag
	 * @param timeShift
	 *            the time shift flag
	 * @return string the Location of URI which returns the details of progress
	 *         of that job to caller.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String migrateDeployment(String deploymentId,String toChassisId,boolean force,boolean passTemplate,boolean timeShift) throws SpectreFaultClientException;
	

	/**
	 * Requests Server Compliance check report for the provided UUIDs
	 *
	 * @param deviceIds the list of device UUIDs
	 * @return string the Location of URI which returns the details of progress
	 *         of that job to caller.
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public String infrastructureDeviceComplianceCheck(List<String> deviceIds)
			throws SpectreFaultClientException;

	/**
	 * Gets the Infrastructure Compliance check report
	 * 
	 * @param reportId the report id
	 * @return the Infrastructure compliance check report
	 * @throws SpectreFaultClientException
	 */
	public ComplianceCheckReport getInfrastructureComplianceCheckReport(
			String reportId) throws SpectreFaultClientException;
	
	/*
	 * Get user assignable identities for a infrastructure device
	 * 
	 * @param deviceType the device type
	 * 
	 * @param deviceIds the serverIds, chassisIds or switchIds
	 * 
	 * @return list of chassis identities
	 */
	public List<ChassisIdentity> getIdentityData(String deviceType,
			List<String> deviceIds) throws SpectreFaultClientException;
	/*
	 * Get chassis topological view for infrastructure device by source deviceId
	 * 
	 * @param sourceId uuid of the source device 
	 * 
	 * @return List of ChassisTopologicalView
	 */
	public List<ChassisTopologicalView> getChassisTopologicalView(String sourceId) throws SpectreFaultClientException;

	/**
	 * Starts discovery at the given DHCP address, trying the listed credentials.
	 */
	public String discoverInfrastructureDevice(String dhcpIpAddress,
			List<String> credentialIds) throws SpectreFaultClientException;

 
	/**
	 * Same return type as the chassis topological view, so server and IOM views reuse
	 * ChassisTopologicalView.
	 */
	public List<ChassisTopologicalView> getServerTopologicalView(String sourceId) throws SpectreFaultClientException;


	/**
	 * IOM variant of the topological view, keyed by the source device id.
	 */
	public List<ChassisTopologicalView> getIOMTopologicalView(String sourceId) throws SpectreFaultClientException;

	/**
	 * Brief chassis entries for exactly the given ids, with no pagination.
	 */
	public BriefInventoryList getChassisBriefInventoriesByIds(List<String> chassisIds) throws SpectreFaultClientException;
	
	/**
	 * Returns Fabric to purpose Mapping data
	 * 
	 * @return the fabric purpose data list
	 * @throws SpectreFaultClientException
	 */
	public List<FabricPurposeData> getFabricPurposeList() throws SpectreFaultClientException;

	/*
	 * validate the usable identities for the deviceType provided
	 * 
	 * @param deviceType
	 */
	public void validateIdentityData(DeviceType deviceType,
			List<ChassisIdentity> getFilteredData)
			throws SpectreFaultClientException;

	/**
	 * Declares no checked exception, unlike validateIdentityData, which takes the same filtered
	 * identity list.
	 */
	public String configureInfrastructureDevice(String infraType,
			List<ChassisIdentity> getFilteredData, ChassisWiringScheme cws);
	
	/**
	 * Baseline firmware versions for the requested firmware types; declares no checked exception.
	 */
	public List<BaselineFirmwareVersion> getBaselineFrimwareVersions(
			List<BaselineFirmwareType> baselineFirmwareTypeList);
	/**
	 * Gets the server port view.
	 *
	 * @return System View Object for given server Id
	 * @throws SpectreFaultClientException
	 *             the spectre fault client exception.
	 */
	public ServerPortView getServerPortView(String targetId) throws SpectreFaultClientException;

	

	
}
