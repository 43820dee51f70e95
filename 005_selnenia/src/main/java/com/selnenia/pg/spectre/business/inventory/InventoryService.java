package com.selnenia.pg.spectre.business.inventory;

import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.spectre.integration.database.jpa.SpectreDAOException;

import java.util.List;
import java.util.Map;

/**
 * Business-level inventory API; unlike the repository, its device lookups declare plain Exception.
 */
public interface InventoryService {
	
	/**
	 * Fetch the inventory data from database given a host name
	 * @param host
	 * @return
	 */
	HardwareInventoryStore findByHostName(final String host);
	
	/**
	 * To check whether inventory is present and completed from the database for the hosts 
	 * @param hosts
	 * @return
	 */
	public Map<String, Boolean> isInventoryCompleteForHosts(final List<String> hosts);
	
	/**
	 * Fetch the IDRAC information of the host. If IDRAC not found then host information will be taken
	 * @param ip
	 * @return
	 */
	IDRACInfo getIDracInfoForHostIP(final String ip) 
			throws Exception;
	
	/**
	 * Fetch the IDRAC information for list of hosts. If IDRAC not found then host information will be taken
	 * @param ips
	 * @return
	 */
	List<IDRACInfo> getIDracInfoForMultipleHostIP(final List<String> ips) 
			throws Exception;
	
	/**
	 * Fetches the device from database for a hostname
	 * @param host
	 * @return
	 */
	Device findDevice(final String host)
		throws Exception;
	
	/**
	 * Fetch the device information using IP address
	 * @param ip
	 * @return
	 */
	Device findDeviceByIP(final String ip)
		throws Exception;
	
	/**
	 * Fetch the device information using IDRAC IP address
	 * @param idracAddress
	 * @return
	 */
	Device findDeviceByIDRACIP(final String idracAddress)
		throws Exception;
	
	/**
	 * Save the device to database
	 * @param device
	 */
	void saveDevice(final Device device);
	
	/**
	 * Get the inventory data from database for input service tag of a host
	 * @param servicetag
	 * @param invTarget
	 * @param createdIfNoRecord
	 * @return
	 */
	HardwareInventoryStore getInventory(final String servicetag, final InventoryJpaDAO.InventoryTarget invTarget, boolean createdIfNoRecord);
	
	/**
	 * Persist the inventory data
	 * @param hardwareInventoryStore
	 * @return
	 * @throws SpectreDAOException
	 */
	HardwareInventoryStore createOrUpdate(final HardwareInventoryStore hardwareInventoryStore)
			throws SpectreDAOException;
	
	/**
	 * Returns the list of software components for a given service tag
	 * @param servicetag
	 * @return
	 */
	List<SoftwareIdentity> getSoftwareInventory(final String servicetag);
	
	/**
	 * Same contract as the repository method of this name, exposed to callers of the service.
	 */
	void saveDeviceRequiredTrans(Device currentHost);

	HardwareInventoryStore findByServiceTag(String valueOf);

	/**
	 * Takes the id as a String, so callers pass its text form rather than the int key.
	 */
	void deleteInventoryData(String id) throws Exception;
	
	/**
	 * Maps an iDRAC address back to the host name or IP of the server it belongs to.
	 */
	String getHostNameOrIpFromIDracIP(String idracIP);
	
	int getNumOf11GServers();
	
	int getNumOfLicenceMgmt11GServers();
	
	ServerComplianceInfo getServerCompliance(final String hostIP) throws Exception;
	
	List<HostCompliance> getAllHostComplianceData(final String hostIP) throws Exception;
	List<HostCompliance> getAllHostComplianceData(List<String> hostIP) throws Exception;
	HostCompliance getHostComplianceDataByHost(final String hostIP) throws Exception;
	void saveHostComplianceDataForHost(HostCompliance hc) throws Exception;
	/**
	 * Returns the summary form ServerComplianceInfo, while getHostComplianceDataByHost returns the
	 * raw HostCompliance row.
	 */
	ServerComplianceInfo getHostComplianceData(final String hostIP)throws Exception;
	void saveHostComplianceData(ServerComplianceInfo serverComplianceInfo) throws Exception;
	int deleteAllHostComplianceData() throws Exception;
	void deleteHostComplianceDataByCP(int connectionProfileId) throws Exception;

	void updateHostComplianceForConnectionProfile(
			int connectionProfileId, List<String> hostNames) throws Exception;
	
	/**
	 * Queries the host with the given credentials, so the answer can depend on reachability and
	 * login.
	 */
	boolean is12GServer(String hostName, String userName, String password);


	void removeHostsComplianceForConnectionProfile(int connectionProfileId,
			List<String> hostNameList) throws Exception;
	/**
	 * Reads the iDRAC address from the host using its credentials, not from stored device data.
	 */
	String getiDRACIP(String hostIP, String userName, String password) throws Exception;
}
