/*
 * Wraps a SOAP service that creates, lists, reads, edits and deletes protection vaults, building a
 * request object for each call and turning the reply into a return value. One WebServiceTemplate
 * serves every call; the constructor sets it up with a fault resolver and a JAXB marshaller for
 * the vault model. Two endpoints are configured through the setters. Create and the read calls
 * post to the protection-vault URL, while edit and delete post to the modification URL, so both
 * setters must run before those calls are used.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ProtectionVaultAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.CreateProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.DeleteProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.EditProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetAllProtectionVaultTypesResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdRequest;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.GetProtectionVaultByIdResponse;
import com.selnenia.pg.tetris.presentation.webservice.protectionvault.model.ProtectionVault;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPProtectionVaultAdapterImpl implements ProtectionVaultAdapter {

	
	private final Logger log = Logger.getLogger(SOAPProtectionVaultAdapterImpl.class);

	/**
	 * Endpoint for create and the read calls; it stays null until its setter runs.
	 */
	protected String protectionValultUrl = null;
	/**
	 * Endpoint for edit and delete; it stays null until its setter runs.
	 */
	protected String protectionValultModificationUrl = null;
	
	/**
	 * Initializers run before the constructor, so this getter finds the field null and creates the
	 * template that the constructor configures.
	 */
	WebServiceTemplate soapServiceTemplateForProtectyionVault = getSoapServiceTemplateForProtectyionVault();
	
	public SOAPProtectionVaultAdapterImpl() {
		// Service faults for every call made through this template are handled by
		// SpectreFaultMessageResolver.
		this.soapServiceTemplateForProtectyionVault.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForSources = new Jaxb2Marshaller();
		// One JAXB context covers every request and response class in the vault model package, and
		// the same instance both marshals and unmarshals.
		marshallerForSources.setContextPath("com.selnenia.pg.tetris.presentation.webservice.protectionvault.model");
		this.soapServiceTemplateForProtectyionVault.setMarshaller(marshallerForSources);
		this.soapServiceTemplateForProtectyionVault.setUnmarshaller(marshallerForSources);
	}
	
	public WebServiceTemplate getSoapServiceTemplateForProtectyionVault() {
		// Lazy creation lets the field initializer obtain a template before the constructor runs.
		if (this.soapServiceTemplateForProtectyionVault == null) {
			this.soapServiceTemplateForProtectyionVault = new WebServiceTemplate();
		}
		return this.soapServiceTemplateForProtectyionVault;
	}
	
	public String getProtectionValultUrl() {
		return protectionValultUrl;
	}

	public void setProtectionValultUrl(String protectionValultUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://"+baseURL+ protectionValultUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// Failure surfaces as an unchecked exception that names the full attempted URL and
			// keeps the cause.
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+ protectionValultUrl, e);
		}
		// Stores the full URL text, so the getter returns the complete address rather than the
		// path that was passed in.
		this.protectionValultUrl = url.toString();
	}

	public String getProtectionValultModificationUrl() {
		return protectionValultModificationUrl;
	}

	public void setProtectionValultModificationUrl(
			String protectionValultModificationUrl) {
		// Builds the URL the same way as the other setter, but from the modification path.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://"+baseURL+ protectionValultModificationUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+ protectionValultModificationUrl, e);
		}
		this.protectionValultModificationUrl = url.toString();
	}

	
	@Override
	public boolean createProtectionVault(ProtectionVault protectionVault,ConsoleParameters consoleParameters)
			throws SpectreFaultClientException {
		log.info("In createProtectionVault");
		CreateProtectionVaultRequest protectionVaultRequest = new CreateProtectionVaultRequest();
		// The caller's vault and console context go into the request exactly as given.
		protectionVaultRequest.setProtectionVault(protectionVault);
		protectionVaultRequest.setConsoleContextParam(consoleParameters);

		CreateProtectionVaultResponse response = (CreateProtectionVaultResponse) soapServiceTemplateForProtectyionVault
				.marshalSendAndReceive(getProtectionValultUrl(), protectionVaultRequest,
						new DellSecurityMessageCallBack());

		log.info("Vault created is :" + response.getProtectionVaultId());
		// Success is read from the new vault's ID: any value above zero counts as created, so an
		// ID of 0 or below returns false.
		return (response.getProtectionVaultId() > 0);
	}

	@Override
	public GetAllProtectionVaultResponse getAllProtectionVault()
			throws SpectreFaultClientException {
		log.info("In getAllProtectionVault");
		// The request carries no fields and no console context.
		GetAllProtectionVaultRequest request = new GetAllProtectionVaultRequest();
		
		GetAllProtectionVaultResponse response = (GetAllProtectionVaultResponse) soapServiceTemplateForProtectyionVault
				.marshalSendAndReceive(getProtectionValultUrl(), request,
						new DellSecurityMessageCallBack());
		
		return response;
	}

	
	@Override
	public GetProtectionVaultByIdResponse getProtectionVaultById(GetProtectionVaultByIdRequest request)
			throws SpectreFaultClientException {
		log.info("In getProtectionVaultById");
		// The caller builds the request, so its contents reach the service unchanged.
		GetProtectionVaultByIdResponse response = (GetProtectionVaultByIdResponse) soapServiceTemplateForProtectyionVault
				.marshalSendAndReceive(getProtectionValultUrl(), request,
						new DellSecurityMessageCallBack());
		return response;
	}
	
	@Override
	public GetAllProtectionVaultTypesResponse getAllProtectionVaultTypes()
			throws SpectreFaultClientException {
		log.info("In getAllProtectionVaultTypes");
		// Like the call that lists all vaults, this sends a request with no fields set, to the
		// same URL.
		GetAllProtectionVaultTypesRequest request = new GetAllProtectionVaultTypesRequest();
		
		GetAllProtectionVaultTypesResponse response = (GetAllProtectionVaultTypesResponse) soapServiceTemplateForProtectyionVault
				.marshalSendAndReceive(getProtectionValultUrl(), request,
						new DellSecurityMessageCallBack());
		
		return response;
	}
	

	@Override
	public boolean editProtectionVault(ProtectionVault protectionVault,ConsoleParameters consoleParameters)
			throws SpectreFaultClientException {
		log.info("In editProtectionVault");
		EditProtectionVaultRequest protectionVaultEditRequest = new EditProtectionVaultRequest();
		protectionVaultEditRequest.setProtectionVault(protectionVault);
		protectionVaultEditRequest.setConsoleContextParam(consoleParameters);
		// Edit and delete go to the modification URL, not to the one used for create and the
		// reads.
		EditProtectionVaultResponse response = (EditProtectionVaultResponse) soapServiceTemplateForProtectyionVault
				.marshalSendAndReceive(getProtectionValultModificationUrl(),
						protectionVaultEditRequest,
						new DellSecurityMessageCallBack());
		log.info("Response from edit is :" + response.isSuccess());
		// The service's own success flag is returned unchanged.
		return response.isSuccess();
	}

	@Override
	public boolean deleteProtectionVaults(long protectionVaultId,ConsoleParameters consoleParameters)
			throws SpectreFaultClientException {
		log.info("In deleteProtectionVaults");
		DeleteProtectionVaultRequest protectionVaultDeleteRequest = new DeleteProtectionVaultRequest();
		// Deletion sends only the ID and the console context; no vault object goes with it.
		protectionVaultDeleteRequest.setProtectionVaultId(protectionVaultId);
		protectionVaultDeleteRequest.setConsoleContextParam(consoleParameters);
		DeleteProtectionVaultResponse response = (DeleteProtectionVaultResponse) soapServiceTemplateForProtectyionVault
				.marshalSendAndReceive(getProtectionValultModificationUrl(), protectionVaultDeleteRequest,
						new DellSecurityMessageCallBack());
		log.info("Response from delete is :" + response.isSuccess());
		return response.isSuccess();
	}
}
