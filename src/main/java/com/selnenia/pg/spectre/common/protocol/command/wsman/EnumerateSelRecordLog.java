package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Finds the server's system event log (enumeration of DCIM_SELRecordLog). Returns its InstanceID, which
 * ClearSelLog names; null when the controller lists none.
 */
public class EnumerateSelRecordLog extends WSManBaseCommand {

    public EnumerateSelRecordLog(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_SELRecordLog"));
    }

    @Override
    public String execute() throws Exception {
        for (Element item : enumerateItems()) {
            List<String> id = properties(item).get("InstanceID");
            if (id != null) {
                return id.get(0);
            }
        }
        return null;
    }
}
