package com.selnenia.pg.spectre.commons.presentation;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.bundle.Attributes;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.ExceptionSeverityEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.exception.SkyhawkNoActivityLogException;
import com.selnenia.pg.spectre.commons.exception.SpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.locale.LocaleHelper;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Contains the logic for creating a SOAP Fault from an exception
 *
 */
public abstract class SoapFaultBaseFactory {

    // Bundle where exceptions to codes maps are maintained
    protected static final String COMMON_MAP_BUNDLE_NAME = "ExceptionCodeMapGeneralBundle";

    protected static final String COMMON_BUNDLE_NAME = "ExceptionsDtlsCommonBundle";

    protected static final String MSG = "_EX_MSG";

    protected static final String DTL = "_EX_DTL";

    private Logger log = Logger.getLogger(this.getClass().getName());
    
    /**
     * Looks for values in the SpectreFault object and overrides its values
     * using the Attributes object passed if there are any
     * 
     * @param fault
     * @param attribs
     */
    protected void localizeSoapFault(SpectreFault fault, Attributes attribs, Locale locale, ExceptionSeverityEnum severity) {
    	log.debug("Localizing Fault " + fault.getID());
        final String msgKey = fault.getID() + MSG;
        final String dtlKey = fault.getID() + DTL;
        
        // A missing severity defaults to CRITICAL.
        if(null == severity){
        	severity = ExceptionSeverityEnum.CRITICAL;
        }
        
        if (attribs == null) {
        	localize(fault, locale, msgKey, dtlKey);
        }else{
        	localizeWithAttributes(fault, locale, msgKey, dtlKey, attribs);
        }
        
        //Set Date and Severity
        XMLGregorianCalendar date = null;

        // create the date, not critical for readding in the fault
        // if its not created
        try {
            GregorianCalendar c = new GregorianCalendar();
            c.setTime(new Date());
            date = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        } catch (DatatypeConfigurationException e) {
        	log.debug("Error Creating Data. Keep going");
        }
        // The date may be null if the datatype factory was unavailable.
        fault.setDatetime(date);
        fault.setSeverity(severity.toString());
    }
    
	private void localize(SpectreFault fault, Locale locale, String msgKey, String dtlKey){
    	log.debug(String.format("Attributes available while Localizing Fault. msgKey = %s dtlKey = %s", msgKey, dtlKey));
        ResourceBundleReader domainReader = new ResourceBundleReader(locale, this.getDomainBundleName());
        ResourceBundleReader commonReader = new ResourceBundleReader(locale, COMMON_BUNDLE_NAME);
        String msg = null;
        String dtls = null;
        log.debug(String.format("No Attributes while Localizing Fault. msgKey = %s dtlKey = %s", msgKey, dtlKey));
    	try{
            msg = domainReader.getString(msgKey);
            dtls = domainReader.getString(dtlKey);
        } catch (Exception e) {
        	log.debug("Could not find key in Domain Bundle " + this.getDomainBundleName());
        }
        // If the domain bundle lookup throws or yields no message, both message and details are
        // taken from the common bundle. The domain details are then replaced even if they were
        // found.
        if (msg == null) {
            msg = commonReader.getString(msgKey);
            dtls = commonReader.getString(dtlKey);
        }
        fault.setMessage(msg);
        fault.setDetails(dtls);
    }
    
    private void localizeWithAttributes(SpectreFault fault, Locale locale, String msgKey, String dtlKey, Attributes attribs){
    	log.debug(String.format("Attributes available while Localizing Fault. msgKey = %s dtlKey = %s", msgKey, dtlKey));
        ResourceBundleReader domainReader = new ResourceBundleReader(locale, this.getDomainBundleName());
        ResourceBundleReader commonReader = new ResourceBundleReader(locale, COMMON_BUNDLE_NAME);
        String msg = null;
        String dtls = null;
    	try{
            // Only the message is formatted with the attributes; the details key is read without
            // them.
            msg = domainReader.getString(msgKey, attribs.getAttributes());
            dtls = domainReader.getString(dtlKey);
        } catch (Exception e) {
        	log.debug("Could not find key in Domain Bundle " + this.getDomainBundleName());
        }
        if (msg == null) {
            msg = commonReader.getString(msgKey, attribs.getAttributes());
            dtls = commonReader.getString(dtlKey);
        }
        fault.setMessage(msg);
        fault.setDetails(dtls);
    }
    

