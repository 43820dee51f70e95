/*
 * Enumerates DCIM_BootSourceSetting instances and builds a BootSourceSettingDetails for each one.
 * fill() sets the common fields, and then the sequence and enabled-state properties are parsed as
 * numbers on top of them.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * Lists the server's boot sources (enumeration of DCIM_BootSourceSetting) with their place in their boot list
 * (CurrentAssignedSequence) and their enabled state.
 */
public class BootSourceSettingCmd extends WSManBaseCommand {

    public BootSourceSettingCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
        getSession().setResourceUri(dcimResourceURI("DCIM_BootSourceSetting"));
    }

    @Override
    public List<BootSourceSettingDetails> execute() throws Exception {
        List<BootSourceSettingDetails> settings = new ArrayList<BootSourceSettingDetails>();
        for (Element item : enumerateItems()) {
            Map<String, List<String>> p = properties(item);
            BootSourceSettingDetails setting = fill(new BootSourceSettingDetails(), item);
            // A missing property leaves the field at 0, and a value of " 3 " is trimmed and stored
            // as 3.
            setting.setCurrentSequence(number(p.get("CurrentAssignedSequence")));
            setting.setCurrentEnabledState(number(p.get("CurrentEnabledStatus")));
            settings.add(setting);
        }
        return settings;
    }

    /**
     * Reads only the first value of a property. Null or blank text gives 0, and non-numeric text
     * makes Integer.parseInt throw, which ends execute.
     */
    private static int number(List<String> values) {
        return values == null || values.get(0).trim().isEmpty() ? 0 : Integer.parseInt(values.get(0).trim());
    }
}
