/*
 * Contract for host operations on a VM console service: adding a host to a cluster or data center,
 * applying a host profile, entering and leaving maintenance mode, and listing registered servers
 * as VCenterWithVersion records.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.business.deployment.entity.Cluster;
import com.selnenia.pg.spectre.business.deployment.entity.DataCenter;
import com.selnenia.pg.spectre.business.deployment.entity.Host;
import com.selnenia.pg.spectre.business.deployment.entity.ServerConnectSpec;
import com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterWithVersion;

import java.util.List;

public interface VMConsoleRepository {
	/**
	 * Every method declares Exception, so callers must catch or rethrow it.
	 */
	public String addHostToCluster(String deviceID, Cluster cluster, ServerConnectSpec connectSpec) throws Exception;
	public String addHostToDataCenter(String deviceID, DataCenter dataCenter, ServerConnectSpec connectSpec)  throws Exception;
	public void addHostProfile(String deviceID, String hostProfileName, Host host) throws Exception;
	public void enterMaintenanceMode(String deviceID, String hostName) throws Exception;
	public void exitMaintenanceMode(String deviceID, String hostName) throws Exception;
	public List<VCenterWithVersion> findRegisteredVCentersWithVersion() throws Exception;
}
