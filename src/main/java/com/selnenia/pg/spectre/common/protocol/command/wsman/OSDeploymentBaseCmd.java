package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManageSession;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.sun.ws.management.addressing.Addressing;

import javax.xml.soap.SOAPException;

import org.apache.log4j.Logger;

/**
 * Base of the commands on the controller's OS deployment service (DCIM_OSDeploymentService): one
 * method invoke on the service instance, its reply read as ReturnValue, job reference and message.
 */
public abstract class OSDeploymentBaseCmd extends WSManBaseCommand {

    private static final Logger logger = Logger.getLogger(OSDeploymentBaseCmd.class);

    /** ReturnValue of a method that started a job. */
    public static final String JOB_CREATED = "4096";

    protected final WSManageSession session;

    protected OSDeploymentBaseCmd(String ipAddr, String userName, String passwd, String method) {
        super(ipAddr, userName, passwd);
        session = getSession();
        session.setResourceUri(dcimResourceURI(WSManClassEnum.DCIM_OSDeploymentService));
        session.addSelector("CreationClassName", WSManClassEnum.DCIM_OSDeploymentService.toString());
        session.addSelector("Name", "DCIM:OSDeploymentService");
        session.addSelector("SystemCreationClassName", WSManClassEnum.DCIM_ComputerSystem.toString());
        session.addSelector("SystemName", "DCIM:ComputerSystem");
        session.setInvokeCommand(method);
    }

    /** Adds the parameter when the value is neither null nor blank. */
    protected void addParam(String name, Object value) {
        if (value != null && !value.toString().trim().isEmpty()) {
            session.addUserParam(name, value.toString());
        }
    }

    /** Invokes the method; true when the controller answered ReturnValue 0. */
    protected Boolean invokeForSuccess() throws SOAPException, java.io.IOException {
        Addressing response = session.sendInvokeRequest();
        String returnValue = outputValue(response, "ReturnValue");
        if (!"0".equals(returnValue)) {
            logger.error(session.getInvokeCommand() + " on " + session.getIpAddress() + " returned " + returnValue
                    + ": " + getLCErrorCode() + " " + getLCErrorStr());
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Invokes the method and reads the reply into a CommandResponse: success with the job's id and
     * resource URI when a job was started (or with no job when ReturnValue is 0), otherwise failure
     * with the controller's message id and text. A SOAP fault gives a failure with the fault text.
     */
    protected CommandResponse invokeForJob() throws java.io.IOException {
        CommandResponse result = new CommandResponse();
        Addressing response;
        try {
            response = session.sendInvokeRequest();
        } catch (SOAPException e) {
            logger.error(session.getInvokeCommand() + " on " + session.getIpAddress() + ": " + e.getMessage());
            result.setbSuccess(false);
            result.setLCErrorCode(e.getMessage());
            result.setLCErrorStr(e.getMessage());
            return result;
        }
        String returnValue = outputValue(response, "ReturnValue");
        if (JOB_CREATED.equals(returnValue) || "0".equals(returnValue)) {
            result.setbSuccess(true);
            result.setJobID(referencedInstanceId(response));
            result.setResourceURI(outputValue(response, "ResourceURI"));
        } else {
            result.setbSuccess(false);
            result.setDetails(outputValue(response, "Message"));
            result.setLCErrorCode(getLCErrorCode());
            result.setLCErrorStr(getLCErrorStr());
        }
        return result;
    }
}
