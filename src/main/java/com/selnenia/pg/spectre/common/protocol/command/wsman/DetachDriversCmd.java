package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Detaches the driver pack drive attached by UnpackAndAttach (DetachDrivers) of DCIM_OSDeploymentService. Returns Boolean.TRUE when the controller answered ReturnValue 0,
 * else Boolean.FALSE (getLCErrorCode()/getLCErrorStr() tell why).
 */
public class DetachDriversCmd extends OSDeploymentBaseCmd {

    public DetachDriversCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DetachDrivers");
    }

    @Override
    public Boolean execute() throws Exception {
        return invokeForSuccess();
    }
}
