/*
 * Declares inventory operations on servers. These look up and save hardware inventory and devices
 * by host name, IP, iDRAC IP or service tag. They export software inventory as XML and inventory
 * as CSV, and count servers. They also read, save and delete host compliance data, per host or per
 * connection profile. The XML exports throw JAXBException and createOrUpdate throws
 * SpectreDAOException, while every other throwing method declares the broad Exception.
 */
package com.selnenia.pg.spectre.business.inventory;

import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.tetris.business.inventory.entity.HostCompliance;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.tetris.integration.database.jpa.InventoryJpaDAO;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;

public interface InventoryService {

	public HardwareInventoryStore findByHostName(String hostName);
	
	/**
	 * Answers for many hosts in one call, returning a Map from host string to Boolean.
	 */
	public Map<String, Boolean> isInventoryCompleteForHosts(List<String> hosts);

	public IDRACInfo getIDracInfoForHostIP(String hostIp) throws Exception;

	/**
	 * Batch form of getIDracInfoForHostIP, taking and returning lists.
	 */
	public List<IDRACInfo> getIDracInfoForMultipleHostIP(List<String> hostIps) throws Exception;

	public Device findDevice(String name) throws Exception;

	public Device findDeviceByIP(String ip) throws Exception;

	public Device findDeviceByIDRACIP(String midName) throws Exception;

	public void saveDevice(Device device);

	/**
	 * Takes an InventoryJpaDAO.InventoryTarget and a refresh flag with the iDRAC IP. It declares
	 * no checked exception.
	 */
	public HardwareInventoryStore getInventory(String idracIP, InventoryJpaDAO.InventoryTarget target, boolean refresh);

	public HardwareInventoryStore createOrUpdate(HardwareInventoryStore hardwareInventoryStore) throws SpectreDAOException;

	public List<SoftwareIdentity> getSoftwareInventory(String hostIP);

	/**
	 * Three overloads. The base takes group host ids and bundle ids, and the second adds hostIP.
	 * The third also adds request rows and a boxed Long connectionProfileId that can be null.
	 */
	public String getSoftwareInventoryXml(List<Long> customGroupHostIds, List<Long> bundleIds) throws JAXBException;

	public String getSoftwareInventoryXml(List<Long> customGroupHostIds, List<Long> bundleIds,String hostIP) throws JAXBException;

	public String getSoftwareInventoryXml(List<Long> customGroupHostIds, List<Long> bundleIds,
			List<RequestRowData> requestRows, Long connectionProfileId, String hostIP) throws JAXBException;

	/**
	 * CSV counterparts of the fullest XML overload, with and without hostIP, each throwing
	 * Exception rather than JAXBException.
	 */
	public String getInventoryCSV(List<Long> filterDataIdList, List<Long> bundleIdList,
			List<RequestRowData> requestRows, Long connectionProfileId) throws Exception;

	public String getInventoryCSV(List<Long> filterDataIdList, List<Long> bundleIdList,
			List<RequestRowData> requestRows, Long connectionProfileId, String hostIP) throws Exception;

	/**
	 * A separate save taking the same Device parameter as saveDevice.
	 */
	public void saveDeviceRequiredTrans(Device device);

	public HardwareInventoryStore findByServiceTag(String serviceTag);

	public void deleteInventoryData(String hostIp) throws Exception;

	// Maps given ip to hostname, if present, else returns same ip.
	public String getHostNameOrIpFromIDracIP(String hostIp);

	/**
	 * Like isServerLicenseCompliant and getiDRACIP, declared without public, which changes nothing
	 * in an interface.
	 */
	int getNumOf11GServers();

	public int getNumOfLicenceMgmt11GServers();

	public ServerComplianceInfo getServerCompliance(String idracIp) throws Exception;

	/**
	 * Overloaded by key: one takes a connection profile name, the other a list of IPs.
	 */
	public List<HostCompliance> getAllHostComplianceData(String connectionProfile) throws Exception;

	public List<HostCompliance> getAllHostComplianceData(List<String> ips) throws Exception;

	public HostCompliance getHostComplianceDataByHost(String idracIp) throws Exception;

	public void saveHostComplianceDataForHost(HostCompliance hostCompliance) throws Exception;

	/**
	 * Takes a boolean stopThread with the connection profile name and returns
	 * ServerComplianceInfo.
	 */
	public ServerComplianceInfo getHostComplianceData(String cpName, boolean stopThread) throws Exception;

	public void saveHostComplianceData(ServerComplianceInfo complianceInfo) throws Exception;

	public int deleteAllHostComplianceData() throws Exception;

	/**
	 * Here and in the two methods below, the connection profile is an int id, while
	 * getAllHostComplianceData takes a name String.
	 */
	public void deleteHostComplianceDataByCP(int conProfileId) throws Exception;

	public void updateHostComplianceForConnectionProfile(int id, List<String> hostNames) throws Exception;

	public void removeHostsComplianceForConnectionProfile(int id, List<String> hostNames) throws Exception;

	boolean isServerLicenseCompliant(String hostIP);

	/**
	 * Takes credentials directly rather than a session and returns a String.
	 */
	String getiDRACIP(String hostIP, String userName, String password) throws Exception;

}
