/*
 * Turns a SOAP fault response into a SpectreFaultClientException. resolveFault reads the first
 * entry of the fault detail and unmarshals it with the JAXB marshaller from getMarshaller. It
 * collects either the single SpectreFault or every fault in a SpectreFaults wrapper into a list
 * carried by the thrown exception. The marshaller is created on first use for the fault package,
 * unless one was injected through setMarshaller first.
 */
package com.selnenia.pg.skyhawk.ui.spring;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.fault.SpectreFaults;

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

public class SpectreFaultMessageResolver implements
		FaultMessageResolver {
	private static final Logger log = Logger.getLogger(SpectreFaultMessageResolver.class);
	/**
	 * This stays null until getMarshaller or setMarshaller is called.
	 */
	Jaxb2Marshaller marshaller;
	/**
	 * Resolves the given fault message into an exception, by checking the fault component raise an
	 * exception with the fault and the message.
	 *
	 * @param message the fault message to resolve
	 * @throws IOException if resolution fails
	 */
		public void resolveFault(WebServiceMessage message) throws IOException {
			SoapMessage soapMessage = (SoapMessage) message;
			SoapFault sf = soapMessage.getSoapBody().getFault();
			SoapFaultDetail detail = sf.getFaultDetail();
			// The list stays empty when the fault has no detail, when unmarshalling fails, or when
			// the detail is of another type; the exception is still thrown, carrying the empty
			// list.
			List<SpectreFault> spectreFaults = new ArrayList<SpectreFault>();
			if(detail!=null){
			// Only the first detail entry is read; any further entries are ignored.
			SoapFaultDetailElement detailElementChild =  detail.getDetailEntries().next();
			Source detailSource = detailElementChild.getSource();
			try{
			@SuppressWarnings("rawtypes")
			JAXBElement fault =  (JAXBElement) getMarshaller().unmarshal(detailSource);
				if(fault.getValue()!=null){
					if(fault.getDeclaredType().equals(SpectreFault.class)){
						SpectreFault spectreFault = (SpectreFault)fault.getValue();
						spectreFaults.add(spectreFault);
					}else if(fault.getDeclaredType().equals(SpectreFaults.class)){
						SpectreFaults sFaults =  (SpectreFaults)fault.getValue();
						if(sFaults!=null && !sFaults.getSpectreFault().isEmpty()){
							for (SpectreFault sfault : sFaults.getSpectreFault()){
								spectreFaults.add(sfault);
							}
						}
					}
					
					
				}
			}catch(Throwable t){
				log.error("An Unmarshalling problem occurred",t);
			}
			}
			// Every path that gets here throws, so this method does not return normally.
			throw new SpectreFaultClientException(soapMessage,spectreFaults);
		}

		public Jaxb2Marshaller getMarshaller() {
			// The marshaller is created on the first call, and one set earlier through
			// setMarshaller is kept as it is.
			if(marshaller==null){
				marshaller = new Jaxb2Marshaller();
				marshaller.setContextPath("com.selnenia.pg.spectre.fault");
			}
			return marshaller;
		}

		public void setMarshaller(Jaxb2Marshaller marshaller) {
			this.marshaller = marshaller;
		}
	}
