package com.selnenia.pg.skyhawk.business.device.entity;

import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 
 * Entity to represent Server NIC CNA Partititon Configuration
 *
 */
public class ServerNICCNAConfiguration implements Serializable {

    /**
     * Serialized form is tied to this version number.
     */
    private static final long serialVersionUID = 1L;

    // Partitioning Per NIC Status of already configured on Server prior to
    // executing the workflow
    private Map<String, Boolean> currentPartitioningPerNICStatus;

    // Partitioning Per NIC Status
    private Map<String, Boolean> partitioningPerNICStatus;

    // Server NIC Partitions with attribute names/values to be configured on
    // the server
    private Map<String, NICPartitionCNAConfiguration> nicPartitionsConfigurations;

    // Gets the Partitioning Per NIC Status of already configured on Server
    // prior to executing the workflow
    public Map<String, Boolean> getCurrentPartitioningPerNICStatus() {
        // The maps are created lazily so callers never get null and may update the returned map in
        // place.
        if (currentPartitioningPerNICStatus == null) {
            currentPartitioningPerNICStatus = new HashMap<String, Boolean>();
        }
        return currentPartitioningPerNICStatus;
    }

    // Sets the Partitioning Per NIC Status of already configured on Server
    // prior to executing the workflow
    public void setCurrentPartitioningPerNICStatus(final Map<String, Boolean> currentPartitioningPerNICStatus) {
        this.currentPartitioningPerNICStatus = currentPartitioningPerNICStatus;
    }

    // Gets the Partitioning Per NIC Status for the Server
    public Map<String, Boolean> getPartitioningPerNICStatus() {
        if (partitioningPerNICStatus == null) {
            partitioningPerNICStatus = new HashMap<String, Boolean>();
        }
        return partitioningPerNICStatus;
    }

    // Sets the Partitioning Per NIC Status for the Server
    public void setPartitioningPerNICStatus(final Map<String, Boolean> partitioningPerNICStatus) {
        this.partitioningPerNICStatus = partitioningPerNICStatus;
    }

    // Gets the Server NIC Partitions with attribute names/values to be
    // configured on the server
    public Map<String, NICPartitionCNAConfiguration> getNicPartitionsConfigurations() {
        // Created lazily only when null, so a caller's map, even an empty one, is kept and later
        // additions to it are seen here.
        if (nicPartitionsConfigurations == null) {
            nicPartitionsConfigurations = new HashMap<String, NICPartitionCNAConfiguration>();
        }
        return nicPartitionsConfigurations;
    }

    // Sets the Server NIC Partitions with attribute names/values to be
    // configured on the server
    public void setNicPartitionsConfigurations(
            final Map<String, NICPartitionCNAConfiguration> nicPartitionsConfigurations) {
        this.nicPartitionsConfigurations = nicPartitionsConfigurations;
    }

    // Identifies if Partitioning Per NIC is required or not for each NIC on
    // server. NICs with partitions to configure are marked true, remaining
    // currently known NICs false; existing entries are kept.
    public Map<String, Boolean> identifyIfPartitioningPerNICNeeded() {
        // This fills the shared status map in place and returns it, so running it again does not
        // reset entries.
        for (NICPartitionCNAConfiguration nicPartitionConfig : this.getNicPartitionsConfigurations().values()) {

            // NIC identifier is the partition FQDD up to the first dash, for example
            // NIC.Integrated.1-1-1 gives NIC.Integrated.1. A null FQDD yields a null key.
            String nicIdentifier = StringUtils.substringBefore(nicPartitionConfig.getNicPartitionFQDD(), "-");
            // Existing entries win, so a status set earlier is never overwritten.
            if (!this.getPartitioningPerNICStatus().containsKey(nicIdentifier)) {
                this.getPartitioningPerNICStatus().put(nicIdentifier, true);
            }
        }
        // Runs after the loop above, so a NIC that has partitions to configure stays true even if
        // it is also in the current status.
        for (String nicIdentifier : this.getCurrentPartitioningPerNICStatus().keySet()) {
            if (!this.getPartitioningPerNICStatus().containsKey(nicIdentifier)) {
                this.getPartitioningPerNICStatus().put(nicIdentifier, false);
            }
        }
        return this.getPartitioningPerNICStatus();
    }

    // Identifies the list of IOM Ports required for configuring VC Connections
    // and their IOM location names
    public Set<IOMPortInfo> getConfigureIOMPortInfos() {
        Set<IOMPortInfo> iomPortInfos = new HashSet<IOMPortInfo>();
        for (NICPartitionCNAConfiguration nicPartitiongCNAConfig : this.getNicPartitionsConfigurations().values()) {
            // Every partition needs a non-null NIC port info, otherwise a NullPointerException is
            // thrown. Ports with no personality partitions configured are skipped.
            if (nicPartitiongCNAConfig.getNicPortInfo().getTotalPersonalityPartitionsConfigured() > 0
                    && nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo() != null
                    && !iomPortInfos.contains(nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo())) {
                iomPortInfos.add(nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo());
            }
        }
        return iomPortInfos;
    }

    // Identifies the map of IOM IP Address and IOM Port Info required for configuring VC Connections
    // and their IOM location names
    public Map<String, IOMPortInfo> getConfigureIOMIPPortInfoMap() {
        Map<String, IOMPortInfo> iomIPPortInfoMap = new HashMap<String, IOMPortInfo>();
        for (NICPartitionCNAConfiguration nicPartitiongCNAConfig : this.getNicPartitionsConfigurations().values()) {
            if (nicPartitiongCNAConfig.getNicPortInfo().getTotalPersonalityPartitionsConfigured() > 0
                    && nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo() != null) {
                IOMPortInfo iomPortInfo = nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo();
                // Keyed by IP address: the first port seen for an IP wins, and iteration order
                // over a HashMap is not defined.
                if (!iomIPPortInfoMap.containsKey(iomPortInfo.getIomIPAddress())) {
                    iomIPPortInfoMap.put(iomPortInfo.getIomIPAddress(), iomPortInfo);
                }
            }
        }
        return iomIPPortInfoMap;
    }

