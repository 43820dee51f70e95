/*
 * Provides shared helpers for controllers: it turns exceptions or Spectre faults into JobResponse
 * error payloads, reads the logged-in username from the Spring security context, and builds
 * ConsoleParameters from session attributes or, when those are absent, request cookies. The
 * abstract class keeps no state of its own beyond two injected beans. The ApplicationContext
 * supplies the localized "SystemError.general" message. The request supplies the session and the
 * cookies.
 */
package com.selnenia.clarity.sdk.ui.controller;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.ErrorObj;
import com.selnenia.clarity.sdk.ui.model.FieldError;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UpdateCenterJobResponse;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.fault.SpectreFault;

import java.util.Hashtable;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;

@Controller
public abstract class BaseController {
	@Autowired
	ApplicationContext context;
	
	@Autowired
    protected HttpServletRequest httpServletRequest;
	
	private static final Logger log = Logger.getLogger(BaseController.class);

	/**
	 * Allows the context to be replaced outside injection; addFailureResponseInfo falls back to
	 * the throwable's own localized message when it is null.
	 */
	public void setApplicationContext(ApplicationContext context) {
		this.context = context;
	}

	/**
	 * Fills the response from the fault list. With faults of IDs 10, 20 and 30, responseCode
	 * becomes 10 with that fault's message and details, and faults 20 and 30 become FieldError
	 * entries keyed "20" and "30". Any other throwable, or a client exception with no faults, gets
	 * responseCode -1.
	 */
	public JobResponse addFailureResponseInfo(Throwable t) {

		// the grid screens' file handlers keep it as an UpdateCenterJobResponse
		JobResponse jobResponse = new UpdateCenterJobResponse();
		ErrorObj errObj = new ErrorObj();

		if (t instanceof SpectreFaultClientException) {
			SpectreFaultClientException e = (SpectreFaultClientException) t;
			// Return Spectre Exception ID, Message and Cause
			if (e.getSpectreFaults() != null && !e.getSpectreFaults().isEmpty()) {
				if (e.getSpectreFaults().size() > 1) {
					for (int i = 0; i < e.getSpectreFaults().size(); i++) {
						SpectreFault fault = e.getSpectreFaults().get(i);
						if (i == 0) {
							// set error message for first fault
							jobResponse.responseCode = fault.getID();
							errObj.errorMessage = fault.getMessage();
							errObj.errorDetails = fault.getDetails();
						} else {
							// add error message for rest of the faults in Error
							// Fields
							errObj.getErrorFields().add(new FieldError(Integer.toString(fault.getID()), fault.getMessage(),
									fault.getDetails()));
						}
					}
				}
				// there is only one spectre fault
				else {
					// A single fault fills the same fields as the first fault in the loop above,
					// and no field errors are added.
					SpectreFault fault = e.getSpectreFaults().get(0);
					jobResponse.responseCode = fault.getID();
					errObj.errorMessage = fault.getMessage();
					errObj.errorDetails = fault.getDetails();
				}
			}
			// there are no Spectre faults, use the fault string
			else {
				// -1 marks a response that carries no fault ID; the message comes from the
				// exception's fault string or reason instead.
				jobResponse.responseCode = -1;
				errObj.errorMessage = e.getFaultStringOrReason();
			}
		} else {
			jobResponse.responseCode = -1;
			if (context != null) {
				errObj.errorMessage = context.getMessage("SystemError.general", null, LocaleContextHolder.getLocale());
			} else {
				// This path is reached only when no context is set, so the raw exception text
				// reaches the client and may be null.
				errObj.errorMessage = t.getLocalizedMessage();
			}
		}

		jobResponse.errorObj = errObj;

		return jobResponse;
	}
	
	/**
	 * The caller must be authenticated with a principal of type UserDetails. A null authentication
	 * or another principal type throws instead of returning.
	 */
	public String getUsername(){
		log.debug("getUsername - Attempting to get username");
        SecurityContext scontext = SecurityContextHolder.getContext();

        UserDetails user =
                (UserDetails)scontext.getAuthentication().getPrincipal();
        log.info(" current logged in user " +user.getUsername() );
        return user.getUsername();
	}
	
	// create error response if create call has failed 
	public JobResponse createErrorResponseForAsyncRequest(SpectreFault spectreFault){
		
		// A plain JobResponse is used here, unlike the UpdateCenterJobResponse built in
		// addFailureResponseInfo.
		JobResponse jobResponse = new JobResponse();
		log.info(" creating error response for async request");
		// Error object to set in response
		ErrorObj errObj= new ErrorObj();
		
		// if spectre fault is present
		if(spectreFault != null){
			 jobResponse.responseCode = spectreFault.getID();
			 errObj.errorMessage = spectreFault.getMessage();
			 errObj.errorDetails = spectreFault.getDetails();
			 log.info(spectreFault.getID() + "--" + spectreFault.getMessage() + "--- " + spectreFault.getDetails());
		}else{
			//there is no spectre fault
			 jobResponse.responseCode=-1;
			 // Without a fault, this branch needs the context to be set, since there is no null
			 // fallback here.
			 errObj.errorMessage = context.getMessage("SystemError.general",null, LocaleContextHolder.getLocale());
		}
		jobResponse.errorObj=errObj;
		return jobResponse;
		
	}

