/*
 * Declares storage operations over InfrastructureDevice entities and their related records. It
 * covers generic create, find, update and delete bounded by T extends InfrastructureDevice,
 * type-specific updates for chassis, IOMs and servers, and deletes of child records keyed by
 * device GUID. Several generic finders infer T from the call site rather than from a Class
 * argument, so the caller's declared type fixes the result type. Operational status is read back
 * here as a String, while the manager interface exposes it as OperationalStatus.
 */
package com.selnenia.pg.skyhawk.business.infrastructure;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.ConnectedSwitch;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface InfrastructureDeviceRepository {
     <T extends InfrastructureDevice> InfrastructureDeviceListDTO getAllDevices(Class<T> requiredType, InfrastructureDevicePagination pagination);

     /**
      * Unpaged overload returning every device as the base type.
      */
     List<InfrastructureDevice> getAllDevices();

     // CRUD methods

    <T extends InfrastructureDevice> void create(T device);

    /**
     * Single-item and collection overloads for saving connected switches.
     */
    void createConnectedSwitch(final ConnectedSwitch connectedSwitch);

    void createConnectedSwitch(final Collection<ConnectedSwitch> connectedSwitchCollection);

    <T extends InfrastructureDevice> T findById(final String id);

    <T extends InfrastructureDevice> T findByManagementIP(String managementIPAddress);

    <T extends InfrastructureDevice> List<T> findByServiceTag(String serviceTag, Class<T> deviceType);

	/**
	 * Checks by id alone with no type argument, unlike isServiceTagExist, which needs the device
	 * class.
	 */
	boolean isIdExist(String id);

	<T extends InfrastructureDevice> boolean isServiceTagExist(String serviceTag, Class<T> deviceType);

	<T extends InfrastructureDevice> void delete(T device);

	<T extends InfrastructureDevice> void update(T tempDevice);

	<T extends InfrastructureDevice> T findByName(String name, Class<T> type);

	<T extends InfrastructureDevice> List<T> findByDeploymentCriteria(List<DeploymentCriteria> deploymentCriteria, BootType bootType, String templateGuId, Class<T> deviceTypeClass);

	void updateChassis(ChassisInventory chassis);

	void updateIOM(IOMInventory iom);

	void updateServer(ServerInventory server);

	DeviceAssociation findDeviceAssociationByDeviceId(String chassisGuid);

	void deleteDeviceAssociation(DeviceAssociation deviceAssociation);

	/**
	 * Returns status as a String while SetOperationalStatus takes an OperationalStatus, so callers
	 * convert between the two.
	 */
	String GetOperationalStatus(String guid);

	String GetOperationalStatusDetails(String guid);

	String GetServiceTag(String guid);

	String findChassisGuidForDevice(String deviceGuid);

	void deleteFirmwareInventory(String deviceGuid);

	void deleteLogicalNetworkInterface(String deviceGuid);

	void deleteProcessor(String deviceGuid);

	void createOrUpdateProfile(Profile profile);

	<T extends InfrastructureDevice> List<T> getAllDevicesByCredentialId(String credentialId);

	List<String> findDevicesInPendingState();

	/**
	 * Despite its name, the devicePending parameter accepts any OperationalStatus value.
	 */
	void SetOperationalStatus(String guid, OperationalStatus devicePending, String details);

	int countChassisInventoryByTemplateId(String deploymentTemplateGuId);

	void deleteWiringScheme(String deviceIP);

	void deleteConnectedSwitch(String mac);

	/**
	 * Takes a Set, so duplicate MAC keys collapse before the lookup, while deleteConnectedSwitch
	 * removes by one MAC string at a time.
	 */
	List<ConnectedSwitch> findConnectedSwitchesByMacList(Set<String> connectedSwitchSetFromLldpLineItems);
}
