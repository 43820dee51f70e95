/*
 * Reads every DCIM_BootConfigSetting instance from the controller and turns each into a
 * BootConfigSetting. The resource URI is fixed in the constructor, so execute only enumerates and
 * fills.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootConfigSetting;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lists the server's boot lists (enumeration of DCIM_BootConfigSetting) and which one is current.
 */
public class BootConfigSettingCmd extends WSManBaseCommand {

    public BootConfigSettingCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI("DCIM_BootConfigSetting"));
    }

    @Override
    public List<BootConfigSetting> execute() throws Exception {
        List<BootConfigSetting> settings = new ArrayList<BootConfigSetting>();
        // Adds one entry per enumerated item, in the order enumerateItems() yields them, so no
        // items gives an empty list.
        for (Element item : enumerateItems()) {
            settings.add(fill(new BootConfigSetting(), item));
        }
        return settings;
    }
}
