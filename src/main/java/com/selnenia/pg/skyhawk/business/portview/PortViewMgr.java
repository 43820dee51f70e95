/*
 * Declares the port-view lookups that relate a server's network interfaces and partitions to the
 * I/O modules and network configurations behind them, along with lookups keyed by an IOM
 * identifier or GUID.
 */
package com.selnenia.pg.skyhawk.business.portview;

import com.selnenia.pg.skyhawk.business.entity.FabricConfiguration;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface PortViewMgr {
	public Map<String, IOMInventory> getIOMSForPort(ServerInventory serverInventory) ;

	public List<NetworkConfiguration> getNetworkConfigurationsByGUIDFromWiring(String iomGuid);

	public FabricConfiguration getFabricConfigurationByIOM(String iomId);

	HashMap<String, List<NetworkConfiguration>> getNetworkConfigurationsByPartion(ServerInventory inventoryServer);

}
