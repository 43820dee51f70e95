package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Reads the installed hypervisor's software identity from the host itself (enumeration of CIM_SoftwareIdentity on
 * the host's WS-Management service): the properties of the first identity with a Name (e.g. "... ESXi 6.7.0"), by
 * name. Empty when the host reports none.
 */
public class EnumerateSoftwareIdentityForHostCmd extends WSManBaseCommand {

    public static final String CIM_SOFTWARE_IDENTITY = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_SoftwareIdentity";

    public EnumerateSoftwareIdentityForHostCmd(String hostIp, String userName, String passwd) {
        super(hostIp, userName, passwd);
        getSession().setResourceUri(CIM_SOFTWARE_IDENTITY);
    }

    @Override
    public Map<String, String> execute() throws Exception {
        Map<String, String> identity = new LinkedHashMap<String, String>();
        for (Element item : enumerateItems()) {
            Map<String, List<String>> p = properties(item);
            if (p.containsKey("Name")) {
                for (Map.Entry<String, List<String>> e : p.entrySet()) {
                    identity.put(e.getKey(), e.getValue().get(0));
                }
                break;
            }
        }
        return identity;
    }
}
