package com.selnenia.pg.tetris.chassis.integration;

import com.selnenia.pg.tetris.chassis.entity.Chassis;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.util.List;

/**
 * Interface declares the data operations on Chassis entities.<br>
 * 
 * 
 */
public interface IChassisRepository {

	/**
	 * Add or Updates the Chassis
	 * 
	 * @param chassis
	 */
	public void saveOrUpdateChassis(Chassis chassis);

	/**
	 * Finds the Chassis by its id
	 * 
	 * @param id
	 */
	public Chassis findChassisById(Long id);

	/**
	 * Finds the Chassis by its serviceTag
	 * 
	 * @param serviceTag
	 */
	public Chassis findChassisByServiceTag(String serviceTag);

	/**
	 * Finds all Chasses
	 */
	public List<Chassis> findAllChassis();

	/**
	 * Gets the Devices associated with the Chassis
	 * 
	 * @param chassisId
	 */
	public List<InfrastructureDevice> getAssociatedDevices(Chassis chassisId);

	/**
	 * Delete all devices imported from CMC MCM
	 * 
	 * @param devices
	 */
	public void deleteChassis(List<InfrastructureDevice> devices);

	/**
	 * Finds the Chassis by its IP address
	 * 
	 * @param ipAddress
	 */
	public Chassis findChassisByIpAddress(String ipAddress);
	
	/**
	 * Removes the license rows stored for the chassis with the given id.
	 */
	public void deleteLicenses(Long chassisId);
	
}
