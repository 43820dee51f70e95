package com.selnenia.pg.skyhawk.business.infrastructure;

import com.selnenia.pg.skyhawk.business.entity.FabricConfiguration;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * The fabric configurations of a chassis wiring scheme (bean "fabricConfigurationMgr"): each fabric
 * (A, B, C) of a chassis with its purpose and the networks associated with it.
 */
@Transactional
public interface FabricConfigurationMgr {

	/** The chassis's configuration of the named fabric; null when the chassis or fabric has none. */
	FabricConfiguration getFabricConfigurationByFabricName(FabricNameTypes fabricName, String chassisID);

	/** The networks associated with the named fabric of the chassis; empty when there are none. */
	List<NetworkConfiguration> getNetworkConfigsByFabricName(FabricNameTypes fabricName, String chassisID);

	/** The networks of the fabric an IOM sits in, by the IOM's slot in its chassis; empty when unknown. */
	List<NetworkConfiguration> getNetworkConfigurationsByGUIDFromWiring(String iomGuid);
}
