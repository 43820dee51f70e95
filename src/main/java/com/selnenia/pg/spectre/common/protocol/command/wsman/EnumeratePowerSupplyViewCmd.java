package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.PowerSupplyView;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the server's power supplies (enumeration of DCIM_PowerSupplyView), one PowerSupplyView each.
 */
public class EnumeratePowerSupplyViewCmd extends WSManBaseCommand {

    public EnumeratePowerSupplyViewCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_PowerSupplyView"));
    }

    @Override
    public List<PowerSupplyView> execute() throws Exception {
        List<PowerSupplyView> views = new ArrayList<PowerSupplyView>();
        for (Element item : enumerateItems()) {
            views.add(fill(new PowerSupplyView(), item));
        }
        return views;
    }
}
