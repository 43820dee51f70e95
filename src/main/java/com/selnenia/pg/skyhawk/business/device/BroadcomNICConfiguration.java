/*
 * Builds and adjusts per-partition attribute maps for a converged network adapter so that each
 * partition takes on a LAN, iSCSI or FCoE personality. A caller asks isValidNICPartition whether a
 * port can take another personality. createNICPartitionCNAConfiguration then seeds an ordered
 * attribute map, and updateNICPortCNAConfiguration adds boot, initiator and target settings to
 * that same map. Before anything is applied, the identify methods compare the requested values
 * with the current values the card reports, drop changes that do nothing, and fill a
 * caller-supplied ordered map with intermediate steps that first switch off conflicting offload
 * modes. The partitioning helpers decide per NIC whether partitioning is needed and strip
 * personality attributes from unpartitioned ports.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.EntityCredentialData;
import com.selnenia.pg.skyhawk.business.device.entity.NICPartitionCNAConfiguration;
import com.selnenia.pg.skyhawk.business.device.entity.NICPortInfo;
import com.selnenia.pg.skyhawk.business.device.entity.NICUtil;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.StorageInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * Apart from its logger the class keeps no state; every method works on its arguments and on the
 * configuration objects it creates. The session detail supplies the server address for log
 * prefixes and is passed on to the NICUtil grouping helpers.
 */
public class BroadcomNICConfiguration implements VendorNICConfiguration {

    /**
     * The logger is named from the runtime class, so a subclass logs under its own name rather
     * than this one.
     */
    protected Logger log = Logger.getLogger(getClass().getName());

