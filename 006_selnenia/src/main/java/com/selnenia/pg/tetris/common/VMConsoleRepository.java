/*
 * Declares operations on a virtual machine console: adding a host to a cluster or a data center
 * using connection details, attaching a host profile, and moving a host into and out of
 * maintenance mode, each able to throw any Exception.
 */
package com.selnenia.pg.tetris.common;

import com.selnenia.pg.tetris.business.deployment.entity.Cluster;
import com.selnenia.pg.tetris.business.deployment.entity.DataCenter;
import com.selnenia.pg.tetris.business.deployment.entity.Host;
import com.selnenia.pg.tetris.business.deployment.entity.ServerConnectSpec;

public interface VMConsoleRepository
{
	public String addHostToCluster(final String entityID, Cluster cluster,
			ServerConnectSpec connectSpec) throws Exception;

	public String addHostToDataCenter(final String entityID,
			final DataCenter dataCenter, final ServerConnectSpec connectSpec)
			throws Exception;

	public void addHostProfile(final String hostname,
			final String entityName, final Host host)
			throws Exception;

	/**
	 * Paired with exitMaintenanceMode, which takes the same entity ID and hostname arguments.
	 */
	public void enterMaintenanceMode(final String entityID,
			final String hostname) throws Exception;

	public void exitMaintenanceMode(final String entityID,
			final String hostname) throws Exception;
}
