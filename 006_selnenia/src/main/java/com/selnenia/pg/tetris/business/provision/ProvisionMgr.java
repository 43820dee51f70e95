/*
 * Declares the service contract for provisioning. It covers certificate and authorization checks
 * and credential lookup for a Server. It finds and saves Server records by service tag, IP or
 * server group, and keeps lists of service tag entries. It reads and updates the default OOB
 * WS-Man credentials and pulls NIC and system views through a SessionDetail. It also runs
 * compliance and reset status checks over service tag and IP pairs. Only signatures are given, so
 * all behaviour lives in implementing classes. All but four methods declare throws Exception, so
 * callers must catch or propagate a checked Exception.
 */
package com.selnenia.pg.tetris.business.provision;

import com.selnenia.pg.tetris.business.provision.entity.ComplianceResponseEntity;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.IdracResetRebootStatus;
import com.selnenia.pg.tetris.business.provision.entity.IssuesInfo;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.tetris.business.provision.entity.SvcTagIPMap;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.util.List;

public interface ProvisionMgr {

	boolean checkCertificate();

	boolean checkAuthorization();

	CredentialsEntity getCredentialsInternal(Server server) throws Exception;

	/**
	 * Declares no checked exception, unlike the lookup and save methods, so callers can use the
	 * boolean result directly in a plain condition.
	 */
	boolean validateSvcTagFormat(String svcTag);

	List<Server> getUnprovisionedServers() throws Exception;

	List<Server> getAllServers() throws Exception;

	List<ServerStatus> getServerStatus() throws Exception;

	Server getServerByServiceTag(String serviceTag) throws Exception;

	boolean saveServiceTag(ServiceTagDetailsEntity serviceTagDetails) throws Exception;

	boolean updateServiceTag(ServiceTagDetailsEntity serviceTagDetails) throws Exception;

	boolean deleteServiceTag(String serviceTag) throws Exception;

	List<ServiceTagDetailsEntity> findAllClearServiceTags() throws Exception;

	Server getServerByIPAddress(String iDRACIP) throws Exception;

	void saveOrUpdateServer(Server server) throws Exception;

	WsmanCredentials getDefaultOOBCredentials() throws Exception;

	void updateDefaultOOBCredential(WsmanCredentials oob) throws Exception;

	/**
	 * Takes a batch of ServiceTagDetailsEntity values and gives back a list of strings rather than
	 * the single boolean that saveServiceTag and updateServiceTag return.
	 */
	List<String> saveWhiteListServiceTags(List<ServiceTagDetailsEntity> serviceTagDetails) throws Exception;

	List<DCIMNICViewType> getNICViewType(SessionDetail session) throws Exception;

	/**
	 * Both create methods take the same Server and certificate validation flag. Only
	 * createProvisionedServerDetails returns a Server; the unprovisioned variant returns nothing.
	 */
	void createUnProvisionedServerDetails(Server server, boolean certValidationEnabled) throws Exception;

	Server createProvisionedServerDetails(Server server, boolean certValidationEnabled) throws Exception;

	DCIMSystemViewType getSystemViewType( SessionDetail session) throws Exception;

	void deleteServiceTagsFromWhilteList(List<String> serviceTags) throws Exception;

	/**
	 * Servers can be undiscovered by service tag here, which returns a list of strings, or by
	 * numeric id through undiscoverServersById, which returns nothing.
	 */
	List<String> undiscoverServers(List<String> serviceTagList) throws Exception;

	void makeServerDeployable(String serviceTag) throws Exception;

	/**
	 * Declares no checked exception, while updateHostNicDetails does. Both take a session and
	 * yield IdracNICDetails rows, which are Comparable by their FQDD.
	 */
	List<IdracNICDetails> getHostNICDetails(SessionDetail session);

	List<IdracNICDetails> updateHostNicDetails(SessionDetail session) throws Exception;

	List<IssuesInfo> getComplianceResolutionDetails(List<SvcTagIPMap> assetSeviceTagList) throws Exception;

	List<ComplianceResponseEntity> runComplianceCheck(List<SvcTagIPMap> assetSeviceTagList) throws Exception;

	void undiscoverServersById(List<Long> idracIds) throws Exception;

	List<IdracResetRebootStatus> getIdracResetRebootStatus(List<SvcTagIPMap> assetSeviceTagList) throws Exception;

	List<Server> findServersByServerGroup(int serverGroupID) throws Exception;

	/**
	 * The group id is passed as a separate int argument, whereas
	 * ProvisionRepository.addServersToServerGroup receives only the Server.
	 */
	void addServersToServerGroup(Server server, int serverGroupID) throws Exception;

}
