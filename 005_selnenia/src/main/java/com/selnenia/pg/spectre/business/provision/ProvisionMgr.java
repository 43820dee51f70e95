/*
 * Declares the provisioning service contract: certificate and authorization checks, listings and
 * lookups of servers, upkeep of the service-tag whitelist, creation of unprovisioned and
 * provisioned server records, and default out-of-band credentials. It also covers NIC and system
 * views read through a SessionDetail, and compliance and reset/reboot queries that take
 * SvcTagIPMap lists. The interface holds no state and fixes no call order, so implementations
 * supply all behaviour. Most methods declare throws Exception, so callers must catch or rethrow a
 * checked Exception.
 */
package com.selnenia.pg.spectre.business.provision;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.spectre.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;

import java.util.List;

/**
 * Server and most other entity types here come from the tetris packages; only
 * IdracResetRebootStatus, SvcTagIPMap, DCIMNICViewType and WsmanCredentials come from spectre.
 * Server here is therefore not this module's entity.Server class.
 */
public interface ProvisionMgr {

	/**
	 * This method, checkAuthorization and validateSvcTagFormat declare no checked exception, so
	 * implementations must report failure through the boolean or an unchecked exception.
	 */
	public boolean checkCertificate();

	public boolean checkAuthorization();

	public CredentialsEntity getCredentialsInternal(Server server) throws Exception;

	public boolean validateSvcTagFormat(String svcTag);

	// Discovery
	public List<Server> getUnprovisionedServers() throws Exception;

	public List<Server> getAllServers() throws Exception;

	public List<ServerStatus> getServerStatus() throws Exception;

	public Server getServerByServiceTag(String serviceTag) throws Exception;

	// Provision
	public boolean saveServiceTag(ServiceTagDetailsEntity serviceTagDetails) throws Exception;	
	
	public boolean updateServiceTag(ServiceTagDetailsEntity serviceTagDetails) throws Exception;
	
	public boolean deleteServiceTag(String serviceTag) throws Exception;

	public List<ServiceTagDetailsEntity> findAllClearServiceTags() throws Exception;

	public Server getServerByIPAddress(String ipAddress) throws Exception;

	public void saveOrUpdateServer(Server idracDetail) throws Exception;

	public WsmanCredentials getDefaultOOBCredentials() throws Exception;

	public void updateDefaultOOBCredential(WsmanCredentials wsmanCredentials) throws Exception;

	public List<String> saveWhiteListServiceTags(List<ServiceTagDetailsEntity> serviceTagList)
			throws Exception;

	public List<DCIMNICViewType> getNICViewType(SessionDetail sessionDetail) throws Exception;

	public void createUnProvisionedServerDetails(Server server, boolean isVerificationReq)
			throws Exception;

	public Server createProvisionedServerDetails(Server server, boolean deleteUnprovServer)
			throws Exception;

	public DCIMSystemViewType getSystemViewType(SessionDetail sessionDetail) throws Exception;

	public void deleteServiceTagsFromWhilteList(List<String> tags) throws Exception;

	/**
	 * Takes service tags and returns a list of strings, whereas undiscoverServersById below takes
	 * database ids and returns nothing.
	 */
	public List<String> undiscoverServers(List<String> serviceTags) throws Exception;

	public void makeServerDeployable(String serverId) throws Exception;

	/**
	 * Unlike updateHostNicDetails, this declares no checked exception, so an implementation's
	 * failures must surface as unchecked exceptions or through the returned list.
	 */
	public List<IdracNICDetails> getHostNICDetails(SessionDetail sessionDetail);

	public List<IdracNICDetails> updateHostNicDetails(SessionDetail sessionDetail)
			throws Exception;

	/**
	 * This and runComplianceCheck take the same SvcTagIPMap list but return different types:
	 * IssuesInfo here and ComplianceResponseEntity there.
	 */
	public List<IssuesInfo> getComplianceResolutionDetails(List<SvcTagIPMap> listOfSvcTags)
			throws Exception;

	public List<ComplianceResponseEntity> runComplianceCheck(List<SvcTagIPMap> listOfSvcTags)
			throws Exception;

	public void undiscoverServersById(List<Long> serverIds) throws Exception;

	public List<IdracResetRebootStatus> getIdracResetRebootStatus(List<SvcTagIPMap> svcTagIPMaps) throws Exception;
}
