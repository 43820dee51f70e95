package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Cancels the one-time boot from the attached ISO image (SkipISOImageBoot) of DCIM_OSDeploymentService. Returns Boolean.TRUE when the controller answered ReturnValue 0,
 * else Boolean.FALSE (getLCErrorCode()/getLCErrorStr() tell why).
 */
public class SkipISOImageBootCmd extends OSDeploymentBaseCmd {

    public SkipISOImageBootCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "SkipISOImageBoot");
    }

    @Override
    public Boolean execute() throws Exception {
        return invokeForSuccess();
    }
}