    /**
     * Inspect the exception class to create the SpectreFault object to return
     * to the web service client
     * 
     * Exception here is either a RuntimeSpectreException or a SpectreException
     * If the passed in exception is not one of types then an internal error 
     * exception will be created
     * 
     * @param ex
     */
    public SpectreFault createFaultInstance (Exception ex) {
    	
    	Locale locale = LocaleHelper.getLocale();
    	
    	SpectreFault fault = null;
    	int errorId = 267027;
    	RuntimeSpectreException rse = null;
    	
    	if(ex instanceof RuntimeSpectreException){
    		rse = getValidRuntimeSpectreException((RuntimeSpectreException)ex);
    		
    	}else{
    		// Any exception that is not a RuntimeSpectreException is wrapped under the fixed error
    		// id set above, keeping its message.
    		rse = ExceptionUtilities.getSpectreRuntimeException(errorId, ex.getMessage());
    	}
    	
    	LocalizedMessage lMessage = rse.generateLocalizedMessage(); 
    	LocalizedMessage lDetails = rse.generateLocalizedDetail();

    	fault = createSpectreFault(rse.getErrorID());
    	fault.setMessage(lMessage.getLocalizedMessageString(locale));
    	fault.setDetails(lDetails.getLocalizedMessageString(locale));
    	fault.setSeverity(ExceptionSeverityEnum.CRITICAL.toString());

    	//date ex was thrown
    	GregorianCalendar gc = new GregorianCalendar();
    	gc.setTimeInMillis(System.currentTimeMillis());
    	
    	try{
    		XMLGregorianCalendar xgc = null;
    		xgc = DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
    		fault.setDatetime(xgc);
    	}catch(DatatypeConfigurationException dce){}

    	String friendlymsg = null;
    	ExceptionSeverityEnum severity = null;
    	if (ex instanceof SpectreException){
    		// A wrapped RuntimeSpectreException speaks through the one with the error id found above.
    		SpectreException se = (ex instanceof RuntimeSpectreException) ? rse : (SpectreException) ex;
    		severity = se.getSeverity();
    		fault.setID(se.getErrorID());
        	if(null != severity){
        		fault.setSeverity(severity.toString());
        	}
        	// This exception type is deliberately excluded from the user-facing activity log.
        	if(!(ex instanceof SkyhawkNoActivityLogException)){
	    		friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + "_EX_MSG", se.getAttributesList().toArray(new String[0]));
        	}
    	}else{ 
    		friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + "_EX_MSG");
    	}
    	
    	// Only non-blank messages are logged. A SpectreException that is skipped above leaves
    	// friendlymsg null, so nothing is logged for it.
    	if(StringUtils.isNotBlank(friendlymsg)){
    		log.log(SpectreLogLevel.USER_FACING_ERROR, friendlymsg);
    	}
    	
    	return fault;
    }
    
    /**
     * Get valid RuntimeSpectreException having non-zero error id
     * Because sometimes different layers wrapped the actual RuntimeException as cause, 
     * instead of actual Exception we make use of underlying actual SpectreException to get actual errorId
     * 
     * @param rse
     */
    private RuntimeSpectreException getValidRuntimeSpectreException(RuntimeSpectreException rse){
    	// Walks down the cause chain through nested RuntimeSpectreException wrappers and returns
    	// the first one with a non-zero error id. If none has one, it returns the innermost
    	// wrapper that was reached.
    	if(rse!=null && rse.getErrorID()!=0){
        	return rse;
        } else if(rse!=null && rse.getCause()!=null && rse.getCause() instanceof RuntimeSpectreException){
        	if(((RuntimeSpectreException)rse.getCause()).getErrorID()!=0){
        		return (RuntimeSpectreException) rse.getCause();
        	} else {
        		return getValidRuntimeSpectreException((RuntimeSpectreException) rse.getCause());
        	}
        } else{
        	return rse;
        }
    }

    protected abstract String getDomainBundleName() ;

    protected abstract String getDomainErrorCodeMapBundleName();

    /**
     * Recursively calls itself looking for the Exception, if it cannot find it
     * then returns a null object for the SpectreFault
     * 
     * @param exClass
     * @param bundle
     */
    protected SpectreFault findFaultsByException(Class exClass, String bundle) {
        // This only checks anything when Java assertions are enabled at runtime.
        assert (bundle != null);

        log.debug("Using bundle " + bundle);
        
        try {
            ResourceBundle exceptionMapBundle = ResourceBundle.getBundle(bundle);
            String code = exceptionMapBundle.getString(exClass.getName());
            if ((code != null) && (code.trim().length() > 0)) {
                // Throws NumberFormatException for non-numeric codes. The catch below then treats
                // that like a missing key and continues with the superclass.
                return createSpectreFault(Integer.parseInt(code));
            }
        } catch (Exception e) {
        	log.debug("Could not find Exception " + exClass.getName());
        }

        // recursively walk up the inheritance tree
        if (exClass.getSuperclass() != null) {
            return findFaultsByException(exClass.getSuperclass(), bundle);
        }
        return null;
    }

    /**
     * Creates a new SpectreFault object
     * 
     * @param errorID
     */
    protected SpectreFault createSpectreFault(int errorID) {
        SpectreFault rsFault = new SpectreFault();
        rsFault.setID(errorID);
        return rsFault;
    }
}
