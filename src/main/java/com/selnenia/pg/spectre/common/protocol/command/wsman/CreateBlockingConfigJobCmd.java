package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * CreateConfigJobCmd that always waits for the config job to complete before returning.
 */
public class CreateBlockingConfigJobCmd extends CreateConfigJobCmd {

    public CreateBlockingConfigJobCmd(String ipAddr, String userName, String passwd, boolean pollForJobStatus) {
        super(ipAddr, userName, passwd, pollForJobStatus);
    }

    @Override
    protected boolean waitForJob() {
        return true;
    }
}
