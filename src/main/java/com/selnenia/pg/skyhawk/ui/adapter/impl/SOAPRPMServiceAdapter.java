/*
 * Client for the RPM service's version, repository and upgrade operations over SOAP, with no
 * adapter base class. The constructor configures the template made by the field initializer with
 * SpectreFaultMessageResolver and a Jaxb2Marshaller for the rpmservice model package. Each
 * operation sends a fresh request object to the URL stored by setDefaultServiceUrl, with a new
 * SkyhawkServiceMessageCallBack, and unwraps one field of the reply. That setter must therefore be
 * called before any operation.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.RPMServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersion;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetAvailableVersionResponse;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURL;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentRepoURLResponse;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersion;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.GetCurrentVersionResponse;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.SetRepoURL;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.Upgrade;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradeResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPRPMServiceAdapter implements RPMServiceAdapter{

	private final Logger log = Logger.getLogger(SOAPRPMServiceAdapter.class);
	protected String defaultServiceUrl = null;
	/**
	 * Initialized before the constructor body runs, so the lazy getter supplies the template the
	 * body then configures.
	 */
	WebServiceTemplate soapServiceTemplate = this.getSoapServiceTemplate();

	public SOAPRPMServiceAdapter() {

		// This calls Object's constructor, since the class only implements an interface.
		super();
		this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		// Request and response classes must belong to this package, because the same marshaller
		// unmarshals the replies.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.rpmservice.model");

		this.soapServiceTemplate.setMarshaller(marshaller);
		this.soapServiceTemplate.setUnmarshaller(marshaller);
	}
		
	
	// Setters and Getters
	public String getDefaultServiceUrl() {
		return defaultServiceUrl;
	}

	/**
	 * Prefixes https and the base URL from the context; a malformed result is logged and then
	 * thrown as IllegalArgumentException with the original cause.
	 */
	public void setDefaultServiceUrl(String defaultServiceUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			// Unlike the other adapters' setters, this message leaves out the joined string, so
			// the bad value shows only in the logged cause.
			throw new IllegalArgumentException("Malformed URL ", e);
		}
		// Stores the full https URL, so the getter returns base plus path, not the path passed in.
		this.defaultServiceUrl = url.toString();
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	/**
	 * A replacement template gets none of the constructor's fault resolver or marshaller setup.
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public String getCurrentVersion() throws SpectreFaultClientException {
		GetCurrentVersion request = new GetCurrentVersion();
		// The request carries no fields; the version string is read from the reply's out property.
		GetCurrentVersionResponse response = (GetCurrentVersionResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), request,
						new SkyhawkServiceMessageCallBack(true));
		return response.getOut();

	}

	@Override
	public String getCurrentRepoURL() throws SpectreFaultClientException {
		GetCurrentRepoURL request = new GetCurrentRepoURL();
		GetCurrentRepoURLResponse response = (GetCurrentRepoURLResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), request,
						new SkyhawkServiceMessageCallBack(true));
		return response.getOut();
	}

	@Override
	public void setRepoURL(String repo) throws SpectreFaultClientException {
		SetRepoURL request = new SetRepoURL();
		// A null repo leaves the request field unset instead of failing here.
		if (repo != null)
			request.setRepoURL(repo);
		// The reply is not read; only what the template throws signals failure.
		this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
				new SkyhawkServiceMessageCallBack(true));
	}

	@Override
	public UpgradePossibleInfo getAvailableVersion()
			throws SpectreFaultClientException {
		GetAvailableVersion request = new GetAvailableVersion();
		GetAvailableVersionResponse response = (GetAvailableVersionResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), request,
						new SkyhawkServiceMessageCallBack(true));
		return response.getUpgradePossibleInfo();
	}

	@Override
	public boolean upgrade() throws SpectreFaultClientException {
		Upgrade request = new Upgrade();
		// Returns the success flag read from the reply.
		UpgradeResponse response = (UpgradeResponse) this.soapServiceTemplate
				.marshalSendAndReceive(getDefaultServiceUrl(), request,
						new SkyhawkServiceMessageCallBack(true));
		return response.isIsSuccess();
	}

}
