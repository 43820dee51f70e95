package com.selnenia.pg.skyhawk.business.device.entity;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.NicToSwitchPortMapping;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class NICUtil 
{
	private static Logger log = Logger.getLogger(NICUtil.class); 
	/**
	 * @function Computes if the CNA supports the supplied vendor ID
	 * 
	 * @param allNICCapabilities Supported CNAs
	 * @param vendorId vendor ID
	 * @return True, if vendor ID is supported
	 */
	public static boolean supportedVendor(List<LogicalNetworkInterfaceCapabilities> allNICCapabilities, String vendorId)
	{
		for (LogicalNetworkInterfaceCapabilities nicCapabilities : allNICCapabilities) 
		{
			// StringUtils.equals treats two nulls as equal, so a null vendor ID matches a
			// capability with no vendor ID.
			if (StringUtils.equals(vendorId, nicCapabilities.getVendorId()))
			{
				return true;
			}
		}
		return false;
	}
		
	/**
	 * @function Computes if the CNA supports the supplied Product ID
	 * 
	 * @param allNICCapabilities Supported CNAs
	 * @param productId product ID
	 * @return True, if product ID is supported
	 */
	public static boolean supportedProduct(List<LogicalNetworkInterfaceCapabilities> allNICCapabilities, String productId)
	{
		for (LogicalNetworkInterfaceCapabilities nicCapabilities : allNICCapabilities) 
		{
			if (StringUtils.equals(productId, nicCapabilities.getProductId()))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @function Computes if the CNA supports the supplied Vendor ID and Product ID combination
	 * 
	 * @param allNICCapabilities Supported CNAs
	 * @param vendorId vendor ID
	 * @param productId product ID
	 * @return True, if the CNA supports the VendorId + ProductId combination
	 */
	public static boolean supportedVendorAndProduct(List<LogicalNetworkInterfaceCapabilities> allNICCapabilities, String vendorId, String productId)
	{
		for (LogicalNetworkInterfaceCapabilities nicCapabilities : allNICCapabilities) 
		{
			// Vendor and product must both match on the same capability entry. A vendor match on
			// one entry and a product match on another does not count.
			if (StringUtils.equals(nicCapabilities.getVendorId(), vendorId) && StringUtils.equals(productId, nicCapabilities.getProductId()))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @function Gets the NIC's CNA capabilities 
	 * 
	 * @param allNICCapabilities Supported CNAs
	 * @param vendorId vendor ID
	 * @param productId product ID
	 * @return CNA Capabilities
	 */
	public static LogicalNetworkInterfaceCapabilities getNICCapabilities(List<LogicalNetworkInterfaceCapabilities> allNICCapabilities, String vendorId, String productId)
	{
		// The first entry matching both IDs is returned. Null means no entry matches.
		for (LogicalNetworkInterfaceCapabilities nicCapabilities : allNICCapabilities) 
		{
			if (StringUtils.equals(nicCapabilities.getVendorId(), vendorId) && StringUtils.equals(productId, nicCapabilities.getProductId()))
			{
				return nicCapabilities;
			}
		}
		return null;
	}
	
	/**
	 * @function Disables the NIC partition attributes 
	 * 
	 * @param nicPartitionFQDD NIC Partition 
	 * @param intermediateNicConfigPartitions CNA Property Map to be updated
	 * @param attributeNames Attribute Names to be disabled 
	 */
	public static void disableNICPartitionAttributes(String nicPartitionFQDD, LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicConfigPartitions, String... attributeNames)
	{
		NICPartitionCNAConfiguration nicPartitionConfig = null;
		// An existing entry is reused, so attributes set by earlier calls are kept. Attributes
		// named again here are overwritten with "Disabled".
		if (intermediateNicConfigPartitions.containsKey(nicPartitionFQDD))
		{
			nicPartitionConfig = intermediateNicConfigPartitions.get(nicPartitionFQDD);
		}else{
			// Compute NIC Info 
			nicPartitionConfig = new NICPartitionCNAConfiguration();
			nicPartitionConfig.setNicPartitionFQDD(nicPartitionFQDD);
			NICPortInfo nicPortInfo = new NICPortInfo();
			// New entries get a port FQDD formed from the partition FQDD with its last field set
			// to "1". For example, "NIC.Mezzanine.2B-1-4" gets port "NIC.Mezzanine.2B-1-1".
			nicPortInfo.setNicPortFQDD(StringUtils.substringBeforeLast(nicPartitionFQDD, "-") + "-1");
			nicPartitionConfig.setNicPortInfo(nicPortInfo);
		}
		for (String attributeName : attributeNames) 
		{
			nicPartitionConfig.getApplyAttributes().put(attributeName, "Disabled");
		}
		// The put also inserts new entries. For a LinkedHashMap, re-putting an existing key keeps
		// its original insertion position.
		intermediateNicConfigPartitions.put(nicPartitionFQDD, nicPartitionConfig);
	}
	
	/**
	 * @function Enables the NIC partition attributes 
	 * 
	 * @param nicPartitionFQDD NIC Partition 
	 * @param intermediateNicConfigPartitions CNA Property Map to be updated
	 * @param attributeNames Attribute Names to be enabled
	 */
	public static void enableNICPartitionAttributes(String nicPartitionFQDD, LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicConfigPartitions, String... attributeNames)
	{
		NICPartitionCNAConfiguration nicPartitionConfig = null;
		// An existing entry is reused, so attributes set by earlier calls are kept. Attributes
		// named again here are overwritten with "Enabled".
		if (intermediateNicConfigPartitions.containsKey(nicPartitionFQDD))
		{
			nicPartitionConfig = intermediateNicConfigPartitions.get(nicPartitionFQDD);
		}else{
			// Compute NIC Info 
			nicPartitionConfig = new NICPartitionCNAConfiguration();
			nicPartitionConfig.setNicPartitionFQDD(nicPartitionFQDD);
			NICPortInfo nicPortInfo = new NICPortInfo();
			nicPortInfo.setNicPortFQDD(StringUtils.substringBeforeLast(nicPartitionFQDD, "-") + "-1");
			nicPartitionConfig.setNicPortInfo(nicPortInfo);
		}
		for (String attributeName : attributeNames) 
		{
			nicPartitionConfig.getApplyAttributes().put(attributeName, "Enabled");
		}
		// The put also inserts new entries. For a LinkedHashMap, re-putting an existing key keeps
		// its original insertion position.
		intermediateNicConfigPartitions.put(nicPartitionFQDD, nicPartitionConfig);
	}
									
	/**
	 * @function Builds the NIC Port FQDD to IOM Association from the supplied mappings
	 * @param ports - NIC to switch port mappings
	 * @return returns Map having NIC Port information and corresponding IOM association
	 */
	public static Map<String, String> createNicToSwitchPortMap( List<NicToSwitchPortMapping> ports )
	{
		// A null list yields an empty map. When two mappings share a NIC FQDD, the later one wins.
		Map<String, String> nicPortFQDDIOMMap = new HashMap<String, String>();
		if( ports != null )
		{
			for( NicToSwitchPortMapping port : ports )
			{
				nicPortFQDDIOMMap.put( port.getNicFqdd(), port.getPortString());
			}
		}
		log.info("NICPortFQDD=IOMName-ServerPort Mapping" + nicPortFQDDIOMMap.toString() );
		return nicPortFQDDIOMMap;
	}
			
	/**
	 * @function Identify the NIC Port FQDD to IOM Association
	 * @param slotNumber - slot number of the server
	 * @param serverHeight - slot type of the server
	 * @param isDualPortNics - NIC Ports
	 * @param iomServerFacingPorts - IOM Server Facing Ports
	 * @return returns Map having NIC Port information and corresponding IOM association
	 */
	public static Map<String, String> identify(int slotNumber, String serverHeight, boolean isDualPortNics, int iomServerFacingPorts )
	{
		Map<String, String> nicPortFQDDIOMMap = new HashMap<String, String>();
		// Identify IOM association for NIC Port
		// Input Validation
		if (slotNumber <=0)
		{
			// 0 is not a valid slot number
			log.error("Invalid slotNumber: " + String.format("%s", slotNumber));
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_SERVER_SLOT_NUMBER.getErrorCode(), new String[]{Integer.toString(slotNumber)});
		}
		// The checks run in order. The port count is validated first, then slot against port
		// count, then slot against slot type, then the NIC port type.
		if (iomServerFacingPorts < 16)
		{
			// Invalid IOM Configuration specified
			log.error( String.format("Invalid iomServerFacingPorts: %s ", iomServerFacingPorts ));
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_IOM_SERVER_FACING_PORTS.getErrorCode(), new String[]{Integer.toString(iomServerFacingPorts)});
		}else if (iomServerFacingPorts == 16)
		{
			// With 16 server-facing ports, slot numbers above 16 have no matching port.
			if(slotNumber > 16)
			{
				log.error( String.format("Invalid slotNumber: %s for iomServerFacingPorts: %s", slotNumber, iomServerFacingPorts));
				ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_SERVER_SLOT_FOR_IOM.getErrorCode(), new String[]{Integer.toString(slotNumber), Integer.toString(iomServerFacingPorts)});
			}
		}
		// Validate slot number against slot type
		if("SLOT_FULL".equals(serverHeight) && slotNumber > 8){
			log.error( String.format("Invalid slotNumber: %s for slotType: %s", slotNumber, serverHeight));
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_SERVER_SLOT_FOR_TYPE.getErrorCode(), new String[]{Integer.toString(slotNumber), serverHeight});
		}
		
		if (!isDualPortNics)
		{
			// Invalid NIC PORT Type as single port not supported
			log.error( "Dual Port NIC configuration only supported" );
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_SERVER_NIC_PORT_TYPE.getErrorCode());
		}
		
		// Only the 16-port IOM layout builds a mapping. Any other count falls to the error branch
		// below.
		if (iomServerFacingPorts == 16)
		{
			// Update NIC Port to IOM Associations
			String[] nicTypes = null;
			// The half-slot layout has three NIC cards and the full-slot layout has six. Each card
			// produces two entries, one per port.
			if("SLOT_HALF".equals(serverHeight)){
				nicTypes = new String[]{"NDC1", "MEZZ1", "MEZZ2"}; // Half Slot
			}else if("SLOT_FULL".equals(serverHeight)){
				nicTypes = new String[]{"NDC1", "NDC2", "MEZZ1", "MEZZ2", "MEZZ3", "MEZZ4"}; // Full Slot
			}else{
				// Return error
				log.error( String.format("Slot Type: %s not supported", serverHeight) );
				ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_SERVER_SLOT_TYPE.getErrorCode(), new String[]{serverHeight});
			}
			
			for( int i = 0; i < nicTypes.length; i++ )
			{
				String nicPortFQDDPrefix = new String();
				String iomNamePrefix = new String();
				// For each NIC, get 2 switches
				int iomServerPort = slotNumber;
				if(StringUtils.equals("NDC1", nicTypes[i]))
				{
					nicPortFQDDPrefix = "NIC.Integrated.1-";
					iomNamePrefix = "A";
				}else if(StringUtils.equals("NDC2", nicTypes[i]))
				{
					nicPortFQDDPrefix = "NIC.Integrated.2-";
					iomNamePrefix = "A";
					// Second-row cards of a full-slot server use the upper half of the 16
					// server-facing ports. Full slots are limited to 8 above, so slot + 8 stays
					// within 9..16.
					iomServerPort = iomServerPort + 8;
				}else if(StringUtils.equals("MEZZ1", nicTypes[i]))
				{
					nicPortFQDDPrefix = "NIC.Mezzanine.2B-";
					iomNamePrefix = "B";
				}else if(StringUtils.equals("MEZZ2", nicTypes[i]))
				{
					nicPortFQDDPrefix = "NIC.Mezzanine.2C-";
					iomNamePrefix = "C";
				}else if(StringUtils.equals("MEZZ3", nicTypes[i]))
				{
					nicPortFQDDPrefix = "NIC.Mezzanine.4B-";
					iomNamePrefix = "B";
					iomServerPort = iomServerPort + 8;
				}else if(StringUtils.equals("MEZZ4", nicTypes[i]))
				{
					nicPortFQDDPrefix = "NIC.Mezzanine.4C-";
					iomNamePrefix = "C";
					iomServerPort = iomServerPort + 8;
				}else
				{
					//Return error
					log.error( "Invalid NIC Type" );
					ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_SERVER_NIC_TYPE.getErrorCode(), new String[]{nicTypes[i]});					
				}
				// For each NIC, get 2 switces
				for (int j = 1; j <= 2; j++) 
				{
					// Each NIC port j maps to IOM "<letter>j" at the server-facing port. For
					// example, a full-slot server in slot 3 maps NIC.Integrated.1-1-1 to A1-3 and
					// NIC.Integrated.2-2-1 to A2-11.
					String iomNameServerPortAssociation = iomNamePrefix + j + "-" + iomServerPort;
					nicPortFQDDIOMMap.put(nicPortFQDDPrefix + String.valueOf(j) + "-1", iomNameServerPortAssociation);
				}
			}
		}else{
			// Return error
			log.error( String.format("IOM configuration: %s not supported", iomServerFacingPorts) );
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_IOM_CONFIGURATION.getErrorCode(), new String[]{Integer.toString(iomServerFacingPorts)});
		}
		log.info("NICPortFQDD=IOMName-ServerPort Mapping" + nicPortFQDDIOMMap.toString() );
		return nicPortFQDDIOMMap;
	}
	
	/*
	 * Convenience method for logging virtual connection ids
	 */
	
	public static String getVirtualConnectionNamesForLogging(Collection<VirtualConnection> vNICs)
	{
		StringBuffer vcStr = new StringBuffer();
		if (!CollectionUtils.isEmpty(vNICs))
		{
			for (VirtualConnection vNIC : vNICs)
			{
				// A separator is added only once text is present. If an ID renders as blank, the
				// next ID is appended without a separator.
				if(StringUtils.isNotBlank(vcStr.toString()))
					{vcStr.append(":");}

				vcStr.append( vNIC.getId());
			}
		}
		return vcStr.toString();
	}
	
	/*
	 * Convenience method for logging vlan ids
	 */
	
	public static String getVLanIdsForLogging(Collection<NetworkConfiguration> networks)
	{
		StringBuffer vlanIdStr = new StringBuffer();
		if (!CollectionUtils.isEmpty(networks))
		{
			for (NetworkConfiguration network : networks)
			{
				if(StringUtils.isNotBlank(vlanIdStr.toString()))
				{vlanIdStr.append(":");}
				
				vlanIdStr.append( network.getVlanId());
			}
		}
		return vlanIdStr.toString();
	}
	
	/*
	 * Convenience method for logging nic port fqdds
	 */
	
	public static String getNICPortFQDDsForLogging(Collection<NICPortInfo> nicPortInfos)
	{
		StringBuffer nicPortFQDDStr = new StringBuffer();
		if (!CollectionUtils.isEmpty(nicPortInfos))
		{
			for (NICPortInfo nicPortInfo : nicPortInfos)
			{
				if(StringUtils.isNotBlank(nicPortFQDDStr.toString()))
				{nicPortFQDDStr.append(":");}
				
				nicPortFQDDStr.append( nicPortInfo.getNicPortFQDD());
			}
		}
		return nicPortFQDDStr.toString();
	}

	/*
	 * Convenience method for logging update HCL Config NIC Port Partition Map
	 */
	
	public static String getNICPartitionCNAConfigFQDDsForLogging(Map<NICPortInfo, Set<NICPartitionCNAConfiguration>> nicPortPartitionCNAConfigsMap)
	{
		StringBuffer nicPortPartitionFQDDsStr = new StringBuffer();
		// Entries are visited in the key set's iteration order, so the output order depends on the
		// map type passed in.
		if (!CollectionUtils.isEmpty(nicPortPartitionCNAConfigsMap))
		{
			for (NICPortInfo nicPortInfo : nicPortPartitionCNAConfigsMap.keySet())
			{
				if(StringUtils.isNotBlank(nicPortPartitionFQDDsStr.toString()))
					{nicPortPartitionFQDDsStr.append(", ");}
				
				nicPortPartitionFQDDsStr.append( nicPortInfo.getNicPortFQDD()).append( "=");
				Set<NICPartitionCNAConfiguration> nicPartitionCNAConfigs = nicPortPartitionCNAConfigsMap.get(nicPortInfo);
				// Each port's partitions are listed after "=". A null or empty partition set
				// prints "NONE". Ports are separated by ", " and partitions by ":".
				nicPortPartitionFQDDsStr.append((CollectionUtils.isEmpty(nicPartitionCNAConfigs) ? "NONE" : getNICPartitionCNAConfigFQDDsForLogging(nicPartitionCNAConfigs)));
				
			}
		}
		return nicPortPartitionFQDDsStr.toString();
	}

	/*
	 * Convenience method for logging nic partition fqdds
	 */
	
	public static String getNICPartitionCNAConfigFQDDsForLogging(Collection<NICPartitionCNAConfiguration> nicPartitionCNAConfigs)
	{
		StringBuffer nicPartitionFQDDStr = new StringBuffer();
		if (!CollectionUtils.isEmpty(nicPartitionCNAConfigs))
		{
			for (NICPartitionCNAConfiguration nicPartitionCNAConfig : nicPartitionCNAConfigs)
			{
				if(StringUtils.isNotBlank(nicPartitionFQDDStr.toString()))
				{nicPartitionFQDDStr.append(":");}
				
				nicPartitionFQDDStr.append( nicPartitionCNAConfig.getNicPartitionFQDD());
			}
		}
		return nicPartitionFQDDStr.toString();
	}
	
	/**
	 * @function Identify the BusDeviceFunction to Port Association Map
	 * @param nicPartitionOrPortFQDDs - NIC Partition or Port FQDDs
	 * @param nicPortFQDDInfoMap - NIC Port FQDD - NIC Port Info map
	 * @return TreeMap- BusDeviceFunction-Partition or Port Map
	 */
	public static TreeMap<String, String> getBusDeviceFuncNICPartitionOrPortFQDDMap( List<String> nicPartitionOrPortFQDDs, Map<String, NICPortInfo> nicPortFQDDInfoMap )
	{
		// A TreeMap keeps the keys in string order. Because the function part is zero-padded to
		// two digits, iteration follows bus/device/function order. A second FQDD that yields the
		// same key replaces the earlier one.
		TreeMap<String, String> busDeviceFuncNICPartitionOrPortFQDDMap = new TreeMap<String, String>();
		log.info("Identify BusDeviceFunction for Partitions/Ports:" + (CollectionUtils.isEmpty(nicPartitionOrPortFQDDs) ? "NONE" : nicPartitionOrPortFQDDs.toString()));
		// If either input is null or empty, an empty map is returned without the closing log line.
		if (!CollectionUtils.isEmpty(nicPartitionOrPortFQDDs) && !CollectionUtils.isEmpty(nicPortFQDDInfoMap))
		{
			for (String nicPartitionFQDD : nicPartitionOrPortFQDDs)
			{
				// The port FQDD is the partition FQDD with its last field replaced by "1". For
				// example, "NIC.Integrated.1-2-3" looks up "NIC.Integrated.1-2-1" in the port info
				// map.
				String nicPortFQDD = StringUtils.substringBeforeLast(nicPartitionFQDD, "-") + "-1";
				NICPortInfo nicPortInfo = nicPortFQDDInfoMap.get(nicPortFQDD);
				int partitionIdentifier = 0;
				int portIdentifier = 0;
				// Both the middle and the last dash-separated fields must be numeric before
				// parsing. Otherwise the port and partition identifiers stay 0.
				if (StringUtils.isNumeric(StringUtils.substringBetween(nicPartitionFQDD, "-", "-")) && StringUtils.isNumeric(StringUtils.substringAfterLast(nicPartitionFQDD, "-")))
				{
					portIdentifier = Integer.parseInt(StringUtils.substringBetween(nicPartitionFQDD, "-", "-"));
					partitionIdentifier = Integer.parseInt(StringUtils.substringAfterLast(nicPartitionFQDD, "-"));
				}
					
				log.debug(String.format("Port Identifier: %s ,Partition Identifier: %s, Port BusDeviceFunction: %s", portIdentifier, partitionIdentifier, nicPortInfo.getBusDeviceFunction()));
				// Function number is derived from the partition and port identifiers
				String partitionBusDeviceFunction = StringUtils.substringBeforeLast(nicPortInfo.getBusDeviceFunction(), ":") + ":" + String.format("%02d", ((2*partitionIdentifier) - ((portIdentifier%2) + 1)));
				
				busDeviceFuncNICPartitionOrPortFQDDMap.put(partitionBusDeviceFunction, nicPartitionFQDD);
			}
		}else{
			return busDeviceFuncNICPartitionOrPortFQDDMap; 
		}
		log.info("Identified mapping for BusDeviceFunction-Partition/Port:" + busDeviceFuncNICPartitionOrPortFQDDMap.toString());
		return busDeviceFuncNICPartitionOrPortFQDDMap;
	}

	/**
	 * @func Groups the NIC Attribute Partitions based on the supported attributes 
	 * @param sessionDetail Device Session
	 * @param nicAttributePartitions NIC Attributes to be grouped
	 * @return Grouped NIC Attributes
	 * @throws Exception
	 */
	public static Map<String, Set<DCIMNICEnumerationType>> groupNICAttributePartitions(SessionDetail sessionDetail, Set<DCIMNICEnumerationType> nicAttributePartitions) throws Exception
	{
		String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": groupNICAttributePartitions: ";
		// Group Nic Attribute Partitions based on Attribute --> List of Partitions
		Map<String, Set<DCIMNICEnumerationType>> nicAttributePartitionsMap = new HashMap<>();
		for (DCIMNICEnumerationType nicAttributePartition : nicAttributePartitions) 
		{
			Set<DCIMNICEnumerationType> groupNicAttributePartitions = new HashSet<>();
			// Partitions are keyed by attribute name. Partitions with the same name end up in one
			// shared set.
			if (nicAttributePartitionsMap.containsKey(nicAttributePartition.getAttributeName().getValue()))
			{
				groupNicAttributePartitions = nicAttributePartitionsMap.get(nicAttributePartition.getAttributeName().getValue());
			}
			groupNicAttributePartitions.add(nicAttributePartition);
			nicAttributePartitionsMap.put(nicAttributePartition.getAttributeName().getValue(), groupNicAttributePartitions);
		}	
		
		log.info(logPrefix + "Identified Attributes: " + nicAttributePartitionsMap.keySet());
		return nicAttributePartitionsMap;
	}
	
	/**
	 * @func Groups the HCL Configurations based on the supported Vendor's NIC attributes 
	 * @param sessionDetail Device Session
	 * @param vendorIdNICCNAConfigPartitionsMap CNA Config partition records grouped NIC Vendor
	 * @param nicAttributePartitions NIC Attributes to be grouped
	 * @return Grouped NIC Attributes
	 * @throws Exception
	 */
	public static Map<String, Set<DCIMNICEnumerationType>> groupVendorNICAttributes(SessionDetail sessionDetail, Map<String, Map<String, NICPartitionCNAConfiguration>> vendorIdNICCNAConfigPartitionsMap, List<DCIMNICEnumerationType> nicAttributePartitions) throws Exception
	{
		String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": groupVendorNICAttributes: ";
		// Group Nic Attribute Partitions based on Vendor Id --> Set of Attribute Partitions
		Map<String, Set<DCIMNICEnumerationType>> vendorIdNICAttributePartitionsMap = new HashMap<>();
		for (DCIMNICEnumerationType nicAttributePartition : nicAttributePartitions) 
		{
			NICPartitionCNAConfiguration nicConfigPartition = null;
			// The FQDD is looked up across every vendor's map, and the first map containing it
			// wins. Attribute partitions with no configured partition are left out of the result.
			for (Map<String, NICPartitionCNAConfiguration> vendorNICConfigPartitionFQDDMap : vendorIdNICCNAConfigPartitionsMap.values())
			{
				if (vendorNICConfigPartitionFQDDMap.containsKey(nicAttributePartition.getFQDD().getValue()))
				{
					nicConfigPartition = vendorNICConfigPartitionFQDDMap.get(nicAttributePartition.getFQDD().getValue()); 
					break;
				}
			}
			if (nicConfigPartition != null)
			{
				// Compute supported vendors for the attributes
				LogicalNetworkInterfaceCapabilities nicCapabilities = nicConfigPartition.getNicPortInfo().getNicInfo().getNicCapabilities();
				Set<DCIMNICEnumerationType> vendorNICAttributePartitions = null;

				// Grouping is by the vendor ID from the NIC capabilities of the partition's port.
				// The result keys can therefore only be vendors that appear in the configuration
				// map.
				if (vendorIdNICAttributePartitionsMap.containsKey(nicCapabilities.getVendorId()))
				{
					vendorNICAttributePartitions = vendorIdNICAttributePartitionsMap.get(nicCapabilities.getVendorId());
				}else{
					vendorNICAttributePartitions = new HashSet<>();
				}
				vendorNICAttributePartitions.add(nicAttributePartition);
				vendorIdNICAttributePartitionsMap.put(nicCapabilities.getVendorId(), vendorNICAttributePartitions);
			}
		}
		
		log.info(logPrefix + "Identified Vendors: " + vendorIdNICAttributePartitionsMap.keySet());
		return vendorIdNICAttributePartitionsMap;
	}
	
	/**
	 * @func Group NIC Config Partitions by Vendor Id 
	 * @param sessionDetail Device Session
	 * @param nicConfigPartitions HCL CNA Config Partitions
	 * @return NIC config partitions grouped by NIC Vendor Id
	 * @throws Exception
	 */
	public static Map<String, Map<String, NICPartitionCNAConfiguration>> groupNICVendorNICCNAConfigurations(SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> nicConfigPartitions) throws Exception
	{
		String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": groupNICVendorNICCNAConfigurations: ";
		// Group Nic Config Partitions based on Vendor Id --> Partition FQDD / Config Map
		Map<String, Map<String, NICPartitionCNAConfiguration>> vendorIdNICCNAConfigPartitionsMap = new HashMap<>();
		// Within a vendor, partitions are keyed by partition FQDD. A later configuration with the
		// same FQDD replaces the earlier one.
		for (NICPartitionCNAConfiguration nicConfigPartition : nicConfigPartitions.values()) 
		{
			// Compute supported VendorIds for the attributes
			LogicalNetworkInterfaceCapabilities nicCapabilities = nicConfigPartition.getNicPortInfo().getNicInfo().getNicCapabilities();
			Map<String, NICPartitionCNAConfiguration> vendorNICConfigPartitionFQDDMap = null;

			if (vendorIdNICCNAConfigPartitionsMap.containsKey(nicCapabilities.getVendorId()))
			{
				vendorNICConfigPartitionFQDDMap = vendorIdNICCNAConfigPartitionsMap.get(nicCapabilities.getVendorId());
			}else{
				vendorNICConfigPartitionFQDDMap = new HashMap<>();
			}
			vendorNICConfigPartitionFQDDMap.put(nicConfigPartition.getNicPartitionFQDD(), nicConfigPartition);
			vendorIdNICCNAConfigPartitionsMap.put(nicCapabilities.getVendorId(), vendorNICConfigPartitionFQDDMap);
		}
		
		log.info(logPrefix + "Identified Vendors: " + vendorIdNICCNAConfigPartitionsMap.keySet());
		return vendorIdNICCNAConfigPartitionsMap;
	}	
	
	/**
	 * @function Groups the CNA Configurations based on the NIC Port FQDD 
	 * @param sessionDetail - Server Session
	 * @param configurePartitionFQDDMap - CNA Configuration
	 * @return CNA Configurations grouped by NIC Ports
	 */
	public static Map<String, List<NICPartitionCNAConfiguration>> groupNICPortNICCNAConfigurations( SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> configurePartitionFQDDMap )
	{
		String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": groupNICPortToAssociatedPartitions: ";
		log.info(logPrefix + "Begin Grouping NIC Partitions: " + configurePartitionFQDDMap.size()); 
		// Group Nic Partitions based on NIC Ports --> List of Partitions
		Map<String, List<NICPartitionCNAConfiguration>> nicPortNICCNAConfigPartitionsMap = new HashMap<>();
		// Each list keeps partitions in the order of the input map's values. A HashMap input gives
		// no fixed order.
		for (NICPartitionCNAConfiguration serverNICPartition : configurePartitionFQDDMap.values())
		{
			String nicPortFQDD = serverNICPartition.getNicPortInfo().getNicPortFQDD();
			List<NICPartitionCNAConfiguration> associatedNICPartitions = null;
			
			if (nicPortNICCNAConfigPartitionsMap.containsKey(nicPortFQDD))
			{
				associatedNICPartitions = nicPortNICCNAConfigPartitionsMap.get(nicPortFQDD); 
			}else{
				associatedNICPartitions = new ArrayList<>();
			}
			associatedNICPartitions.add(serverNICPartition);
			nicPortNICCNAConfigPartitionsMap.put(nicPortFQDD, associatedNICPartitions);
		}
		log.info(logPrefix + "Grouped NIC Ports: " + nicPortNICCNAConfigPartitionsMap.keySet());
		return nicPortNICCNAConfigPartitionsMap;
	}
	
	/**
	 * @function Groups the NIC Port Infos based on the NIC Identifier 
	 * @param sessionDetail - Server Session
	 * @param nicConfigPartitions - CNA Configuration
	 * @return NIC Port Infos grouped by NIC Identifier
	 */
	public static Map<String, Set<NICPortInfo>> groupNICIdentifierNICPortInfos( SessionDetail sessionDetail, Collection<NICPartitionCNAConfiguration> nicConfigPartitions)
	{
		String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": groupNICIdentifierNICPortInfos: ";
		// Group NIC Port Infos based on NIC Identifier --> Set of NIC Port Infos
		Map<String, Set<NICPortInfo>> nicIdentifierNICPortInfosMap = new HashMap<>();
		for (NICPartitionCNAConfiguration nicPartitionConfig : nicConfigPartitions)
		{
			// The NIC identifier is the text before the first "-". For example,
			// "NIC.Integrated.1-2-1" groups under "NIC.Integrated.1", so both ports of one card
			// share a set.
			String nicIdentifier = StringUtils.substringBefore(nicPartitionConfig.getNicPartitionFQDD(), "-");
			Set<NICPortInfo> associatedNICPortInfos = null;
			
			if (nicIdentifierNICPortInfosMap.containsKey(nicIdentifier))
			{
				associatedNICPortInfos = nicIdentifierNICPortInfosMap.get(nicIdentifier); 
			}else{
				associatedNICPortInfos = new HashSet<>();
			}
			// The contains check relies on NICPortInfo equality. Partitions of the same port add
			// that port only once.
			if (!associatedNICPortInfos.contains(nicPartitionConfig.getNicPortInfo()))
			{
				associatedNICPortInfos.add(nicPartitionConfig.getNicPortInfo());
				nicIdentifierNICPortInfosMap.put(nicIdentifier, associatedNICPortInfos);
			}
		}
		log.info(logPrefix + "Identified NICs: " + nicIdentifierNICPortInfosMap.keySet());
		return nicIdentifierNICPortInfosMap;
	}
	
}
