/*
 * Lists the PCI devices a controller reports. The constructor points the session at the
 * DCIM_PCIDeviceView resource, and execute() enumerates it and has the base class's enumerateAs
 * turn each instance into a DCIMPCIDeviceViewType.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMPCIDeviceViewType;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import java.util.List;

/**
 * Lists the server's populated PCI slots (enumeration of DCIM_PCIDeviceView), one DCIMPCIDeviceViewType each.
 */
public class EnumeratePCIDeviceViewCmd extends WSManBaseCommand {

    public EnumeratePCIDeviceViewCmd(String ipAddr, String userName, String passwd) {
        // The fourth argument is the flag that EnumerateSoftwareIdentityCmd passes on as
        // bCertCheck; here it is fixed to false.
        super(ipAddr, userName, passwd, false);
        getSession().setResourceUri(dcimResourceURI("DCIM_PCIDeviceView"));
    }

    @Override
    public List<DCIMPCIDeviceViewType> execute() throws Exception {
        return enumerateAs(DCIMPCIDeviceViewType.class);
    }
}
