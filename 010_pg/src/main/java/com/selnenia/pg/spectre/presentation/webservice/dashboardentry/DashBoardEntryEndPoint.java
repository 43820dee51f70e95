/*
 * Server-side implementation of DashBoardEntryPort. Each call passes the request's vmmServer and
 * userName to the injected DashBoardEntryMgr and wraps the returned DashBoard in a new response.
 * No exception reaches the caller as a SpectreFaultMsg: errors are printed, and the response goes
 * back with no dashboard in it.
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
        * Must be set through setDashBoardEntryMgr before the first request, because nothing else
        * here assigns it.
        */
       private DashBoardEntryMgr dashBoardEntryMgr;

       /**
        * @return the dashBoardEntryMgr
        */
       public DashBoardEntryMgr getDashBoardEntryMgr() {
             return dashBoardEntryMgr;
       }

       /**
        * @param dashBoardEntryMgr
        *            the dashBoardEntryMgr to set
        */
       public void setDashBoardEntryMgr(DashBoardEntryMgr dashBoardEntryMgr) {
             this.dashBoardEntryMgr = dashBoardEntryMgr;
       }

       @Override
       public GetDashBoardEntryResponse getDashBoardEntry(
                    GetDashBoardEntryRequest parameters) throws SpectreFaultMsg {
	    	   
    	   // Created before the try so that it can still be returned when the manager call throws,
    	   // in which case getDashBoard on the reply is null.
    	   GetDashBoardEntryResponse dashBoardresponse= new GetDashBoardEntryResponse();
    	   try {
    		   DashBoard dashBoarddata= dashBoardEntryMgr.getDashBoardEntry(parameters.getVmmServer(),parameters.getUserName());	
    		   dashBoardresponse.setDashBoard(dashBoarddata);
    		} catch (SpectreDAOException e) {
    			e.printStackTrace();
    		}catch(Exception e){
    			e.printStackTrace();
    		}	       
			return dashBoardresponse;
       }


}
