/*
 * Implements the port-view lookups by combining injected collaborators: InfrastructureDeviceMgr
 * finds where a server sits in its chassis, PortViewRepository names the switch port each NIC is
 * wired to, and FabricConfigurationMgr answers the wiring query directly. For the NIC-to-IOM map,
 * the server's slot type and slot number are looked up once. Each NIC's switch port is then
 * matched against the location names of IOM devices in the same chassis. The partition map is
 * built only from the server's deployment profile, grouping network configurations by NIC FQDD.
 * All collaborators must be set before use, by autowiring or through the setters.
 */
package com.selnenia.pg.skyhawk.business.portview;

import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.FabricConfiguration;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterface;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.business.infrastructure.FabricConfigurationMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class PortViewMgrImpl implements PortViewMgr {

	private static final Logger logger = Logger.getLogger(PortViewMgrImpl.class);
	@Autowired
	private FabricConfigurationMgr fabricConfigurationMgr;
			
		@Autowired
	private InfrastructureDeviceMgr infraServiceMgr;
	
	public PortViewRepository getPortViewRepository() {
		return portViewRepository;
	}

	public void setPortViewRepository(PortViewRepository portViewRepository) {
		this.portViewRepository = portViewRepository;
	}

	PortViewRepository portViewRepository;

	public InfrastructureDeviceMgr getInfraServiceMgr() {
		return infraServiceMgr;
	}

	public void setInfraServiceMgr(InfrastructureDeviceMgr infraServiceMgr) {
		this.infraServiceMgr = infraServiceMgr;
	}

	public FabricConfigurationMgr getFabricConfigurationMgr() {
		return fabricConfigurationMgr;
	}

	public void setFabricConfigurationMgr(
			FabricConfigurationMgr fabricConfigurationMgr) {
		this.fabricConfigurationMgr = fabricConfigurationMgr;
	}

	@Override
	public FabricConfiguration getFabricConfigurationByIOM(String iomId) {

		return null;
	}

	@Override
	public List<NetworkConfiguration> getNetworkConfigurationsByGUIDFromWiring(String iomGuid) {
		// Pure delegation: whatever the fabric manager returns, including null, is passed back
		// unchanged.
		List<NetworkConfiguration> networkConfList = fabricConfigurationMgr.getNetworkConfigurationsByGUIDFromWiring(iomGuid);
		return networkConfList;
	}

	@Override
	public Map<String, IOMInventory> getIOMSForPort(
			ServerInventory daoServerInventory) {
		logger.debug("Entering method() getIOMSForPort in portViewMgr");
		String portNum = null;
		HashMap<String, IOMInventory> portIOMMap = new HashMap<String, IOMInventory>();
		// A server with no device association is treated as not placed in a chassis, and the
		// method returns an empty map instead of failing.
		DeviceAssociation deviceAssociation = infraServiceMgr.getDeviceAssociationByDeviceId(daoServerInventory.getId());		
		if (deviceAssociation == null)
			return portIOMMap;
		String slotType = deviceAssociation.getLocationType();
		// The slot number is the location id as text, with any sub id appended directly: id 3 with
		// sub id "a" gives "3a", and id 3 with no sub id gives "3".
		String slotNumber = deviceAssociation.getLocationId()+"" ;
		if (deviceAssociation.getLocationSubId() != null)
			slotNumber += deviceAssociation.getLocationSubId();
				
		ChassisInventory chassisInventory = deviceAssociation.getChassisInventory();

		List<LogicalNetworkInterface> logicalNetworkInterfaceList= daoServerInventory.getNetworkInterfaceList();
		for(LogicalNetworkInterface logicalNetworkInterface : logicalNetworkInterfaceList)	{
			// The repository answer is cut at the first colon, so "A1:3" yields port "A1". Without
			// a colon the whole string is kept. A null answer stays null, which equalsIgnoreCase
			// never matches, so that NIC is left out of the map.
			String portInfo = portViewRepository.getSwitchPortForNic(slotType,logicalNetworkInterface.getPortId(),slotNumber);
			portNum = StringUtils.substringBefore(portInfo, ":");
			// The whole chassis device list is scanned again for every NIC. Only the first IOM
			// whose location name matches is kept, because of the break. The map is keyed by port
			// id, so a repeated port id overwrites the earlier entry.
			List<DeviceAssociation> deviceList = chassisInventory.getDeviceAssociationList();
			for (DeviceAssociation deviceAssociationIom : deviceList) {
				if(deviceAssociationIom.getInfrastructureDeviceInventory().getDevice() == DeviceType.IOM){
					// The cast relies on the device type check just above. A non-IOM device never
					// reaches it.
					IOMInventory iom = (IOMInventory) deviceAssociationIom.getInfrastructureDeviceInventory();
					if (iom != null && deviceAssociationIom.getLocationName().equalsIgnoreCase(portNum)) {
						// This mutates the IOM entity held by the chassis, so the location set
						// here stays visible to anyone else holding that object.
						iom.setLocation(portNum);
						portIOMMap.put(logicalNetworkInterface.getPortId(), iom);
						break;
					}
				}	
			}
		}
		logger.debug("Exiting method() getIOMSForPort in portViewMgr");
		return portIOMMap;
	}

	@Override
	public HashMap<String, List<NetworkConfiguration>> getNetworkConfigurationsByPartion(ServerInventory daoServerInventory) {
		logger.debug("Entering method() getNetworkConfigurationsByPartion in portViewMgr");
		HashMap<String, List<NetworkConfiguration>> partitionVlanMap = new HashMap<String, List<NetworkConfiguration>>();
		// A null server or a server without a deployment profile yields an empty map, so callers
		// always get a non-null result.
		if(daoServerInventory != null && daoServerInventory.getDeploymentProfile() != null) {
			Set<DeploymentIdentityInfo> deploymentIdentityInfoSet = daoServerInventory.getDeploymentProfile().getDeploymentIdentityInfo();
			for (DeploymentIdentityInfo deploymentIdentityInfo: deploymentIdentityInfoSet) {
				List<NetworkConfiguration> networkConfigurationList = new ArrayList<NetworkConfiguration>();
				String fqdd = deploymentIdentityInfo.getNic_fqdd();
				VirtualConnection virtualConnection = deploymentIdentityInfo.getVirtualConnection();
				Set<VirtualConnectionNetworks> virtualConnectionNetworksSet = virtualConnection.getVirtualConnectionNetworks();
				if(virtualConnectionNetworksSet != null) {
					for (VirtualConnectionNetworks virtualConnectionNetworks: virtualConnectionNetworksSet) {
						NetworkConfiguration networkConfiguration = virtualConnectionNetworks.getNetworkConfig();
						if(networkConfiguration != null) {
							// Null network configurations are skipped, so an identity with no
							// usable networks still maps to an empty list rather than being left
							// out.
							networkConfigurationList.add(networkConfiguration);
						}
					}
				}
				// The first identity seen for an FQDD wins, and later identities with the same
				// FQDD are discarded. Because the source is a Set, which one is first depends on
				// that set's iteration order. Identities with a null FQDD are never stored.
				if(fqdd != null && !partitionVlanMap.containsKey(fqdd)) {
					partitionVlanMap.put(fqdd, networkConfigurationList);
				}
			}
		}
		logger.debug("Exiting method() getNetworkConfigurationsByPartion in portViewMgr");
		return partitionVlanMap;
	}
}
