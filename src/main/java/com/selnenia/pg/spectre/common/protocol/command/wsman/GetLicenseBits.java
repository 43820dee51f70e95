package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * The licence compliance check's name for reading the controller's licence feature bits: the same request
 * and result as InstallFromRepositoryLicenseEnabledCmd (ShowLicenseBits of DCIM_LicenseManagementService on
 * port 443). The check that reads the bits stays with its caller.
 */
public class GetLicenseBits extends InstallFromRepositoryLicenseEnabledCmd {

    public GetLicenseBits(String ipAddr, String userName, String passwd) {
        super(ipAddr, 443, userName, passwd, false);
    }
}
