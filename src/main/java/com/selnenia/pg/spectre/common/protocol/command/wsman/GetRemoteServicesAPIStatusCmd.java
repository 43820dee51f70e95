package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.sun.ws.management.addressing.Addressing;

import org.apache.log4j.Logger;

/**
 * Whether the controller's remote services API is ready (GetRemoteServicesAPIStatus of
 * DCIM_LCService: Status 0 ready, 1 not ready). ERROR when the controller cannot be asked or
 * answers anything else.
 */
public class GetRemoteServicesAPIStatusCmd extends LCServiceBaseCmd {

    private static final Logger logger = Logger.getLogger(GetRemoteServicesAPIStatusCmd.class);

    /** The states of the remote services API. */
    public enum GetRemoteServicesAPIStatusEnum {
        READY, NOT_READY, ERROR
    }

    public GetRemoteServicesAPIStatusCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "GetRemoteServicesAPIStatus");
    }

    @Override
    public GetRemoteServicesAPIStatusEnum execute() {
        try {
            Addressing response = session.sendInvokeRequest();
            String status = outputValue(response, "Status");
            if ("0".equals(status)) {
                return GetRemoteServicesAPIStatusEnum.READY;
            } else if ("1".equals(status)) {
                return GetRemoteServicesAPIStatusEnum.NOT_READY;
            }
            logger.warn("Remote services API status of " + session.getIpAddress() + ": " + status);
        } catch (Exception e) {
            logger.error("Remote services API status of " + session.getIpAddress() + " not read", e);
        }
        return GetRemoteServicesAPIStatusEnum.ERROR;
    }
}
