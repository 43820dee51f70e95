/*
 * Declares the storage and device-query operations beneath provisioning. These cover saving and
 * removing server records, service-tag white-list entries, status lookups, paged and
 * console-scoped host listings, and counts. Session-based reads of NIC, software identity, system,
 * CPU and memory views sit alongside a DHS re-initiation command and a family of configuration and
 * association deletes. Only some methods declare checked exceptions; the session-based reads and
 * the paged listings do, while most record lookups and deletes do not.
 */
package com.selnenia.pg.spectre.business.provision;

import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ReInitiateDHSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;
import java.util.Set;

public interface ProvisionRepository {

	/**
	 * Stores a ServerDevice and reports success as a boolean, while deletion below takes a Server
	 * instead.
	 */
	public boolean saveUnprovisionedIDRAC(ServerDevice unProvisionedInfo);

	public void deleteUnProvisionedIDRAC(Server uups);

	public List<ServerDevice> findAllNonProvisionedServers();

	public List<ServerDevice> findAllServers();

	List<OperationalStatus> getServerStatus();

	public List<ServerDevice> findAllServersByServiceTag(String serviceTag);

	public ServiceTagDetailsEntity findServiceTag(String serviceTag);

	/**
	 * The single-entry save reports success as a boolean; the list variant returns nothing.
	 */
	public boolean saveOrUpdateServiceTag(
			ServiceTagDetailsEntity serviceTagDetails);

	public void saveOrUpdateServiceTags(
			List<ServiceTagDetailsEntity> serviceTagDetails);

	/**
	 * deleteServiceTags takes tag strings, while deleteAllServiceTags takes the entities
	 * themselves.
	 */
	public void deleteServiceTags(List<String> serviceTagDetails);

	public void deleteAllServiceTags(
			List<ServiceTagDetailsEntity> serviceTagDetails);

	public boolean deleteServiceTag(String id);

	public List<ServiceTagDetailsEntity> findAllClearServiceTags();

	public List<ServiceTagDetailsEntity> findWhiteListByServiceTags(
			List<String> serviceTags);

	public boolean isClearedServiceTag(String serviceTag);

	public ServerStatus findStatusByName(String name);

	/**
	 * Lookup by IP returns a Server for the non-provisioned case and a ServerDevice for the
	 * provisioned case.
	 */
	public Server getNonProvisionedServerByIP(String ipAddress);

	public ServerDevice getProvisionedServerByIP(String ipAddress);

	/**
	 * Status updates come in two forms: one takes a ServerDevice and the other a Server.
	 */
	public boolean updateServerStatus(ServerDevice serverDeploy);

	public boolean updateServerStatusRequiredTrans(Server server);

	public void undiscoverServerFromServerDetails(List<ServerDevice> serverDevices);

	/**
	 * Bulk lookups by service tags, IP addresses or server IDs all return ServerDevice lists.
	 */
	public List<ServerDevice> findAllServersByServiceTags(List<String> serviceTags);

	public List<ServerDevice> findAllServersByIPAddress(List<String> ipAddress);

	public List<ServerDevice> findAllServersByServerIds(List<Long> serverIds);

        public FirmwareVersions fetchFirmwareVersions();

	public Integer findConsoleId(String consoleName);
	
	/**
	 * This and the following session reads take a SessionDetail and declare Exception.
	 */
	List<DCIMNICViewType>getNICViewDetails (SessionDetail sessionDetail) throws Exception;

	public void deleteAllNicDetails(List<IdracNICDetails> nicDetails) throws Exception;

	List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(
			SessionDetail sessionDetail) throws Exception;

	DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail)
			throws Exception;

	/**
	 * The SMBIOS GUID read here is one of the inputs reInitiateDHS takes.
	 */
	public String getSMBIOSGuid(SessionDetail sessionDetail) throws Exception;

	/**
	 * Takes the host, the credentials as plain strings, the SMBIOS GUID and an auto-discovery enum
	 * value, and returns a CommandResponse without declaring a checked exception.
	 */
	public CommandResponse reInitiateDHS(String hostip, String iDRACUsername,
			String iDRACPswrd, String smbiosGuid, ReInitiateDHSCmd.PerformAutoDiscoveryEnum value);

	public void resetUnfinishedEntries();

	List<CPUView> getCPUView(SessionDetail session) throws Exception;

	List<MemoryView> getMemoryView(SessionDetail session) throws Exception;

	public List<Server> findServersByServerGroup(int serverGroupId) throws Exception;
	
	public void addServersToServerGroup(Server server) throws Exception;
    
	/**
	 * Page number and page size are ints.
	 */
	public ServerListDetails findAllHostsPagination(int pageNumber, int pageSize)
            throws Exception;

	/**
	 * The SCCM variant below has the identical parameter list, with the connection profile ID and
	 * SSL-verify flag passed as strings.
	 */
	public ServerListDetails findContextSpecificHostsPagination(
			int pageNumber, int pageSize, int consoleId,String connProfId,String sslVerifyEnabled)
			throws Exception;
	public ServerListDetails findContextSpecificHostsPaginationforSCCM(
			int pageNumber, int pageSize, int consoleId,String connProfId,String sslVerifyEnabled)
			throws Exception;
	//TODO: Some other exception should come up so calling method can treat the error correctly.
    public ServerListDetails findNonProvisionedServersPagination(int pageNumber, int pageSize, boolean isInclude, List<Long> serverstoLicense)
            throws Exception;
	//get All console HostGroups.
    public List<String> findConsoleHostGroups(int consoleId) throws Exception;
        
    public ServerListDetails findAllNonLicensedHosts()
            throws Exception ;
    
    /**
     * Both counts return a primitive int.
     */
    public int getCountOfAllServer() throws Exception;

    public int getCountOfLicensedServer() throws Exception ;
    
    /**
     * Takes the console ID as a String, whereas findConsoleHostGroups takes an int and
     * findConsoleId resolves an Integer from a name.
     */
    public Set<ServerDevice> findContextSpecificHosts(String consId) throws Exception ;
    
    /**
     * Overload of the paged non-provisioned listing without a list of servers to license.
     */
    public ServerListDetails findNonProvisionedServersPagination(int pageNumber, int pageSize, boolean isInclude)
            throws Exception;

	/**
	 * Non-provisioned listing restricted to the given server IDs; the overload below takes no
	 * filter.
	 */
	ServerListDetails findNonProvisionedServers(List<Long> serverIds)
			throws Exception;
	
	ServerListDetails findNonProvisionedServers() throws Exception;

	/**
	 * The delete operations come both scoped (by service tag or server ID) and unscoped (no
	 * argument).
	 */
	public void deleteFromConfiguration(String svcTag);

	public void deleteFromDiscoveryConfigurationGroup();

	public void deleteSCOMInventory(String svcTag);
        
        public String getGroupNameFromConfiguration(String svcTag);
        
        public String getUniqueGroupNameFromConfiguration(String svcTag);
        
        public void deleteFromDeviceAssociation();
        
        public void deleteFromDeviceAssociation(Long serverId);
        
        public void deleteFromConfiguration();
        
        public void deleteFromDiscoveryConfigurationGroup(Long serverId);
    
    /**
     * Maps a user-entered host name to a group ID string; the next method counts devices for a
     * group name.
     */
    public String getGrpIdFromConfiguration(String userEnteredHostName);

	public int getCountOfDevicesfromGrpIdFromConfiguration(String groupName);
}
