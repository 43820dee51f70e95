/*
 * Can add a security header and a client locale header to outgoing SOAP messages. With
 * applySecurity false, the default, doWithMessage leaves the message unchanged. With it true, the
 * credentials of the user in Spring Security's context for the current thread are marshalled as a
 * SpectreSecurity element. The current Spring locale then follows as a SpectreLocale element in
 * the same SOAP header. The flag is set at construction or through the setter, and SOAP and JAXB
 * failures are rethrown as IOException.
 */
package com.selnenia.pg.skyhawk.ui.spring;

import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SkyhawkUserIdentification;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;

import java.io.IOException;
import java.util.Locale;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.soap.saaj.SaajSoapMessage;

public class SkyhawkServiceMessageCallBack implements WebServiceMessageCallback {
	
	
	private final Logger log = Logger.getLogger(SkyhawkServiceMessageCallBack.class); 
	/**
	 * This is false by default, so the no-argument constructor gives a callback that adds nothing.
	 */
	private boolean applySecurity = false;
	
	
	public SkyhawkServiceMessageCallBack(){
		
	}
	public SkyhawkServiceMessageCallBack(boolean applySecurity) {
		this.applySecurity = applySecurity;
	}
	
	public void doWithMessage(WebServiceMessage message) throws IOException, TransformerException {
		
		// The cast runs before the flag is checked, so a non-SAAJ message fails with
		// ClassCastException even when applySecurity is false.
		SaajSoapMessage saajSoapMessage = (SaajSoapMessage) message;
		try {
			SOAPMessage soapMessage = saajSoapMessage.getSaajMessage();
            SOAPPart soapPart = soapMessage.getSOAPPart();
            SOAPEnvelope envelope = soapPart.getEnvelope();
            
            // Both headers are written only inside this branch, so the locale header is never sent
            // without the security header.
            if(isApplySecurity() == true) {
	            ObjectFactory securityFactory = new ObjectFactory();
	            com.selnenia.pg.spectre.security.ws.SpectreSecurity security = securityFactory.createSpectreSecurity();
	             
	            SkyhawkUserIdentification skyhawkApp = new SkyhawkUserIdentification();
	            SecurityContext scontext = SecurityContextHolder.getContext();
	            // The principal must be a UserDetails, and the password sent is whatever that
	            // object returns, which depends on how the authentication was built.
	            UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
	            skyhawkApp.setUsername(user.getUsername());
	            skyhawkApp.setPassword(user.getPassword());
	            security.setIdentification(skyhawkApp);
	            JAXBElement<SpectreSecurity> jaxb = securityFactory.createSpectreSecurity(security);            
	            JAXBContext context = 
	                JAXBContext.newInstance(ObjectFactory.class);
	            Marshaller marshaller = context.createMarshaller();
	            // The locale element is later marshalled into this same header, so the header is
	            // fetched or created once, here.
	            SOAPHeader header = soapMessage.getSOAPHeader();
	            if (null == header) {
	                header = envelope.addHeader();
	            }
	            marshaller.marshal(jaxb, header);   
	            
	            com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory localeFactory = new com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory();
	            SpectreLocale locale = localeFactory.createSpectreLocale();
	            // LocaleContextHolder gives the locale bound to the current thread, or a default
	            // when none is bound. Its toString yields forms such as "en_US" for Locale.US or
	            // "fr" for a language-only locale.
	            Locale currentLocale = LocaleContextHolder.getLocale();
	            String s = currentLocale.toString();
	            locale.setClientLocale(s);
	            JAXBElement<SpectreLocale> localeJaxb = localeFactory.createSpectreLocale(locale);            
	            // A second context is built because the locale types have their own ObjectFactory
	            // in another package. Marshalling this after the security element places the
	            // locale element after it in the header.
	            JAXBContext localeContext = 
	                JAXBContext.newInstance(com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory.class);
	            Marshaller localeMarshaller = localeContext.createMarshaller();
	            localeMarshaller.marshal(localeJaxb, header);
            }
		} catch (SOAPException e) {
			throw new IOException("Unable to add the SOAP headers: " + e.getMessage(), e);
		} catch (JAXBException je){
		    throw new IOException("Unable to marshal the SOAP headers: " + je.getMessage(), je);
		}
	}
	
	public boolean isApplySecurity() {
		return applySecurity;
	}
	public void setApplySecurity(boolean applySecurity) {
		this.applySecurity = applySecurity;
	}

}