	/**
	 * Session attributes take precedence: if "consoleType" is stored in the session, up to four
	 * values are copied from it; otherwise the request cookies are scanned. The returned object is
	 * never null but may have no fields set.
	 */
	protected ConsoleParameters getAllConsoleParameters() {

		log.info("Entering getConsoleParameters()....");
		
		ConsoleParameters consoleParameter = new ConsoleParameters();
		
		if(httpServletRequest==null)
		{
			log.info("http request is null");
		}
		
		if (httpServletRequest.getSession().getAttribute("consoleType")==null) {
			
			log.info("Enter: Checking for SCCM contex from plugin ");
			// Keys keep the cookie's own spelling. Names are matched case-insensitively, but the
			// lookups below use exact names, so a cookie named "consoletype" is stored yet not
			// found by get("consoleType").
			Hashtable<String, String> contexts = new Hashtable<String, String>();
			
				if(httpServletRequest.getCookies()!=null)
				{
					Cookie[] cookies = httpServletRequest.getCookies();
			
					if(cookies!=null)
					{
						//Populate all cookies in a Hash table
						for (int i = 0; i < cookies.length; i++) {
							String getCookieName = cookies[i].getName();
							String getCookieValue = cookies[i].getValue();
			
							// Only these four names are kept; a later cookie with the same exact
							// name overwrites the earlier value.
							if (getCookieName.equalsIgnoreCase("consoleType") || getCookieName.equalsIgnoreCase("contextGuid")
									|| getCookieName.equalsIgnoreCase("contextName") || getCookieName.equalsIgnoreCase("HOST")) {
								contexts.put(getCookieName, getCookieValue);
								log.debug("Context Value..." + cookies[i].getValue().toString());
			
							}
			
						}	
						
						if("SCVMM".equalsIgnoreCase(contexts.get("consoleType")))
						{
							consoleParameter.setConsoleType(contexts.get("consoleType"));
							consoleParameter.setContextGUID(contexts.get("contextGuid"));
							consoleParameter.setHostName(contexts.get("HOST"));
			
							log.info("Console type from context" + contexts.get("consoleType"));
							log.info("Console Host from context" + contexts.get("HOST"));
						}
						
			
						// An SCVMM console type in any letter case sets type, GUID and host but no
						// context name. Any other type needs all four keys, for example
						// consoleType=SCCM plus contextGuid, contextName and HOST. Otherwise
						// nothing is set.
						if ("SCVMM".equalsIgnoreCase(contexts.get("consoleType"))) {
							consoleParameter.setConsoleType(contexts.get("consoleType"));
							consoleParameter.setContextGUID(contexts.get("contextGuid"));
							consoleParameter.setHostName(contexts.get("HOST"));
						} else if (contexts.size() == 4) {
							consoleParameter.setConsoleType(contexts.get("consoleType"));
							consoleParameter.setContextGUID(contexts.get("contextGuid"));
							consoleParameter.setContextName(contexts.get("contextName"));
							consoleParameter.setHostName(contexts.get("HOST"));
						}
					} 
					else
					{
						log.info("Context is not available from MS Console ");
					}
				}
				else
				{
					
					log.info("Conext is null: Neither SCVMM nor SCCM nor SCOM");
					
				}
		
			
			log.info("Exit: Checking for SCCM/SCOM contex from plugin ");
		} else {
			if(httpServletRequest.getSession().getAttribute("consoleType")!=null)
			{
				consoleParameter.setConsoleType(httpServletRequest.getSession().getAttribute("consoleType").toString());
			}
			
			// The remaining attributes are optional; each missing one leaves its field unset, and
			// toString turns whatever object is stored into the value.
			if(httpServletRequest.getSession().getAttribute("contextGuid")!=null)
			{
				consoleParameter.setContextGUID(httpServletRequest.getSession().getAttribute("contextGuid").toString());
			}
			
			if(httpServletRequest.getSession().getAttribute("contextName")!=null)
			{
				consoleParameter.setContextName(httpServletRequest.getSession().getAttribute("contextName").toString());
			}
			
			if(httpServletRequest.getSession().getAttribute("HOST")!=null)
			{
				consoleParameter.setHostName(httpServletRequest.getSession().getAttribute("HOST").toString());
				log.debug("Console FQDN from http session is: " + httpServletRequest.getSession().getAttribute("HOST").toString());
			}
			
		}
		
		log.info("Returning from getConsoleParameters()....");
		return consoleParameter;
	}
}
