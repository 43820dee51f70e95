/*
 * Shared base for the UI controllers. It turns failures into JobResponse objects that carry a
 * response code and an ErrorObj, and it reads the signed-in user's name from Spring Security's
 * context. Subclasses such as BackupAndRestoreController catch Throwable around adapter calls and
 * return addFailureResponseInfo's result as the reply body. The injected ApplicationContext
 * supplies the localized general system error text.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.model.ErrorObj;
import com.selnenia.tejas.admin.ui.model.FieldError;
import com.selnenia.tejas.admin.ui.model.JobResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.stereotype.Controller;

/**
 * BaseController is a abstract controller class for all UI related operations. Implements the common operations. 
 *
 */
@Controller
public abstract class BaseController {
	
	/**
	 * Filled by autowiring or setApplicationContext; addFailureResponseInfo falls back to the
	 * throwable's own message when it is null, but createErrorResponseForAsyncRequest has no such
	 * fallback.
	 */
	@Autowired
	ApplicationContext context;

    private static final Logger log = Logger.getLogger(BaseController.class);

    public void setApplicationContext(ApplicationContext context) {
        this.context = context;
    }
    
    /**
     * Method to add the Spectre Fault response or for system exception in JobResponse object.
     * @param t The Runtime Throwable exception
     * @return JobResponse with Error information
     */
    public JobResponse addFailureResponseInfo(Throwable t) {
        JobResponse jobResponse = new JobResponse();
        ErrorObj errObj = new ErrorObj();
       
        if(t instanceof SpectreFaultClientException) {
            SpectreFaultClientException e = (SpectreFaultClientException)t;
            
            // With several faults, the first sets the response code, message and details, and each
            // later one becomes a FieldError keyed by its ID as text. For example, faults 100, 200
            // and 300 give responseCode 100 and two field errors, "200" and "300". A single fault
            // gives the same top-level result with no field errors.
            if(e.getSpectreFaults() != null && !e.getSpectreFaults().isEmpty()){
                if(e.getSpectreFaults().size() > 1){
                    for (int i = 0; i < e.getSpectreFaults().size(); i++) {
                        SpectreFault fault = e.getSpectreFaults().get(i);
                        if(i==0){
                            jobResponse.responseCode = fault.getID();
                            errObj.errorMessage = fault.getMessage();
                            errObj.errorDetails = fault.getDetails();
                        }
                        else{
                            FieldError fieldError = new FieldError(Integer.toString(fault.getID()), fault.getMessage(), fault.getDetails());
                            errObj.getErrorFields().add(fieldError);
                        }
                    }
                }
                else{
                    SpectreFault fault = e.getSpectreFaults().get(0);
                    jobResponse.responseCode = fault.getID();
                    errObj.errorMessage = fault.getMessage();
                    errObj.errorDetails = fault.getDetails();
                }
            }
            else{
                // A fault exception with a null or empty fault list still gets code -1, with its
                // fault string or reason as the message.
                jobResponse.responseCode = -1;
                errObj.errorMessage = e.getFaultStringOrReason();
            }
        }
        else{
            // Any other throwable is reported with code -1 and the general system error text, so
            // its own message reaches the client only when no context is available.
            jobResponse.responseCode = -1;
            if(context != null) {
                errObj.errorMessage = context.getMessage("SystemError.general", null, LocaleContextHolder.getLocale());
            }
            else{
                errObj.errorMessage = t.getLocalizedMessage();
            }
        }
        jobResponse.errorObj = errObj;
        return jobResponse;
    }
    
    /**
     * Method to get the Login Username
     * @return String with login username
     */
    public String getUsername() {
        log.debug("getUsername - Attempting to get username");
        SecurityContext scontext = SecurityContextHolder.getContext();
        // Requires an authenticated context whose principal is a UserDetails, as
        // DellUIAuthenticationProvider sets; with no authentication this throws
        // NullPointerException, and a principal of another type throws ClassCastException.
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        log.info(" current logged in user "+ user.getUsername());
        return user.getUsername();
    }
    
    /**
     * Method to construct the Error Response information for Async requests.
     * @param spectreFault SpectreFault
     * @return JobResponse
     */
    public JobResponse createErrorResponseForAsyncRequest(SpectreFault spectreFault) {
		JobResponse jobResponse = new JobResponse();
		log.info(" creating error response for async request");
		ErrorObj errObj = new ErrorObj();
		// A null fault is treated as a system error: code -1, with the general message looked up
		// from context.
		if (spectreFault != null) {
			jobResponse.responseCode = spectreFault.getID();
			errObj.errorMessage = spectreFault.getMessage();
			errObj.errorDetails = spectreFault.getDetails();
			log.info(spectreFault.getID() +"--" +spectreFault.getMessage() + "--- "+spectreFault.getDetails());
		} else {
			jobResponse.responseCode = -1;
			errObj.errorMessage = context.getMessage("SystemError.general",null, LocaleContextHolder.getLocale());
		}
		jobResponse.errorObj = errObj;
		return jobResponse;
	}
    
}
