/*
 * Adds identification and locale SOAP header blocks to outgoing Spring-WS requests, but only while
 * applySecurity is true. The credentials come from the constructor rather than the security
 * context. When the flag is false the message is left untouched, and the locale block is skipped
 * as well. The no-arg constructor leaves the flag false and both credentials null.
 */
package com.selnenia.clarity.sdk.ui.spring;

import com.selnenia.clarity.sdk.ui.model.TejasUser;
import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.security.ws.Identification;
import com.selnenia.pg.spectre.security.ws.ObjectFactory;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.spectre.security.ws.VMMClient;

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
import org.springframework.ws.WebServiceMessage;
import org.springframework.ws.client.core.WebServiceMessageCallback;
import org.springframework.ws.soap.saaj.SaajSoapMessage;

public class TejasServiceMessageCallBack implements WebServiceMessageCallback{

	private final Logger log = Logger.getLogger(TejasServiceMessageCallBack.class);
	/**
	 * Defaults to false, so an instance made with the no-arg constructor adds no headers.
	 */
	private boolean applySecurity=false;
	private String password;
	private String userName;
	
	public TejasServiceMessageCallBack(){}
	
	
	/**
	 * userName stays null with this constructor, so the identification is built without a user
	 * name.
	 */
	public TejasServiceMessageCallBack(boolean applySecurity,String password){
		this.applySecurity = applySecurity; 
		this.password=password;
	}
	
	public TejasServiceMessageCallBack(boolean applySecurity,String userName,String password){
	    this.applySecurity = applySecurity; 
	    this.password=password;
	    this.userName=userName;
	}
	
	
	@Override
	public void doWithMessage(WebServiceMessage message)
			throws IOException, TransformerException {
		// The template must produce SAAJ messages; any other message type fails here with
		// ClassCastException.
		SaajSoapMessage saajSoapMessage = (SaajSoapMessage) message;
		SOAPMessage soapMessage;
		try {
			soapMessage = saajSoapMessage.getSaajMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
			SOAPEnvelope envelope = soapPart.getEnvelope();
			TejasUser user=null;
			// The flag is read on every call. When it is false, both the security block and the
			// locale block are skipped.
			if(isApplySecurity()){
			
				log.info("doWithMessage() - Security is enabled, adding the security header");
				//Setting the security detail from the configured credentials
				Identification tejasApp = new VMMClient();
				ObjectFactory securityFactory=new ObjectFactory();
				SpectreSecurity security = securityFactory.createSpectreSecurity();
			    tejasApp.setUserName(userName);
			    tejasApp.setUserID(password);
			    security.setIdentification(tejasApp);
			    
			    JAXBElement<SpectreSecurity> jaxb=securityFactory.createSpectreSecurity(security);
			    JAXBContext context=JAXBContext.newInstance(ObjectFactory.class);
			    Marshaller marshaller=context.createMarshaller();
			   
			    // A message without a header returns null here, and addHeader creates one so the
			    // security block and the locale block both land in the same header.
			    SOAPHeader header = soapMessage.getSOAPHeader();
			    if( null == header ) {
			           header = envelope.addHeader();
			     }

			    
			    marshaller.marshal(jaxb, header);
			    
			    log.info("doWithMessage() - Added the security headers");
			    
			    //Adding the locale to the Header every time		    
				SpectreLocale spectreLocale = null;
				com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory objectFactory=null;
				JAXBElement<SpectreLocale> localJaxb = null;
				JAXBContext jaxbLocalContext = null; 
				objectFactory = new com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory();
				spectreLocale = objectFactory.createSpectreLocale();
				Locale locale = LocaleContextHolder.getLocale(); 
				String currentLocale = locale.toString(); 
				spectreLocale.setClientLocale(currentLocale);
				localJaxb=objectFactory.createSpectreLocale(spectreLocale);
				// The locale types belong to a different package, so they need their own context;
				// the security context cannot marshal them.
				jaxbLocalContext = JAXBContext.newInstance(com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory.class);
				marshaller = jaxbLocalContext.createMarshaller();
				marshaller.marshal(localJaxb, header);
			    		    
			    log.info("doWithMessage() - The SOAP output Message is: ");
			    
			}
		
		} catch (SOAPException e) {
			// Checked SOAP and JAXB errors are wrapped in IOException to fit the callback's throws
			// clause, and the cause is kept.
			throw new IOException("Unable to add the SOAP headers: " + e.getMessage(), e);
		}catch (JAXBException je){
			throw new IOException("Unable to marshal the SOAP headers: " + je.getMessage(), je);
		}
		
		
	}


	public boolean isApplySecurity() {
		return applySecurity;
	}


	/**
	 * Changing the flag takes effect on the next doWithMessage call, because that method reads it
	 * on every call.
	 */
	public void setApplySecurity(boolean applySecurity) {
		this.applySecurity = applySecurity;
	}
	
}
