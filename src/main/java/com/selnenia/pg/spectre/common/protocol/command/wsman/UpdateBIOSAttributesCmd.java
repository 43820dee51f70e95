package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.sun.ws.management.addressing.Addressing;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Sets BIOS attributes (SetAttributes of DCIM_BIOSService: the values become pending) and, when asked,
 * creates the config job that applies them. Returns the config job's id when one was created, else
 * the method's ReturnValue ("0": set); a refusal returns the controller's ReturnValue (message in
 * getLCErrorCode()/getLCErrorStr()).
 */
public class UpdateBIOSAttributesCmd extends BIOSServiceBaseCmd {

    private static final Logger logger = Logger.getLogger(UpdateBIOSAttributesCmd.class);

    private final boolean createConfigJob;

    public UpdateBIOSAttributesCmd(String ipAddr, String userName, String passwd, List<String> attributeNames,
            List<String> attributeValues, boolean createConfigJob) {
        this(ipAddr, userName, passwd, "SetAttributes", createConfigJob);
        for (int i = 0; i < attributeNames.size(); i++) {
            session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_NAME.toString(), attributeNames.get(i));
            session.addUserParam(WSManMethodParamEnum.ATTRIBUTE_VALUE.toString(), attributeValues.get(i));
        }
    }

    protected UpdateBIOSAttributesCmd(String ipAddr, String userName, String passwd, String method,
            boolean createConfigJob) {
        super(ipAddr, userName, passwd, method);
        this.createConfigJob = createConfigJob;
    }

    @Override
    public String execute() throws Exception {
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        if (!"0".equals(returnValue)) {
            logger.error(session.getInvokeCommand() + " on " + session.getIpAddress() + " refused: "
                    + getLCErrorCode() + " " + getLCErrorStr());
            return returnValue;
        }
        if (!createConfigJob) {
            return returnValue;
        }
        CreateConfigJobCmd job = new CreateConfigJobCmd(session.getIpAddress(), session.getUser(),
                session.getPassword(), false);
        List<String> jobs = job.execute().getJobList();
        return jobs.isEmpty() ? job.getLCErrorCode() : jobs.get(0);
    }
}
