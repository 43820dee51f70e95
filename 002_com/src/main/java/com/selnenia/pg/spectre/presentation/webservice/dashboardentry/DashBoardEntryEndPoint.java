/*
 * Serves the getDashBoardEntry SOAP operation. It takes the vmmServer, userName and console
 * context from the request, passes them to a DashBoardEntryMgr set through the setter, and wraps
 * the DashBoard it returns in a new response object.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry;

import com.selnenia.pg.spectre.business.dashboardentry.DashBoardEntryMgr;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.DashBoard;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;

import javax.jws.WebService;

import org.apache.log4j.Logger;

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntryPort")
public class DashBoardEntryEndPoint implements DashBoardEntryPort{

	private static Logger logger = Logger.getLogger(DashBoardEntryEndPoint.class);
	
	/**
	 * This must be set before the first call. If it is null, the call below throws inside the try
	 * block, and the caller gets an empty response.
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
		// Any Exception, including SpectreDAOException, is caught and its stack trace printed. The
		// caller then gets a response with no dashboard set, and this body does not throw
		// SpectreFaultMsg.
		try {
			// The request is unpacked field by field. A null parameters object fails here and ends
			// in the same catch.
			DashBoard dashBoarddata = dashBoardEntryMgr.getDashBoardEntry(parameters.getVmmServer(), parameters.getUserName(), parameters.getConsoleContextParam());
			dashBoardresponse.setDashBoard(dashBoarddata);
		} catch (SpectreDAOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();			
		}
		return dashBoardresponse;
	}

}
