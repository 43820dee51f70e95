/*
 * Turns any exception into a SpectreFault carrying a localized message and details, a severity, an
 * ID and a timestamp, and logs a friendly message for it. createFaultInstance picks a
 * RuntimeSpectreException, either by walking the cause chain for one with a non-zero error ID or
 * by wrapping any other exception under a general error ID. It then builds the fault with
 * createSpectreFault and overwrites the fault's severity with the exception's. Subclasses supply
 * their domain bundle names through the two abstract methods.
 */
package com.selnenia.pg.spectre.commons.presentation;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.exception.ExceptionSeverityEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.exception.SpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.locale.LocaleHelper;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public abstract class SoapFaultBaseFactory {
   protected static final String COMMON_MAP_BUNDLE_NAME = "ExceptionCodeMapGeneralBundle";
   protected static final String COMMON_BUNDLE_NAME = "ExceptionsDtlsCommonBundle";

   /**
    * The suffix is appended to the fault ID to form the log message key, so ID 240609 gives
    * "240609_EX_MSG".
    */
   protected static final String MSG = "_EX_MSG";
   protected static final String DTL = "_EX_DTL";
   
   /**
    * Named after the concrete subclass, because getClass() is evaluated on the instance.
    */
   private Logger log = Logger.getLogger(getClass().getName());
    
   protected abstract String getDomainErrorCodeMapBundleName();
   protected abstract String getDomainBundleName();
   
   public SpectreFault createFaultInstance(Exception ex)
   {
      Locale locale = LocaleHelper.getLocale();
      SpectreFault fault = null;
      // general web service error
      int errorId = 267027;
      RuntimeSpectreException rse = null;
      
      SpectreLogLevel spectreLogLevel = SpectreLogLevel.USER_FACING_ERROR;
      
      // A Spectre runtime exception keeps its own ID and severity. Any other exception is wrapped
      // under ID 267027 with its message and is logged at USER_FACING_ERROR.
      if (ex instanceof RuntimeSpectreException)
      {
         rse = getValidRuntimeSpectreException((RuntimeSpectreException)ex);
         spectreLogLevel = rseSeverityToSpectreLogLevel(rse.getSeverity());
      }
      else
      {
         rse = ExceptionUtilities.getSpectreRuntimeException(errorId, ex.getMessage());
      }
      
      LocalizedMessage lMessage = rse.generateLocalizedMessage();
      LocalizedMessage lDetails = rse.generateLocalizedDetail();
      
      // createSpectreFault presets CRITICAL, and that value is replaced a few steps below.
      fault = createSpectreFault(rse.getErrorID());
      fault.setMessage(lMessage.getLocalizedMessageString(locale));
      fault.setDetails(lDetails.getLocalizedMessageString(locale));
      
      String severity = rseSeverityToFaultSeverity(rse.getSeverity());
      fault.setSeverity(severity);
      String friendlymsg = null;
      // Zero means no ID was found anywhere in the cause chain, so the general ID is used, and the
      // log key below is built from it.
      if (fault.getID() == 0)
      {
         fault.setID(errorId);
      }

      if (ex instanceof SpectreException)
      {
         // The exception's attributes are passed as arguments to the logged message.
         friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + MSG, ((SpectreException)ex).getAttributesList().toArray(new String[0]));
      }
      else
      {
         friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + MSG);
      }
      // session timeouts are not logged
      if(rse.getErrorID()!= 272016)
    	  log.log(spectreLogLevel, friendlymsg);
      
      return fault;
   }
   
   /**
    * Returns the exception if its ID is non-zero. Otherwise it follows causes while they are
    * RuntimeSpectreExceptions and returns the first with a non-zero ID. When the chain stops, it
    * returns the last one reached, which can still have ID 0. For example, an outer exception with
    * ID 0, whose cause has ID 0, whose cause is an IOException, returns that middle exception.
    */
   private RuntimeSpectreException getValidRuntimeSpectreException(RuntimeSpectreException rse) {
      if( (rse != null) && (rse.getErrorID() != 0) ) {
         return rse;
      }
      if( (rse != null) && (rse.getCause() != null) && (rse.getCause() instanceof RuntimeSpectreException) ) {
         if( ((RuntimeSpectreException)rse.getCause()).getErrorID() != 0 ) {
            return (RuntimeSpectreException)rse.getCause();
         }
         return getValidRuntimeSpectreException( (RuntimeSpectreException)rse.getCause() );
      }
      return rse;
   }
   
   /**
    * Protected so that subclasses can change how the bare fault is built.
    */
   protected SpectreFault createSpectreFault(int errorID)
   {
      SpectreFault rsFault = new SpectreFault();
      
      // Assign the given error ID and a critical severity to the fault.
      rsFault.setID(errorID);
      rsFault.setSeverity(ExceptionSeverityEnum.CRITICAL.toString());

      XMLGregorianCalendar date = null;
      try
      {
         GregorianCalendar c = new GregorianCalendar();
         c.setTime(new Date());

         // If no DatatypeFactory implementation is available, the fault is still returned, only
         // without a datetime.
         date = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
         rsFault.setDatetime(date);
      }
      catch (DatatypeConfigurationException e)
      {
         log.debug("Error Creating Data. Keep going");
      }
      
      return rsFault;
   }
   
   /**
    * Null and every severity other than INFORMATIONAL and WARNING map to USER_FACING_ERROR.
    */
   private static SpectreLogLevel rseSeverityToSpectreLogLevel(ExceptionSeverityEnum exceptionSeverityEnum) {
      if (null==exceptionSeverityEnum) {
         return SpectreLogLevel.USER_FACING_ERROR; // Default mapping
      }
      switch(exceptionSeverityEnum) {
      case INFORMATIONAL:
         return SpectreLogLevel.USER_FACING_INFO;
      case WARNING:
         return SpectreLogLevel.USER_FACING_WARNING;
      default:
         return SpectreLogLevel.USER_FACING_ERROR; // Default mapping
      }
   }
   
   /**
    * Mirrors the log level mapping: null and any other value become "CRITICAL".
    */
   private static String rseSeverityToFaultSeverity(ExceptionSeverityEnum exceptionSeverityEnum) {
      if (null==exceptionSeverityEnum) {
         return "CRITICAL"; // Default mapping
      }
      switch(exceptionSeverityEnum) {
      case INFORMATIONAL:
         return "INFORMATIONAL";
      case WARNING:
         return "WARNING";
      default:
         return "CRITICAL"; // Default mapping
      }
   }
}
