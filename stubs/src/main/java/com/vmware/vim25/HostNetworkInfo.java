/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class HostNetworkInfo {
    private final List<HostVirtualNic> vnic = new ArrayList<HostVirtualNic>();
    private final List<HostVirtualNic> consoleVnic = new ArrayList<HostVirtualNic>();

    public List<HostVirtualNic> getVnic() {
        return vnic;
    }

    public List<HostVirtualNic> getConsoleVnic() {
        return consoleVnic;
    }
}
