/*
 * Enumerates the system view instances and returns the SmbiosGUID of the first one that has it.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Reads the server's SMBIOS GUID (SmbiosGUID of DCIM_SystemView), or null when the controller reports none.
 */
public class GetSMBIOSCmd extends WSManBaseCommand {

    public GetSMBIOSCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_SystemView));
    }

    @Override
    public String execute() throws Exception {
        // Items without SmbiosGUID are skipped, and only the first value of the first match is
        // used. Null means that no item had one.
        for (Element item : enumerateItems()) {
            List<String> guid = properties(item).get("SmbiosGUID");
            if (guid != null) {
                return guid.get(0);
            }
        }
        return null;
    }
}
