package com.selnenia.pg.spectre.common.protocol.command.wsman;

/**
 * Disconnects the network ISO image from the server (DisconnectNetworkISOImage) of DCIM_OSDeploymentService. Returns Boolean.TRUE when the controller answered ReturnValue 0,
 * else Boolean.FALSE (getLCErrorCode()/getLCErrorStr() tell why).
 */
public class DisconnectNetworkISOImageCmd extends OSDeploymentBaseCmd {

    public DisconnectNetworkISOImageCmd(String ipAddr, String userName, String passwd) {
        super(ipAddr, userName, passwd, "DisconnectNetworkISOImage");
    }

    @Override
    public Boolean execute() throws Exception {
        return invokeForSuccess();
    }
}
