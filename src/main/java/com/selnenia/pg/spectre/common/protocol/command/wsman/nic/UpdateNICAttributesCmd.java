package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.Map;

/**
 * Sets attributes of one NIC port or partition (SetAttributes of DCIM_NICService, the values pending) and,
 * when asked, creates the config job that applies them (with a reboot when asked; getConfigJobStatus()).
 * Returns the SetAttributes ReturnValue ("0" when set); a refusal is thrown with the controller's message.
 */
public class UpdateNICAttributesCmd extends NICServiceBaseCmd {

    private final Map<String, String> attributes;
    private final boolean createConfigJob;
    private final boolean reboot;
    private ConfigJobDetail configJobStatus;

    public UpdateNICAttributesCmd(String ipAddr, String userName, String passwd, Map<String, String> attributes,
            String nicFQDD, boolean createConfigJob, boolean reboot) {
        super(ipAddr, userName, passwd, nicFQDD);
        this.attributes = attributes;
        this.createConfigJob = createConfigJob;
        this.reboot = reboot;
    }

    @Override
    public String execute() throws Exception {
        WSManageSession session = request("SetAttributes");
        for (Map.Entry<String, String> attribute : attributes.entrySet()) {
            session.addUserParam("AttributeName", attribute.getKey());
            session.addUserParam("AttributeValue", attribute.getValue());
        }
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        if (!"0".equals(returnValue)) {
            throw new IllegalStateException("SetAttributes of " + nicFQDD + " on " + session.getIpAddress()
                    + " returned " + returnValue + ": " + getLCErrorCode() + " " + getLCErrorStr());
        }
        if (createConfigJob) {
            configJobStatus = createConfigJob(reboot, false);
        }
        return returnValue;
    }

    /** The config job created by execute() (null when none was asked for). */
    public ConfigJobDetail getConfigJobStatus() {
        return configJobStatus;
    }
}
