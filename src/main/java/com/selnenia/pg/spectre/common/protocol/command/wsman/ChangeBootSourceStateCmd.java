package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables or disables the given boot sources of a boot list (the instance type, e.g. IPL) (ChangeBootSourceState of
 * DCIM_BootConfigSetting); the change is pending until a BIOS config job applies it. Returns the method's
 * ReturnValue ("0": done).
 */
public class ChangeBootSourceStateCmd extends WSManBaseCommand {

    private String instanceType;
    private List<String> instanceIdList = new ArrayList<String>();

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ChangeBootSourceStateCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd);
    }

    public void setInstanceType(String instanceType) {
        this.instanceType = instanceType;
    }

    public void setInstanceIdList(List<String> instanceIdList) {
        this.instanceIdList = instanceIdList;
    }

    @Override
    public String execute() throws Exception {
        WSManageSession session = getSession();
        session.setResourceUri(dcimResourceURI("DCIM_BootConfigSetting"));
        session.addSelector("InstanceID", instanceType);
        session.setInvokeCommand("ChangeBootSourceState");
        session.addUserParam("EnabledState", enabled ? "1" : "0");
        for (String instanceId : instanceIdList) {
            session.addUserParam("source", instanceId);
        }
        Addressing response = session.sendInvokeRequest();
        return outputValue(response, "ReturnValue");
    }
}
