package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Checks that a management controller answers with the given credentials on the given port: lists its
 * own view (enumeration of DCIM_iDRACCardView). Returns the controller's FQDD, or null when it lists
 * no view; a refused login or an unreachable controller is thrown.
 */
public class GetIdracId extends WSManBaseCommand {

    public GetIdracId(String ipAddr, String userName, String passwd, String port, boolean bCertCheck) {
        super(ipAddr, userName, passwd, port, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_iDRACCardView"));
    }

    @Override
    public String execute() throws Exception {
        for (Element item : enumerateItems()) {
            List<String> fqdd = properties(item).get("FQDD");
            if (fqdd != null) {
                return fqdd.get(0);
            }
        }
        return null;
    }
}
