/*
 * Serves the SOAP GetUnresolvedHosts operation. Each call builds a new response, fills its host
 * list from the injected ResolveSyncMgr and returns it, logging on entry and exit. The request
 * carries no fields and is never read.
 */
package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice;

import com.selnenia.pg.spectre.business.resolvesync.ResolveSyncMgr;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.ResolveSyncServicePort;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.SpectreFaultMsg;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *This is an endpoint to resource the entry point from the client, and to return the unresolved hosts
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service.ResolveSyncServicePort")
public class ResolveSyncEndPoint implements ResolveSyncServicePort {

	public static Logger logger = Logger.getLogger(ResolveSyncEndPoint.class);

	@Autowired
	private ResolveSyncMgr resolveSyncMgr;


	@Override
	public UnresolvedHostsResponse getUnresolvedHosts(UnresolvedHostsRequest parameters) throws SpectreFaultMsg {

		UnresolvedHostsResponse response = new UnresolvedHostsResponse();
		logger.debug("In End Point method for obtaining unresolved vmm hosts:  ");
		// getUnresolvedHosts creates its list on first access, so addAll always targets a non-null
		// list. An empty result from the manager yields a response with no host elements. A null
		// result would make addAll throw.
		response.getUnresolvedHosts().addAll( resolveSyncMgr.getUnresolvedHostsFromDB());
		logger.debug("Returning from unresolved hosts: ");

		return response;
	}

	public ResolveSyncMgr getResolveSyncMgr() {
		return resolveSyncMgr;
	}

	public void setResolveSyncMgr(ResolveSyncMgr resolveSyncMgr) {
		this.resolveSyncMgr = resolveSyncMgr;
	}



}
