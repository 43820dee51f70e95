/*
 * Declares the operations a manager offers over chassis, server, IOM and storage inventory
 * entities, with no behavior of its own. Scheduling calls take a device or deployment identifier
 * plus a user string and return a long. Validate-and-set-pending calls take request models from
 * the web service layer; their javadoc describes validation followed by a change to a pending
 * operational state. They pair with scheduleInventoryJob and scheduleServerActionJob, which take
 * the same argument types. Other groups cover create, update, delete and lookup on the entity
 * types, status get and set by device or deployment, and deployment-profile queries that come with
 * count methods.
 */
package com.selnenia.pg.skyhawk.business.infrastructure;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.StorageInventory;
import com.selnenia.pg.skyhawk.business.task.server.ServerActionTaskParameter;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;

import java.util.List;

public interface InfrastructureDeviceMgr{

	/**
	 * initialize the infrastructure device manager
	 */
	void initialize();
	
	/**
	 * Schedule onboard job for device
	 * @param deviceId
	 * @param userIdentifier
	 * @return
	 */
	long scheduleOnboardJob(String deviceId,String userIdentifier);

	/**
	 * Schedule compliance check job
	 * @param deviceId
	 * @param userIdentifier
	 * @return
	 */
	long scheduleComplianceJob(String deviceId,String userIdentifier);

	/**
	 * Schedule discover job for device
	 * @param deviceId
	 * @param userIdentifier
	 * @return
	 */
	long scheduleDiscoverJob(String deviceId,String userIdentifier);

	/**
	 * Takes the same device identifier and user string as the other schedule methods and returns a
	 * long; configureChassisJob further down has the identical signature.
	 */
	long scheduleConfigureJob(String deviceId,String userIdentifier);
	
	/**
	 * Validate the input request for re-onboard job and then schedule the job
	 * @param request
	 * @param userName
	 * @return
	 */
	long validateAndScheduleReOnboardJob(ConfigureChassisRequest request, String userName);
	
	/**
	 * Validate the input request for server inventory job and then set operational state to INVENTORY_PENDING
	 * @param whereClause
	 * @return 
	 */
	long validateAndSetPendingForInventory(InfrastructureDeviceInventoryRequest whereClause);
	
	/**
	 * Validate the input request for server action job and then set operational state to SERVER_ACTION_PENDING
	 * @param deploymentIds
	 * @return 
	 */
	long validateAndSetPendingForServerAction(List<String> deploymentIds,ServerActionTaskParameter.ServerAction serverAction,boolean force);
	
	/**
	 * Takes the same InfrastructureDeviceInventoryRequest type that
	 * validateAndSetPendingForInventory validates, adds the user identifier, and returns a long.
	 */
	long scheduleInventoryJob(InfrastructureDeviceInventoryRequest whereClause,String userIdentifier);
	
	/**
	 * Shares the deployment id list, action and force flag of
	 * validateAndSetPendingForServerAction, but the user identifier sits between action and force,
	 * so positional callers must keep force last.
	 */
	long scheduleServerActionJob(List<String> deploymentIds,ServerActionTaskParameter.ServerAction serverAction,String userIdentifier, boolean force);

	/**
	 * run status check task now without waiting for scheduled interval
	 * @param deviceId
	 * @param userIdentifier
	 */
	long scheduleStatusCheckJobRunNow(String deviceId, String userIdentifier);

	/**
	 * Takes an address, a DeviceType, a user name and password and a redundancyCheck flag. It
	 * returns a String rather than an entity and declares a checked Exception that callers must
	 * handle or rethrow.
	 */
	String InventoryByIP(String ipAddress, DeviceType deviceType, String userName,
						 String password, boolean redundancyCheck) throws Exception;

    ChassisInventory getChassisFromDBByServiceTag(String serviceTag);

    ServerInventory getServerFromDBByServiceTag(String serviceTag);

	IOMInventory getIOMFromDBByServiceTag(String serviceTag);

    /**
     * The parameter is named chassisGuid although the method name says device id; the returned
     * DeviceAssociation is the type deleteDeviceAssociation accepts.
     */
    DeviceAssociation getDeviceAssociationByDeviceId(String chassisGuid);

	void deleteDeviceAssociation(DeviceAssociation deviceAssociation);

	void DeleteWiringScheme(String chassisGuid);

	void createChassis(ChassisInventory chassis);

	void updateChassis(ChassisInventory chassis);

	void createServer(ServerInventory server);

	void updateServer(ServerInventory server);
	
	void createIOM(IOMInventory iom);

	/**
	 * Overloaded with the request-based deleteDevice further down: this variant takes an entity
	 * and returns nothing, while the other returns a long and declares Exception.
	 */
	void deleteDevice(InfrastructureDevice infraDevice);

	/**
	 * Unlike createChassis, createServer and createIOM, this create call takes a second
	 * identityManagerDeviceId string alongside the entity.
	 */
	void createStorage(StorageInventory server, String identityManagerDeviceId);

    void updateIOM(IOMInventory iom);

	ChassisInventory getChassisByGUID(String guid);

	ServerInventory getServerByGUID(String guid);
	
	IOMInventory getIOMByGUID(String guid);