    @Override
    public boolean isValidNICPartition(SessionDetail sessionDetail, VirtualConnection vNIC, LogicalNetworkInterfaceCapabilities nicCapabilities,
	    NICPortInfo nicPortInfo, String nicPartitionFQDD) throws Exception {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": isValidNICPartition: ";

	// Starts false, so the result is invalid for any connection type not matched below, and for a
	// storage type whose per-port capacity is zero.
	boolean isValidNICPartition = false;

	// iSCSI needs room on the port in its own count and also in the shared iSCSI+FCoE count.
	// Example: a port allows 2 iSCSI and 3 combined and already has 1 iSCSI and 1 FCoE; 1 < 2 and
	// 2 < 3, so a non-boot partition is valid. With one more iSCSI partition, 2 < 2 fails.
	if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type()) && nicCapabilities.getiSCSIPartitionsPerNICPort() > 0) {

	    int totaliSCSIAndFCoEPartitionsConfigured = (nicPortInfo.getTotalIscsiPartitionsConfigured() + nicPortInfo
		    .getTotalFcoePartitionsConfigured());

	    log.info(logPrefix + String.format("Partition: %s, Currently port allocated (iscsi + fcoe) partitions: %s", nicPartitionFQDD,
		    totaliSCSIAndFCoEPartitionsConfigured));

	    if (nicPortInfo.getTotalIscsiPartitionsConfigured() < nicCapabilities.getiSCSIPartitionsPerNICPort() && totaliSCSIAndFCoEPartitionsConfigured < nicCapabilities
			    .getTotaliSCSIFCoEPartitionsPerNICPort()) {
		// check boot partition
		if (vNIC.isBootNetwork()) {

		    // A boot iSCSI partition also needs boot support on the port and no partition there
		    // already set up to boot, so this check never adds a second boot partition to a port.
		    if (nicCapabilities.isiSCSIBootSupportPerNICPort() && !nicPortInfo.isBootPartitionConfigured()) {
			isValidNICPartition = true;
		    }

		} else {
		    isValidNICPartition = true;
	    }
	}

	} else if (ConnectionType.LAN.equals(vNIC.getConnection_type()) || ConnectionType.LAN_SW_I_SCSI.equals(vNIC.getConnection_type())) {
	    // no restrictions with LAN
	    isValidNICPartition = true;

	} else if (ConnectionType.SAN_F_CO_E.equals(vNIC.getConnection_type()) && nicCapabilities.getFCoEPartitionsPerNICPort() > 0) {

	    // FCoE follows the iSCSI rule with its own per-port limit and boot-support flag. It still
	    // shares the combined iSCSI+FCoE limit, so iSCSI partitions use up room that FCoE could
	    // otherwise take.
	    int totaliSCSIAndFCoEPartitionsConfigured = (nicPortInfo.getTotalIscsiPartitionsConfigured() + nicPortInfo
		    .getTotalFcoePartitionsConfigured());

	    log.info(logPrefix + String.format("Partition: %s, Currently port allocated (iscsi + fcoe) partitions: %s", nicPartitionFQDD,
		    totaliSCSIAndFCoEPartitionsConfigured));

	    if (nicPortInfo.getTotalFcoePartitionsConfigured() < nicCapabilities.getFCoEPartitionsPerNICPort() && totaliSCSIAndFCoEPartitionsConfigured < nicCapabilities
			    .getTotaliSCSIFCoEPartitionsPerNICPort()) {
		// check boot partition
		if (vNIC.isBootNetwork()) {

		    // This is the same single-boot-partition rule as the iSCSI branch, gated on FCoE boot
		    // support instead.
		    if (nicCapabilities.isFCoEBootSupportPerNICPort() && !nicPortInfo.isBootPartitionConfigured()) {
			isValidNICPartition = true;
		    }

		} else {
		    isValidNICPartition = true;
	    }
	}
	}

	log.info(logPrefix + String.format("Partition: %s, IsValid: %s", nicPartitionFQDD, isValidNICPartition));

	return isValidNICPartition;
    }

    @Override
    public NICPartitionCNAConfiguration createNICPartitionCNAConfiguration(SessionDetail sessionDetail, DeploymentIdentityInfo identityInfo,
	    NICPortInfo nicPortInfo, String nicPartitionFQDD) throws Exception {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": createNICPartitionCNAConfiguration: ";

	// Only one of the three type blocks below can match, because each compares the same connection
	// type.
	NICPartitionCNAConfiguration nicPartitionConfig = new NICPartitionCNAConfiguration();
	VirtualConnection vNIC = null;
	// Insertion-ordered, so anyone iterating the attributes later sees them in the order they are
	// put here. updateNICPortCNAConfiguration appends to this same map.
	LinkedHashMap<String, String> applyAttributeValue = new LinkedHashMap<>();

	vNIC = identityInfo.getVirtualConnection();

	nicPartitionConfig.setNicPortInfo(nicPortInfo);
	nicPartitionConfig.setNicPartitionFQDD(nicPartitionFQDD);

	// The bootable flag is set only for a boot network; otherwise it is left as constructed.
	if (vNIC.isBootNetwork()) {
	    nicPartitionConfig.setBootable(true);
	}

	if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type())) {

	    // For the iSCSI personality, NicMode is Enabled only when the partition boots and Disabled
	    // otherwise. The FCoE branch below uses the same rule.
	    if (vNIC.isBootNetwork()) {
		applyAttributeValue.put("NicMode", "Enabled");
	    } else {
		applyAttributeValue.put("NicMode", "Disabled");
	    }

	    applyAttributeValue.put("iScsiOffloadMode", "Enabled");

	    // Identity MACs come with dashes and are rewritten with colons, e.g. 00-11-22-33-44-55
	    // becomes 00:11:22:33:44:55. iSCSI stores the MAC as VirtIscsiMacAddr, LAN as VirtMacAddr
	    // and FCoE as VirtFIPMacAddr.
	    applyAttributeValue.put("VirtIscsiMacAddr", StringUtils.replaceChars(identityInfo.getVirtualMAC(), "-", ":"));
	    // MaxBandwidth is the connection bandwidth times ten, e.g. 25 gives "250". MinBandwidth is
	    // forced to "0" in all three branches.
	    applyAttributeValue.put("MaxBandwidth",
		    String.valueOf(vNIC.getBandwidth() * 10));
	    applyAttributeValue.put("MinBandwidth", "0");
	}

	if (ConnectionType.LAN.equals(vNIC.getConnection_type()) || ConnectionType.LAN_SW_I_SCSI.equals(vNIC.getConnection_type())) {

	    // LAN and software-iSCSI partitions turn the NIC function on and both hardware offloads
	    // off.
	    applyAttributeValue.put("NicMode", "Enabled");
	    applyAttributeValue.put("iScsiOffloadMode", "Disabled");
	    applyAttributeValue.put("FCoEOffloadMode", "Disabled");
	    applyAttributeValue.put("VirtMacAddr", StringUtils.replaceChars(identityInfo.getVirtualMAC(), "-", ":"));
	    applyAttributeValue.put("MaxBandwidth",
		    String.valueOf(vNIC.getBandwidth() * 10));
	    applyAttributeValue.put("MinBandwidth", "0");
	}

	if (ConnectionType.SAN_F_CO_E.equals(vNIC.getConnection_type())) {

	    if (vNIC.isBootNetwork()) {
		applyAttributeValue.put("NicMode", "Enabled");
	    } else {
		applyAttributeValue.put("NicMode", "Disabled");
	    }

	    applyAttributeValue.put("FCoEOffloadMode", "Enabled");

	    applyAttributeValue.put("VirtFIPMacAddr", StringUtils.replaceChars(identityInfo.getVirtualMAC(), "-", ":"));
	    applyAttributeValue.put("MaxBandwidth",
		    String.valueOf(vNIC.getBandwidth() * 10));
	    applyAttributeValue.put("MinBandwidth", "0");
	}

	// An empty map means the connection type matched none of the three branches. The error is
	// reported with the partition FQDD and connection name.
	if (CollectionUtils.isEmpty(applyAttributeValue)) {
	    log.error(logPrefix + String.format(
		    "No attributes identified to be configured for the partition: %s to configure Virtual Connection: Name: %s, Id: %s",
		    nicPartitionFQDD, vNIC.getName(), vNIC.getId()));
	    ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NO_NIC_PARTITION_ATTRIBUTES_IDENTIFIED.getErrorCode(),
		    new String[] { nicPartitionFQDD, vNIC.getName() });
	}

	nicPartitionConfig.setApplyAttributes(applyAttributeValue);
	nicPartitionConfig.setVirtualConnection(vNIC);

	return nicPartitionConfig;
    }

    @Override
    public void updateNICPortCNAConfiguration(SessionDetail sessionDetail, DeploymentIdentityInfo identityInfo, NICPartitionCNAConfiguration nicPortCNAConfig,
	    StorageInventory storage) throws Exception {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": updateNICPortCNAConfiguration: ";

	// The identity's virtual connection decides which branch below runs; it must be the same
	// connection the configuration was created for.
	VirtualConnection vNIC = identityInfo.getVirtualConnection();

	// Only an iSCSI boot partition reads the storage (address, port, credential), so a null
	// storage is rejected just in that case. Other types and non-boot iSCSI may pass null.
	if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type()) && vNIC.isBootNetwork() && storage == null) {
	    log.error(logPrefix + "Invalid Storage");
	    ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_STORAGE.getErrorCode());
	}

	// Works on the map built by createNICPartitionCNAConfiguration, so that method must run first.
	// Entries put here add to its values or overwrite them.
	LinkedHashMap<String, String> applyAttributeValue = nicPortCNAConfig.getApplyAttributes();

	if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type())) {

	    // Addressing comes from the first network of the connection. The connection must have at
	    // least one network, or next() throws NoSuchElementException.
	    NetworkConfiguration networkConfig = vNIC.getVirtualConnectionNetworks().iterator().next().getNetworkConfig();

	    if (vNIC.isBootNetwork()) {

		applyAttributeValue.put("LegacyBootProto",
			"iSCSI");
		applyAttributeValue.put("VLanMode", "Disabled");
		// Static addressing is used only when both the connection and its network say static. Any
		// other combination falls back to DHCP and zeroed initiator fields.
		if (vNIC.isInitiatorIPStatic() && networkConfig.isStatic()) {
		    applyAttributeValue.put("TcpIpViaDHCP", "Disabled");
		} else {
		    applyAttributeValue.put("TcpIpViaDHCP", "Enabled");
	    }
		applyAttributeValue.put("IscsiViaDHCP", "Disabled");

		// Boot target
		applyAttributeValue.put("IscsiTgtBoot", "Enabled");
		applyAttributeValue.put("FirstHddTarget", "Disabled");

		// CHAP is turned on exactly when the storage has non-blank credential data. The same test
		// later fills the CHAP id and secret.
		if (storage.getCredential() != null && StringUtils.isNotBlank(storage.getCredential().getCredentialData())) {
		    applyAttributeValue.put("ChapAuthEnable", "Enabled");
		} else {
		    applyAttributeValue.put("ChapAuthEnable", "Disabled");
	    }
		applyAttributeValue.put("WinHbaBootMode", "Disabled");

	    // Initiator
		if (vNIC.isInitiatorIPStatic() && networkConfig.isStatic()) {
		    applyAttributeValue.put("IscsiInitiatorIpAddr", identityInfo.getInitiatorIP());
		    applyAttributeValue.put("IscsiInitiatorSubnet", networkConfig.getSubnet());
		    String gateway = "0.0.0.0";
		    if (StringUtils.isNotBlank(networkConfig.getGateway())) {
		    	gateway = networkConfig.getGateway();
		    }
		    applyAttributeValue.put("IscsiInitiatorGateway", gateway);
		    String primaryDNS = "0.0.0.0";
		    if (StringUtils.isNotBlank(networkConfig.getPrimaryDNS())) {
		    	primaryDNS = networkConfig.getPrimaryDNS();
		    }
		    applyAttributeValue.put("IscsiInitiatorPrimDns", primaryDNS);
		    String secondaryDNS = "0.0.0.0";
		    if (StringUtils.isNotBlank(networkConfig.getSecondaryDNS())) {
		    	secondaryDNS = networkConfig.getSecondaryDNS();
		    }
		    applyAttributeValue.put("IscsiInitiatorSecDns", secondaryDNS);
		} else {
		    // Under DHCP every initiator address field is written as 0.0.0.0.
		    applyAttributeValue.put("IscsiInitiatorIpAddr", "0.0.0.0");
		    applyAttributeValue.put("IscsiInitiatorSubnet",
		            "0.0.0.0");
		    applyAttributeValue.put("IscsiInitiatorGateway",
			    "0.0.0.0");
		    applyAttributeValue.put("IscsiInitiatorPrimDns",
			    "0.0.0.0");
		    applyAttributeValue.put("IscsiInitiatorSecDns",
			    "0.0.0.0");
	    }
		// The initiator name comes from the identity whether addressing is static or DHCP.
		applyAttributeValue.put("IscsiInitiatorName", identityInfo.getInitiatorIdentity());
		if (storage.getCredential() != null && StringUtils.isNotBlank(storage.getCredential().getCredentialData())) {
		    // The credential data is XML; it is parsed into EntityCredentialData to read the
		    // storage user name and password for the CHAP attributes.
		    EntityCredentialData entityCred = XmlHelper.xmlToObject(storage.getCredential().getCredentialData(), false,
		            EntityCredentialData.class);
		    applyAttributeValue.put("IscsiInitiatorChapId", entityCred.getStorageCredential().getUserName());
		    applyAttributeValue.put("IscsiInitiatorChapPwd", entityCred.getStorageCredential().getPassword());
	    }

	    // Target
		applyAttributeValue.put("ConnectFirstTgt", "Enabled");
		// The first target's address is the storage management IP.
		applyAttributeValue.put("FirstTgtIpAddress", storage.getManagementIP());
		// The target TCP port defaults to 3260, the standard iSCSI port. Only a positive stored
		// port overrides it; null, 0 or a negative value keeps the default.
		String port = "3260";
		if (storage.getPort() != null && storage.getPort().intValue() > 0) {
		    port = storage.getPort().toString();
	    }
		applyAttributeValue.put("FirstTgtTcpPort", port);
		// The boot LUN defaults to "0" when the identity gives a blank one.
		String bootLUN = "0";
		if (StringUtils.isNotBlank(identityInfo.getBootLUN())) {
		    bootLUN = identityInfo.getBootLUN();
		}
		applyAttributeValue.put("FirstTgtBootLun", bootLUN);
		applyAttributeValue.put("FirstTgtIscsiName", identityInfo.getTargetIdentity());
	    } else {
		// Do not change boot protocol if there is one already enabled
		if (!nicPortCNAConfig.getNicPortInfo().isBootPartitionConfigured()) {
		    applyAttributeValue.put("LegacyBootProto",
			    "NONE");
		}
		// VLAN mode is disabled on every iSCSI partition, whether it boots or not.
		applyAttributeValue.put("VLanMode", "Disabled");
	    }
	} else if (ConnectionType.LAN.equals(vNIC.getConnection_type()) || ConnectionType.LAN_SW_I_SCSI.equals(vNIC.getConnection_type())) {
	    // managed using a default policy - if the partition is not Bootable,
	    // disable boot protocol
	    if (vNIC.isBootNetwork()) {
		// A bootable LAN partition boots over PXE.
		applyAttributeValue.put("LegacyBootProto",
			"PXE");
	    } else {
		// Do not change boot protocol if there is one already enabled
		if (!nicPortCNAConfig.getNicPortInfo().isBootPartitionConfigured()) {
		    applyAttributeValue.put("LegacyBootProto",
			    "NONE");
		}
	    }
	    // Every LAN or software-iSCSI partition also gets VLAN mode disabled.
	    applyAttributeValue.put("VLanMode", "Disabled");
	} else if (ConnectionType.SAN_F_CO_E.equals(vNIC.getConnection_type())) {

	    if (vNIC.isBootNetwork()) {

		// A bootable FCoE partition uses the target WWPN with dashes turned into colons. The boot
		// LUN is taken as given, with no default as on the iSCSI path.
		applyAttributeValue.put("LegacyBootProto",
			"FCoE");

		// Boot Target
		applyAttributeValue.put("FCoETgtBoot",
			"Enabled");
		applyAttributeValue.put("FCoEFirstHddTarget",
			"Enabled");
		applyAttributeValue.put("ConnectFirstFCoETarget",
			"Enabled");
		applyAttributeValue.put("FirstFCoEWWPNTarget",
			StringUtils.replaceChars(identityInfo.getTargetIdentity(), "-", ":"));
		applyAttributeValue.put("FirstFCoEBootTargetLUN", identityInfo.getBootLUN());
	    } else {
		// Do not change boot protocol to NONE if there is one already
		// enabled
		if (!nicPortCNAConfig.getNicPortInfo().isBootPartitionConfigured()) {
		    applyAttributeValue.put("LegacyBootProto",
			    "NONE");
		    // A non-boot FCoE partition on a port without a boot partition also stops connecting
		    // to the first FCoE target. On a port that already boots, both of these attributes are
		    // left untouched.
		    applyAttributeValue.put("ConnectFirstFCoETarget",
			    "Disabled");
		}
	    }
	}

	// The map was changed in place, so this sets back the same instance.
	nicPortCNAConfig.setApplyAttributes(applyAttributeValue);
    }

    @Override
    public NICPartitionCNAConfiguration disableNICPartitionPersonalities(NICPortInfo nicPortInfo, String nicPartitionFQDD) throws Exception {

	// Produces a configuration that takes the personality away: NIC function and both offloads
	// off, and minimum bandwidth zero.
	NICPartitionCNAConfiguration nicPartitionConfig = new NICPartitionCNAConfiguration();

	LinkedHashMap<String, String> applyAttributeValue = new LinkedHashMap<>();

	applyAttributeValue.put("NicMode", "Disabled");
	applyAttributeValue.put("iScsiOffloadMode", "Disabled");
	applyAttributeValue.put("FCoEOffloadMode", "Disabled");
	// FIXME: need to go to zero to release reserved bandwidth on the port
	// partition
	applyAttributeValue.put("MinBandwidth", "0");

	// Boot protocol and VLAN mode are reset only on the partition whose FQDD equals the port FQDD,
	// and only when the port has no boot partition, so an existing boot setup survives.
	if (!nicPortInfo.isBootPartitionConfigured() && StringUtils.equals(nicPartitionFQDD, nicPortInfo.getNicPortFQDD())) {
	    applyAttributeValue.put("LegacyBootProto",
		    "NONE");
	    applyAttributeValue.put("VLanMode", "Disabled");
	}

	nicPartitionConfig.setApplyAttributes(applyAttributeValue);
	nicPartitionConfig.setNicPortInfo(nicPortInfo);
	nicPartitionConfig.setNicPartitionFQDD(nicPartitionFQDD);

	return nicPartitionConfig;
    }

    @Override
    public int identifyIntermediatePartitionConfigurations(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations) throws Exception {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": facilitateAllPersonalities: ";

	int fcoePersonalityConfigsIdentified = 0;
	int iSCSIPersonalityConfigsIdentified = 0;

	// facilitate iSCSI personality first - if needed transitional steps
	if (vendorNICAttributePartitionsMap.containsKey("iScsiOffloadMode")) {
	    iSCSIPersonalityConfigsIdentified = facilitateiSCSIPersonality(sessionDetail, nicConfigPartitionFQDDMap, vendorNICAttributePartitionsMap,
		    intermediateNicPartitionsConfigurations);
	}

	log.info(logPrefix + "Identified(facilitating iSCSI Personality) changes needed for NIC Partitions: " + iSCSIPersonalityConfigsIdentified);

	// then facilitate FCoE personality- if needed for transitional steps
	if (vendorNICAttributePartitionsMap.containsKey("FCoEOffloadMode")) {
	    fcoePersonalityConfigsIdentified = facilitateFCoEPersonality(sessionDetail, nicConfigPartitionFQDDMap, vendorNICAttributePartitionsMap,
		    intermediateNicPartitionsConfigurations);
	}

	log.info(logPrefix + "Identified(facilitating FCoE Personality) changes needed for NIC Partitions: " + fcoePersonalityConfigsIdentified);

	log.info(logPrefix + "Total identified intermediate personality partition configurations: "
	        + (iSCSIPersonalityConfigsIdentified + fcoePersonalityConfigsIdentified));

	// Returns the number of disabling steps found by both passes. A pass whose attribute the card
	// does not report contributes 0.
	return (iSCSIPersonalityConfigsIdentified + fcoePersonalityConfigsIdentified);
    }

    private int facilitateiSCSIPersonality(SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations) {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": facilitateiSCSIPersonality: ";

	// The caller enters only when the iSCSI key is present. The FCoE set may be absent, in which
	// case an empty set makes the FCoE loops below do nothing.
	Set<DCIMNICEnumerationType> niciSCSIPersonalityPartitions = vendorNICAttributePartitionsMap
		.get("iScsiOffloadMode");
	Set<DCIMNICEnumerationType> nicFCoEPersonalityPartitions = vendorNICAttributePartitionsMap
		.get("FCoEOffloadMode");
	if (nicFCoEPersonalityPartitions == null) {
	    nicFCoEPersonalityPartitions = new HashSet<>();
	}

	// Groups, per NICPortInfo key, the requested partition configurations whose iSCSI offload
	// attribute is read-only on the card and whose requested value differs from the current one.
	Map<NICPortInfo, Set<NICPartitionCNAConfiguration>> readonlyiSCSIPersonalityNICPortPartitionsMap = new HashMap<>();

	// gather the read only iSCSI personality partitions and received port
	// partitions information
	for (DCIMNICEnumerationType niciSCSIPersonalityPartition : niciSCSIPersonalityPartitions) {
	    // Only partitions that the card reports as read-only for this attribute, and that this
	    // deployment configures, are considered.
	    if (niciSCSIPersonalityPartition.getIsReadOnly().isValue()
		    && nicConfigPartitionFQDDMap.containsKey(niciSCSIPersonalityPartition.getFQDD().getValue())) {

		NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap.get(niciSCSIPersonalityPartition.getFQDD()
			.getValue());

		String attributeStatus = nicPartitionConfig.getApplyAttributes().get("iScsiOffloadMode");

		// A requested value equal to the current one is removed from the apply map, so no write is
		// attempted. A blank or missing request leaves the partition out of the grouping.
		if (StringUtils.isNotBlank(attributeStatus)) {

		    // remove attribute if there is no change needed
		    if (StringUtils.equals(attributeStatus, niciSCSIPersonalityPartition.getCurrentValueSummary().getValue())) {

			nicPartitionConfig.getApplyAttributes().remove("iScsiOffloadMode");
		    } else {

			// The port's set is fetched or created and then put back. The put changes nothing when
			// the set was already in the map.
			Set<NICPartitionCNAConfiguration> readonlyiSCSIPersonalityNICPartitions = new HashSet<>();

			if (readonlyiSCSIPersonalityNICPortPartitionsMap.containsKey(nicPartitionConfig.getNicPortInfo())) {

			    readonlyiSCSIPersonalityNICPartitions = readonlyiSCSIPersonalityNICPortPartitionsMap
				    .get(nicPartitionConfig.getNicPortInfo());
			}

			readonlyiSCSIPersonalityNICPartitions.add(nicPartitionConfig);
			readonlyiSCSIPersonalityNICPortPartitionsMap.put(nicPartitionConfig.getNicPortInfo(), readonlyiSCSIPersonalityNICPartitions);
		    }
		}
	    }
	}

	log.info(logPrefix + "Identified iSCSI personality changes needed for NIC Port-Partitions: "
	        + NICUtil.getNICPartitionCNAConfigFQDDsForLogging(readonlyiSCSIPersonalityNICPortPartitionsMap));

	// Check iSCSI Personality Partitions to add iSCSI Offload mode
	// attributes to Disable it as needed
	List<String> totaliSCSIConfigurationsIdentified = new ArrayList<>();

	// On every port with a pending read-only iSCSI change, each partition whose iSCSI offload is
	// currently Enabled gets a disabling step, unless it already has an intermediate entry.
	for (NICPortInfo readonlyiSCSIPersonalityNICPortInfo : readonlyiSCSIPersonalityNICPortPartitionsMap.keySet()) {

	    for (DCIMNICEnumerationType niciSCSIPersonalityPartition : niciSCSIPersonalityPartitions) {

		// A partition's port FQDD is its FQDD with the last dash segment replaced by 1, e.g.
		// NIC.Slot.2-1-3 gives NIC.Slot.2-1-1. That value is compared with the port's FQDD.
		String nicPortFQDD = StringUtils.substringBeforeLast(niciSCSIPersonalityPartition.getFQDD().getValue(), "-")
			+ "-1";

		if (StringUtils.equals("Enabled",
			niciSCSIPersonalityPartition.getCurrentValueSummary().getValue())
			&& StringUtils.equals(nicPortFQDD, readonlyiSCSIPersonalityNICPortInfo.getNicPortFQDD())) {

		    if (!intermediateNicPartitionsConfigurations.containsKey(niciSCSIPersonalityPartition.getFQDD().getValue())) {

			// NICUtil records the partition in the intermediate map with this attribute to be
			// disabled. The FQDD is also listed for the count and the log.
			NICUtil.disableNICPartitionAttributes(niciSCSIPersonalityPartition.getFQDD().getValue(),
				intermediateNicPartitionsConfigurations, "iScsiOffloadMode");

			totaliSCSIConfigurationsIdentified.add(niciSCSIPersonalityPartition.getFQDD().getValue());
		    }
		}
	    }
	}

	log.info(logPrefix + "Identified iSCSI personality disabling needed for NIC Partitions: " + totaliSCSIConfigurationsIdentified.toString());

	List<String> totalFCoEConfigurationsIdentified = new ArrayList<>();

	// FCoE offload is then cleared on the same ports. One of two rules applies, depending on
	// whether the port has FCoE partitions configured.
	for (NICPortInfo readonlyiSCSIPersonalityNICPortInfo : readonlyiSCSIPersonalityNICPortPartitionsMap.keySet()) {

	    String readonlyiSCSIPersonalityNICPortFQDD = readonlyiSCSIPersonalityNICPortInfo.getNicPortFQDD();

	    // With no FCoE partitions configured on the port, every partition there with FCoE
	    // currently Enabled gets FCoE disabled. This rule has no check for an existing
	    // intermediate entry, so a partition handled above for iSCSI also gets FCoE added.
	    if (readonlyiSCSIPersonalityNICPortInfo.getTotalFcoePartitionsConfigured() == 0) {

		// disable FCoE offload mode as is
		for (DCIMNICEnumerationType nicFCoEPersonalityPartition : nicFCoEPersonalityPartitions) {

		    String nicPortFQDD = StringUtils
			    .substringBeforeLast(nicFCoEPersonalityPartition.getFQDD().getValue(), "-")
			    + "-1";

		    if (StringUtils.equals("Enabled", nicFCoEPersonalityPartition
			    .getCurrentValueSummary().getValue())
			    && StringUtils.equals(nicPortFQDD, readonlyiSCSIPersonalityNICPortFQDD)) {

			NICUtil.disableNICPartitionAttributes(nicFCoEPersonalityPartition.getFQDD().getValue(),
				intermediateNicPartitionsConfigurations, "FCoEOffloadMode");

			totalFCoEConfigurationsIdentified.add(nicFCoEPersonalityPartition.getFQDD().getValue());
		    }
		}

	    } else {

		// disable FCoE offload mode on the partitions of the NIC port
		// that need the read only iSCSI personality
		for (DCIMNICEnumerationType nicFCoEPersonalityPartition : nicFCoEPersonalityPartitions) {

		    String nicPortFQDD = StringUtils
			    .substringBeforeLast(nicFCoEPersonalityPartition.getFQDD().getValue(), "-")
			    + "-1";

		    if (StringUtils.equals("Enabled", nicFCoEPersonalityPartition
			    .getCurrentValueSummary().getValue())
			    && StringUtils.equals(nicPortFQDD, readonlyiSCSIPersonalityNICPortFQDD)) {

			// When FCoE partitions are configured on the port, FCoE is disabled only on an
			// FCoE-enabled partition that is itself one of the pending read-only iSCSI partitions.
			// Other FCoE-enabled partitions on the port are left as they are.
			if (!intermediateNicPartitionsConfigurations.containsKey(nicFCoEPersonalityPartition.getFQDD().getValue())) {

			    Set<NICPartitionCNAConfiguration> readonlyiSCSIPersonalityNICPartitions = readonlyiSCSIPersonalityNICPortPartitionsMap
				    .get(readonlyiSCSIPersonalityNICPortInfo);

			    for (NICPartitionCNAConfiguration readonlyiSCSIPersonalityNICPartition : readonlyiSCSIPersonalityNICPartitions) {

				// match read only iSCSI personality
				if (StringUtils.equals(readonlyiSCSIPersonalityNICPartition.getNicPartitionFQDD(), nicFCoEPersonalityPartition
					.getFQDD().getValue())) {
				    // disable FCoE offload mode
				    NICUtil.disableNICPartitionAttributes(nicFCoEPersonalityPartition.getFQDD().getValue(),
					    intermediateNicPartitionsConfigurations, "FCoEOffloadMode");

				    totalFCoEConfigurationsIdentified.add(nicFCoEPersonalityPartition.getFQDD().getValue());
				}
			    }
			}
		    }
		}
	    }
	}

	log.info(logPrefix + "Identified FCoE personality disabling needed for NIC Partitions: " + totalFCoEConfigurationsIdentified.toString());

	log.info(logPrefix + "Total identified (iSCSI + FCoE) personality partition configurations: "
	        + (totaliSCSIConfigurationsIdentified.size() + totalFCoEConfigurationsIdentified.size()));

	// Counts list entries, so a partition listed in both the iSCSI and FCoE steps counts twice.
	return (totaliSCSIConfigurationsIdentified.size() + totalFCoEConfigurationsIdentified.size());
    }

    private int facilitateFCoEPersonality(SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations) throws Exception {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": facilitateFCoEPersonality: ";

	// Runs the same three steps as the iSCSI pass with the roles swapped. It groups pending
	// read-only FCoE changes per port, disables FCoE on each FCoE-enabled partition of those
	// ports, then clears iSCSI offload there.
	Set<DCIMNICEnumerationType> nicFCoEPersonalityPartitions = vendorNICAttributePartitionsMap
		.get("FCoEOffloadMode");
	Set<DCIMNICEnumerationType> niciSCSIPersonalityPartitions = vendorNICAttributePartitionsMap
		.get("iScsiOffloadMode");
	// The iSCSI set may be absent; an empty set keeps the iSCSI loops below from running.
	if (niciSCSIPersonalityPartitions == null) {
	    niciSCSIPersonalityPartitions = new HashSet<>();
	}

	Map<NICPortInfo, Set<NICPartitionCNAConfiguration>> readonlyFCoEPersonalityNICPortPartitionsMap = new HashMap<>();

	for (DCIMNICEnumerationType nicFCoEPersonalityPartition : nicFCoEPersonalityPartitions) {
	    if (nicFCoEPersonalityPartition.getIsReadOnly().isValue()
		    && nicConfigPartitionFQDDMap.containsKey(nicFCoEPersonalityPartition.getFQDD().getValue())) {

		NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap.get(nicFCoEPersonalityPartition.getFQDD().getValue());

		String attributeStatus = nicPartitionConfig.getApplyAttributes().get("FCoEOffloadMode");

		// Unchanged requests are dropped from the apply map here, as in the iSCSI pass.
		if (StringUtils.isNotBlank(attributeStatus)) {

		    // remove attribute if there is no change needed
		    if (StringUtils.equals(attributeStatus, nicFCoEPersonalityPartition.getCurrentValueSummary().getValue())) {
			nicPartitionConfig.getApplyAttributes().remove("FCoEOffloadMode");
		    } else {
			Set<NICPartitionCNAConfiguration> readonlyFCoEPersonalityNICPartitions = new HashSet<>();

			if (readonlyFCoEPersonalityNICPortPartitionsMap.containsKey(nicPartitionConfig.getNicPortInfo())) {
			    readonlyFCoEPersonalityNICPartitions = readonlyFCoEPersonalityNICPortPartitionsMap
				    .get(nicPartitionConfig.getNicPortInfo());
			}

			readonlyFCoEPersonalityNICPartitions.add(nicPartitionConfig);

			readonlyFCoEPersonalityNICPortPartitionsMap.put(nicPartitionConfig.getNicPortInfo(), readonlyFCoEPersonalityNICPartitions);
		    }
		}
	    }
	}

	log.info(logPrefix + "Identified FCoE personality changes needed for NIC Port-Partitions: "
	        + NICUtil.getNICPartitionCNAConfigFQDDsForLogging(readonlyFCoEPersonalityNICPortPartitionsMap));

	List<String> totalFCoEConfigurationsIdentified = new ArrayList<>();

	// disable FCoE offload mode for the enabled FCoE personality
	// partitions of the NIC port
	for (NICPortInfo readonlyFCoEPersonalityNICPortInfo : readonlyFCoEPersonalityNICPortPartitionsMap.keySet()) {

	    for (DCIMNICEnumerationType nicFCoEPersonalityPartition : nicFCoEPersonalityPartitions) {

		String nicPortFQDD = StringUtils
			.substringBeforeLast(nicFCoEPersonalityPartition.getFQDD().getValue(), "-")
			+ "-1";

		if (StringUtils.equals("Enabled", nicFCoEPersonalityPartition
			.getCurrentValueSummary().getValue())
			&& StringUtils.equals(nicPortFQDD, readonlyFCoEPersonalityNICPortInfo.getNicPortFQDD())) {

		    // Partitions that already have an intermediate entry, for example from the iSCSI pass,
		    // are skipped.
		    if (!intermediateNicPartitionsConfigurations.containsKey(nicFCoEPersonalityPartition.getFQDD().getValue())) {

			NICUtil.disableNICPartitionAttributes(nicFCoEPersonalityPartition.getFQDD().getValue(),
				intermediateNicPartitionsConfigurations, "FCoEOffloadMode");

			totalFCoEConfigurationsIdentified.add(nicFCoEPersonalityPartition.getFQDD().getValue());
		    }
		}
	    }
	}

	log.info(logPrefix + "Identified FCoE personality disabling needed for NIC Partitions: " + totalFCoEConfigurationsIdentified.toString());

	List<String> totaliSCSIConfigurationsIdentified = new ArrayList<>();
	for (NICPortInfo readonlyFCoEPersonalityNICPortInfo : readonlyFCoEPersonalityNICPortPartitionsMap.keySet()) {

	    String readonlyFCoEPersonalityNICPortFQDD = readonlyFCoEPersonalityNICPortInfo.getNicPortFQDD();

	    // With no iSCSI partitions configured on the port, every iSCSI-enabled partition of it is
	    // disabled, with no check for an existing intermediate entry. Otherwise only partitions
	    // that are pending read-only FCoE partitions are disabled, and only if not already
	    // present.
	    if (readonlyFCoEPersonalityNICPortInfo.getTotalIscsiPartitionsConfigured() == 0) {

		// disable iSCSI offload mode as is
		for (DCIMNICEnumerationType niciSCSIPersonalityPartition : niciSCSIPersonalityPartitions) {

		    String nicPortFQDD = StringUtils.substringBeforeLast(niciSCSIPersonalityPartition.getFQDD().getValue(),
			    "-")
			    + "-1";

		    if (StringUtils.equals("Enabled",
			    niciSCSIPersonalityPartition.getCurrentValueSummary().getValue())) {
			if (StringUtils.equals(nicPortFQDD, readonlyFCoEPersonalityNICPortFQDD)) {

			    NICUtil.disableNICPartitionAttributes(niciSCSIPersonalityPartition.getFQDD().getValue(),
				    intermediateNicPartitionsConfigurations, "iScsiOffloadMode");

			    totaliSCSIConfigurationsIdentified.add(niciSCSIPersonalityPartition.getFQDD().getValue());
			}
		    }
		}

	    } else {

		// disable iSCSI offload mode on the partitions of the NIC port
		// that need the read only FCoE personality
		for (DCIMNICEnumerationType niciSCSIPersonalityPartition : niciSCSIPersonalityPartitions) {

		    String nicPortFQDD = StringUtils.substringBeforeLast(niciSCSIPersonalityPartition.getFQDD().getValue(),
			    "-")
			    + "-1";

		    if (StringUtils.equals("Enabled",
			    niciSCSIPersonalityPartition.getCurrentValueSummary().getValue())
			    && StringUtils.equals(nicPortFQDD, readonlyFCoEPersonalityNICPortFQDD)) {

			if (!intermediateNicPartitionsConfigurations.containsKey(niciSCSIPersonalityPartition.getFQDD().getValue())) {

			    Set<NICPartitionCNAConfiguration> readonlyFCoEPersonalityNICPartitions = readonlyFCoEPersonalityNICPortPartitionsMap
				    .get(readonlyFCoEPersonalityNICPortInfo);

			    for (NICPartitionCNAConfiguration readonlyFCoEPersonalityNICPartition : readonlyFCoEPersonalityNICPartitions) {

				if (StringUtils.equals(readonlyFCoEPersonalityNICPartition.getNicPartitionFQDD(), niciSCSIPersonalityPartition
					.getFQDD().getValue())) {

				    NICUtil.disableNICPartitionAttributes(niciSCSIPersonalityPartition.getFQDD().getValue(),
					    intermediateNicPartitionsConfigurations, "iScsiOffloadMode");

				    totaliSCSIConfigurationsIdentified.add(niciSCSIPersonalityPartition.getFQDD().getValue());
				}
			    }
			}
		    }
		}
	    }
	}

	log.info(logPrefix + "Identified iSCSI personality disabling needed for NIC Partitions: " + totaliSCSIConfigurationsIdentified.toString());

	log.info(logPrefix + "Total identified (FCoE + iSCSI) personality partition configurations: "
	        + (totalFCoEConfigurationsIdentified.size() + totaliSCSIConfigurationsIdentified.size()));

	// As in the iSCSI pass, the result counts list entries across both steps.
	return (totalFCoEConfigurationsIdentified.size() + totaliSCSIConfigurationsIdentified.size());
    }

    @Override
    public int identifyIntermediatePortConfigurations(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations) throws Exception {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": facilitateOtherAttributes: ";

	int fcoeTargetConfigurationsIdentified = 0;

	// FCoE Target Connect Attribute
	if (vendorNICAttributePartitionsMap.containsKey("ConnectFirstFCoETarget")) {

	    // check port level for this attribute
	    Set<DCIMNICEnumerationType> FCoETgtNicAttributePartitions = vendorNICAttributePartitionsMap
		    .get("ConnectFirstFCoETarget");

	    // Each partition reporting the FCoE target-connect attribute must have a configuration in
	    // the map, because its port info is read from it directly.
	    for (DCIMNICEnumerationType FCoETgtNicAttributePartition : FCoETgtNicAttributePartitions) {

		NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap.get(FCoETgtNicAttributePartition.getFQDD().getValue());

		String nicPortFQDD = nicPartitionConfig.getNicPortInfo().getNicPortFQDD();

		// The attribute is handled at port level, so only the partition whose FQDD equals its port
		// FQDD is examined.
		if (StringUtils.equals(nicPartitionConfig.getNicPartitionFQDD(), nicPortFQDD)) {

		    NICPartitionCNAConfiguration nicPortConfig = nicConfigPartitionFQDDMap.get(nicPortFQDD);

		    if (nicPortConfig.getApplyAttributes().containsKey("ConnectFirstFCoETarget")) {

			String attributeStatus = nicPortConfig.getApplyAttributes().get("ConnectFirstFCoETarget");

			// An intermediate enabling step is added only when the port's request is Enabled and
			// the card's current value differs. A Disabled request, or a target that is already
			// enabled, adds nothing.
			if (StringUtils.equals(attributeStatus, "Enabled")) {

			    if (!StringUtils.equals(attributeStatus, FCoETgtNicAttributePartition.getCurrentValueSummary().getValue())) {
				NICUtil.enableNICPartitionAttributes(nicPortFQDD, intermediateNicPartitionsConfigurations,
					"ConnectFirstFCoETarget");
				fcoeTargetConfigurationsIdentified++;
			    }
			}
		    }
		}
	    }
	}

	log.info(logPrefix + "Identified enabling FCoE Target attribute needed for NIC Partitions: " + fcoeTargetConfigurationsIdentified);

	return fcoeTargetConfigurationsIdentified;
    }

    @Override
    public Set<String> getBootableNICFQDDs(SessionDetail sessionDetail, Collection<NICPartitionCNAConfiguration> nicPartitionConfigs) {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": getBootableNICFQDDs: ";

	// A set, so a port with several configured partitions appears once.
	Set<String> bootableNicPortFQDDs = new HashSet<>();

	for (NICPartitionCNAConfiguration nicPartitionConfig : nicPartitionConfigs) {

	    NICPortInfo nicPortInfo = nicPartitionConfig.getNicPortInfo();

	    // A port counts as bootable when its port info says a boot partition is configured. The
	    // result holds port FQDDs, not partition FQDDs.
	    if (nicPortInfo.isBootPartitionConfigured() && !bootableNicPortFQDDs.contains(nicPortInfo.getNicPortFQDD())) {

		bootableNicPortFQDDs.add(nicPortInfo.getNicPortFQDD());
	    }
	}

	log.info(logPrefix + "Identified bootable NIC Port FQDDs: " + bootableNicPortFQDDs.toString());

	return bootableNicPortFQDDs;
    }

    @Override
    public Map<String, Boolean> identifyIfPartitioningPerNICNeeded(SessionDetail sessionDetail,
	    Collection<NICPartitionCNAConfiguration> nicPartitionConfigs, Map<String, Boolean> currentPartitioningPerNICStatus) {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": identifyIfPartitioningPerNICNeeded: ";

	// NICUtil groups the port infos of the given configurations by NIC identifier.
	Map<String, Set<NICPortInfo>> nicIdentifierNICPortInfosMap = NICUtil.groupNICIdentifierNICPortInfos(sessionDetail, nicPartitionConfigs);

	log.info(logPrefix + "Identified NICs: " + nicIdentifierNICPortInfosMap.keySet());

	Map<String, Boolean> partitioningReqdPerPortMap = new HashMap<>();

	for (String nicIdentifier : nicIdentifierNICPortInfosMap.keySet()) {

	    // currentPartitioningPerNICStatus must hold an entry for every NIC identifier found. A
	    // missing one makes get return null and booleanValue throw NullPointerException.
	    boolean currentNICPartitioningStatus = currentPartitioningPerNICStatus.get(nicIdentifier).booleanValue();

	    Set<NICPortInfo> associatedNICPortInfos = nicIdentifierNICPortInfosMap.get(nicIdentifier);

	    int totalConfiguredPorts = associatedNICPortInfos.size();
	    int totalAvailableBandwidth = 0;
	    int totalConfiguredPartitions = 0;

	    for (NICPortInfo associatedNICPortInfo : associatedNICPortInfos) {
		totalConfiguredPartitions = totalConfiguredPartitions + associatedNICPortInfo.getTotalPersonalityPartitionsConfigured();
		totalAvailableBandwidth = totalAvailableBandwidth + associatedNICPortInfo.getAvailableBandwidth();
	}

	    log.info(String.format(
		    logPrefix + "NIC Identifier: %s, Current Partition Status: %s, Total Configured Ports: %s, Total Configured Partitions: %s, Total Avail BW: %s",
		    nicIdentifier, currentNICPartitioningStatus, totalConfiguredPorts, totalConfiguredPartitions, totalAvailableBandwidth));

	    // Partitioning is not needed only when the NIC is unpartitioned now and no bandwidth is
	    // left available. The NIC must also have one port with one partition, or two ports with
	    // two partitions in total. Example: two ports with one partition each and 0 + 0 available
	    // bandwidth give false. If one port still had 10 available, or the NIC were already
	    // partitioned, the result is true.
	    if ((totalConfiguredPorts == 1 && totalConfiguredPartitions == 1 && totalAvailableBandwidth == 0 && !currentNICPartitioningStatus)
		    || (totalConfiguredPorts == 2 && totalConfiguredPartitions == 2 && totalAvailableBandwidth == 0 && !currentNICPartitioningStatus)) {

		// No Partitioning required for this NIC
		partitioningReqdPerPortMap.put(nicIdentifier, false);

	    } else {

		// Partitioning required for this NIC
		partitioningReqdPerPortMap.put(nicIdentifier, true);
	    }
	}

	log.info(logPrefix + "Identified partitioning(required/not required) for nics: " + partitioningReqdPerPortMap.toString());

	return partitioningReqdPerPortMap;
    }

    @Override
    public void updateUnPartitionedNICCNAConfigurations(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicPartitionConfigsMap,
            Map<String, Boolean> currentPartitioningPerNICStatus, Map<String, Boolean> partitioningPerNICStatus) {

	String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": updateUnPartitionedNICCNAConfigurations: ";

	Map<String, Set<NICPortInfo>> nicIdentifierNICPortInfosMap = NICUtil.groupNICIdentifierNICPortInfos(sessionDetail, nicPartitionConfigsMap.values());

	log.info(logPrefix + "Identified NICs: " + nicIdentifierNICPortInfosMap.keySet());

	// Configurations are also grouped by port FQDD, so that all partitions of a port can be edited
	// together.
	Map<String, List<NICPartitionCNAConfiguration>> nicPortNICCNAConfigPartitionsMap = NICUtil.groupNICPortNICCNAConfigurations(sessionDetail, nicPartitionConfigsMap);

	log.info(logPrefix + "Identified NIC Ports: " + nicPortNICCNAConfigPartitionsMap.keySet());

	for (String nicIdentifier : nicIdentifierNICPortInfosMap.keySet()) {

	    boolean currentPartitioningStatus = currentPartitioningPerNICStatus.get(nicIdentifier).booleanValue();
	    boolean partitioningReqdStatus = partitioningPerNICStatus.get(nicIdentifier).booleanValue();

	    log.info(String.format(logPrefix + "NIC Identifier: %s, Current Partitioning Status: %s, Reqd Partitioning Status: %s",
		    nicIdentifier, currentPartitioningStatus, partitioningReqdStatus));

	    // Only a NIC that is unpartitioned now and is to stay so is touched; every other
	    // combination is left alone. Both status maps need an entry for each NIC identifier.
	    if (!currentPartitioningStatus && !partitioningReqdStatus) {

		for (NICPortInfo nicPortInfo : nicIdentifierNICPortInfosMap.get(nicIdentifier)) {

		    log.info(String.format(logPrefix + "NIC Identifier: %s, NIC Ports: %s, Total Allocated Partitions: %s",
			    nicIdentifier, nicPortInfo.getNicPortFQDD(), nicPortInfo.getTotalPersonalityPartitionsConfigured()));

		    // On a port with exactly one personality partition, the personality and bandwidth
		    // attributes are removed from each of its partition configurations. Only the remaining
		    // attributes, such as boot and VLAN settings, are then applied.
		    if (nicPortInfo.getTotalPersonalityPartitionsConfigured() == 1) {

			for (NICPartitionCNAConfiguration nicPartitionCNAConfig : nicPortNICCNAConfigPartitionsMap.get(nicPortInfo.getNicPortFQDD())) {

			    log.info(String.format(logPrefix + "NIC Identifier: %s, NIC Port: %s, Update NIC Partition: %s",
				    nicIdentifier, nicPortInfo.getNicPortFQDD(), nicPartitionCNAConfig.getNicPartitionFQDD()));

			    // update NIC Partition CNA Configurations to remove
			    // personalities
			    nicPartitionCNAConfig.getApplyAttributes().remove("FCoEOffloadMode");
			    nicPartitionCNAConfig.getApplyAttributes().remove("iScsiOffloadMode");
			    nicPartitionCNAConfig.getApplyAttributes().remove("NicMode");
			    nicPartitionCNAConfig.getApplyAttributes().remove("MaxBandwidth");
			    nicPartitionCNAConfig.getApplyAttributes().remove("MinBandwidth");
			}
		    }
		}
	    }
	}

	log.info(logPrefix + "Completed updating unpartitioned cases for nics: " + nicIdentifierNICPortInfosMap.keySet());
    }
}
