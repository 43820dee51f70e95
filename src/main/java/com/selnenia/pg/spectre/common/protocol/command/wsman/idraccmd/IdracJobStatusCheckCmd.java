package com.selnenia.pg.spectre.common.protocol.command.wsman.idraccmd;

import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;

/**
 * Waits for the job applying the controller's own attributes as JobStatusCheckCmd waits for any job: Boolean.TRUE
 * once completed, else the reason.
 */
public class IdracJobStatusCheckCmd extends JobStatusCheckCmd {

    public IdracJobStatusCheckCmd(String ipAddr, String userName, String passwd, String jobID, int sleepTime,
            int maxRetries) {
        super(ipAddr, userName, passwd, jobID, null, sleepTime, maxRetries);
    }
}
