package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDracCardView;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import org.w3c.dom.Element;

/**
 * Reads the management controller card (enumeration of DCIM_iDRACCardView): the first instance, or null when the
 * controller reports none.
 */
public class EnumerateiDRACCardViewCmd extends WSManBaseCommand {

    public EnumerateiDRACCardViewCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI("DCIM_iDRACCardView"));
    }

    @Override
    public IDracCardView execute() throws Exception {
        for (Element item : enumerateItems()) {
            return fill(new IDracCardView(), item);
        }
        return null;
    }
}
