package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExecuteSystemCommands;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * 
 * SpectreServiceRunnable - Thread run to start/stop/restart a 
 * service.
 * 
 */
public class SpectreServiceRunnable extends SpectreRunnable {
    private final String serviceName;
    private final LinuxServiceAction serviceAction;

    private final static Logger logger = Logger
            .getLogger(SpectreServiceRunnable.class);

    /**
     * Constructor.
     * @param secondsToDelayThread Number of seconds to delay before run
     * @param serviceName Name of the service to handle
     * @param serviceAction Action to perform on the service
     */
    public SpectreServiceRunnable(int secondsToDelayThread, 
                                  String serviceName, 
                                  LinuxServiceAction serviceAction) {
        this.numOfSecondsToDelayThread = secondsToDelayThread;
        this.serviceName = serviceName;
        this.serviceAction = serviceAction;
    }

    @Override
    protected void executeTask() {
        // Runs the command through sudo, so the process user needs sudo rights for /sbin/service (under the
        // appliance folder the setting spectremanager.root names, where its usr/bin/sudo runs it; unset: /).
        String root = System.getProperty("spectremanager.root", "");
        String serviceCmd = (root.isEmpty() ? "sudo " : root + "/usr/bin/sudo ") + root + "/sbin/service " + serviceName
            + " " + serviceAction.value();

        logger.info("restart the service: " + serviceName + ", cmd ="
               + serviceCmd);

        ExecuteSystemCommands cmdRunner = ExecuteSystemCommands.getInstance();
        try {
            CommandResponse response = cmdRunner.callCommand(serviceCmd);

            // "512" is treated as a failure; other return codes count as success.
            if (response.getReturnCode().equals("512")) {
                logger.error("Cmd=" + serviceCmd + 
                                              ", JNI call failed");

                RuntimeSpectreException exception = new RuntimeSpectreException();
                exception.setErrorID(SpectreMgmtErrorCode
                             .SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
                exception.addAttribute(serviceCmd);

                throw exception;
            }
        } catch (Exception e) {
            logger.error("Cmd=" + serviceCmd + 
                                          ", Exception: " + e.toString());

            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode
                     .SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
            exception.addAttribute(serviceCmd);

            throw exception;
        }

        logger.info("Finishing restart service: " + serviceName);
    }
}
