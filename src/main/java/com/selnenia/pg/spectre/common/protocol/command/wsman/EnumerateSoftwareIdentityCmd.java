/*
 * Enumerates DCIM_SoftwareIdentity on one controller and returns each instance as a
 * DCIMSoftwareIdentityType through the base class's enumerateAs. The constructors fix the resource
 * URI before any execute() call.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;

import java.util.List;

/**
 * The server's firmware and software inventory (enumeration of DCIM_SoftwareIdentity): installed
 * components and those available for update.
 */
public class EnumerateSoftwareIdentityCmd extends WSManBaseCommand {

    public EnumerateSoftwareIdentityCmd(String ipAddr, String userName, String passwd) {
        // The three-argument form passes false for bCertCheck. EnumerateSoftwareIdentityCMCCmd
        // also reaches the four-argument form with false.
        this(ipAddr, userName, passwd, false);
    }

    public EnumerateSoftwareIdentityCmd(String ipAddr, String userName, String passwd, boolean bCertCheck) {
        super(ipAddr, userName, passwd, bCertCheck);
        // The URI must be set on the session before execute(), because enumerateAs reads from this
        // session.
        getSession().setResourceUri(dcimResourceURI("DCIM_SoftwareIdentity"));
    }

    @Override
    public List<DCIMSoftwareIdentityType> execute() throws Exception {
        return enumerateAs(DCIMSoftwareIdentityType.class);
    }
}
