/*
 * Declares data lookups for port views: the fabric configuration for an IOM, and the switch port
 * wired to a server NIC in a slot.
 */
package com.selnenia.pg.skyhawk.business.portview;

import com.selnenia.pg.skyhawk.business.entity.FabricConfiguration;

public interface PortViewRepository {

	public FabricConfiguration getFabricConfigurationByIOM(String iomId);

	String getSwitchPortForNic(String slotType,String nicId, String slotNumber);

}
