/*
 * Fetches pages of log messages and triggers a log download through a SOAP log service.
 * getLogMessages turns a JobPagination into a GetLogMessages request by translating its offset,
 * limit, sort field and direction. It then returns the LogMessages from the reply, while
 * downloadLogs returns the file name the service reports. The field initializer creates the
 * template, and the constructor configures it with a JAXB marshaller for the spectrelogservice
 * model package and a fault resolver. setDefaultLogUrl must run first, because both calls post to
 * the address it stores.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsRequest;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.DownloadLogsResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.GetLogMessagesResponse;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.LogMessages;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortBy;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortCriteria;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.SortOrder;
import com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model.JobPagination;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class LogServiceAdapter extends BaseServiceAdapter {

    private final Logger log = Logger.getLogger(LogServiceAdapter.class);

    /**
     * Public and non-final, so reassigning either constant changes the text handed to
     * SortOrder.fromValue in getLogMessages.
     */
    public static String DESCENDING = "Desc";
    public static String ASCENDING = "Asc";
    
	/**
	 * Full service address built by setDefaultLogUrl; null until that runs.
	 */
	protected String defaultLogUrl = null;
	
	/**
	 * Runs before the constructor body; the getter sees a null field, creates the template and the
	 * constructor then configures it.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();
	
	public LogServiceAdapter() {
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller =  new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}
	
		
	/**
	 * pagination, its getPagination() and its getSortBy() must all be non-null, since each is
	 * dereferenced without a check.
	 */
	public LogMessages getLogMessages(JobPagination pagination )
	{
		log.info("inside getLogMessages() - start");
		GetLogMessages getLogMessagesReq = new GetLogMessages();
		// The offset is passed as the current page and the limit as the page size, with no
		// conversion between them.
		getLogMessagesReq.setCurrentPage(pagination.getPagination().getOffset());
		getLogMessagesReq.setPageSize(pagination.getPagination().getLimit());
		SortCriteria criteria	=	new SortCriteria();
		// Sort names compare ignoring case: "type" or "TYPE" picks CATEGORY, "startTime" picks
		// DATE, and any other name, such as "name", also falls back to DATE.
		if(pagination.getSortBy().toString().equalsIgnoreCase("type")) {
			criteria.setSortBy(SortBy.CATEGORY);
		}else if(pagination.getSortBy().toString().equalsIgnoreCase("startTime")) {
			criteria.setSortBy(SortBy.DATE);
		}else {
			criteria.setSortBy(SortBy.DATE);
		}
		// The ascending flag picks the ASCENDING text; false picks DESCENDING.
		if(pagination.getPagination().isAscending()) {
			criteria.setSortOrder(SortOrder.fromValue(ASCENDING));
		}else {
			criteria.setSortOrder(SortOrder.fromValue(DESCENDING));
		}
		getLogMessagesReq.setSortCriteria(criteria);
		// The cast assumes the reply is exactly this type; any other type raises
		// ClassCastException.
		GetLogMessagesResponse response = (GetLogMessagesResponse)soapServiceTemplate.marshalSendAndReceive(
																											this.getDefaultLogUrl(),
																											getLogMessagesReq,
																											new TejasServiceMessageCallBack(true));
		log.info("exiting getLogMessages()");
		return response.getLogMessages();
	}
	
	public String downloadLogs(){
		log.info("entered downloadLogs()");
		// The download request is sent empty; the service decides what to package.
		DownloadLogsResponse response = (DownloadLogsResponse)soapServiceTemplate.marshalSendAndReceive(this.getDefaultLogUrl(),
																										new DownloadLogsRequest(),
																										new TejasServiceMessageCallBack(true));
		log.info("exiting downloadLogs()");
		// Only the file name is returned; the rest of the response is dropped.
		return response.getLogFileName();
	}
	
	/**
     * @return the defaultLogUrl
     */
    public String getDefaultLogUrl() {
    return defaultLogUrl;
    }

    /**
     * @param defaultLogUrl the defaultLogUrl to set
     */
    public void setDefaultLogUrl(String defaultLogUrl) {
    	// The base and the given path are concatenated with no separator, and a parse failure
    	// leaves defaultLogUrl unchanged.
    	String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    	URL url = null;
    	try {
    		url = new URL(
				"https://" + baseURL + defaultLogUrl);
    	}catch (MalformedURLException e) {
    		log.error("Malformed URL ", e);
    		throw new IllegalArgumentException("Malformed URL", e);
    		
    	}
    	
        this.defaultLogUrl = url.toString();
    }
    
     /**
	 * Get the WebServiceTemplate soapServiceTemplate
	 * 
	 * @return Default template
	 */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            
            soapServiceTemplate = new WebServiceTemplate();
        }
        
        return soapServiceTemplate;
    }
    
    /**
	 * Set the WebServiceTemplate soapServiceTemplate
	 * 
	 * @param soapServiceTemplate
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		// The replacement template is used exactly as given, without the marshaller and fault
		// resolver set in the constructor.
		this.soapServiceTemplate = soapServiceTemplate;
	}
}
