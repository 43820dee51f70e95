/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

public class HostVirtualNicSpec {
    private HostIpConfig ip;

    public HostIpConfig getIp() {
        return ip;
    }

    public void setIp(HostIpConfig ip) {
        this.ip = ip;
    }
}
