package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.sun.ws.management.addressing.Addressing;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.NodeList;

/**
 * The updates the last repository update staged on the controller (GetRepoBasedUpdateList of
 * DCIM_SoftwareInstallationService): each component's software identity InstanceID with the id of the job
 * that updates it ("" while none is created). Empty when the controller lists none.
 */
public class GetRepoBasedUpdateListCmd extends SoftwareInstallationBaseCmd {

    public GetRepoBasedUpdateListCmd(String ipAddr, String port, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, port(port), userName, passwd, bCertCheck, "GetRepoBasedUpdateList");
    }

    @Override
    public Map<String, String> execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        Map<String, String> componentJobs = new LinkedHashMap<String, String>();
        NodeList components = response.getBody().getElementsByTagNameNS("*", "ComponentInstanceID");
        NodeList jobs = response.getBody().getElementsByTagNameNS("*", "JobID");
        for (int i = 0; i < components.getLength(); i++) {
            componentJobs.put(components.item(i).getTextContent(),
                    i < jobs.getLength() ? jobs.item(i).getTextContent() : "");
        }
        return componentJobs;
    }
}
