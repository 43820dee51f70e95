package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault named SpectreFault in this namespace to a checked exception thrown by every
 * ConnectionProfilePort operation.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

  /**
   * Java type that goes as soapenv:Fault detail element.
   * 
   */
  private SpectreFault faultInfo;

  /**
   * 
   * @param message
   * @param faultInfo
   */
  public SpectreFaultMsg(String message, SpectreFault faultInfo)
  {
    super(message);
    // The fault detail is kept as given and may be null; callers of getFaultInfo must allow for
    // that.
    this.faultInfo = faultInfo;
  }

  /**
   * 
   * @param message
   * @param faultInfo
   * @param cause
   */
  public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause)
  {
    super(message, cause);
    this.faultInfo = faultInfo;
  }

  /**
   * 
   * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
   */
  public SpectreFault getFaultInfo()
  {
    return faultInfo;
  }

}
