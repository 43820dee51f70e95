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
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

/**
 * The Class QLogicNICConfiguration.
 */
public class QLogicNICConfiguration implements VendorNICConfiguration
{
    /** The log. */
    protected Logger log = Logger.getLogger(getClass().getName());

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#isValidNICPartition(com.selnenia.pg.tetris.common.servcom.SessionDetail,
     * com.selnenia.pg.skyhawk.business.entity.VirtualConnection,
     * com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities,
     * com.selnenia.pg.skyhawk.business.device.entity.NICPortInfo, java.lang.String)
     */
    @Override
    public boolean isValidNICPartition(SessionDetail sessionDetail, VirtualConnection vNIC,
            LogicalNetworkInterfaceCapabilities nicCapabilities, NICPortInfo nicPortInfo, String nicPartitionFQDD)
            throws Exception
    {
        String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": isValidNICPartition: ";
        // The result starts false, so any connection type not handled below, or one whose capacity
        // check fails, is reported as invalid.
        boolean isValidNICPartition = false;

        // Valid partition is identified based on the server support for iSCSI/FCoE Offload
        // capabilities for the NIC
        // and depending on the virtual connection type.

        // iSCSI, e.g. boot network connection or non-boot network connection
        if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type())
                && nicCapabilities.getiSCSIPartitionsPerNICPort() > 0
                && nicPortInfo.getTotalIscsiPartitionsConfigured() < nicCapabilities.getiSCSIPartitionsPerNICPort())
        {
            // The partition number is the text after the last dash of the FQDD, so for an FQDD
            // ending in "-3" the identifier is "3"; an FQDD with no dash yields an empty string
            // and never matches.
            String nicPartitionIdentifier = StringUtils.substringAfterLast(nicPartitionFQDD, "-");
            // iSCSI offload is accepted only on partition 3 of a port, and only while the port's
            // configured iSCSI partition count is below the per-port limit, e.g. a limit of 1 with
            // 0 configured passes and with 1 configured fails.
            if (StringUtils.equals("3", nicPartitionIdentifier))
            {
                // A boot iSCSI connection needs boot support on the port and no boot partition
                // already configured there, so at most one boot partition per port passes this
                // check.
                if (vNIC.isBootNetwork())
                {
                    if (nicCapabilities.isiSCSIBootSupportPerNICPort()
                            && !nicPortInfo.isBootPartitionConfigured())
                        isValidNICPartition = true;
                }
                else
                    isValidNICPartition = true;
            }
        }
        // LAN or LAN software iSCSI, valid on any partition
        else if (ConnectionType.LAN.equals(vNIC.getConnection_type())
                || ConnectionType.LAN_SW_I_SCSI.equals(vNIC.getConnection_type()))
        {
            // No capacity count or partition-number check is applied to LAN and software iSCSI,
            // unlike the offload types above and below.
            isValidNICPartition = true;
        }
        // FCoE, e.g. a boot network or non-boot network connection
        else if (ConnectionType.SAN_F_CO_E.equals(vNIC.getConnection_type())
                && nicCapabilities.getFCoEPartitionsPerNICPort() > 0
                && nicPortInfo.getTotalFcoePartitionsConfigured() < nicCapabilities.getFCoEPartitionsPerNICPort())
        {
            // Same suffix extraction as for iSCSI; here FCoE offload is accepted only on partition
            // 4 and only while the configured FCoE count is below the per-port FCoE limit.
            String nicPartitionIdentifier = StringUtils.substringAfterLast(nicPartitionFQDD, "-");
            if (StringUtils.equals("4", nicPartitionIdentifier))
            {
                // A boot FCoE connection is accepted only if the port supports FCoE boot and has
                // no boot partition yet; a non-boot FCoE connection only needs the partition
                // number and capacity checks.
                if (vNIC.isBootNetwork())
                {
                    if (nicCapabilities.isFCoEBootSupportPerNICPort() && !nicPortInfo.isBootPartitionConfigured())
                        isValidNICPartition = true;
                }
                else
                    isValidNICPartition = true;
            }
        }
        // Every decision is logged with the partition FQDD, including rejections, which helps
        // trace why a partition was skipped.
        log.info(logPrefix
                + String.format("Partition: %s , IsValid: %s", nicPartitionFQDD, isValidNICPartition));
        return isValidNICPartition;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#createNICPartitionCNAConfiguration(com.selnenia.pg.spectre.business
     * .common.servcom.SessionDetail, com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo,
     * com.selnenia.pg.skyhawk.business.device.entity.NICPortInfo, java.lang.String)
     */
    @Override
    public NICPartitionCNAConfiguration createNICPartitionCNAConfiguration(SessionDetail sessionDetail,
            DeploymentIdentityInfo identityInfo, NICPortInfo nicPortInfo, String nicPartitionFQDD)
            throws Exception
    {
        String logPrefix = "Server: " + sessionDetail.getIpAddress()
                + ": createNICPartitionCNAConfiguration: ";
        // A fresh configuration is returned on each call; the attribute map is a LinkedHashMap so
        // attributes are kept in the order they are put.
        NICPartitionCNAConfiguration nicPartitionConfig = new NICPartitionCNAConfiguration();
        VirtualConnection vNIC = null;
        LinkedHashMap<String, String> applyAttributeValue = new LinkedHashMap<String, String>();

        // The connection type, boot flag, bandwidth and name all come from the virtual connection
        // held by the identity info, so that object must be set before this call.
        vNIC = identityInfo.getVirtualConnection();
        nicPartitionConfig.setNicPortInfo(nicPortInfo);
        nicPartitionConfig.setNicPartitionFQDD(nicPartitionFQDD);

        // Set the bootable field based on the virtual connection is for boot network or not.
        if (vNIC.isBootNetwork())
        {
            // This bootable flag is what getBootableNICFQDDs later reads to collect bootable
            // partitions; it is left at its default for non-boot connections.
            nicPartitionConfig.setBootable(true);
        }

        // Each type block below compares the same connection type with a different constant, so at
        // most one of the three blocks fills the map; MaxBandwidth is the bandwidth times ten,
        // e.g. a bandwidth of 25 gives "250".
        if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type()))
        {
            // iScsiOffloadMode = Enabled
            applyAttributeValue.put("iScsiOffloadMode",
                    "Enabled");
            // VirtIscsiMacAddr
            applyAttributeValue.put("VirtIscsiMacAddr",
                    StringUtils.replaceChars(identityInfo.getVirtualMAC(), "-",
                            ":"));

            // Min Bandwidth = 0 Max Bandwidth = Bandwidth Value * 10
            applyAttributeValue.put("MaxBandwidth",
                    String.valueOf(vNIC.getBandwidth() * 10));
            // MinBandwidth is written as "0" for every connection type handled here, so only the
            // maximum varies with the connection's bandwidth.
            applyAttributeValue.put("MinBandwidth", "0");
        }

        // For FCoE the MAC, node WWN and initiator identity are all converted from dash to colon
        // separators, e.g. "AA-BB-CC" becomes "AA:BB:CC".
        if (ConnectionType.SAN_F_CO_E.equals(vNIC.getConnection_type()))
        {
            // FCoEOffloadMode = Enabled
            applyAttributeValue.put("FCoEOffloadMode",
                    "Enabled");
            // VirtFIPMacAddr
            applyAttributeValue.put("VirtFIPMacAddr",
                    StringUtils.replaceChars(identityInfo.getVirtualMAC(), "-",
                            ":"));
            // VirtWWN
            applyAttributeValue.put("VirtWWN",
                    StringUtils.replaceChars(identityInfo.getWwnn(), "-",
                            ":"));

            // VirtWWPN
            applyAttributeValue.put("VirtWWPN", StringUtils.replaceChars(
                    identityInfo.getInitiatorIdentity(), "-",
                    ":"));
            // Min Bandwidth = 0 Max Bandwidth = Bandwidth Value * 10
            applyAttributeValue.put("MaxBandwidth",
                    String.valueOf(vNIC.getBandwidth() * 10));
            applyAttributeValue.put("MinBandwidth", "0");
        }

        if (ConnectionType.LAN.equals(vNIC.getConnection_type())
                || ConnectionType.LAN_SW_I_SCSI.equals(vNIC.getConnection_type()))
        {
            // The suffix must parse as an integer, otherwise Integer.valueOf throws
            // NumberFormatException; NicMode is only set for partitions above 1, so partition 1
            // gets just the MAC and bandwidth attributes.
            String nicPartitionIdentifier = StringUtils.substringAfterLast(nicPartitionFQDD, "-");
            // NicMode = Enabled
            if (Integer.valueOf(nicPartitionIdentifier).intValue() > 1)
                applyAttributeValue.put("NicMode",
                        "Enabled");
            // VirtMacAddr
            applyAttributeValue.put("VirtMacAddr",
                    StringUtils.replaceChars(identityInfo.getVirtualMAC(), "-",
                            ":"));
            // Min Bandwidth = 0 Max Bandwidth = Bandwidth Value * 10
            applyAttributeValue.put("MaxBandwidth",
                    String.valueOf(vNIC.getBandwidth() * 10));
            // Same bandwidth rule as the offload types, so a LAN connection with bandwidth 10 gets
            // MaxBandwidth "100" and MinBandwidth "0".
            applyAttributeValue.put("MinBandwidth", "0");

        }

        // The map is empty only when the connection type matched none of the three blocks above,
        // which is reported as an error carrying the partition FQDD and connection name.
        if (CollectionUtils.isEmpty(applyAttributeValue))
        {
            log.error(logPrefix
                    + String
                            .format(
                                    "No attributes identified to be configured for the partition: %s to configure Virtual Connection: Name: %s, Id: %s",
                                    nicPartitionFQDD, vNIC.getName(), vNIC.getId()));
            // The error is raised through the shared exception utility with the partition FQDD and
            // connection name as message arguments.
            ExceptionUtilities
                    .handleSpectreRuntimeException(
                            SkyHawkMgmtErrorCode.SKYHAWK_NO_NIC_PARTITION_ATTRIBUTES_IDENTIFIED
                                    .getErrorCode(), new String[]
                            {nicPartitionFQDD, vNIC.getName()});
        }

        // The attribute map and virtual connection are attached last, after the empty-map check
        // has had its chance to fail.
        nicPartitionConfig.setApplyAttributes(applyAttributeValue);
        nicPartitionConfig.setVirtualConnection(vNIC);
        return nicPartitionConfig;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#updateNICPortCNAConfiguration(com.selnenia.pg.spectre.business.common
     * .servcom.SessionDetail, com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo,
     * com.selnenia.pg.skyhawk.business.device.entity.NICPartitionCNAConfiguration,
     * com.selnenia.pg.skyhawk.business.entity.StorageInventory)
     */
    @Override
    public void updateNICPortCNAConfiguration(SessionDetail sessionDetail, DeploymentIdentityInfo identityInfo,
            NICPartitionCNAConfiguration nicPortCNAConfig, StorageInventory storage) throws Exception
    {
        // Unlike the create step, this method mutates the configuration passed in, adding
        // port-level attributes to its existing map.
        String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": updateNICPortCNAConfiguration: ";
        VirtualConnection vNIC = identityInfo.getVirtualConnection();
        // A boot iSCSI connection reads target IP, port and credentials from storage below, so a
        // null storage is rejected here before any attribute is written.
        if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type()) && vNIC.isBootNetwork()
                && storage == null)
        {
            log.error(logPrefix + "Invalid Storage");
            // Other connection types and non-boot iSCSI do not touch storage, so for them a null
            // storage is accepted.
            ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_STORAGE
                    .getErrorCode());
        }

        // This is the same map that createNICPartitionCNAConfiguration filled, so entries written
        // here add to or overwrite those keys while keeping earlier keys in their original order.
        LinkedHashMap<String, String> applyAttributeValue = nicPortCNAConfig.getApplyAttributes();
        NetworkConfiguration networkConfig = null;
        // Only iSCSI reads a network configuration; it stays null for the LAN and FCoE branches,
        // which never use it.
        if (ConnectionType.SAN_I_SCSI.equals(vNIC.getConnection_type()))
        {
            // The first element returned by the connection's network collection is used, so the
            // collection must hold at least one network or next() throws NoSuchElementException.
            networkConfig = vNIC.getVirtualConnectionNetworks().iterator().next()
                    .getNetworkConfig();
            // For a boot iSCSI connection LegacyBootProto is forced to NONE, and the target,
            // initiator and CHAP settings needed to boot are filled in below.
            if (vNIC.isBootNetwork())
            {
                // ALL Adapter Attributes
                applyAttributeValue.put("LegacyBootProto",
                        "NONE");
                // WakeOnLan is disabled only when the NIC capabilities report the product id
                // "1f64"; other adapters keep whatever value they had.
                if (StringUtils.equals("1f64", nicPortCNAConfig
                        .getNicPortInfo().getNicInfo().getNicCapabilities().getProductId()))
                {
                    applyAttributeValue.put("WakeOnLan",
                            "Disabled");
                }

                // TCP/IP Parameters via DHCP
                if (vNIC.isInitiatorIPStatic() && networkConfig.isStatic())
                {
                    // DHCP for TCP/IP is disabled only when both the initiator IP flag and the
                    // network configuration are static; either one being dynamic falls to the DHCP
                    // branch.
                    applyAttributeValue.put("TcpIpViaDHCP",
                            "Disabled");
                }
                else
                {
                    // In the DHCP case TCP/IP comes from DHCP while IscsiViaDHCP is still set to
                    // Disabled, so iSCSI target details are taken from the values written below.
                    applyAttributeValue.put("TcpIpViaDHCP",
                            "Enabled");
                    applyAttributeValue.put("IscsiViaDHCP", "Disabled");
                }
                // iSCSI Target Boot
                applyAttributeValue.put("IscsiTgtBoot",
                        "Enabled");

                // iSCSI CHAP Authentication
                if (storage.getCredential() != null
                        && StringUtils.isNotBlank(storage.getCredential().getCredentialData()))
                {
                    // CHAP is turned on, together with mutual CHAP, only when the storage has a
                    // credential with non-blank credential data.
                    applyAttributeValue.put("ChapAuthEnable",
                            "Enabled");
                    applyAttributeValue.put("ChapMutualAuth",
                            "Enabled");
                }
                else
                {
                    // Without usable credential data only ChapAuthEnable is written;
                    // ChapMutualAuth is left as it was, and no CHAP id or secret is added later.
                    applyAttributeValue.put("ChapAuthEnable",
                            "Disabled");
                }

                // iSCSI Initiator Parameters
                if (vNIC.isInitiatorIPStatic() && networkConfig.isStatic())
                {
                    // Initiator address, subnet and gateway are written only in the static case;
                    // with DHCP they are omitted entirely.
                    applyAttributeValue.put("IscsiInitiatorIpAddr",
                            identityInfo.getInitiatorIP());
                    applyAttributeValue.put("IscsiInitiatorSubnet",
                            networkConfig.getSubnet());
                    String gateway = "0.0.0.0";
                    if (StringUtils.isNotBlank(networkConfig.getGateway()))
                        gateway = networkConfig.getGateway();
                    applyAttributeValue.put("IscsiInitiatorGateway", gateway);
                }
                // The initiator name is the initiator identity, written for both static and DHCP
                // boot connections.
                applyAttributeValue.put("IscsiInitiatorName",
                        identityInfo.getInitiatorIdentity());
                // The same credential test as the CHAP flag above guards this block, so CHAP id
                // and secret appear only when ChapAuthEnable was set to Enabled.
                if (storage.getCredential() != null
                        && StringUtils.isNotBlank(storage.getCredential().getCredentialData()))
                {
                    // iSCSI CHAP Attributes
                    EntityCredentialData entityCred = XmlHelper.xmlToObject(storage
                            .getCredential().getCredentialData(), false, EntityCredentialData.class);

                    // The credential XML is parsed into EntityCredentialData and its storage
                    // credential user name and password become the CHAP id and secret.
                    applyAttributeValue.put("IscsiInitiatorChapId", entityCred
                            .getStorageCredential().getUserName());
                    applyAttributeValue.put("IscsiInitiatorChapPwd", entityCred
                            .getStorageCredential().getPassword());
                }
                // iSCSI First Target Parameters
                applyAttributeValue.put("FirstTgtIpAddress",
                        storage.getManagementIP());
                // The target TCP port defaults to "3260" and is replaced only when storage reports
                // a non-null port greater than zero, e.g. 0 or null keeps "3260".
                String port = "3260";
                if (storage.getPort() != null && storage.getPort() > 0)
                {
                    port = storage.getPort().toString();
                }
                applyAttributeValue.put("FirstTgtTcpPort", port);
                // A blank boot LUN in the identity info falls back to "0".
                String bootLUN = "0";
                if (StringUtils.isNotBlank(identityInfo.getBootLUN()))
                    bootLUN = identityInfo.getBootLUN();
                applyAttributeValue.put("FirstTgtBootLun", bootLUN);
                // The first target's iSCSI name comes from the target identity in the identity
                // info, written without any default.
                applyAttributeValue.put("FirstTgtIscsiName", identityInfo.getTargetIdentity());
            }
            else
            {
                // A non-boot iSCSI connection turns target boot off, and sets LegacyBootProto to
                // NONE only if the port has no boot partition yet, so an existing boot partition's
                // protocol is not overwritten.
                applyAttributeValue.put("IscsiTgtBoot",
                        "Disabled");
                if (!nicPortCNAConfig.getNicPortInfo().isBootPartitionConfigured())
                    applyAttributeValue.put("LegacyBootProto",
                            "NONE");
            }
        }
        else if (ConnectionType.LAN.equals(vNIC.getConnection_type())
                || ConnectionType.LAN_SW_I_SCSI.equals(vNIC.getConnection_type()))
        {
            // A boot LAN or software iSCSI connection boots by PXE; a non-boot one only resets
            // LegacyBootProto to NONE when the port has no boot partition configured.
            if (vNIC.isBootNetwork())
                applyAttributeValue.put("LegacyBootProto",
                        "PXE");
            else if (!nicPortCNAConfig.getNicPortInfo().isBootPartitionConfigured())
                applyAttributeValue.put("LegacyBootProto",
                        "NONE");
        }
        else if (ConnectionType.SAN_F_CO_E.equals(vNIC.getConnection_type()))
        {
            // A boot FCoE connection gets the same LegacyBootProto and product-id WakeOnLan
            // handling as boot iSCSI, then enables connecting to the first FCoE target.
            if (vNIC.isBootNetwork())
            {
                // ALL Adapter Attributes
                applyAttributeValue.put("LegacyBootProto",
                        "NONE");
                if (StringUtils.equals("1f64", nicPortCNAConfig
                        .getNicPortInfo().getNicInfo().getNicCapabilities().getProductId()))
                {
                    applyAttributeValue.put("WakeOnLan",
                            "Disabled");
                }
                // FCoE Target Parameters
                applyAttributeValue.put("ConnectFirstFCoETarget",
                        "Enabled");
                // The first target WWPN and boot LUN are written as the fixed strings shown rather
                // than being taken from the identity info or storage.
                applyAttributeValue.put("FirstFCoEWWPNTarget",
                        "0000000000000000");
                applyAttributeValue.put("FirstFCoEBootTargetLUN",
                        "0");
            }
            else if (!nicPortCNAConfig.getNicPortInfo().isBootPartitionConfigured())
            {
                // For non-boot FCoE, the boot protocol and first-target connection are switched
                // off only when no boot partition exists on the port; otherwise nothing is added.
                applyAttributeValue.put("LegacyBootProto",
                        "NONE");
                applyAttributeValue.put("ConnectFirstFCoETarget",
                        "Disabled");
            }
        }

        // Storing the map back is needed only if the getter returned a copy; if it returned the
        // live map, the puts above already changed the configuration.
        nicPortCNAConfig.setApplyAttributes(applyAttributeValue);
        return;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#disableNICPartitionPersonalities(com.selnenia.pg.skyhawk.business.
     * device.entity.NICPortInfo, java.lang.String)
     */
    @Override
    public NICPartitionCNAConfiguration disableNICPartitionPersonalities(NICPortInfo nicPortInfo,
            String nicPartitionFQDD) throws Exception
    {
        // Builds a new configuration that switches a partition's personalities off; the FQDD
        // suffix must be numeric or Integer.valueOf throws.
        NICPartitionCNAConfiguration nicPartitionConfig = new NICPartitionCNAConfiguration();
        LinkedHashMap<String, String> applyAttributeValue = new LinkedHashMap<String, String>();
        String nicPartitionIdentifier = StringUtils.substringAfterLast(nicPartitionFQDD, "-");
        // Worked cases by suffix: 1 gets only the two bandwidth entries; 2 gets NicMode Disabled;
        // 3 also gets iScsiOffloadMode Disabled; 4 also gets FCoEOffloadMode Disabled.
        if (Integer.valueOf(nicPartitionIdentifier).intValue() > 1)
            applyAttributeValue.put("NicMode", "Disabled");
        if (Integer.valueOf(nicPartitionIdentifier).intValue() == 3)
        {
            // NicMode is already present for 3 and 4 from the check above, so this second put only
            // rewrites the same value and the key keeps its first position in the LinkedHashMap.
            applyAttributeValue.put("NicMode", "Disabled");
            applyAttributeValue.put("iScsiOffloadMode", "Disabled");
        }
        if (Integer.valueOf(nicPartitionIdentifier).intValue() == 4)
        {
            applyAttributeValue.put("NicMode", "Disabled");
            applyAttributeValue.put("FCoEOffloadMode", "Disabled");
        }
        // Both bandwidth limits go to "0" for every partition, including partition 1 which gets no
        // mode attribute.
        applyAttributeValue.put("MaxBandwidth", "0");
        applyAttributeValue.put("MinBandwidth", "0");
        // Note: If no boot partition is configured yet and the current nicPartitionFQDD is the
        // NIC port itself, then set the legacy boot protocol to NONE.
        if (!nicPortInfo.isBootPartitionConfigured()
                && StringUtils.equals(nicPartitionFQDD, nicPortInfo.getNicPortFQDD()))
            applyAttributeValue.put("LegacyBootProto",
                    "NONE");
        // Unlike createNICPartitionCNAConfiguration, no virtual connection or bootable flag is set
        // on this configuration.
        nicPartitionConfig.setApplyAttributes(applyAttributeValue);
        nicPartitionConfig.setNicPortInfo(nicPortInfo);
        nicPartitionConfig.setNicPartitionFQDD(nicPartitionFQDD);
        return nicPartitionConfig;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#identifyIntermediatePartitionConfigurations(com.selnenia.pg.spectre
     * .business.common.servcom.SessionDetail, java.util.Map, java.util.Map, java.util.LinkedHashMap)
     */
    @Override
    public int identifyIntermediatePartitionConfigurations(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations)
            throws Exception
    {

        // Runs the three personality passes in a fixed order, Ethernet first, then iSCSI, then
        // FCoE, each only when the server's enumeration map reports that attribute.
        String logPrefix = "Server: " + sessionDetail.getIpAddress()
                + ": facilitateAllPersonalities: ";
        int fcoePersonalityConfigsIdentified = 0;
        int iSCSIPersonalityConfigsIdentified = 0;
        int nicPersonalityConfigsIdentified = 0;

        // Check for NIC Mode (i.e., Ethernet Personality) for all NIC Partitions
        if (vendorNICAttributePartitionsMap.containsKey("NicMode"))
        {
            // Each pass can add entries to the intermediate map and can also remove
            // already-matching attributes from the planned configurations in
            // nicConfigPartitionFQDDMap, so the later passes see those changes.
            nicPersonalityConfigsIdentified = facilitateNICPersonality(sessionDetail,
                    nicConfigPartitionFQDDMap, vendorNICAttributePartitionsMap,
                    intermediateNicPartitionsConfigurations);
        }
        log.info(logPrefix
                + "Identified disabling NIC Personality needed for NIC Partitions: "
                + nicPersonalityConfigsIdentified);
        // Check for iSCSI Offload Mode (i.e., iSCSI Personality) for all NIC Partitions
        if (vendorNICAttributePartitionsMap.containsKey("iScsiOffloadMode"))
        {
            iSCSIPersonalityConfigsIdentified = facilitateiSCSIPersonality(sessionDetail,
                    nicConfigPartitionFQDDMap, vendorNICAttributePartitionsMap,
                    intermediateNicPartitionsConfigurations);
        }
        log.info(logPrefix
                + "Identified disabling iSCSI Personality needed for NIC Partitions: "
                + iSCSIPersonalityConfigsIdentified);

        // Check for FCoE Mode (i.e., FCoE Personality) for all NIC Partitions
        if (vendorNICAttributePartitionsMap.containsKey("FCoEOffloadMode"))
        {
            fcoePersonalityConfigsIdentified = facilitateFCoEPersonality(sessionDetail,
                    nicConfigPartitionFQDDMap, vendorNICAttributePartitionsMap,
                    intermediateNicPartitionsConfigurations);
        }
        log
                .info(logPrefix
                        + "Identified enabling FCoE Personality needed for NIC Partitions: "
                        + fcoePersonalityConfigsIdentified);

        // The total is the sum of the three pass counts, e.g. 1 Ethernet, 2 iSCSI and 0 FCoE
        // intermediate configurations give 3.
        log.info(logPrefix + "Total identified intermediate personality partition configurations: "
                + (nicPersonalityConfigsIdentified + iSCSIPersonalityConfigsIdentified + fcoePersonalityConfigsIdentified));
        return (nicPersonalityConfigsIdentified + iSCSIPersonalityConfigsIdentified + fcoePersonalityConfigsIdentified);
    }

    /**
     * Facilitate iSCSI personality.
     * @param sessionDetail the session detail
     * @param nicConfigPartitionFQDDMap the nic config partition fqdd map
     * @param vendorNICAttributePartitionsMap the vendor nic attribute partitions map
     * @param intermediateNicPartitionsConfigurations the intermediate nic partitions configurations
     * @return the number of intermediate configurations identified
     */
    private int facilitateiSCSIPersonality(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations)
    {
        // Looks at every partition the server reports for iScsiOffloadMode and acts only where the
        // planned configuration sets that attribute and the server marks it read-only.
        String logPrefix = "Server: " + sessionDetail.getIpAddress()
                + ": facilitateISCSIPersonalities: ";
        int totalConfigurationsIdentified = 0;
        // This pass runs only after the caller has confirmed the key exists, so the set fetched
        // here is expected to be present.
        Set<DCIMNICEnumerationType> nicPersonalityPartitions = vendorNICAttributePartitionsMap
                .get("iScsiOffloadMode");
        for (DCIMNICEnumerationType nicPersonalityPartition : nicPersonalityPartitions)
        {
            // Each reported FQDD is looked up in the planned configurations, so every partition
            // the server reports is expected to have a planned entry.
            NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap
                    .get(nicPersonalityPartition.getFQDD().getValue());
            if (nicPartitionConfig.getApplyAttributes().containsKey("iScsiOffloadMode"))
            {
                String attributeStatus = nicPartitionConfig.getApplyAttributes().get(
                        "iScsiOffloadMode");
                // Writable attributes are skipped, so they need neither an intermediate step nor
                // removal from the plan.
                if (nicPersonalityPartition.getIsReadOnly().isValue())
                {
                    // A read-only offload mode that differs from the plan, e.g. planned Enabled
                    // with current Disabled, cannot be set directly, so NicMode is disabled for
                    // that partition in an intermediate configuration first and the count goes up.
                    if (!StringUtils.equals(attributeStatus, nicPersonalityPartition
                            .getCurrentValueSummary().getValue()))
                    {
                        // Note: Disable NIC Mode (in intermediate Nic Partition configuration) to
                        // facilitate iSCSI personality.
                        NICUtil.disableNICPartitionAttributes(nicPersonalityPartition.getFQDD().getValue(),
                                intermediateNicPartitionsConfigurations, "NicMode");
                        totalConfigurationsIdentified++;
                    }
                    else
                    {
                        // Note: iSCSI Personality already matches the desired state so no need to
                        // reconfigure it again.
                        nicPartitionConfig.getApplyAttributes().remove("iScsiOffloadMode");
                    }
                }
            }
        }
        log.info(logPrefix
                + "Identified NIC personality disabling needed for NIC Partitions: "
                + totalConfigurationsIdentified);
        // The returned count covers only partitions that needed an intermediate configuration, not
        // those whose attribute was removed.
        return totalConfigurationsIdentified;
    }

    /**
     * Facilitate nic personality.
     * @param sessionDetail the session detail
     * @param nicConfigPartitionFQDDMap the nic config partition fqdd map
     * @param vendorNICAttributePartitionsMap the vendor nic attribute partitions map
     * @param intermediateNicPartitionsConfigurations the intermediate nic partitions configurations
     * @return the number of intermediate configurations identified
     */
    private int facilitateNICPersonality(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations)
    {
        // Same pattern as the iSCSI pass but for NicMode: read-only mismatches cause
        // iScsiOffloadMode to be disabled in an intermediate configuration for that partition.
        String logPrefix = "Server: " + sessionDetail.getIpAddress()
                + ": facilitateNICPersonalities: ";
        int totalConfigurationsIdentified = 0;
        Set<DCIMNICEnumerationType> nicPersonalityPartitions = vendorNICAttributePartitionsMap
                .get("NicMode");
        for (DCIMNICEnumerationType nicPersonalityPartition : nicPersonalityPartitions)
        {

            // The planned configuration is looked up by the reported FQDD and must exist for each
            // reported partition.
            NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap
                    .get(nicPersonalityPartition.getFQDD().getValue());
            if (nicPartitionConfig.getApplyAttributes().containsKey("NicMode"))
            {
                String attributeStatus = nicPartitionConfig.getApplyAttributes().get(
                        "NicMode");
                if (nicPersonalityPartition.getIsReadOnly().isValue())
                {
                    // For example, a planned NicMode of Enabled against a read-only current value
                    // of Disabled on a partition adds one intermediate configuration disabling
                    // iScsiOffloadMode there.
                    if (!StringUtils.equals(attributeStatus, nicPersonalityPartition
                            .getCurrentValueSummary().getValue()))
                    {
                        // Note: Disable iSCSI Offload Mode (in intermediate Nic Partition
                        // configuration)
                        // to facilitate NIC personality.
                        NICUtil.disableNICPartitionAttributes(nicPersonalityPartition.getFQDD().getValue(),
                                intermediateNicPartitionsConfigurations, "iScsiOffloadMode");
                        totalConfigurationsIdentified++;
                    }
                    else
                    {
                        // Note: NIC Personality already matches the desired state so no need to
                        // reconfigure it again.
                        nicPartitionConfig.getApplyAttributes().remove("NicMode");
                    }
                }
            }
        }
        log.info(logPrefix
                + "Identified NIC personality disabling needed for NIC Partitions: "
                + totalConfigurationsIdentified);
        return totalConfigurationsIdentified;
    }

    /**
     * Facilitate FCoE personality.
     * @param sessionDetail the session detail
     * @param nicConfigPartitionFQDDMap the nic config partition fqdd map
     * @param vendorNICAttributePartitionsMap the vendor nic attribute partitions map
     * @param intermediateNicPartitionsConfigurations the intermediate nic partitions configurations
     * @return the number of intermediate configurations identified
     */
    private int facilitateFCoEPersonality(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations)
    {
        // Same pattern as the other two passes but for FCoEOffloadMode; a read-only mismatch leads
        // to NicMode being disabled in an intermediate configuration.
        String logPrefix = "Server: " + sessionDetail.getIpAddress()
                + ": facilitateFcoePersonalities: ";
        int totalConfigurationsIdentified = 0;
        Set<DCIMNICEnumerationType> nicPersonalityPartitions = vendorNICAttributePartitionsMap
                .get("FCoEOffloadMode");
        for (DCIMNICEnumerationType nicPersonalityPartition : nicPersonalityPartitions)
        {

            NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap
                    .get(nicPersonalityPartition.getFQDD().getValue());
            if (nicPartitionConfig.getApplyAttributes().containsKey("FCoEOffloadMode"))
            {
                String attributeStatus = nicPartitionConfig.getApplyAttributes().get(
                        "FCoEOffloadMode");
                if (nicPersonalityPartition.getIsReadOnly().isValue())
                {
                    // Only a read-only FCoE mode that differs from the plan leads to an
                    // intermediate configuration, and each such partition adds one to the count.
                    if (!StringUtils.equals(attributeStatus, nicPersonalityPartition
                            .getCurrentValueSummary().getValue()))
                    {
                        // Note: Disable NIC Mode (in intermediate Nic Partition configuration) to
                        // facilitate
                        // FCoE personality.
                        NICUtil.disableNICPartitionAttributes(nicPersonalityPartition.getFQDD().getValue(),
                                intermediateNicPartitionsConfigurations,
                                "NicMode");
                        totalConfigurationsIdentified++;
                    }
                    else
                    {
                        // Note: FCoE Personality already matches the desired state so no need to
                        // reconfigure it again.
                        nicPartitionConfig.getApplyAttributes().remove("FCoEOffloadMode");
                    }
                }
            }
        }
        log.info(logPrefix
                + "Identified NIC personality disabling needed for NIC Partitions: "
                + totalConfigurationsIdentified);
        return totalConfigurationsIdentified;

    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#identifyIntermediatePortConfigurations(com.selnenia.pg.spectre.business
     * .common.servcom.SessionDetail, java.util.Map, java.util.Map, java.util.LinkedHashMap)
     */
    @Override
    public int identifyIntermediatePortConfigurations(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicConfigPartitionFQDDMap,
            Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap,
            LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations)
            throws Exception
    {
        // Handles three port-level attributes in turn, DHCP, CHAP and first FCoE target, and
        // returns how many intermediate port configurations were recorded.
        String logPrefix = "Server: " + sessionDetail.getIpAddress()
                + ": facilitateOtherAttributes: ";
        int fcoeTargetConfigurationsIdentified = 0;
        int chapConfigurationsIdentified = 0;
        int dhcpConfigurationsIdentified = 0;

        // Case 1: TcpIpViaDHCP to be disabled in an intermediate configuration
        if (vendorNICAttributePartitionsMap.containsKey("TcpIpViaDHCP"))
        {
            Set<DCIMNICEnumerationType> dhcpNicAttributePartitions = vendorNICAttributePartitionsMap
                    .get("TcpIpViaDHCP");

            // No read-only check is made here, unlike the personality passes; any difference from
            // the current value can add an intermediate step.
            for (DCIMNICEnumerationType dhcpNicAttributePartition : dhcpNicAttributePartitions)
            {
                NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap
                        .get(dhcpNicAttributePartition.getFQDD().getValue());
                // Only entries whose own FQDD equals their port FQDD are handled, so partitions
                // other than the port itself are skipped.
                String nicPortFQDD = nicPartitionConfig.getNicPortInfo().getNicPortFQDD();
                // Note: TcpIpViaDHCP is on NIC Port FQDD, hence get the respective nicport
                // configuration.
                if (StringUtils.equals(nicPartitionConfig.getNicPartitionFQDD(), nicPortFQDD))
                {
                    NICPartitionCNAConfiguration nicPortConfig = nicConfigPartitionFQDDMap.get(nicPortFQDD);
                    if (nicPortConfig.getApplyAttributes().containsKey(
                            "TcpIpViaDHCP"))
                    {
                        String attributeStatus = nicPortConfig.getApplyAttributes().get(
                                "TcpIpViaDHCP");
                        // An intermediate step is recorded only when the plan disables
                        // TcpIpViaDHCP and the server's current value is not already Disabled; a
                        // plan of Enabled never adds one.
                        if (StringUtils.equals(attributeStatus, "Disabled")
                                && !StringUtils.equals(attributeStatus, dhcpNicAttributePartition
                                        .getCurrentValueSummary().getValue()))
                        {
                            NICUtil.disableNICPartitionAttributes(nicPortFQDD,
                                    intermediateNicPartitionsConfigurations,
                                    "TcpIpViaDHCP");
                            // Each port that needs TcpIpViaDHCP disabled in an intermediate
                            // configuration adds one to the DHCP count.
                            dhcpConfigurationsIdentified++;
                        }
                    }
                }
            }
        }
        log
                .info(logPrefix
                        + "Identified disabling DHCP attribute needed for NIC Partitions: "
                        + dhcpConfigurationsIdentified);

        // Case 2: ChapAuthEnable and ChapMutualAuth to be enabled in an intermediate configuration
        if (vendorNICAttributePartitionsMap.containsKey("ChapMutualAuth"))
        {
            Set<DCIMNICEnumerationType> chapNicAttributePartitions = vendorNICAttributePartitionsMap
                    .get("ChapMutualAuth");

            // The CHAP case is keyed on the server's ChapMutualAuth enumeration, but both CHAP
            // attributes are enabled together in the intermediate step.
            for (DCIMNICEnumerationType chapNicAttributePartition : chapNicAttributePartitions)
            {
                NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap
                        .get(chapNicAttributePartition.getFQDD().getValue());
                String nicPortFQDD = nicPartitionConfig.getNicPortInfo().getNicPortFQDD();
                // Note: ChapMutualAuth is on NIC Port FQDD, hence get the respective nicport
                // configuration.
                if (StringUtils.equals(nicPartitionConfig.getNicPartitionFQDD(), nicPortFQDD))
                {
                    NICPartitionCNAConfiguration nicPortConfig = nicConfigPartitionFQDDMap.get(nicPortFQDD);
                    if (nicPortConfig.getApplyAttributes().containsKey(
                            "ChapMutualAuth"))
                    {
                        String attributeStatus = nicPortConfig.getApplyAttributes().get(
                                "ChapMutualAuth");
                        // Only a planned Enabled that differs from the current value counts, e.g.
                        // planned Enabled with current Disabled enables ChapAuthEnable and
                        // ChapMutualAuth for the port.
                        if (StringUtils.equals(attributeStatus, "Enabled")
                                && !StringUtils.equals(attributeStatus, chapNicAttributePartition
                                        .getCurrentValueSummary().getValue()))
                        {

                            NICUtil.enableNICPartitionAttributes(nicPortFQDD,
                                    intermediateNicPartitionsConfigurations,
                                    "ChapAuthEnable",
                                    "ChapMutualAuth");
                            chapConfigurationsIdentified++;
                        }
                    }
                }
            }
        }
        log.info(logPrefix + "Identified enabling CHAP attribute needed for NIC Partitions: "
                + chapConfigurationsIdentified);

        // Case 3: ConnectFirstFCoETarget to be enabled in an intermediate configuration
        if (vendorNICAttributePartitionsMap.containsKey("ConnectFirstFCoETarget"))
        {
            Set<DCIMNICEnumerationType> FCoETgtNicAttributePartitions = vendorNICAttributePartitionsMap
                    .get("ConnectFirstFCoETarget");

            // Same port-level pattern for ConnectFirstFCoETarget, which the FCoE boot branch of
            // updateNICPortCNAConfiguration sets to Enabled.
            for (DCIMNICEnumerationType FCoETgtNicAttributePartition : FCoETgtNicAttributePartitions)
            {
                NICPartitionCNAConfiguration nicPartitionConfig = nicConfigPartitionFQDDMap
                        .get(FCoETgtNicAttributePartition.getFQDD().getValue());
                String nicPortFQDD = nicPartitionConfig.getNicPortInfo().getNicPortFQDD();
                // Note: ConnectFirstFCoETarget is on NIC Port FQDD, hence get the respective
                // nicport configuration.
                if (StringUtils.equals(nicPartitionConfig.getNicPartitionFQDD(), nicPortFQDD))
                {
                    NICPartitionCNAConfiguration nicPortConfig = nicConfigPartitionFQDDMap.get(nicPortFQDD);
                    if (nicPortConfig.getApplyAttributes().containsKey(
                            "ConnectFirstFCoETarget"))
                    {
                        String attributeStatus = nicPortConfig.getApplyAttributes().get(
                                "ConnectFirstFCoETarget");
                        // An intermediate step enabling the target connection is recorded only
                        // when the plan says Enabled and the server currently reports something
                        // else.
                        if (StringUtils.equals(attributeStatus, "Enabled")
                                && !StringUtils.equals(attributeStatus, FCoETgtNicAttributePartition
                                        .getCurrentValueSummary().getValue()))
                        {
                            NICUtil.enableNICPartitionAttributes(nicPortFQDD,
                                    intermediateNicPartitionsConfigurations,
                                    "ConnectFirstFCoETarget");
                            fcoeTargetConfigurationsIdentified++;
                        }
                    }
                }
            }
        }
        log.info(logPrefix
                + "Identified enabling FCoE Target attribute needed for NIC Partitions: "
                + fcoeTargetConfigurationsIdentified);

        // The result adds the three case counts, e.g. one DHCP port and one CHAP port give 2.
        return (dhcpConfigurationsIdentified + chapConfigurationsIdentified + fcoeTargetConfigurationsIdentified);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#getBootableNICFQDDs(com.selnenia.pg.spectre.business.common.servcom
     * .SessionDetail, java.util.Collection)
     */
    @Override
    public Set<String> getBootableNICFQDDs(SessionDetail sessionDetail,
            Collection<NICPartitionCNAConfiguration> nicPartitionConfigs)
    {
        String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": getBootableNICFQDDs: ";
        // A HashSet is used, so the FQDDs come back in no particular order and duplicates collapse
        // to one.
        Set<String> bootableNicPartitionFQDDs = new HashSet<String>();

        // Get list of bootable Nic Partition FQDDs
        for (NICPartitionCNAConfiguration nicPartitionConfig : nicPartitionConfigs)
        {
            // The bootable flag is set by createNICPartitionCNAConfiguration for boot connections,
            // so only those partitions are collected; an empty input gives an empty set.
            if (nicPartitionConfig.isBootable())
                bootableNicPartitionFQDDs.add(nicPartitionConfig.getNicPartitionFQDD());
        }
        log.info(logPrefix + "Identified bootable NIC Partition FQDDs: "
                + bootableNicPartitionFQDDs.toString());
        return bootableNicPartitionFQDDs;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#identifyIfPartitioningPerNICNeeded(com.selnenia.pg.spectre.business
     * .common.servcom.SessionDetail, java.util.Collection, java.util.Map)
     */
    @Override
    public Map<String, Boolean> identifyIfPartitioningPerNICNeeded(SessionDetail sessionDetail,
            Collection<NICPartitionCNAConfiguration> nicPartitionConfigs,
            Map<String, Boolean> currentPartitioningPerNICStatus)
    {
        String logPrefix = "Server: " + sessionDetail.getIpAddress()
                + ": identifyIfPartitioningPerNICNeeded: ";
        // Every NIC seen in the configurations gets true; NICs without any configuration are
        // simply absent from the map.
        Map<String, Boolean> partitioningReqdPerPortMap = new HashMap<String, Boolean>();

        // Partitioning is marked as required for every NIC that has a partition configuration.
        for (NICPartitionCNAConfiguration nicPartitionConfig : nicPartitionConfigs)
        {
            // The NIC identifier is the FQDD text before the first dash, so "A-2-3" and "A-4" both
            // map to "A" and produce one entry.
            String nicIdentifier = StringUtils.substringBefore(nicPartitionConfig.getNicPartitionFQDD(), "-");
            // The containsKey check keeps only the first put per NIC, though every value written
            // is true anyway.
            if (!partitioningReqdPerPortMap.containsKey(nicIdentifier))
                partitioningReqdPerPortMap.put(nicIdentifier, true);
        }

        log.info(logPrefix + "Identified partitioning(required/not required) for nics: "
                + partitioningReqdPerPortMap.toString());
        // The current partitioning status passed in does not influence this result.
        return partitioningReqdPerPortMap;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.selnenia.pg.skyhawk.business.device.VendorNICConfiguration#updateUnPartitionedNICCNAConfigurations(com.selnenia.pg.spectre.
     * business.common.servcom.SessionDetail, java.util.Map, java.util.Map, java.util.Map)
     */
    @Override
    public void updateUnPartitionedNICCNAConfigurations(SessionDetail sessionDetail,
            Map<String, NICPartitionCNAConfiguration> nicPartitionConfigsMap,
            Map<String, Boolean> currentPartitioningPerNICStatus,
            Map<String, Boolean> partitioningPerNICStatus)
    {
        // Nothing to update for QLogic NICs.
    }

}
