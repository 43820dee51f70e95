/*
 * Declares the operations a vendor-specific NIC handler provides for partitioning network cards
 * and building their CNA configurations over an iDRAC session. VendorNICFactory picks the
 * implementing class by vendor id.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.device.entity.NICPartitionCNAConfiguration;
import com.selnenia.pg.skyhawk.business.device.entity.NICPortInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.business.entity.StorageInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface VendorNICConfiguration {
	
	/**
	 * Returns a yes-or-no verdict on one partition id, given the virtual connection, the interface
	 * capabilities and the port info; failures surface as exceptions.
	 */
	boolean isValidNICPartition(SessionDetail idracSession, 
			VirtualConnection virtualConnecton, LogicalNetworkInterfaceCapabilities lnic, 
			NICPortInfo nicPortInfo, String nicPartitionId)	throws Exception; 

	
	/**
	 * Builds the configuration object for one partition of a port from the deployment identity
	 * data, using the session given.
	 */
	NICPartitionCNAConfiguration createNICPartitionCNAConfiguration(SessionDetail idracSession, 
			DeploymentIdentityInfo identityInfo, NICPortInfo nicPortInfo, String partitionId) throws Exception;
	
	void  updateNICPortCNAConfiguration(SessionDetail idracSession, DeploymentIdentityInfo identityInfo,
			NICPartitionCNAConfiguration nicPartitionCNAConfig,	StorageInventory storageInventory) throws Exception;
	
	/**
	 * Takes no session, so the result depends only on the port info and partition id passed in.
	 */
	NICPartitionCNAConfiguration disableNICPartitionPersonalities(NICPortInfo nicPortInfo, String partitionId)
			throws Exception;

	/**
	 * Both identify methods take the desired configurations and the existing enumeration data
	 * keyed by string, and receive a caller-supplied LinkedHashMap, whose iteration follows
	 * insertion order; each returns an int.
	 */
	int identifyIntermediatePartitionConfigurations(SessionDetail idracSession, 
			Map<String, NICPartitionCNAConfiguration> desiredNicPartitionConfiguration, 
			Map<String,Set<DCIMNICEnumerationType>> existingNICPartitionsEnumInfo, 
			LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNICPartitionConfigs) 
																throws Exception;
	
	int identifyIntermediatePortConfigurations(SessionDetail idracSession, 
			Map<String, NICPartitionCNAConfiguration> desiredNicPartitionConfiguration, 
			Map<String, Set<DCIMNICEnumerationType>> existingNICPartitionsEnumInfo,
			LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNICPartitionConfigs)
																	throws Exception;
	
	/**
	 * Returns a set of strings for the given configurations, read through the session.
	 */
	Set<String> getBootableNICFQDDs(SessionDetail idracSession, Collection<NICPartitionCNAConfiguration> nicPartitionCNA_Configs);

	/**
	 * Takes a map of per-NIC flags and returns a map of the same shape, keyed by string.
	 */
	Map<String, Boolean> identifyIfPartitioningPerNICNeeded(SessionDetail idracSession, 
			 Collection<NICPartitionCNAConfiguration> nicPartitionCNAConfigs, Map<String, Boolean> nicsToPartitionMapIn);

	/**
	 *	NICs that are not partitioned need to have a corresponding CNA model to 
	 *	support storage configuration with infrastructure personalities. The actual
	 *	default CNA model is dependent on the NIC in question.
	 * @param sessionDetail
	 * @param nicPartitionCNA_Configs
	 * @param nicsToPartitionMapIn
	 * @param nicsToUpdateMapIn
	 */
	void updateUnPartitionedNICCNAConfigurations(SessionDetail sessionDetail,
			Map<String, NICPartitionCNAConfiguration> nicPartitionCNA_Configs,
			Map<String, Boolean> nicsToPartitionMapIn,
			Map<String, Boolean> nicsToUpdateMapIn);
	
}
