package com.selnenia.pg.skyhawk.business.device.entity;

import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 
 * Entity to represent Server NIC CNA Partititon Configuration
 *
 */
public class NICPartitionCNAConfiguration implements Serializable, Comparable<NICPartitionCNAConfiguration> {

    private static final long serialVersionUID = 1L;

    // NIC Port details
    private NICPortInfo nicPortInfo;

    // Associated Virtual Connection
    private VirtualConnection virtualConnection;

    // NIC Partition FQDD
    private String nicPartitionFQDD;

    // Min Bandwidth Delta %
    private int bandwidthDelta = 0;

    // Bootable status
    private boolean bootable;

    // Applying Attributes for Server NIC Partition
    private LinkedHashMap<String, String> applyAttributes = new LinkedHashMap<String, String>();

    // Gets the NIC Port info associated with the NIC Partition Configuration
    public NICPortInfo getNicPortInfo() {
        return nicPortInfo;
    }

    // Sets the NIC Port info associated with the NIC Partition Configuration
    public void setNicPortInfo(final NICPortInfo nicPortInfo) {
        this.nicPortInfo = nicPortInfo;
    }

    // Gets the Virtual Connection associated with NIC Partition Configuration Id. May be null
    public VirtualConnection getVirtualConnection() {
        return virtualConnection;
    }

    // Sets the Virtual Connection associated with NIC Partition Configuration Id. May be null
    public void setVirtualConnection(final VirtualConnection virtualConnection) {
        this.virtualConnection = virtualConnection;
    }

    // Gets the Server NIC Partition FQDD
    public String getNicPartitionFQDD() {
        return nicPartitionFQDD;
    }

    // Sets the Server NIC Partition FQDD
    public void setNicPartitionFQDD(final String nicPartitionFQDD) {
        this.nicPartitionFQDD = nicPartitionFQDD;
    }

    // Gets the bandwidth delta for NIC Partition. The bandwidth delta
    // determines the ordering of NIC Partition.
    public int getBandwidthDelta() {
        return bandwidthDelta;
    }

    // Sets the bandwidth delta for NIC Partition.
    public void setBandwidthDelta(final int bandwidthDelta) {
        this.bandwidthDelta = bandwidthDelta;
    }

    // List of Server NIC Partition attribute names/values for NIC Partition
    public LinkedHashMap<String, String> getApplyAttributes() {
        // An empty map is swapped for a fresh one, so callers can always add to the returned map.
        // An empty map set by a caller is replaced and later changes to it are not seen here.
        if (CollectionUtils.isEmpty(applyAttributes)) {
            applyAttributes = new LinkedHashMap<String, String>();
        }
        return applyAttributes;
    }

    // Sets the list of Server NIC Partition attribute names/values for NIC Partition
    public void setApplyAttributes(final LinkedHashMap<String, String> applyAttributes) {
        this.applyAttributes = applyAttributes;
    }

    // Gets the bootable status of NIC Partition.
    public boolean isBootable() {
        return bootable;
    }

    // Sets the bootable status for the NIC Partition.
    public void setBootable(final boolean bootable) {
        this.bootable = bootable;
    }

    /**
     * Orders by NIC port FQDD first; within one port, larger bandwidth delta comes first, and
     * equal deltas fall back to partition FQDD. For example, on port NIC.Integrated.1-1-1, deltas
     * 30 and 10 sort as 30 then 10. Both objects need a non-null NIC port info, or a
     * NullPointerException is thrown.
     */
    @Override
    public int compareTo(NICPartitionCNAConfiguration otherNICPartition) {
        final String otherNICPortFQDD = otherNICPartition.getNicPortInfo().getNicPortFQDD();
        final int otherNICPartitionBandwidthDelta = otherNICPartition.getBandwidthDelta();
        final String otherNICPartitionFQDD = otherNICPartition.getNicPartitionFQDD();

        final String thisNICPortFQDD = this.getNicPortInfo().getNicPortFQDD();
        final int thisNICPartitionBandwidthDelta = this.getBandwidthDelta();
        final String thisNICPartitionFQDD = this.getNicPartitionFQDD();

        // StringUtils.equals treats two null port FQDDs as equal, but the later String compareTo
        // calls throw if this side's FQDD is null.
        if (StringUtils.equals(thisNICPortFQDD, otherNICPortFQDD)) {
            if (thisNICPartitionBandwidthDelta != otherNICPartitionBandwidthDelta) {
                // Arguments are swapped on purpose to give descending delta order.
                return Integer.valueOf(otherNICPartitionBandwidthDelta).compareTo(
                        Integer.valueOf(thisNICPartitionBandwidthDelta));
            }
            else {
                // return the ordering based on the fqdd
                return thisNICPartitionFQDD.compareTo(otherNICPartitionFQDD);
            }
        }
        return thisNICPortFQDD.compareTo(otherNICPortFQDD);
    }

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("\n");
        if (this.nicPortInfo != null) {
            str.append(this.nicPortInfo.toString()).append("\n");
        }
        str.append("NIC Partition Info: \n");
        str.append("FQDD: ").append(this.nicPartitionFQDD).append("\n");
        // Blank or missing connection id and name print as "null" rather than as empty text.
        str.append("VC Id: ").append(virtualConnection != null && StringUtils.isNotBlank(virtualConnection.getId()) ? virtualConnection
                .getId() : null).append("\n");
        str.append("VC Name: ").append(
                virtualConnection != null && StringUtils.isNotBlank(virtualConnection.getName()) ? virtualConnection
                        .getName() : null).append("\n");
        str.append("VC Seq: ").append(virtualConnection != null ? virtualConnection.getSequenceId() : null).append("\n");
        str.append("Min BandwidthDelta: ").append(this.bandwidthDelta).append("\n");
        str.append("Bootable: ").append(this.bootable).append("\n");
        str.append("Applying Attributes: ").append("\n");
        // Iterates the field directly, so a null map set through the setter throws here;
        // LinkedHashMap keeps insertion order in the output.
        for (String attributeName : applyAttributes.keySet()) {
            String attributeValue = applyAttributes.get(attributeName);
            str.append(attributeName).append(" = ").append(attributeValue).append("\n");
        }
        return str.toString();
    }
}
