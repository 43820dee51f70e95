package com.selnenia.pg.spectre.business.provision;

import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;

/**
 * 
 * This interface acts as a MGR (Manager) and 
 * will be used as an interface to the provision component.
 * 
 * 
 */
public interface ProvisionMgr{
	/**
	 * @return boolean
	 */
	public boolean checkCertificate();
	/**
	 * @return boolean
	 */
	public boolean checkAuthorization();
	/**
	 * @param server
	 * @return CredentialsEntity
	 * @throws Exception
	 */
	public CredentialsEntity getCredentialsInternal(Server server) throws Exception;
	
	/**
	 * Validates the Service Tag Format
	 * true = ALPHANUMERIC
	 * flase = ALL Character
	 * @param serviceTag
	 * @return
	 */
	public boolean validateSvcTagFormat(String serviceTag); 
	
	/**
	 * To get list of Un-provisioned iDRAC servers
	 * @return List<ServerDevice>
	 * @throws Exception
	 */
	public List<ServerDevice> getUnprovisionedServers() throws Exception;
	/**
	 * To get list of all servers
	 * @return List<ServerDevice>
	 * @throws Exception
	 */
	public List<ServerDevice> getAllServers() throws Exception;

	 
	/**
	 * The paging parameters come from the web service model; the result carries the page of
	 * servers together with a total count.
	 */
	public ServerListDetails getAllHostsPagination(ServerPagination obj)throws Exception;

	/**
	 * This is the paged counterpart of getUnprovisionedServers and returns the same
	 * ServerListDetails shape.
	 */
	public ServerListDetails getNonProvisionedServersPagination(ServerPagination serverPagination) throws Exception;


	public List<OperationalStatus> getServerStatus() throws Exception;




	/**
	 * To get all details of a physical server by passing service tag of the server
	 * @param serviceTag
	 * @return ServerDevice
	 * @throws Exception
	 */
	public ServerDevice getServerByServiceTag(String serviceTag) throws Exception;
	/**
	 * To save service tag
	 * @param serviceTagDetails
	 * @return boolean
	 * @throws Exception
	 */
	public boolean saveServiceTag(ServiceTagDetailsEntity serviceTagDetails) throws Exception;
	
	/**
	 * To Update service tag
	 * @param serviceTagDetails
	 * @return boolean
	 * @throws Exception
	 */
	public boolean updateServiceTag(ServiceTagDetailsEntity serviceTagDetails) throws Exception;	
	
	/**
	 * To delete service tag
	 * @param serviceTag
	 * @return boolean
	 * @throws Exception
	 */
	public boolean deleteServiceTag(String serviceTag) throws Exception;
	
	/**
	 * To get list of all whitelisted tags
	 * @return List<ServiceTagDetailsEntity>
	 * @throws Exception
	 */
	public List<ServiceTagDetailsEntity> findAllClearServiceTags() throws Exception;
	
	/**
	 * To get details of unprovisioned servers by passing IP address
	 * @param ipAddress
	 * @return ServerDevice
	 * @throws Exception
	 */
	public ServerDevice getServerByIPAddress(String ipAddress) throws Exception;	
		
	/**
	 * To save or update Server details
	 * @param provisionedServerDetails
	 * @throws Exception
	 */
 	public void saveOrUpdateServer(ServerDevice provisionedServerDetails) throws Exception;	
	
 	/**
 	 * To get the default OOB credentials
 	 * @return WsmanCredentials
 	 * @throws Exception
 	 */
 	public WsmanCredentials getDefaultOOBCredentials() throws Exception;
	
 	/**
 	 * To update the default OOB credentials
 	 * @param defaultOOBCredential
 	 * @throws Exception
 	 */	
	public void updateDefaultOOBCredential(WsmanCredentials defaultOOBCredential) throws Exception;
	
	/** To white list the provisioned servers and return list of blocked servers
	 * @param serviceTagDetails
	 * @return List<String>
	 * @throws Exception
	 */
	public List<String> saveWhiteListServiceTags(List<ServiceTagDetailsEntity> serviceTagDetails)
			throws Exception;

	List<DCIMNICViewType> getNICViewType(SessionDetail sessionDetail) throws Exception;

	/**
	 * The bcc flag is passed through with the server details; its effect is decided by the
	 * implementation.
	 */
	void  createUnProvisionedServerDetails (Server unProvisionedServerDetails, boolean bcc) throws Exception;
	
	/**
	 * Unlike createUnProvisionedServerDetails, this variant returns the resulting Server.
	 */
	Server createProvisionedServerDetails (Server unProvisionedServerDetails, boolean bcc) throws Exception;

	DCIMSystemViewType getSystemViewType(SessionDetail sessionDetail) throws Exception;
	
	/**
	 * This removes the given service tags from the white list that saveWhiteListServiceTags fills.
	 */
	public void deleteServiceTagsFromWhilteList(List<String> serviceTags) throws Exception;

	/**
	 * This takes service tags and returns a list of strings; undiscoverServersById is the variant
	 * keyed by server database ids.
	 */
	List<String> undiscoverServers(List<String> serviceTags) throws Exception;
	
	public void makeServerDeployable(String serviceTag) throws Exception;

	public List<IdracNICDetails> getHostNICDetails(SessionDetail sessionDetail);
	
	public List<IdracNICDetails> updateHostNicDetails(SessionDetail sessionDetail) throws Exception;
	
	/**
	 * Both compliance methods take service tag to IP pairs, so each server is addressed by tag and
	 * IP together.
	 */
	List<IssuesInfo> getComplianceResolutionDetails(List<SvcTagIPMap> svcTagIPMapList) throws Exception;

	List<ComplianceResponseEntity> runComplianceCheck(List<SvcTagIPMap> svcTagIPMapList) throws Exception;

	void undiscoverServersById(List<Long> serverIds) throws Exception;
	
	public List<IdracResetRebootStatus> getIdracResetRebootStatus(List<SvcTagIPMap> svcTagIPMapList) throws Exception;
	

	/**
	 * Server groups are identified by an int id here and in addServersToServerGroup.
	 */
	public List<Server> findServersByServerGroup(int serverGroupId) throws Exception;

	public void addServersToServerGroup(Server server, int serverGroupId) throws Exception;
}
