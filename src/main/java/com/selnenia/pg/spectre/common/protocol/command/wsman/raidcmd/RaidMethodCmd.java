package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Invokes one method of the RAID service (DCIM_RAIDService; the reboot job on the software installation service,
 * the job queue on the job service) with the caller's pairs as parameters. Returns the reply's output parameters as
 * pairs (ReturnValue, MessageID, Message, arrays one pair per value); a reference in the reply (a job, a new virtual
 * disk) gives its InstanceID pair.
 */
public class RaidMethodCmd extends AbstractRaid {

    private final WSManageSession session;

    public RaidMethodCmd(String ipAddr, String userName, String passwd, String method) {
        super(ipAddr, userName, passwd);
        String service = "DCIM_RAIDService";
        if (RaidWSManMethodEnum.CreateRebootJob.getDisplayString().equals(method)) {
            service = "DCIM_SoftwareInstallationService";
        } else if (RaidWSManMethodEnum.DeleteJobQueue.getDisplayString().equals(method)) {
            service = "DCIM_JobService";
        }
        session = getSession();
        session.setResourceUri(dcimResourceURI(service));
        session.addSelector("CreationClassName", service);
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.addSelector("Name", service.replace("_", ":"));
        session.setInvokeCommand(method);
    }

    @Override
    public List<KeyValuePair> execute() throws Exception {
        for (KeyValuePair pair : keyValues) {
            session.addUserParam(pair.getKey(), pair.getValue());
        }
        return output(session.sendInvokeRequest());
    }

    /** The output parameters of an invoke reply as pairs. */
    static List<KeyValuePair> output(Addressing response) {
        List<KeyValuePair> pairs = new ArrayList<KeyValuePair>();
        Node output = response.getBody().getFirstChild();
        while (output != null && output.getNodeType() != Node.ELEMENT_NODE) {
            output = output.getNextSibling();
        }
        for (Node n = output == null ? null : output.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            NodeList selectors = ((Element) n).getElementsByTagNameNS("*", "Selector");
            if (selectors.getLength() == 0) {
                pairs.add(new KeyValuePair(n.getLocalName(), n.getTextContent()));
            }
            for (int i = 0; i < selectors.getLength(); i++) {
                Element selector = (Element) selectors.item(i);
                if ("InstanceID".equals(selector.getAttribute("Name"))) {
                    pairs.add(new KeyValuePair("InstanceID", selector.getTextContent()));
                }
            }
        }
        return pairs;
    }
}
