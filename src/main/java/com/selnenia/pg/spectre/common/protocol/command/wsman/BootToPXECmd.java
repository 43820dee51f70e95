package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Boots the server once from the network (BootToPXE) of DCIM_OSDeploymentService. Returns Boolean.TRUE when the controller answered ReturnValue 0,
 * else Boolean.FALSE (getLCErrorCode()/getLCErrorStr() tell why).
 */
public class BootToPXECmd extends OSDeploymentBaseCmd {

    public BootToPXECmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "BootToPXE");
    }

    @Override
    public Boolean execute() throws Exception {
        return invokeForSuccess();
    }
}
