/*
 * Checked exception for the SOAP operations; JAX-WS sends the SpectreFault returned by
 * getFaultInfo as detail of a fault named SpectreFault, with the message as fault string.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.async.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception{
	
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
		return faultInfo;
	}
	

}
