/*
 * Checked exception that JAX-WS maps to a SOAP fault; the fault bean it carries is marshalled into
 * the fault detail, while the message and optional cause are ordinary exception fields.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception
{

	/**
	 * Java type that goes as soapenv:Fault detail element.
	 * 
	 */
	private SpectreFault faultInfo;

	/**
	 * The endpoint uses this form with a null message.
	 */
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

	/**
	 * 
	 * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
	 */
	public SpectreFault getFaultInfo()
	{
		return faultInfo;
	}

}
