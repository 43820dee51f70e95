package com.selnenia.pg.tetris.common.protocol.command.cmc;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;

import java.util.List;

import org.w3c.dom.Element;

/**
 * Enumerates DCIM_ModularChassisView on a chassis controller over WS-Man and gives the chassis view
 * (service tag, location, health); null when the controller holds no instance.
 */
public class EnumModularChassisViewCmd extends WSManBaseCommand {

    public EnumModularChassisViewCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        getSession().setResourceUri(dcimResourceURI("DCIM_ModularChassisView"));
    }

    @Override
    public ModularChassisViewEntity execute() throws Exception {
        List<Element> items = enumerateItems();
        return items.isEmpty() ? null : fill(new ModularChassisViewEntity(), items.get(0));
    }
}
