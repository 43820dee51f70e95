package com.selnenia.pg.spectre.common.protocol.command.wsman.nic;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;

/**
 * Creates the config job that applies the pending values of one NIC port or partition (CreateTargetedConfigJob
 * of DCIM_NICService), rebooting at once when asked, and waits for it when asked.
 */
public class CreateNICConfigJobCmd extends NICServiceBaseCmd {

    private final boolean reboot;
    private final boolean waitForJob;

    public CreateNICConfigJobCmd(String ipAddr, String userName, String passwd, String nicFQDD, boolean reboot,
            boolean waitForJob) {
        super(ipAddr, userName, passwd, nicFQDD);
        this.reboot = reboot;
        this.waitForJob = waitForJob;
    }

    @Override
    public ConfigJobDetail execute() throws Exception {
        return createConfigJob(reboot, waitForJob);
    }
}
