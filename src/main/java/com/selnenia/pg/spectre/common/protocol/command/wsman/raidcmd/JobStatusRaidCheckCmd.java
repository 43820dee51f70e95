package com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd;

import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;

/**
 * Waits for a RAID configuration job as JobStatusCheckCmd waits for any job: Boolean.TRUE once completed, else the
 * reason.
 */
public class JobStatusRaidCheckCmd extends JobStatusCheckCmd {

    public JobStatusRaidCheckCmd(String ipAddr, String userName, String passwd, String jobID, String resourceURI,
            int sleepTime, int maxRetries) {
        super(ipAddr, userName, passwd, jobID, resourceURI, sleepTime, maxRetries);
    }
}
