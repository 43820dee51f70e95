package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's BIOS attributes that take one of a list of values (enumeration of
 * DCIM_BIOSEnumeration); with an attribute name, only that attribute.
 */
public class EnumerateBIOSAttributeCmd extends WSManBaseCommand {

    private final String attributeName;

    public EnumerateBIOSAttributeCmd(String ipAddr, String userName, String passwd) {
        this(ipAddr, userName, passwd, null);
    }

    public EnumerateBIOSAttributeCmd(String ipAddr, String userName, String passwd, String attributeName) {
        super(ipAddr, userName, passwd);
        this.attributeName = attributeName;
        getSession().setResourceUri(dcimResourceURI("DCIM_BIOSEnumeration"));
    }

    @Override
    public List<DCIMBIOSEnumerationType> execute() throws Exception {
        List<DCIMBIOSEnumerationType> attributes = enumerateAs(DCIMBIOSEnumerationType.class);
        if (attributeName == null) {
            return attributes;
        }
        List<DCIMBIOSEnumerationType> selected = new ArrayList<DCIMBIOSEnumerationType>();
        for (DCIMBIOSEnumerationType attribute : attributes) {
            if (attribute.getAttributeName() != null && attributeName.equals(attribute.getAttributeName().getValue())) {
                selected.add(attribute);
            }
        }
        return selected;
    }
}
