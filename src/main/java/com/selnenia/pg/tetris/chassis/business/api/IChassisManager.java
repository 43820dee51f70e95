package com.selnenia.pg.tetris.chassis.business.api;

import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.chassis.exception.ChassisNotFoundException;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.HashMap;
import java.util.List;

/**
 * Chassis discovery, lookup, inventory and health operations; chassis are mostly addressed by
 * service tag.
 */
public interface IChassisManager {

	DiscoveryResponse discoverKnownChassis(String bmcDetails, String chassisServiceTag);

	/**
	 * Discovers a chassis reached by IP address; the service tag and password are passed alongside
	 * it.
	 */
	DiscoveryResponse discoverChassisByIpAddress(String iPaddress, String chassisServiceTag, String ctxPassword);

	/**
	 * Throws ChassisNotFoundException when no chassis matches the service tag.
	 */
	List<InfrastructureDevice> getAssociatedDevices(String chassisServiceTag) throws ChassisNotFoundException;

	List<InfrastructureDevice> findAllDiscoveredChassis();

	Chassis findChassisByServiceTag(String chassisServiceTag);

	Chassis findChassisByIpAddress(String ipAddress);

	Chassis getChassisForDevice(InfrastructureDevice dev);

	void updateChassis(Chassis chassis);

	List<Chassis> getAllChassis();

	List<Chassis> getManagedChassis();

	void inventoryChassis(Chassis chassis) throws Exception;

	/**
	 * Links a device to the chassis with the given tag and moves it to the new device group id.
	 */
	void associateDeviceWithChassis(String chassisServiceTag, InfrastructureDevice serverAssociated, String newDeviceGroupId) throws ChassisNotFoundException;

	void deleteChassis(List<InfrastructureDevice> chassisList);

	/**
	 * Returns one TestCredentialResult per address tried with the given WS-Man credentials.
	 */
	List<TestCredentialResult> testChassisCredential(WsmanCredentialDetails wsmanCredential, List<String> ipAddresses);

	/**
	 * Firmware versions keyed by name; throws when the service tag matches no chassis.
	 */
	HashMap<String, String> getFirmwareVersions(String chassisServiceTag) throws ChassisNotFoundException;

	public ChassisHealth getChassisHealth(String chassisServiceTag);

	public ChassisHealth getGlobalChassisHealthForHost(String chassisServiceTag);

	/** Whether a stored chassis has this address or name. */
	boolean isChassis(String chassisNameOrIp);

	/** Service tag of the stored chassis with this address or name; null when none. */
	String findChassisServiceTag(String chassisNameOrIp);

	/** The devices in the chassis' group; empty when no chassis has the tag. */
	List<InfrastructureDevice> getAssociatedHostsforChassis(String chassisServiceTag);

	/** Address of the first host running on the server with this service tag; null when none. */
	String getDeviceByServiceTag(String serverServiceTag);

	/** Whether the device with this service tag is a chassis. */
	Boolean getDeviceType(String serviceTag);
}
