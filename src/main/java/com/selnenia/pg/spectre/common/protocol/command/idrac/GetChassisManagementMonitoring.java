package com.selnenia.pg.spectre.common.protocol.command.idrac;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Whether the server's controller has chassis management monitoring enabled, i.e. it watches the chassis
 * it stands in (its enumeration attribute ChassisControl.1#ChassisManagementMonitoring, of
 * DCIM_iDRACCardEnumeration). Returns true when the attribute is Enabled, false when disabled or absent.
 */
public class GetChassisManagementMonitoring extends WSManBaseCommand {

    static final String ATTRIBUTE = "ChassisControl.1#ChassisManagementMonitoring";

    public GetChassisManagementMonitoring(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_iDRACCardEnumeration"));
    }

    @Override
    public Boolean execute() throws Exception {
        for (Element item : enumerateItems()) {
            Map<String, List<String>> attribute = properties(item);
            List<String> name = attribute.get("AttributeName");
            List<String> value = attribute.get("CurrentValue");
            if (name != null && ATTRIBUTE.equals(name.get(0))) {
                return Boolean.valueOf(value != null && "Enabled".equalsIgnoreCase(value.get(0).trim()));
            }
        }
        return Boolean.FALSE;
    }
}
