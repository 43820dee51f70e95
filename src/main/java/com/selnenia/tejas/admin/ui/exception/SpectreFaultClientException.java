package com.selnenia.tejas.admin.ui.exception;

import com.selnenia.pg.spectre.fault.SpectreFault;

import java.util.List;

import org.springframework.ws.soap.SoapMessage;
import org.springframework.ws.soap.client.SoapFaultClientException;

/**
 * A SOAP fault from a back-end service, with the SpectreFaults read from its detail.
 */
public class SpectreFaultClientException extends SoapFaultClientException {

	private static final long serialVersionUID = 1L;

	private final List<SpectreFault> spectreFaults;

	public SpectreFaultClientException(SoapMessage faultMessage, List<SpectreFault> spectreFaults) {
		super(faultMessage);
		this.spectreFaults = spectreFaults;
	}

	public List<SpectreFault> getSpectreFaults() {
		return spectreFaults;
	}
}
