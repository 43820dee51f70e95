package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.InstanceSetAttribute;
import com.sun.ws.management.addressing.Addressing;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Has the controller apply its lifecycle settings set before (CreateConfigJob of DCIM_LCService, started at once).
 * True when the controller took it (a job, ReturnValue 4096, or ReturnValue 0).
 */
public class LCServiceCreateConfigJobCmd extends LCServiceBaseCmd {

    private static final Logger logger = Logger.getLogger(LCServiceCreateConfigJobCmd.class);

    public LCServiceCreateConfigJobCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "CreateConfigJob");
        session.addUserParam("ScheduledStartTime", "TIME_NOW");
    }

    @Override
    public Boolean execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        if (OSDeploymentBaseCmd.JOB_CREATED.equals(returnValue) || "0".equals(returnValue)) {
            return Boolean.TRUE;
        }
        logger.error("Lifecycle config job on " + session.getIpAddress() + " refused: " + getLCErrorCode() + " "
                + getLCErrorStr());
        return Boolean.FALSE;
    }

    /** The lifecycle attribute of that name among the enumerated DCIM_LCEnumeration instances. */
    static InstanceSetAttribute lcAttribute(List<Element> items, String name) {
        InstanceSetAttribute attribute = new InstanceSetAttribute();
        for (Element item : items) {
            Map<String, List<String>> p = properties(item);
            if (p.get("AttributeName") != null && name.equalsIgnoreCase(p.get("AttributeName").get(0))) {
                attribute.elementName = name;
                attribute.currentValue = p.get("CurrentValue") == null ? null : p.get("CurrentValue").get(0);
            }
        }
        return attribute;
    }
}
