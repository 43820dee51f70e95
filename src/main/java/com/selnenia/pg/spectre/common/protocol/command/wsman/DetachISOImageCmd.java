package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Detaches the ISO image attached to the server (DetachISOImage) of DCIM_OSDeploymentService. Returns Boolean.TRUE when the controller answered ReturnValue 0,
 * else Boolean.FALSE (getLCErrorCode()/getLCErrorStr() tell why).
 */
public class DetachISOImageCmd extends OSDeploymentBaseCmd {

    public DetachISOImageCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DetachISOImage");
    }

    @Override
    public Boolean execute() throws Exception {
        return invokeForSuccess();
    }
}
