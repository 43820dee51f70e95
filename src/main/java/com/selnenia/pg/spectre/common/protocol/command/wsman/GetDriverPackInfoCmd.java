package com.selnenia.pg.spectre.common.protocol.command.wsman;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

import com.sun.ws.management.addressing.Addressing;

/**
 * The operating systems the controller's driver pack has drivers for (GetDriverPackInfo of
 * DCIM_OSDeploymentService: its OSList values). Empty when the controller refused.
 */
public class GetDriverPackInfoCmd extends OSDeploymentBaseCmd {

    public GetDriverPackInfoCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "GetDriverPackInfo");
    }

    @Override
    public List<String> execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        List<String> osList = new ArrayList<String>();
        if ("0".equals(outputValue(response, "ReturnValue"))) {
            NodeList nodes = response.getBody().getElementsByTagNameNS("*", "OSList");
            for (int i = 0; i < nodes.getLength(); i++) {
                osList.add(nodes.item(i).getTextContent());
            }
        }
        return osList;
    }
}
