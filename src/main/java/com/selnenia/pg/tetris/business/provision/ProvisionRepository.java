/*
 * Declares the data-access contract for the provisioning layer. It covers lookups, saves and
 * deletes over Server, ServerStatus and ServiceTagDetailsEntity records, plus queries that take a
 * SessionDetail and return WS-Man view types such as CPUView, MemoryView and DCIMNICViewType. Only
 * signatures are given, so what a method returns for null, empty or missing records depends on the
 * implementation. The interface states no required call order and no state shared between its
 * methods.
 */
package com.selnenia.pg.tetris.business.provision;

import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ReInitiateDHSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.util.List;

public interface ProvisionRepository {

	/**
	 * Reports the outcome as a boolean instead of declaring a checked exception, unlike the
	 * SessionDetail-based methods further down.
	 */
	boolean saveUnprovisionedIDRAC(Server server);

	void deleteUnProvisionedIDRAC(Server serverEntity);

	List<Server> findAllNonProvisionedServers();

	List<Server> findAllServers();

	List<ServerStatus> getServerStatus();

	List<Server> findAllServersByServiceTag(String serviceTag);

	ServiceTagDetailsEntity findServiceTag(String serviceTag);

	boolean saveOrUpdateServiceTag(ServiceTagDetailsEntity serviceTagDetails);

	void saveOrUpdateServiceTags(List<ServiceTagDetailsEntity> serviceTagDetails);

	/**
	 * Takes bare service-tag strings, whereas deleteAllServiceTags takes the entity objects
	 * themselves.
	 */
	void deleteServiceTags(List<String> serviceTags);

	void deleteAllServiceTags(List<ServiceTagDetailsEntity> deleteServiceTagList);

	boolean deleteServiceTag(String serviceTag);

	List<ServiceTagDetailsEntity> findAllClearServiceTags();

	List<ServiceTagDetailsEntity> findWhiteListByServiceTags(List<String> serviceTags);

	boolean isClearedServiceTag(String serviceTag);

	ServerStatus findStatusByName(String statusString);

	Server getNonProvisionedServerByIP(String iDRACIP);
	
	Server getProvisionedServerByIP(String iDRACIP);

	/**
	 * Shares its signature with updateServerStatusRequiredTrans, and the contract alone does not
	 * tell the two apart, so check the implementation before choosing one.
	 */
	boolean updateServerStatus(Server newServer);
	
	boolean updateServerStatusRequiredTrans(Server newServer);

	void undiscoverServerFromServerDetails(List<Server> serverList);

	List<Server> findAllServersByServiceTags(List<String> serviceTagList);

	List<Server> findAllServersByIPAddress(List<String> iDRACIPList);

	List<Server> findAllServersByServerIds(List<Long> idracIdList);

	FirmwareVersions fetchFirmwareVersions();

	/**
	 * This and the following SessionDetail methods declare throws Exception, so every caller must
	 * catch or propagate a checked exception.
	 */
	List<DCIMNICViewType> getNICViewDetails(SessionDetail idracSessionDetail) throws Exception;

	void deleteAllNicDetails(List<IdracNICDetails> idracNicDetailsList) throws Exception;

	List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity( SessionDetail idracSessionDetail) throws Exception;

	DCIMSystemViewType enumerateSystemViewType( SessionDetail idracSessionDetail) throws Exception;

	String getSMBIOSGuid( SessionDetail idracSessionDetail) throws Exception;

	/**
	 * Receives the out-of-band credentials as plain strings and returns a CommandResponse, with no
	 * checked exception declared.
	 */
	CommandResponse reInitiateDHS(String iDRACIP, String serviceTag, String oobUserName, String oobPassword, ReInitiateDHSCmd.PerformAutoDiscoveryEnum performAutoDiscoveryEnum);

	void resetUnfinishedEntries();

	List<CPUView> getCPUView(SessionDetail idracSessionDetail) throws Exception;

	List<MemoryView> getMemoryView(SessionDetail idracSessionDetail) throws Exception;

	/**
	 * Takes the group as a primitive int, so a group ID can never be passed as null.
	 */
	List<Server> findServersByServerGroup(int serverGroupID) throws Exception;

	void addServersToServerGroup(Server server) throws Exception;
}
