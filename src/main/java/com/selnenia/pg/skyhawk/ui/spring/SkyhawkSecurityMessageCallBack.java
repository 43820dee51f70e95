/*
 * Adds a security header to outgoing SOAP messages. When Spring WS calls doWithMessage before
 * sending, the username and password given at construction are put into a SpectreSecurity element.
 * JAXB marshals that element into the SOAP header, which is created first if the envelope has
 * none. SOAP and JAXB failures are rethrown as IOException, so the caller sees one checked failure
 * type.
 */
package com.selnenia.pg.skyhawk.ui.spring;

import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SkyhawkUserIdentification;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;

import java.io.IOException;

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
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.soap.saaj.SaajSoapMessage;

public class SkyhawkSecurityMessageCallBack implements WebServiceMessageCallback {
    private String username;
	private String password;
	
	/**
	 * With this constructor both credentials stay null and are written into the header as they
	 * are.
	 */
	public SkyhawkSecurityMessageCallBack(){
	
	}
	public SkyhawkSecurityMessageCallBack(String username, String password) {
	    this.username = username;
	    this.password = password;
	}
    
	private final Logger log = Logger.getLogger(SkyhawkSecurityMessageCallBack.class); 
	
	/**
	 * The message must be a SaajSoapMessage; any other WebServiceMessage fails the cast with
	 * ClassCastException before the header is touched.
	 */
	public void doWithMessage(WebServiceMessage message) throws IOException, TransformerException {
		
		SaajSoapMessage saajSoapMessage = (SaajSoapMessage) message;
		try {
			SOAPMessage soapMessage = saajSoapMessage.getSaajMessage();
            SOAPPart soapPart = soapMessage.getSOAPPart();
            SOAPEnvelope envelope = soapPart.getEnvelope();
            
            
            ObjectFactory securityFactory = new ObjectFactory();
            com.selnenia.pg.spectre.security.ws.SpectreSecurity security = securityFactory.createSpectreSecurity();
             
            SkyhawkUserIdentification skyhawkApp = new SkyhawkUserIdentification();
            skyhawkApp.setUsername(username);
            skyhawkApp.setPassword(password);
            security.setIdentification(skyhawkApp);
            // Marshalling the JAXBElement rather than the bean gives the marshaller the element
            // name to write.
            JAXBElement<SpectreSecurity> jaxb = securityFactory.createSpectreSecurity(security);            
            // A new JAXBContext is built from the security package's ObjectFactory on every call.
            JAXBContext context = 
                JAXBContext.newInstance(ObjectFactory.class);
            Marshaller marshaller = context.createMarshaller();
            SOAPHeader header = soapMessage.getSOAPHeader();
            // The marshaller needs a header node to append to, so one is added when the message
            // has none.
            if (null == header) {
                header = envelope.addHeader();
            }
            marshaller.marshal(jaxb, header);        
		} catch (SOAPException e) {
			throw new IOException("Unable to add the SOAP headers: " + e.getMessage(), e);
		} catch (JAXBException je){
		    throw new IOException("Unable to marshal the SOAP headers: " + je.getMessage(), je);
		}
		
	}

}
