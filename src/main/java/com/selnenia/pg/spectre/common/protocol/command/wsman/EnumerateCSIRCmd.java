package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceCSIR;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import org.w3c.dom.Element;

/**
 * Reads the controller's Collect System Inventory on Restart attribute (among the DCIM_LCEnumeration
 * instances). Returns null when the controller has no such attribute.
 */
public class EnumerateCSIRCmd extends WSManBaseCommand {

    static final String CSIR_ATTRIBUTE = "Collect System Inventory on Restart";

    public EnumerateCSIRCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_LCEnumeration));
    }

    @Override
    public InstanceCSIR execute() throws Exception {
        for (Element item : enumerateItems()) {
            InstanceCSIR instance = fill(new InstanceCSIR(), item);
            if (CSIR_ATTRIBUTE.equalsIgnoreCase(instance.getAttributeName())) {
                return instance;
            }
        }
        return null;
    }
}
