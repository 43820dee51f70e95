package com.selnenia.pg.spectre.business.inventory;

import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.CIMIPProtocolEndpointType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;

/**
 * Persistence contract for hardware and software inventory, device records and host compliance
 * rows; most methods surface storage failures as SpectreDAOException.
 */
public interface InventoryRepository {
	
	/**
	 * Performs database operation to save or update the inventory store for host
	 * 
	 * @param hardwareInventoryStore The store to be created / updated
	 * @return hardwareInventory The HardwareInventoryStore that is persisted
	 */
	HardwareInventoryStore createOrUpdate(final HardwareInventoryStore hardwareInventoryStore)
		throws SpectreDAOException;

	/**
	 * Fetch the inventory data from database given a host name
	 * 
	 * @param hostName
	 * @return
	 */
	HardwareInventoryStore findByHostName(final String hostName);
	
	/**
	 * Takes a list of host names or IP addresses, so a single entry can match a store by either
	 * key.
	 */
	List<HardwareInventoryStore> findByHostOrIp(final List<String> hostIpNameList) throws SpectreDAOException;
	
	/**
	 * Deletes the HardwareInventoryStore from database
	 * @param hardwareInventory The HardwareInventoryStore to delete
	 */
	void delete(final HardwareInventoryStore hardwareInventory) 
		throws SpectreDAOException;
	
	/**
	 * To fetch the Inventory for the require id
	 * @param id
	 * @return
	 * @throws SpectreDAOException
	 */
	HardwareInventoryStore findById(final int id) 
		throws SpectreDAOException;
	
	/**
	 * Looks a device up by host name; the IP and iDRAC address variants below search on other
	 * keys.
	 */
	Device findDevice(final String host)
	throws SpectreDAOException;
	
	/**
	 * Fetch the device information using IP address
	 * @param ip
	 * @return
	 */
	Device findDeviceByIP(final String ip)
	throws SpectreDAOException;
	
	/**
	 * Fetch the device information using IDRAC IP address
	 * @param idracAddress
	 * @return
	 */
	Device findDeviceByIDRACIP(final String idracAddress)
	throws SpectreDAOException;
	
	/**
	 * When createdIfNoRecord is true a missing record may be created rather than returned as
	 * absent; invTarget selects which inventory is meant.
	 */
	HardwareInventoryStore getInventory(final String servicetag, final InventoryJpaDAO.InventoryTarget invTarget, boolean createdIfNoRecord);
	
	/**
	 * Takes live credentials, so this may reach out to the host itself rather than only reading
	 * stored data.
	 */
	HardwareInventoryStore getInventoryFor12G(final String hostIP, final String username, final String password, final String servicetag) throws Exception;
	
	/**
	 * Returns raw Object arrays, so callers must know the column order of the underlying query.
	 */
	List<Object[]> getServiceTagsForInventoriedHosts(final String hostIP)
		throws SpectreDAOException;
	
	List<String> getInventoryCompletedHosts(final List<String> hostIPs);

	void saveDevice(Device currentHost);
	
	String GetStorageXml(final String hostIP, final String userName, final String password, boolean displayDetails)throws Exception;
	
	/**
	 * Stores the software inventory for a given servertag
	 * @param hostIdentifier
	 * @param servicetag
	 */
	void findAndSaveSoftwareInventory(final String hostIdentifier, final String servicetag, final Device currentHost)
		throws Exception;
	
	List<SoftwareIdentity> getSoftwareInventory(final String servicetag);
	
	void deleteSoftwareInventory(final String servicetag);
	
	/**
	 * Overload of createOrUpdate for software components, tied to the device they were read from.
	 */
	void createOrUpdate(List<SoftwareIdentity> softwareIdentities, final Device currentHost);

	/**
	 * Variant of saveDevice whose name says it needs a surrounding transaction.
	 */
	void saveDeviceRequiredTrans(Device currentHost);

	HardwareInventoryStore findByServiceTag(String valueOf);

	List<HardwareInventoryStore> getAllInventories();
	
	int getNumOf11GServers();
	int getNumOfLicenceMgmt11GServers();
	
	List<HostCompliance> getAllHostComplianceData(final String hostIP) throws Exception;
	/**
	 * List overload that fetches compliance rows for several hosts in one call.
	 */
	List<HostCompliance> getAllHostComplianceData(List<String> hostIP) throws Exception;
	HostCompliance getHostComplianceDataByHost(final String hostIP) throws Exception;
	void saveHostComplianceDataForHost(HostCompliance hc) throws Exception;
	int deleteAllHostComplianceData() throws Exception;
	/**
	 * Removes compliance rows by connection profile id rather than by host.
	 */
	void deleteHostComplianceDataByCP(int connectionProfileId) throws Exception;

	void updateHostComplianceForConnectionProfile(
			int connectionProfileId, List<String> hostNames) throws Exception;
	
	CIMIPProtocolEndpointType enumerateIPProtocolEndpoint(final String hostIP, final String userName, final String password) throws Exception;
	
	String getHypervisorVersion(final String hostIP, final String userName, final String password) throws Exception;

    /**
     * Counterpart to updateHostComplianceForConnectionProfile, detaching only the named hosts from
     * the profile.
     */
    void removeHostsComplianceForConnectionProfile(int connectionProfileId,
			List<String> hostNameList) throws Exception;


}
