/*
 * Checked exception that JAX-WS maps to a SOAP fault, carrying a SpectreFault bean as the fault
 * detail.
 */
package com.selnenia.pg.spectre.update.ws;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
   /**
    * JAX-WS reads the fault detail through getFaultInfo; it returns null if a constructor was
    * given null.
    */
   private SpectreFault faultInfo;

   public SpectreFaultMsg(String message, SpectreFault faultInfo) {
      super(message);
      this.faultInfo = faultInfo;
   }

   public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
      super(message, cause);
      this.faultInfo = faultInfo;
   }

   public SpectreFault getFaultInfo() {
      return this.faultInfo;
   }
}
