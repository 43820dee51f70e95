/*
 * JAX-WS endpoint that answers health queries for one host. It asks the injected ServerHealthMgr
 * for that host's health info, converts it through ServerHealthDTOAssembler and returns the
 * result. Failures are not sent back as SpectreFaultMsg: they are logged as user-facing errors,
 * and a ServerHealth with overall status 0 is returned. serverHealthMgr is set through its setter
 * and must be present before the first request.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice;

import com.selnenia.pg.spectre.business.profile.ConnectionProfileMgr;
import com.selnenia.pg.spectre.business.serverhealth.ServerHealthMgr;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service.ServerHealthServicePort;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service.ServerHealthServicePort")
public class ServerHealthServiceEndPoint implements ServerHealthServicePort {

	private static final Logger logger = Logger.getLogger(ServerHealthServiceEndPoint.class);

	private ServerHealthMgr serverHealthMgr;
	private ConnectionProfileMgr connectionProfileMgr;

	public ServerHealthMgr getServerHealthMgr() {
		return serverHealthMgr;
	}

	public void setServerHealthMgr(final ServerHealthMgr serverHealthMgr) {
		this.serverHealthMgr = serverHealthMgr;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(final ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	@Override
	public ServerHealth getServerHealth(final String hostNameorAddress) throws SpectreFaultMsg {
		// Created up front so the catch block has an object to mark and return; on success it is
		// replaced by the assembled result.
		ServerHealth serverHealth = new ServerHealth();
		try {
			logger.info("Getting Server Health Information");
			serverHealth = ServerHealthDTOAssembler.convertServerHealthInfo(this.getServerHealthMgr().getHealthInfoForHost(hostNameorAddress));
			logger.info("Succefully obtained Server Health Information");
		} catch (Exception ex) {
			// Only the overall status is set; the component list and source keep the defaults of a
			// new ServerHealth.
			serverHealth.setOverallStatus(0);
			String msg = FriendlyLogMessage.createLogMessage("Unable to get ServerHealth for " + hostNameorAddress + " Reason:" + ex.toString());
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
		return serverHealth;
	}
}
