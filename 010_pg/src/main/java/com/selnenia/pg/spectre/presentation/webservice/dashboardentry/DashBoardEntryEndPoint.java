package com.selnenia.pg.spectre.presentation.webservice.dashboardentry;

import com.selnenia.pg.spectre.business.dashboardentry.DashBoardEntryMgr;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.DashBoard;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;

/**
 * Binding comes from the DashBoardEntryPort interface, whose name, namespace and style must stay
 * in step with the WSDL.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.dashboardentry.DashBoardEntryPort")
public class DashBoardEntryEndPoint implements DashBoardEntryPort{

       private static Logger logger = Logger.getLogger(DashBoardEntryEndPoint.class);


       /**
        * Injected through the setter; it is null until set, and a request made before that fails
        * inside the try block.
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
	    	   
    	   // Created before the call and filled in when the lookup succeeds.
    	   GetDashBoardEntryResponse dashBoardresponse= new GetDashBoardEntryResponse();
    	   try {
    		   // A null parameters or null fields from the client are passed through or caught
    		   // below, and are never rejected up front.
    		   DashBoard dashBoarddata= dashBoardEntryMgr.getDashBoardEntry(parameters.getVmmServer(),parameters.getUserName());	
    		   dashBoardresponse.setDashBoard(dashBoarddata);
    		} catch (SpectreDAOException e) {
    			// Errors are logged and sent as a SpectreFault rather than a response with a
    			// null dashBoard.
    			logger.error("Dashboard lookup failed", e);
    			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
    		}catch(Exception e){
    			logger.error("Dashboard lookup failed", e);
    			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
    		}	       
			// The dashBoard element is absent from the XML when the lookup returned null.
			return dashBoardresponse;
       }


}
