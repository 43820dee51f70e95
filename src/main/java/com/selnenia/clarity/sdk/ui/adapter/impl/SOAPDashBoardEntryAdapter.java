/*
 * Fetches a dashboard entry for a user and VMM server with one blocking SOAP call. The constructor
 * gives a Spring WebServiceTemplate a fault resolver and a JAXB marshaller for the dashboard entry
 * model package. setDefaultUrl must then set the https endpoint. GetDashBoardEntry posts its
 * request there with a security message callback and returns the unmarshalled reply as it is.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.DashBoardEntryAdapter;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryRequest;
import com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model.GetDashBoardEntryResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
* DashBoardEntry Web Service Adapter implementation, responsible for implementing 
* DashBoardEntryAdapter interface.
*/
public class SOAPDashBoardEntryAdapter extends BaseServiceAdapter implements DashBoardEntryAdapter {
	
	private final Logger log = Logger.getLogger(SOAPDashBoardEntryAdapter.class);
	
	protected String defaultUrl = null;
	
	/**
	 * Filled during field initialization through getSoapServiceTemplate, before the constructor
	 * body configures it.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
	
	public SOAPDashBoardEntryAdapter() {
        super();
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // The context path limits the marshaller to classes bound in the dashboard entry model
        // package, and the same instance reads the replies.
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }
	
    public WebServiceTemplate getSoapServiceTemplate() {
    	if (soapServiceTemplate == null) {
    		soapServiceTemplate = new WebServiceTemplate();
    	}			
		return soapServiceTemplate;
	}

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);

        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            // The error is logged, then rethrown as IllegalArgumentException keeping the cause,
            // and defaultUrl stays unchanged.
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
        }
        this.defaultUrl = url.toString();
    }
	
    @Override
	public GetDashBoardEntryResponse GetDashBoardEntry(String vmmServer,
			String userName, ConsoleParameters consoleParameters) {
        GetDashBoardEntryRequest request = new GetDashBoardEntryRequest();
        request.setUserName(userName);
        request.setVmmServer(vmmServer);
        request.setConsoleContextParam(consoleParameters);
        // Blocks until the reply arrives and hands the whole response object back to the caller; a
        // reply of a different type fails at the cast.
        GetDashBoardEntryResponse response = (GetDashBoardEntryResponse) soapServiceTemplate
                .marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());        
        return response;
	}
	
}
