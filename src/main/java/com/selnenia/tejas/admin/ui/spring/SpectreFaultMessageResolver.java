/*
 * Turns a SOAP fault reply into a SpectreFaultClientException. resolveFault reads the fault
 * detail, unmarshals its first entry with the marshaller from getMarshaller, and keeps the result
 * when it is a SpectreFault. getMarshaller builds a JAXB marshaller for the fault package on first
 * use, unless setMarshaller supplied one.
 */
package com.selnenia.tejas.admin.ui.spring;

import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.transform.Source;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.FaultMessageResolver;
import org.springframework.ws.soap.SoapFault;
import org.springframework.ws.soap.SoapFaultDetail;
import org.springframework.ws.soap.SoapFaultDetailElement;
import org.springframework.ws.soap.SoapMessage;

/**
 * Provides mechanism to resolve SpectreFaults and map them to java object
 *
 */
public class SpectreFaultMessageResolver implements FaultMessageResolver {

	/**
	 * Logger
	 */
	private static final Logger log = Logger.getLogger(SpectreFaultMessageResolver.class);
	/**
	 * Null until getMarshaller or setMarshaller runs, so read it through getMarshaller.
	 */
	Jaxb2Marshaller marshaller;	
	
	@Override
	public void resolveFault(WebServiceMessage message) throws IOException {
		SoapMessage soapMessage = (SoapMessage) message;
		SoapFault sf = soapMessage.getSoapBody().getFault();
		SoapFaultDetail detail = sf.getFaultDetail();
		List<SpectreFault> spectreFaults = new ArrayList<SpectreFault>();
		if(detail != null) {
			// get the first fault detail element
			SoapFaultDetailElement detailElementChild = detail.getDetailEntries().next();
			Source detailSource = detailElementChild.getSource();
			try {
				JAXBElement<Object> fault = (JAXBElement<Object>) getMarshaller().unmarshal(detailSource);
				// The declared type must be exactly SpectreFault; any other element leaves the
				// list empty.
				if (fault.getValue() != null && fault.getDeclaredType().equals(SpectreFault.class)) {
					SpectreFault spectreFault = (SpectreFault) fault.getValue();
					spectreFaults.add(spectreFault);
				}

			}
			catch (Throwable t)
			{
				// Any unmarshalling failure is only logged, so the exception below is still
				// thrown.
				log.error("An Unmarshalling problem occurred", t);
			}
		}
		// Always throws; with no detail or no match, the list is empty.
		throw new SpectreFaultClientException(soapMessage, spectreFaults);
	}

	public Jaxb2Marshaller getMarshaller() {
		if (marshaller==null) {
			marshaller = new Jaxb2Marshaller();
			marshaller.setContextPath("com.selnenia.pg.spectre.fault");
		}
		return marshaller;
	}

	public void setMarshaller(Jaxb2Marshaller marshaller) {
		this.marshaller = marshaller;
	}

}
