/*
 * Enumerates DCIM_OpaqueManagementData and builds one DCIMOpaqueManagementDataType for each
 * instance. The base class's fill sets the properties it maps, and PartitionIndex is then parsed
 * here from its text.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartitionstring.DCIMOpaqueManagementDataType;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the partitions of the controller's vFlash card (enumeration of DCIM_OpaqueManagementData): name, index,
 * data format and the other properties of each.
 */
public class EnumerateVFlashPartitionStringCmd extends WSManBaseCommand {

    public EnumerateVFlashPartitionStringCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_OpaqueManagementData));
    }

    @Override
    public List<DCIMOpaqueManagementDataType> execute() throws Exception {
        List<DCIMOpaqueManagementDataType> partitions = new ArrayList<DCIMOpaqueManagementDataType>();
        for (Element item : enumerateItems()) {
            // A new object is created for each instance, so the list entries stay independent.
            DCIMOpaqueManagementDataType partition = fill(new DCIMOpaqueManagementDataType(), item);
            List<String> index = properties(item).get("PartitionIndex");
            // An absent or blank PartitionIndex leaves the index unset. Otherwise the text is
            // trimmed before parsing, so " 3 " becomes 3, and a non-numeric value throws
            // NumberFormatException and aborts the whole listing.
            if (index != null && !index.get(0).trim().isEmpty()) {
                partition.setPartitionIndex(Integer.valueOf(index.get(0).trim()));
            }
            // Every instance is added, including one whose index stayed unset.
            partitions.add(partition);
        }
        return partitions;
    }
}
