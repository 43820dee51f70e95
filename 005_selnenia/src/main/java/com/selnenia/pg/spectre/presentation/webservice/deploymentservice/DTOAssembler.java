/*
 * Converts web-service DeployableServer records into business-layer DeployableServer entities, one
 * new entity per input element and in the same order, tagging each with the given template id and
 * filling fixed defaults for fields the request does not carry.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.spectre.business.common.servcom.InstallationTypeEnum;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployableServer;

import java.util.ArrayList;
import java.util.List;

public class DTOAssembler
{
	/**
	 * Returns a new list, so an empty input gives an empty list; deployableServers must not be
	 * null because its size is read first.
	 */
	public static List<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer> convertToDeployableServers(long deploymentTemplateId, List<DeployableServer>  deployableServers)
	{
		List<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer> servers = new ArrayList<com.selnenia.pg.tetris.business.deployment.entity.DeployableServer>();
		com.selnenia.pg.tetris.business.deployment.entity.DeployableServer host = null;
		
		int length = deployableServers.size();
		
		for(int i = 0; i < length; i++)
		{
			host = new com.selnenia.pg.tetris.business.deployment.entity.DeployableServer();
			
			host.setAlternateDNSServer(deployableServers.get(i).getAlternateDNSServer());
			// A negative connection profile id means none was given
			if(deployableServers.get(i).getConnectionProfileId() >= 0)
				host.setConnectionProfileId(deployableServers.get(i).getConnectionProfileId());
			host.setDefaultGateway(deployableServers.get(i).getDefaultGateway());
			// Every entity gets the caller's template id, not a per-server value.
			host.setDeploymentTemplateId(deploymentTemplateId);
			host.setiDRACIP(deployableServers.get(i).getIDRACIP());
			host.setHostName(deployableServers.get(i).getHostName());
			host.setNicForMgmtTasks(deployableServers.get(i).getNicForMgmtTasks());
			host.setIpAddress(deployableServers.get(i).getIpAddress());
			host.setPreferredDNSServer(deployableServers.get(i).getPreferredDNSServer());
			host.setServiceTag(deployableServers.get(i).getServiceTag());
			host.setSubNetmask(deployableServers.get(i).getSubNetmask());
			
			if(deployableServers.get(i).isUseDHCPForIP())
			{
				host.setUseDHCPForIP(true);
			}
			else
			{
				host.setUseDHCPForIP(false);
			}
			// vCenter registration off, VLAN id -1 and OMSA install on are set the same way for
			// every converted server, whatever the request holds.
			host.setAddToVCenter(false);
			host.setvLanId(-1);
			host.setInstallOMSA(true);
			
			
			if(deployableServers.get(i).getTargetMediaType() != null)
			{
				// The request's media type is matched to InstallationTypeEnum by constant name, so
				// a value whose toString() is HD_ONLY maps to HD_ONLY; a name with no matching
				// constant makes valueOf throw IllegalArgumentException.
				host.setMediaType(InstallationTypeEnum.valueOf(deployableServers.get(i).getTargetMediaType().toString()));
			}
			else
			{
				host.setMediaType(InstallationTypeEnum.HD_ONLY);
			}
			servers.add(host);
			
		}
		
		return servers;
	}
}
