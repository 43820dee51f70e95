/*
 * Wraps a SpectreFault bean in a checked exception so JAX-WS can report it as a SOAP fault. The
 * runtime reads the bean through getFaultInfo to build the fault detail.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * This name and namespace set the detail element that clients receive for this fault.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

  private SpectreFault faultInfo;

  /**
   *
   * @param message
   * @param faultInfo
   */
  public SpectreFaultMsg(String message, SpectreFault faultInfo) {
    super(message);
    this.faultInfo = faultInfo;
  }

  /**
   *
   * @param message
   * @param faultInfo
   * @param cause
   */
  public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
    super(message, cause);
    this.faultInfo = faultInfo;
  }

  /**
   *
   * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
   */
  public SpectreFault getFaultInfo() {
    return faultInfo;
  }

}
