package com.selnenia.tejas.admin.ui.spring;

import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;
import com.selnenia.pg.spectre.security.ws.SpectreSecurity;
import com.selnenia.pg.tetris.commons.utilities.EncryptionHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;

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

/**
 * This is a simple implementation of {@link WebServiceMessageCallback}, whose
 * {@link #doWithMessage(WebServiceMessage)} method is invoked by the
 * WebServiceTemplate to configure/modify the custom headers for a
 * web service request. This implementation allows us to
 * configure the custom headers for the input {@link WebServiceMessage}.
 * 
 * This implementation simply configures the DELL security headers.
 */
public class DellSecurityMessageCallBack implements WebServiceMessageCallback {

	/**
	 * Constructor for this implementation of {@link WebServiceMessageCallback}.
	 */
	public DellSecurityMessageCallBack() {

	}

	/**
	 * Field for a flag, if it is set, then security is enabled, other wise it
	 * is not.
	 */
	private boolean applySecurity = false;

	/**
	 * Parameterized Constructor for this implementation of
	 * {@link WebServiceMessageCallback}.
	 * @param applySecurity
	 *            , if enabled, security will be set for the given request.
	 */
	public DellSecurityMessageCallBack(boolean applySecurity) {

		this.applySecurity = applySecurity;

		if (applySecurity) {
			// Do the encryption of passwords setup.
			EncryptionHelperImpl helper = new EncryptionHelperImpl();
			passwordHelper = new PasswordHelperImpl();
			passwordHelper.setEncryptionHelper(helper);
		}

	}

	/**
	 * Parameterized Constructor for this implementation of
	 * {@link WebServiceMessageCallback}.
	 * @param applySecurity
	 *            , if enabled, security will be set for the given request.
	 * @param user
	 *            the user name.
	 * @param id
	 */
	public DellSecurityMessageCallBack(boolean applySecurity, String user,
			String id) {

		this.applySecurity = applySecurity;

		if (applySecurity) {
			// Do the encryption of passwords setup.
			EncryptionHelperImpl helper = new EncryptionHelperImpl();
			passwordHelper = new PasswordHelperImpl();
			passwordHelper.setEncryptionHelper(helper);
		}
		this.user = user;
		this.id = id;

	}

	/**
	 * Field for Logger reference to create logging for the given class.
	 */
	private final Logger log = Logger
			.getLogger(DellSecurityMessageCallBack.class);
	/**
	 * Field for user.
	 */
	private String user;
	/**
	 * Field for id.
	 */
	private String id;

	private PasswordHelper passwordHelper;

	/**
	 * This method creates the DELL SPECTRE Custom headers with the help of JAXB
	 * and adds in the message. Here, if the applySecurity flag is disabled,
	 * nothing is added and if it is enabled, then DELL security context is
	 * added.
	 * @see org.springframework.ws.client.core.WebServiceMessageCallback#doWithMessage(org.springframework.ws.WebServiceMessage)
	 */
	public void doWithMessage(WebServiceMessage message) throws IOException,
			TransformerException {

		SaajSoapMessage saajSoapMessage = (SaajSoapMessage) message;

		try {

			/* Get SOAP Message */
			SOAPMessage soapMessage = saajSoapMessage.getSaajMessage();

			SOAPPart soapPart = soapMessage.getSOAPPart();

			/* Get SAAJ SOAP Envelope Object from SOAP Part Object */
			SOAPEnvelope envelope = soapPart.getEnvelope();

			if (isApplySecurity()) {
				log.info("doWithMessage() - The input SOAP Message is: ");
				log.info("doWithMessage() - Security is enabled, adding the security header");
				com.selnenia.pg.spectre.security.ws.ObjectFactory spectreSecurityObj = new com.selnenia.pg.spectre.security.ws.ObjectFactory();

				com.selnenia.pg.spectre.security.ws.SpectreSecurity spectreSecurity = spectreSecurityObj
						.createSpectreSecurity();

				// Set the identification details.
				com.selnenia.pg.spectre.security.ws.Identification tejasApp = new com.selnenia.pg.spectre.security.ws.AdminPortal();

				log
						.info("doWithMessage() - Got the user session details with user name:"
								+ user);

				String applicationId = null;

				applicationId = passwordHelper.encryptTejasAdminPassword(id);

				tejasApp.setApplicationId(applicationId);
				tejasApp.setUserName(id);
				spectreSecurity.setIdentification(tejasApp);

				JAXBElement<SpectreSecurity> jaxb = spectreSecurityObj
						.createSpectreSecurity(spectreSecurity);
				JAXBContext jaxbContext = JAXBContext
						.newInstance(com.selnenia.pg.spectre.security.ws.ObjectFactory.class);

				Marshaller marshaller = jaxbContext.createMarshaller();
				/* Get SOAP Header Object from SOAP Message Object */
				SOAPHeader header = soapMessage.getSOAPHeader();
				if (null == header) {
					header = envelope.addHeader();
				}

				marshaller.marshal(jaxb, header);

				// Add the Spectre Locale information.

				com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory spectreLocaleObj = new com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory();

				com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale spectreLocale = spectreLocaleObj
						.createSpectreLocale();
				Locale locale = LocaleContextHolder.getLocale();
				String localeString = locale.toString();
				spectreLocale.setClientLocale(localeString);

				JAXBElement<SpectreLocale> spectreLocaleJAXB = spectreLocaleObj
						.createSpectreLocale(spectreLocale);
				JAXBContext jaxbContextLocale = JAXBContext
						.newInstance(com.selnenia.pg.tetris.presentation.webservice.locale.ObjectFactory.class);

				Marshaller marshallerLocale = jaxbContextLocale
						.createMarshaller();

				marshallerLocale.marshal(spectreLocaleJAXB, header);

				log.info("doWithMessage() - The SOAP output Message is: ");

			}

		} catch (SOAPException e) {
			throw new IOException("Unable to add the SOAP headers: " + e.getMessage(), e);
		} catch (JAXBException je) {
			throw new IOException("Unable to marshal the SOAP headers: " + je.getMessage(), je);
		}

	}

	/**
	 * @return the applySecurity
	 */
	public boolean isApplySecurity() {
		return applySecurity;
	}

	/**
	 * @param applySecurity
	 *            the applySecurity to set
	 */
	public void setApplySecurity(boolean applySecurity) {
		this.applySecurity = applySecurity;
		if (applySecurity && passwordHelper == null) {
			// Do the encryption of passwords setup.
			passwordHelper = new PasswordHelperImpl();
			passwordHelper.setEncryptionHelper(new EncryptionHelperImpl());
		}
	}

}
