/*
 * Checked exception that carries a SpectreFault bean as the SOAP fault detail, alongside the
 * message.
 */
package com.selnenia.pg.spectre.presentation.webservice.restoredb.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

 @WebFault(name = "SpectreFault", 
    targetNamespace = "http://pg.selnenia.com/spectre/fault")
        public class SpectreFaultMsg extends Exception
        {

        /**
         * Exposed through getFaultInfo, which JAX-WS reads when turning this exception into a
         * fault detail; it is null if a caller passes null.
         */
        private SpectreFault faultInfo;

        public SpectreFaultMsg(String message, SpectreFault faultInfo)
        {
            super(message);
            this.faultInfo = faultInfo;
        }

        public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause)
        {
            super(message, cause);
            this.faultInfo = faultInfo;
        }

        public com.selnenia.pg.spectre.fault.SpectreFault getFaultInfo()
        {
            return this.faultInfo;
        }
    }
