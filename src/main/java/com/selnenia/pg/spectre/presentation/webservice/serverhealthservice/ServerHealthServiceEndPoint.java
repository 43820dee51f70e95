/*
 * Serves the server health web service operation by asking a ServerHealthMgr for a host's health
 * and converting the result with ServerHealthDTOAssembler. The managers are injected through the
 * setters before requests arrive. Any failure in lookup or conversion is logged as a user-facing
 * error and returned to the client inside the response as overall status 0, not as a SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice;

import com.selnenia.pg.spectre.business.serverhealth.ServerHealthMgr;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service.ServerHealthServicePort;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import javax.jws.WebService;

import org.apache.log4j.Logger;

/**
 * End point implementation.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service.ServerHealthServicePort")
public class ServerHealthServiceEndPoint implements ServerHealthServicePort {

    /**
     * Logger.
     */
    private static final Logger logger = Logger
            .getLogger(ServerHealthServiceEndPoint.class);

    /**
     * Helper for connection profile management.
     */
    private ConnectionProfileMgr connectionProfileMgr;

    /**
     * Supplies health data per host; if it is not set, the lookup below throws a
     * NullPointerException, which the catch turns into a status-0 response.
     */
    private ServerHealthMgr serverHealthMgr;

    /**
     * Returns the server health manager.
     * 
     * @return the server health manager.
     */
    public ServerHealthMgr getServerHealthMgr() {
        return serverHealthMgr;
    }

    /**
     * Sets the server health manager.
     * 
     * @param serverHealthMgr the server health manager to set.
     */
    public void setServerHealthMgr(ServerHealthMgr serverHealthMgr) {
        this.serverHealthMgr = serverHealthMgr;
    }

    /**
     * Returns the connection profile manager.
     * 
     * @return returns the connection profile manager.
     */
    public ConnectionProfileMgr getConnectionProfileMgr() {
        return connectionProfileMgr;
    }

    /**
     * Sets the connection profile manager.
     * 
     * @param connectionProfileMgr connection profile manager.
     */
    public void setConnectionProfileMgr(
            ConnectionProfileMgr connectionProfileMgr) {
        this.connectionProfileMgr = connectionProfileMgr;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ServerHealth getServerHealth(String hostNameorAddress) throws SpectreFaultMsg {
    	
    	// Created up front so the catch block has an object to mark; if the lookup or conversion
    	// throws, the assignment below never happens and this instance goes out with no components
    	// and no source.
    	ServerHealth serverHealth = new ServerHealth();
    	try {

            logger.info("Getting Server Health Information");

            // The host name or address is handed unchanged to the manager, and the result replaces
            // the placeholder only after conversion has fully succeeded.
            serverHealth = ServerHealthDTOAssembler.convertServerHealthInfo(getServerHealthMgr().getHealthInfoForHost(hostNameorAddress));

            logger.info("Succefully obtained Server Health Information");    		

    	}
    	catch (Exception ex) {
            // Every exception, including an unrecognized health source rejected by the assembler,
            // ends here: the client sees overall status 0, and the log entry names the host and
            // the exception text.
            serverHealth.setOverallStatus(0);
            String msg = FriendlyLogMessage.createLogMessage("GET_SERVER_HEALTH_ERROR",
                    new String[] {hostNameorAddress, ex.toString() });
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
    		
    	}

    	return serverHealth;
    }

}
