/*
 * Adds two SOAP header blocks to each outgoing Spring-WS request: an identification block filled
 * from the principal in the current Spring Security context, and a locale block holding the
 * thread's current locale. Both JAXB objects are marshalled straight into the SAAJ header, the
 * security block first and the locale block after it, and the header is created when the envelope
 * has none. SOAP and JAXB failures are rethrown as IOException, so the web service template sees
 * them as I/O errors.
 */
package com.selnenia.clarity.sdk.ui.spring;

import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.TejasSecurity;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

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

public class DellSecurityMessageCallBack implements WebServiceMessageCallback{

	private final Logger log = Logger.getLogger(DellSecurityMessageCallBack.class);
	
	@Override
	public void doWithMessage(WebServiceMessage message)
			throws IOException, TransformerException {
		// The cast needs the template to use a SAAJ message factory; any other WebServiceMessage
		// type fails here with ClassCastException.
		SaajSoapMessage saajSoapMessage = (SaajSoapMessage) message;
		SOAPMessage soapMessage;
		try {
			soapMessage = saajSoapMessage.getSaajMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
			SOAPEnvelope envelope = soapPart.getEnvelope();
			
			log.info("doWithMessage() - Security is enabled, adding the security header");
			SecurityContext scontext=SecurityContextHolder.getContext();
			// The request must run with an authenticated principal that is a UserDetails; a null
			// authentication gives a NullPointerException, and any other principal type gives a
			// ClassCastException.
			UserDetails user=(UserDetails) scontext.getAuthentication().getPrincipal();
			//Setting the security detail from the logged-in user
			ObjectFactory securityFactory=new ObjectFactory();
			TejasSecurity security = securityFactory.createTejasSecurity();
			Identification tejasApp = new VMMClient();
			log.info("doWithMessage() - Got the user session details with user name:"+user.getUsername());
			tejasApp.setUserName(user.getUsername());
		    tejasApp.setUserID(user.getPassword());
		    security.setIdentification(tejasApp);
		    
		    JAXBElement<TejasSecurity> jaxb=securityFactory.createTejasSecurity(security);
		    // A new context is built on each call from the factory class, so it knows every type
		    // in that package.
		    JAXBContext context=JAXBContext.newInstance(ObjectFactory.class);
		    Marshaller marshaller=context.createMarshaller();
		   
		    SOAPHeader header = soapMessage.getSOAPHeader();
		    // A message without a header returns null here, and addHeader creates one so both
		    // marshal calls have a target node.
		    if( null == header ) {
		           header = envelope.addHeader();
		     }

		    
		    // Marshalling to a DOM node appends the element as a child of the header.
		    marshaller.marshal(jaxb, header);
		    
		    //Adding the locale to the Header every time
			SpectreLocale spectreLocale = null;
			com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory objectFactory=null;
			JAXBElement<SpectreLocale> localJaxb = null;
			JAXBContext jaxbLocalContext = null; 
			objectFactory = new com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory();
			spectreLocale = objectFactory.createSpectreLocale();
			// LocaleContextHolder gives the locale bound to the current thread, or the system
			// default when none is set; Locale.US becomes "en_US".
			Locale locale = LocaleContextHolder.getLocale(); 
			String currentLocale = locale.toString(); 
			spectreLocale.setClientLocale(currentLocale);
			localJaxb=objectFactory.createSpectreLocale(spectreLocale);
			// A second context is needed because the locale types live in another package that the
			// first context does not know.
			jaxbLocalContext = JAXBContext.newInstance(com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory.class);
			marshaller = jaxbLocalContext.createMarshaller();
			marshaller.marshal(localJaxb, header);
		    		    
		    log.info("doWithMessage() - The SOAP output Message is: ");
		    
		} catch (SOAPException e) {
			// doWithMessage may only throw IOException or TransformerException, so checked SOAP
			// errors are wrapped and keep their cause.
			throw new IOException("Unable to add the SOAP headers: " + e.getMessage(), e);
		}catch (JAXBException je){
			throw new IOException("Unable to marshal the SOAP headers: " + je.getMessage(), je);
		}
		
	}

}