    // Gets the IOM IP Address and set of associated virtual connections for configuring VC Connections
    public Map<String, Set<VirtualConnection>> getConfigureIOMIPVirutalConnectionsMap() {
        Map<String, Set<VirtualConnection>> iomIPVirtualConnectionsMap = new HashMap<String, Set<VirtualConnection>>();
        for (NICPartitionCNAConfiguration nicPartitiongCNAConfig : this.getNicPartitionsConfigurations().values()) {
            if (nicPartitiongCNAConfig.getVirtualConnection() != null
                    && nicPartitiongCNAConfig.getNicPortInfo().getTotalPersonalityPartitionsConfigured() > 0
                    && nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo() != null) {

                IOMPortInfo iomPortInfo = nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo();
                Set<VirtualConnection> virtualConnections = new HashSet<VirtualConnection>();
                // Connections for the same IOM IP are merged into one set; duplicates drop out per
                // the VirtualConnection equality.
                if (iomIPVirtualConnectionsMap.containsKey(iomPortInfo.getIomIPAddress())) {
                    virtualConnections = iomIPVirtualConnectionsMap.get(iomPortInfo.getIomIPAddress());
                }
                virtualConnections.add(nicPartitiongCNAConfig.getVirtualConnection());
                iomIPVirtualConnectionsMap.put(iomPortInfo.getIomIPAddress(), virtualConnections);
            }
        }
        return iomIPVirtualConnectionsMap;
    }

    // Gets the IOM Port Info and list of associated virtual connections for configuring VC Connections
    public Map<IOMPortInfo, Set<VirtualConnection>> getConfigureIOMPortInfoAndVirtualConnectionsMap() {
        Map<IOMPortInfo, Set<VirtualConnection>> iomPortInfoAndVirtualConnectionsMap = new HashMap<IOMPortInfo, Set<VirtualConnection>>();
        for (NICPartitionCNAConfiguration nicPartitiongCNAConfig : this.getNicPartitionsConfigurations().values()) {

            if (nicPartitiongCNAConfig.getVirtualConnection() != null
                    && nicPartitiongCNAConfig.getNicPortInfo().getTotalPersonalityPartitionsConfigured() > 0
                    && nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo() != null) {

                IOMPortInfo iomPortInfo = nicPartitiongCNAConfig.getNicPortInfo().getIomPortInfo();
                Set<VirtualConnection> virtualConnections = new HashSet<VirtualConnection>();
                // Keys use IOMPortInfo identity, so two equal-looking instances get separate
                // entries.
                if (iomPortInfoAndVirtualConnectionsMap.containsKey(iomPortInfo)) {
                    virtualConnections = iomPortInfoAndVirtualConnectionsMap.get(iomPortInfo);
                }
                virtualConnections.add(nicPartitiongCNAConfig.getVirtualConnection());
                iomPortInfoAndVirtualConnectionsMap.put(iomPortInfo, virtualConnections);
            }
        }
        return iomPortInfoAndVirtualConnectionsMap;
    }

    // Groups the Total Server NICs CNA Configuration by NIC Port fqdd.
    // @return map with key = nic port fqdd and the list of
    // NICPartitionCNAConfiguration associated with that nic port fqdd.
    public Map<String, List<NICPartitionCNAConfiguration>> groupNICPortNICCNAConfigurations() {
        Map<String, List<NICPartitionCNAConfiguration>> nicPortNICCNAConfigPartitionsMap = new HashMap<String, List<NICPartitionCNAConfiguration>>();

        for (NICPartitionCNAConfiguration serverNICPartition : this.getNicPartitionsConfigurations().values()) {
            // Within each list, partitions keep the HashMap iteration order, with no sorting;
            // callers must sort if needed.
            String nicPortFQDD = serverNICPartition.getNicPortInfo().getNicPortFQDD();
            List<NICPartitionCNAConfiguration> associatedNICPartitions = null;
            if (nicPortNICCNAConfigPartitionsMap.containsKey(nicPortFQDD)) {
                associatedNICPartitions = nicPortNICCNAConfigPartitionsMap.get(nicPortFQDD);
            } else {
                associatedNICPartitions = new ArrayList<NICPartitionCNAConfiguration>();
            }
            associatedNICPartitions.add(serverNICPartition);
            nicPortNICCNAConfigPartitionsMap.put(nicPortFQDD, associatedNICPartitions);
        }
        return nicPortNICCNAConfigPartitionsMap;
    }

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("Server CNA Configuration: \n");
        str.append("Current Partitioning Per NIC: ").append(this.getCurrentPartitioningPerNICStatus().toString())
                .append("\n\n");
        str.append("Partitioning Required Per NIC: ").append(this.getPartitioningPerNICStatus().toString())
                .append("\n\n");
        // Entries print in HashMap key order.
        for (String nicPartitionFQDD : this.getNicPartitionsConfigurations().keySet()) {
            NICPartitionCNAConfiguration nicPartitionConfig = this.getNicPartitionsConfigurations().get(
                    nicPartitionFQDD);
            str.append(nicPartitionConfig.toString()).append("\n");
        }
        return str.toString();
    }
}
