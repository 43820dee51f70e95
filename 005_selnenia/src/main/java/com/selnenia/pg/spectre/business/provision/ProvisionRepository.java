/*
 * Declares the data-access contract behind provisioning: saving, finding, updating and removing
 * server records and statuses, keeping service-tag entries singly or in bulk, and reading stored
 * firmware versions. Through a SessionDetail it queries NIC, software identity and system views,
 * and it invokes the ReInitiateDHSCmd command with an explicit address and login. Only the three
 * session-based reads and deleteAllNicDetails declare a checked Exception; every other method
 * declares none.
 */
package com.selnenia.pg.spectre.business.provision;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ReInitiateDHSCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;

import java.util.List;

public interface ProvisionRepository {

	public boolean saveUnprovisionedIDRAC(Server unProvisionedServerDetails);

	public void deleteUnProvisionedIDRAC(Server server);

	public List<Server> findAllNonProvisionedServers();

	public List<Server> findAllServers();

	public List<ServerStatus> getServerStatus();

	public List<Server> findAllServersByServiceTag(String serviceTag);
	
	public ServiceTagDetailsEntity findServiceTag(String serviceTag);
	
	/**
	 * Returns a boolean for a single entity, while the list form saveOrUpdateServiceTags returns
	 * nothing, so a bulk caller gets no per-item result.
	 */
	public boolean saveOrUpdateServiceTag(ServiceTagDetailsEntity serviceTagDetails);

	public void saveOrUpdateServiceTags(List<ServiceTagDetailsEntity> serviceTagDetails);

	/**
	 * There are two bulk delete forms: this one takes service-tag strings, and
	 * deleteAllServiceTags takes entity objects.
	 */
	public void deleteServiceTags(List<String> serviceTags);

	public void deleteAllServiceTags(List<ServiceTagDetailsEntity> serviceTagDetails);

	public boolean deleteServiceTag(String serviceTag);

	public List<ServiceTagDetailsEntity> findAllClearServiceTags();

	public List<ServiceTagDetailsEntity> findWhiteListByServiceTags(List<String> tagList);

	public boolean isClearedServiceTag(String serviceTag);

	public ServerStatus findStatusByName(String status);

	public Server getNonProvisionedServerByIP(String serverIp);

	public Server getProvisionedServerByIP(String serverIp);

	/**
	 * updateServerStatusRequiredTrans has the identical signature and differs here only in name,
	 * so check the implementation before choosing one.
	 */
	public boolean updateServerStatus(Server serverDetails);

	public boolean updateServerStatusRequiredTrans(Server serverDetails);

	public void undiscoverServerFromServerDetails(List<Server> serverList);

	public List<Server> findAllServersByServiceTags(List<String> serviceTagsList);

	public List<Server> findAllServersByIPAddress(List<String> sortedByIpAddresses);
	
	public List<Server> findAllServersByServerIds(List<Long> serverIds);

	public FirmwareVersions fetchFirmwareVersions();

	public List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail) throws Exception;

	public void deleteAllNicDetails(List<IdracNICDetails> supportedNicDetails) throws Exception;

	public List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail)
			throws Exception;

	public DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail) throws Exception;

	/**
	 * Takes the address, tag and login as separate plain strings rather than a Server or
	 * SessionDetail. It reports its outcome through the returned CommandResponse and declares no
	 * checked exception.
	 */
	public CommandResponse reInitiateDHS(String ipAddress, String serviceTag, String userName,
			String password, ReInitiateDHSCmd.PerformAutoDiscoveryEnum autoDiscoveryEnum);

	public void resetUnfinishedEntries();

}