	InfrastructureDeviceListDTO<ChassisInventory> getAllChassisDevices(InfrastructureDevicePagination pagination);

	InfrastructureDeviceListDTO<ServerInventory> getAllServerDevices(InfrastructureDevicePagination pagination);

	InfrastructureDeviceListDTO<IOMInventory> getAllIOMDevices(InfrastructureDevicePagination pagination);

	/**
	 * The only getAll list method here without a pagination argument.
	 */
	InfrastructureDeviceListDTO<StorageInventory> getAllStorageDevices();

	/**
	 * Device and deployment status are read through separate methods keyed by different
	 * identifiers, and the setters below keep the same split.
	 */
	OperationalStatus GetOperationalStatusDevice(String deviceId);

	OperationalStatus GetOperationalStatusDeployment(String deploymentId);

	String GetOperationalStatusDetails(String deviceId);

	String GetServiceTag(String deviceId);

	void SetOperationalStatusDevice(String deviceId, OperationalStatus status, String details);

	void SetOperationalStatusDeployment(String deviceId, OperationalStatus status, String details);

	String findChassisGuidForDevice(String deviceGuid);

	List<ServerInventory> findServerDevicesByDeploymentTemplate(String deploymentTemplateId);

	void DeleteFirmwareInventoryRecord(String deviceGuid);

	void DeleteLogicalNetworkInterfaceRecord(String deviceGuid);

	void DeleteProcessorRecord(String deviceGuid);

	void CreateOrUpdateProfile(Profile profile);
	
    <T extends InfrastructureDevice> List<T> getAllDevicesByCredentialId(String credentialId);

	InfrastructureDevice findDeviceByManagementIP(String deviceMangementIP);

	void inventoryDiscoveredChassisByIP(String deviceMangementIP) throws Exception;

	StorageInventory getStorageDeviceByGUID(String guid);

	long deleteDevice(InfrastructureDeviceDeleteRequest infrastructureDeleteRequest,String serviceName) throws Exception;

	/**
	 * Takes a template name rather than a template identifier, together with a list of device
	 * GUIDs, and returns a VirtualConnectionList.
	 */
	VirtualConnectionList reserveVCByDeploymentTemplate(String deploymentTemplateName, List<String> deviceGuidList);

	/**
	 * Returns a list of strings for a list of deployment profiles; the declaration does not tie
	 * positions in the result to positions in the input.
	 */
	List<String> deployInfrastructureDevice(final List<DeploymentProfile> deploymentProfileList);

	DeploymentProfile getDeploymentProfileById(final String id);

	List<DeploymentProfile> getDeploymentProfiles(final BriefDeploymentProfilesPagination briefPaginationParameter);

	/**
	 * Takes no arguments, so its count is not narrowed by the pagination parameter that
	 * getDeploymentProfiles accepts.
	 */
	int getDeploymentProfilesCount();

	int getChassisInventoryCountByReferencedTemplateId(String deploymentTemplateGuId);

	List<DeploymentProfile> getDeploymentProfilesByTemplateId(final String templateId,final BriefDeploymentProfilesPagination briefPaginationParameter);

	/**
	 * Takes only the template id, so the count ignores the pagination argument of
	 * getDeploymentProfilesByTemplateId.
	 */
	int getDeploymentProfilesByTemplateIdCount(String templateId);

	InfrastructureDevice getDeviceyGUID(String guId);

	long scheduleAttachDeploymentJob(String deploymentId, String username);

	long scheduleDetachDeploymentJob(String deploymentId, String username);

	long scheduleMigrateDeploymentJob(String deploymentId, String username);

	/**
	 * Returns a long like the other validate-and-set-pending methods, taking a compliance check
	 * request model from the web service layer.
	 */
	long validateAndSetPendingForComplianceCheck(InfrastructureDeviceComplianceCheckRequest infrastructureComplianceCheckRequest);
	
	/**
	 * Returns void and declares no checked exception, so a rejected request can surface only as an
	 * unchecked exception or through state on the passed objects.
	 */
	void validateAndSetMigrateDeploymentRequest(DeploymentProfile deploymentProfile, ServerInventory serverInventory);

	void validateAndSetAttachDeploymentRequest(DeploymentProfile deploymentProfile, ServerInventory serverInventory);

	/**
	 * Returns void, so any identity data must reach the caller through the passed
	 * chassisIdentities list or other state; callers must handle the declared checked Exception.
	 */
	void allocateIPAndReturnIdentityData(List<String> guIds, String username, List<ChassisIdentity> chassisIdentities)throws Exception;

	long configureChassisJob(String deviceId,String userIdentifier);

	void validateWiringScheme(ChassisWiringScheme chassisWiringScheme);

	List<BaselineFirmwareVersion> getBaselineFirmware(List<BaselineFirmwareType> baselineFirmwareTypes);

	void validateConfigureRequest(ConfigureChassisRequest configureChassisRequest);

	/**
	 * Both fabric lookups take a FabricNameTypes and a user name; only the network configuration
	 * lookup declares a checked Exception.
	 */
	FabricPurposeTypes getFabricPurposeByFabricName(FabricNameTypes fabricName, String username);

	List<NetworkConfigurationBrief> getNetworkConfigsByFabricName(FabricNameTypes fabricName, String username) throws Exception;
}
