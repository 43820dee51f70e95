/*
 * Serves the getDashBoardEntry SOAP operation. It passes the request's VMM server, user name and
 * console parameters to an injected DashBoardEntryMgr, wraps the returned DashBoard in a
 * GetDashBoardEntryResponse, and turns any exception into a SpectreFaultMsg. The manager must be
 * set through setDashBoardEntryMgr before the first call.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry;

import com.selnenia.pg.spectre.business.dashboardentry.DashBoardEntryMgr;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.DashBoard;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntryPort")
public class DashBoardEntryEndPoint implements DashBoardEntryPort{

	private static Logger logger = Logger.getLogger(DashBoardEntryEndPoint.class);
	
	/**
	 * Set only through the setter and null until then. A call made in that state fails inside the
	 * try block and comes back as a fault.
	 */
	private DashBoardEntryMgr dashBoardEntryMgr;

	public DashBoardEntryMgr getDashBoardEntryMgr() {
		return dashBoardEntryMgr;
	}

	public void setDashBoardEntryMgr(DashBoardEntryMgr dashBoardEntryMgr) {
		this.dashBoardEntryMgr = dashBoardEntryMgr;
	}

	@Override
	public GetDashBoardEntryResponse getDashBoardEntry(
			GetDashBoardEntryRequest parameters) throws SpectreFaultMsg {
		GetDashBoardEntryResponse dashBoardresponse =  new GetDashBoardEntryResponse();
		// Any failure in the manager is logged and sent as a SpectreFault.
		try {
			DashBoard dashBoarddata = dashBoardEntryMgr.getDashBoardEntry(parameters.getVmmServer(), parameters.getUserName(), parameters.getConsoleContextParam());
			dashBoardresponse.setDashBoard(dashBoarddata);
		} catch (Exception e) {
			logger.error("Dashboard lookup failed", e);
			// The exception's message becomes the fault string, and the SOAP fault factory builds
			// the detail from the same exception. A null request also ends up here through its
			// NullPointerException.
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		}
		return dashBoardresponse;
	}

}
