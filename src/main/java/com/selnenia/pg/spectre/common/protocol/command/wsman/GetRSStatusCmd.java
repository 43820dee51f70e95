package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;

/**
 * Whether the controller's remote services are ready for the next command (GetRSStatus of
 * DCIM_LCService: Status Ready or Reloading). ERROR when the controller cannot be asked or answers
 * anything else.
 */
public class GetRSStatusCmd extends LCServiceBaseCmd {

    private static final Logger logger = Logger.getLogger(GetRSStatusCmd.class);

    /** The states of the remote services. */
    public enum RSStatusEnum {
        READY, RELOADING, ERROR
    }

    public GetRSStatusCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "GetRSStatus");
    }

    @Override
    public RSStatusEnum execute() {
        try {
            Addressing response = session.sendInvokeRequest();
            String status = outputValue(response, "Status");
            for (RSStatusEnum value : RSStatusEnum.values()) {
                if (value.toString().equalsIgnoreCase(status)) {
                    return value;
                }
            }
            logger.warn("Remote services status of " + session.getIpAddress() + ": " + status);
        } catch (Exception e) {
            logger.error("Remote services status of " + session.getIpAddress() + " not read", e);
        }
        return RSStatusEnum.ERROR;
    }
}
