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

/**
 * This repository should be used as an interface for provision module to
 * interact with other modules
 */
			
			public interface ProvisionRepository {
	
	/**
	 * To save details of Un-Provisioned iDRAC servers that are discovered
	 * @param unprovisionedIdrac
	 */
	public boolean saveUnprovisionedIDRAC(ServerDevice unprovisionedIdrac);
	/**
	 * To delete details of Un-Provisioned iDRAC server such as IP and iDRAC_SSO Token from Database and cache
	 * @param unprovisionedIdrac
	 */
	public void deleteUnProvisionedIDRAC(Server unprovisionedIdrac);
	/**
	 * To get details all Un-Provisioned iDRAC servers
	 * @return List<ServerDevice>
	 */
	public List<ServerDevice> findAllNonProvisionedServers();
	/**
	 * To get details all provisioned servers discovered by inventory discovery module
	 * @return List<ServerDevice>
	 */
	public List<ServerDevice> findAllServers();





	/**
	 * This returns the same element type as ProvisionMgr.getServerStatus.
	 */
	public List<OperationalStatus> getServerStatus() ;

	
	/**
	 * To get details of a server by passing service tag as an argument
	 * @param serviceTag
	 * @return ServerDevice
	 */
	public List<ServerDevice> findAllServersByServiceTag(String serviceTag);
	
	/**
	 * To find one row of service tag 
	 * @param serviceTag
	 * @return ServiceTagDetailsEntity
	 */
	public ServiceTagDetailsEntity findServiceTag(String serviceTag); 
	
	/**
	 * To save service tag
	 * @param serviceTagDetailsEntity
	 * @return boolean
	 */
	public boolean saveOrUpdateServiceTag(ServiceTagDetailsEntity serviceTagDetailsEntity);
	/**
	 * To save or update multiple service tags
	 * @param serviceTagDetailsEntity
	 */
	public void saveOrUpdateServiceTags(List<ServiceTagDetailsEntity> serviceTagDetailsEntity);
	
	/**
	 * To delete multiple service tags
	 * @param serviceTags
	 */
	public void deleteServiceTags(List<String> serviceTags);
	
	/**
	 * To delete service tags
	 * @param serviceTagDetailsEntity
	 */
	public void deleteAllServiceTags(List<ServiceTagDetailsEntity> serviceTagDetailsEntity);

	/**
	 * This single-tag delete reports the outcome as a boolean, unlike the list-based
	 * deleteServiceTags.
	 */
	public boolean deleteServiceTag(String serviceTag);
	
	/**
	 * To get all whitelisted service tags
	 * @return List<ServiceTagDetailsEntity>
	 */
	public List<ServiceTagDetailsEntity> findAllClearServiceTags();
	/**
	 * To get list of ervice tags from list of input service tags
	 * @param serviceTags
	 * @return
	 */
	public List<ServiceTagDetailsEntity> findWhiteListByServiceTags(List<String> serviceTags);
	
	/** To check whether the provided service tag is white listed or not
	 * @param serviceTag
	 * @return true / false
	 */
	public boolean isClearedServiceTag(String serviceTag);
	
	/**
	 * To find the database instance for a server by status name
	 * @param name
	 * @return ServerStatus
	 */
	public ServerStatus findStatusByName(String name);
	
	/**
	 * To get all details of unprovisioned servers by passing IP address
	 * @param ipAddress
	 * @return Server
	 */
	public Server getNonProvisionedServerByIP(String ipAddress);
	/**
	 * To get all details of provisioned servers by passing IP address
	 * @param ipAddress
	 * @return ServerDevice
	 */
	public ServerDevice getProvisionedServerByIP(String ipAddress);
	/**
	 * To update the status of server
	 * @param serverDevice
	 * @return
	 */
	public boolean updateServerStatus(ServerDevice serverDevice);

	/**
	 * This is the Server-entity variant of updateServerStatus, which takes a ServerDevice.
	 */
	boolean updateServerStatusRequiredTrans(Server discoveredServer);
	
	/**
	 * The servers to undiscover are given as full ServerDevice records, not as tags or ids.
	 */
	public void undiscoverServerFromServerDetails(List<ServerDevice> provisionedServerDetails);
	/**
	 * To get the servers as the list for each service tag
	 * @param serviceTag
	 * @return List<ServerDevice>
	 */
	public List<ServerDevice> findAllServersByServiceTags(List<String> serviceTag);
	
	/**
	 * To get the servers information by IP address
	 * @param ipAddress
	 * @return List<ServerDevice>
	 */
	public List<ServerDevice> findAllServersByIPAddress(List<String> ipAddress);

	/**
	 * This is the lookup by database id used by undiscoverServersById in the manager.
	 */
	public List<ServerDevice> findAllServersByServerIds(List<Long> serverIds);
	/**
	 * To fetch the firmwareVersion from database
	 * @return FirmwareVersions
	 */
	public FirmwareVersions fetchFirmwareVersions() ;
	/**
	 * The parameter is final, so the list reference cannot be reassigned inside an implementing
	 * method.
	 */
	public void deleteAllNicDetails( final List<IdracNICDetails> nicDetailsList) throws Exception;
	List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail)throws Exception;
	List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail) throws Exception;
	
	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception;
	
	public String getSMBIOSGuid(SessionDetail sessionDetail) throws Exception;
	/**
	 * This takes the addresses and host name of the master side to pass on for the server with the
	 * given tag, and returns the raw command response.
	 */
	CommandResponse reInitiateDHS(String serviceTag, String masterIP, String masterOSIP, String hostComputerName, ReInitiateDHSCmd.PerformAutoDiscoveryEnum performAutoDiscovery);
	public void resetUnfinishedEntries();
	
	public List<CPUView> getCPUView(SessionDetail sessionDetail) throws Exception;
	
	public List<MemoryView> getMemoryView(SessionDetail sessionDetail) throws Exception;

	public List<Server> findServersByServerGroup(int serverGroupId) throws Exception;

	public void addServersToServerGroup(Server server) throws Exception;
	/**
	 * offset and limit pick out one page of hosts; the returned ServerListDetails carries that
	 * page and a total.
	 */
	public ServerListDetails findAllHostsPagination(int offset,int limit) throws Exception;
	/**
	 * isNonLicensed narrows the paged non-provisioned query to non-licensed servers.
	 */
	public ServerListDetails findNonProvisionedServersPagination(int offset,int limit,boolean isNonLicensed) throws Exception;
	public ServerListDetails findAllNonLicensedHosts()throws Exception;
	/**
	 * These two counts give the totals used with the paged results.
	 */
	public int getCountOfAllServer() throws Exception;
	public int getCountOfLicensedServer() throws Exception;
}
