/*
 * Asks the controller for the network ISO image connection details and copies each output value
 * into a NetworkISOImageConnectionInfo. Success means ReturnValue 0; any other result also carries
 * the controller's error code and text.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.tetris.business.common.entity.NetworkISOImageConnectionInfo;
import com.sun.ws.management.addressing.Addressing;

/**
 * Where the attached network ISO image comes from and whether the server is attached to and booted
 * from it (GetNetworkISOImageConnectionInfo of DCIM_OSDeploymentService).
 */
public class GetNetworkIsoImageConnectionInfoCmd extends OSDeploymentBaseCmd {

    public GetNetworkIsoImageConnectionInfoCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "GetNetworkISOImageConnectionInfo");
    }

    @Override
    public NetworkISOImageConnectionInfo execute() throws Exception {
        // One invoke of the GetNetworkISOImageConnectionInfo method that the base constructor set.
        Addressing response = session.sendInvokeRequest();
        NetworkISOImageConnectionInfo info = new NetworkISOImageConnectionInfo();
        // Only the text "0" counts as success, so a missing ReturnValue also gives false.
        info.setbSuccess("0".equals(outputValue(response, "ReturnValue")));
        info.setIpAddress(outputValue(response, "IPAddr"));
        info.setShareName(outputValue(response, "ShareName"));
        info.setImageName(outputValue(response, "ImageName"));
        info.setShareType(outputValue(response, "ShareType"));
        info.setWorkGroup(outputValue(response, "Workgroup"));
        info.setUserName(outputValue(response, "UserName"));
        info.setIsoConnectionStatus(outputValue(response, "ISOConnectionStatus"));
        info.setHostAttachedStatus(outputValue(response, "HostAttachedStatus"));
        info.setHostBootedFromISO(outputValue(response, "HostBootedFromISO"));
        info.setMessageID(outputValue(response, "MessageID"));
        info.setMessage(outputValue(response, "Message"));
        // The error fields are filled only after a refusal; on success they keep the object's
        // defaults.
        if (!info.isbSuccess()) {
            info.setLCErrorCode(getLCErrorCode());
            info.setLCErrorStr(getLCErrorStr());
        }
        return info;
    }
}
