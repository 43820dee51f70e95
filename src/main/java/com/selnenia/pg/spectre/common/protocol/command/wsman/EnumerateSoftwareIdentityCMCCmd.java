package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * The firmware inventory of a chassis' management controller (enumeration of DCIM_SoftwareIdentity sent to the
 * chassis controller's address): its own firmware and that of the chassis components it reports.
 */
public class EnumerateSoftwareIdentityCMCCmd extends EnumerateSoftwareIdentityCmd {

    public EnumerateSoftwareIdentityCMCCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, false);
    }
}
