/*
 * Declares the server provisioning operations of the business layer: server listings (plain, paged
 * and console-scoped), service-tag white-list upkeep, session-based NIC and system views,
 * compliance checks, undiscovery and server groups. Only checkCertificate, checkAuthorization,
 * validateSvcTagFormat and getHostNICDetails declare no checked exception, so callers of every
 * other method must handle Exception.
 */
package com.selnenia.pg.spectre.business.provision;

import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;
import java.util.Set;

public interface ProvisionMgr {

	public boolean checkCertificate();

	public boolean checkAuthorization();

	/**
	 * Produces a CredentialsEntity for the given Server.
	 */
	public CredentialsEntity getCredentialsInternal(Server server)
			throws Exception;

	/**
	 * Returns a plain boolean and throws no checked exception, so it can be used inline in
	 * validation code.
	 */
	boolean validateSvcTagFormat(String serviceTag);

	public List<ServerDevice> getUnprovisionedServers() throws Exception;

	public List<ServerDevice> getAllServers() throws Exception;

	/**
	 * Paged listing of all hosts; the overload below adds console parameters and a console name to
	 * scope the result.
	 */
	public ServerListDetails getAllHostsPagination(ServerPagination serverPagination) throws Exception;

        //TODO: Some other exception should come up so calling method can treat the error correctly.
        public ServerListDetails getNonProvisionedServersPagination(ServerPagination serverPagination) throws Exception;
        
	List<OperationalStatus> getServerStatus() throws Exception;

	public ServerDevice getServerByServiceTag(String serviceTag)
			throws Exception;

	/**
	 * Save and update both take a ServiceTagDetailsEntity and report success as a boolean, while
	 * delete is keyed by a String id.
	 */
	public boolean saveServiceTag(ServiceTagDetailsEntity serviceTagDetails)
			throws Exception;

	public boolean updateServiceTag(ServiceTagDetailsEntity serviceTagDetails)
			throws Exception;

	public boolean deleteServiceTag(String id) throws Exception;

	public List<ServiceTagDetailsEntity> findAllClearServiceTags()
			throws Exception;

	public ServerDevice getServerByIPAddress(String ipAddress) throws Exception;

	public void saveOrUpdateServer(ServerDevice unProvisionedInfo)
			throws Exception;

	public WsmanCredentials getDefaultOOBCredentials() throws Exception;

	public void updateDefaultOOBCredential(WsmanCredentials wsmanCredentials)throws Exception;

	/**
	 * Saves a batch of white-list entries and returns a list of strings.
	 */
	public List<String> saveWhiteListServiceTags(List<ServiceTagDetailsEntity> serviceTagDetails)
			throws Exception;


	List<DCIMNICViewType> getNICViewType(SessionDetail session)
			throws Exception;

	/**
	 * The unprovisioned variant returns nothing, while the provisioned variant returns a Server;
	 * both take an isRediscover flag.
	 */
	public void createUnProvisionedServerDetails(Server server, boolean isRediscover) throws Exception;

	public Server createProvisionedServerDetails(Server server,boolean isRediscover) throws Exception;

	DCIMSystemViewType getSystemViewType(SessionDetail session) throws Exception;

	public void deleteServiceTagsFromWhilteList(List<String> serviceTags) throws Exception;

	/**
	 * Undiscovery comes in three forms: by service tags, by GUIDs within a named collection, and
	 * by numeric server IDs; the first two return lists of strings and the last returns nothing.
	 */
	public List<String> undiscoverServers(List<String> serviceTags)throws Exception;
        
        public List<String> undiscoverServersFromSCOM(List<String> guids, String collectionName) throws Exception;

	void makeServerDeployable(String serviceTag) throws Exception;

	/**
	 * Reading NIC details declares no checked exception, whereas updating them does.
	 */
	List<IdracNICDetails> getHostNICDetails(SessionDetail session);
	
	List<IdracNICDetails> updateHostNicDetails(SessionDetail session) throws Exception;

	/**
	 * Compliance resolution, the compliance run and the reset/reboot status all take
	 * service-tag-to-IP mappings as input.
	 */
	public List<IssuesInfo> getComplianceResolutionDetails(List<SvcTagIPMap> svcTagIPMap) throws Exception;

	public List<ComplianceResponseEntity> runComplianceCheck(List<SvcTagIPMap> serverLst) throws Exception;

	public void undiscoverServersById(List<Long> serverIds) throws Exception;
	
	public List<IdracResetRebootStatus> getIdracResetRebootStatus(List<SvcTagIPMap> svcTagIpMap) throws Exception;

	/**
	 * Server groups are addressed by an int ID; adding places one Server into the group.
	 */
	public List<Server> findServersByServerGroup(int serverGroupId)throws Exception;
	
	public void addServersToServerGroup(Server server, int serverGroupId)throws Exception;
	
	public ServerListDetails getAllHostsPagination(
                ServerPagination serverPagination, ConsoleParameters consoleParameters, String consoleName) throws Exception;
	
	/**
	 * Returns a boxed Integer rather than an int.
	 */
	public Integer getEnrolledConsoleID(ConsoleParameters consoleParameters)
			throws Exception;

	public List<String> retrieveConsoleHostGroups(String consoleID) throws Exception;

	/**
	 * Returns a Set rather than a List, so the result has no duplicate elements.
	 */
	public Set<ServerDevice> getAllHostsByConsole(String consoleID) throws Exception;
	
	public ServerListDetails getNonProvisionedServersWithoutPagination(
			ServerPagination serverPagination,
			ConsoleParameters consoleParameters) throws Exception;
	
	/**
	 * Takes a single service tag string and returns the same ServerListDetails type as the paged
	 * listings.
	 */
	public ServerListDetails getNonProvisionedServers(String svctag) throws Exception;
    
}
