package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.sun.ws.management.addressing.Addressing;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Queues jobs for execution on the controller (SetupJobQueue of DCIM_JobService with the job ids as
 * JobArray). Returns the method's ReturnValue ("0" when the jobs were queued).
 */
public class SetJobQueueCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(SetJobQueueCmd.class);

    private final WSManageSession session;
    private final List<String> jobIDs;

    public SetJobQueueCmd(String ipAddr, int port, String userName, String passwd, List<String> jobIDs) {
        this(ipAddr, Integer.toString(port), userName, passwd, jobIDs);
    }

    public SetJobQueueCmd(String ipAddr, String port, String userName, String passwd, List<String> jobIDs) {
        super(ipAddr, userName, passwd, port, false);
        this.jobIDs = jobIDs;
        session = getSession();
        session.setResourceUri(dcimResourceURI("DCIM_JobService"));
        session.addSelector("CreationClassName", "DCIM_JobService");
        session.addSelector("Name", "JobService");
        session.addSelector("SystemCreationClassName", "DCIM_ComputerSystem");
        session.addSelector("SystemName", "Idrac");
        session.setInvokeCommand("SetupJobQueue");
    }

    @Override
    public String execute() throws Exception {
        for (String id : jobIDs) {
            session.addUserParam("JobArray", id);
        }
        session.addUserParam("StartTimeInterval", "TIME_NOW");
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        if (!"0".equals(returnValue)) {
            logger.error("SetupJobQueue on " + session.getIpAddress() + " returned " + returnValue + ": "
                    + getLCErrorCode() + " " + getLCErrorStr());
        }
        return returnValue;
    }
}
