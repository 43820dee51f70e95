/*
 * Gives the admin UI its connection-profile (credential) operations by sending each request as a
 * SOAP message to one endpoint. One WebServiceTemplate serves every method; it is created when the
 * object is built, and the constructor gives it a fault resolver and a JAXB marshaller for the
 * connection-profile model package. setDefaultUrl must be called before any service method,
 * because each one sends to the URL it stores, and that URL starts out null. Each method builds
 * one request object, sends it with a new TejasServiceMessageCallBack(true), casts the reply to
 * the matching response type, and returns a field from it or nothing.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.AddConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfile;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.ConnectionProfileDefaults;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.CredentialTypes;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DefaultsType;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.DeleteConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCPByCredentialTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCredentialTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllCredentialTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllDeviceTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetAllDeviceTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileDefaultsResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.GetConnectionProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsRequest;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.MarkConnectionProfileDefaultsResponse;
import com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model.UpdateConnectionProfileRequest;
import com.selnenia.tejas.admin.ui.adapter.service.CredentialProfileAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Implements CredentialProfileAdapter. The create, update, delete and list methods declare
 * SpectreFaultClientException, while GetCredentialProfile and the default-profile getters and
 * markers declare no checked exception.
 */
public class SOAPCredentialManagementServiceAdapter extends BaseServiceAdapter
		implements CredentialProfileAdapter {

	private final Logger log = Logger
			.getLogger(SOAPCredentialManagementServiceAdapter.class);
	/**
	 * Full endpoint URL, null until setDefaultUrl runs; every request in this class is sent here.
	 */
	protected String defaultUrl = null;
	/**
	 * This initializer runs after the logger and URL fields but before the constructor body, so
	 * the getter finds the field still null and creates the template that the constructor then
	 * configures.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	

	/**
	 * SOAP faults in replies are handed to SpectreFaultMessageResolver. One Jaxb2Marshaller, bound
	 * to the connection-profile model package, serves as both marshaller and unmarshaller, so the
	 * request and response classes imported here can be turned into XML and back.
	 */
	public SOAPCredentialManagementServiceAdapter() {
		this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller
				.setContextPath("com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model");
		this.soapServiceTemplate.setMarshaller(marshaller);
		this.soapServiceTemplate.setUnmarshaller(marshaller);

	}

	/**
	 * Creates the template on the first call and returns that same instance on later calls.
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		if (this.soapServiceTemplate == null) {
			this.soapServiceTemplate = new WebServiceTemplate();
		}
		return this.soapServiceTemplate;
	}

	
	

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
	
		 URL url = null;
		try {
			url = new URL("https://" + baseURL +defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL +defaultSecurityUrl, e);
		}
		this.defaultUrl =  url.toString();
	}

	/**
	 * Sends an add request wrapping the given profile and returns the profile id from the reply.
	 * The profile must not be null, because its name is read for the debug log before anything is
	 * sent.
	 */
	@Override
	public int CreateCredentialProfile(ConnectionProfile profile)
			throws SpectreFaultClientException {
		log.debug("In createCredentialProfileAdapter: profilename: "
				+ profile.getProfileName());
		AddConnectionProfileRequest request = new AddConnectionProfileRequest();
		request.setProfile(profile);
		AddConnectionProfileResponse response = (AddConnectionProfileResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

		return (response.getProfileId());
	}

	/**
	 * Sends the whole profile in an update request; nothing is returned from the reply.
	 */
	@Override
	public void UpdateCredentialProfile(ConnectionProfile profile)
			throws SpectreFaultClientException {
		UpdateConnectionProfileRequest request = new UpdateConnectionProfileRequest();
		request.setProfile(profile);
		this.soapServiceTemplate.marshalSendAndReceive(this.getDefaultUrl(),
				request, new TejasServiceMessageCallBack(true));

	}

	/**
	 * The delete request carries only the profile id.
	 */
	@Override
	public void DeleteCredentialProfile(int profileId)
			throws SpectreFaultClientException {
		DeleteConnectionProfileRequest request = new DeleteConnectionProfileRequest();
		request.setProfileId(profileId);
		this.soapServiceTemplate.marshalSendAndReceive(this.getDefaultUrl(),
				request, new TejasServiceMessageCallBack(true));
	}

	/**
	 * Lists the profiles of credential type 1, sending the same request as
	 * getAllCredentialProfilesByType(1).
	 */
	@Override
	public List<ConnectionProfile> GetAllDeviceCredentialProfile()
			throws SpectreFaultClientException {
		GetAllCPByCredentialTypeRequest request = new GetAllCPByCredentialTypeRequest();
		request.setCredentialType(1);
		GetAllCPByCredentialTypeResponse response = (GetAllCPByCredentialTypeResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

		return (response.getProfiles());
	}

	/**
	 * The request has no fields; the profile list from the reply is returned as is.
	 */
	@Override
	public List<ConnectionProfile> GetAllCredentialProfile()
			throws SpectreFaultClientException {
		GetAllConnectionProfileRequest request = new GetAllConnectionProfileRequest();
		GetAllConnectionProfileResponse response = (GetAllConnectionProfileResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));
		return (response.getProfiles());
	}

	/**
	 * Fetches one profile by its id; unlike the list methods, it declares no
	 * SpectreFaultClientException.
	 */
	@Override
	public ConnectionProfile GetCredentialProfile(int profileId) {
		GetConnectionProfileRequest request = new GetConnectionProfileRequest();
		request.setProfileId(profileId);
		GetConnectionProfileResponse response = (GetConnectionProfileResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));
		return (response.getProfile());
	}

	/**
	 * Asks for the IDRAC defaults, so it sends the same request and returns the same id as
	 * getDefaultCPForiDRAC.
	 */
	@Override
	public int getDefaultCPForAutoDiscovery() {
		GetConnectionProfileDefaultsRequest request = new GetConnectionProfileDefaultsRequest();
		request.setDefaultsType(DefaultsType.IDRAC);
		GetConnectionProfileDefaultsResponse response = (GetConnectionProfileDefaultsResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

		return (response.getDefaultConnectionProfile().getConnectionProfileId());
	}

	/**
	 * Puts the id and the IDRAC defaults type into a ConnectionProfileDefaults, which is passed
	 * through the request's setConnectionProfileId; the method returns nothing from the reply.
	 */
	@Override
	public void markDefaultCPForiDRAC(int cpId) {
		log.debug("In mark connection profile as default for idrac");
		MarkConnectionProfileDefaultsRequest request = new MarkConnectionProfileDefaultsRequest();
		ConnectionProfileDefaults cpDetails = new ConnectionProfileDefaults();
		cpDetails.setDefaultsType(DefaultsType.IDRAC);
		cpDetails.setConnectionProfileId(cpId);
		request.setConnectionProfileId(cpDetails);
		MarkConnectionProfileDefaultsResponse response = (MarkConnectionProfileDefaultsResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

	}

	/**
	 * Same as markDefaultCPForiDRAC, but with the CMC defaults type.
	 */
	@Override
	public void markDefaultCPForCMC(int cpId) {
		log.debug("In mark connection profile as default for cmc");
		MarkConnectionProfileDefaultsRequest request = new MarkConnectionProfileDefaultsRequest();
		ConnectionProfileDefaults cpDetails = new ConnectionProfileDefaults();
		cpDetails.setDefaultsType(DefaultsType.CMC);
		cpDetails.setConnectionProfileId(cpId);
		request.setConnectionProfileId(cpDetails);
		MarkConnectionProfileDefaultsResponse response = (MarkConnectionProfileDefaultsResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

	}

	/**
	 * Marks the profile as the default for the IDRAC type, the same type that
	 * getDefaultCPForAutoDiscovery reads back.
	 */
	@Override
	public void markDefaultCPForAutoDiscovery(int cpId) {
		MarkConnectionProfileDefaultsRequest request = new MarkConnectionProfileDefaultsRequest();
		ConnectionProfileDefaults cpDetails = new ConnectionProfileDefaults();
		request.setConnectionProfileId(cpDetails);
		cpDetails.setDefaultsType(DefaultsType.IDRAC);
		cpDetails.setConnectionProfileId(cpId);
		MarkConnectionProfileDefaultsResponse response = (MarkConnectionProfileDefaultsResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

	}

	/**
	 * Returns the connection profile id held in the default profile that the reply gives for the
	 * IDRAC type.
	 */
	@Override
	public int getDefaultCPForiDRAC() {
		GetConnectionProfileDefaultsRequest request = new GetConnectionProfileDefaultsRequest();
		request.setDefaultsType(DefaultsType.IDRAC);
		GetConnectionProfileDefaultsResponse response = (GetConnectionProfileDefaultsResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

		return (response.getDefaultConnectionProfile().getConnectionProfileId());
	}

	/**
	 * Same as getDefaultCPForiDRAC, but with the CMC defaults type.
	 */
	@Override
	public int getDefaultCPForCMC() {
		GetConnectionProfileDefaultsRequest request = new GetConnectionProfileDefaultsRequest();
		request.setDefaultsType(DefaultsType.CMC);
		GetConnectionProfileDefaultsResponse response = (GetConnectionProfileDefaultsResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

		return (response.getDefaultConnectionProfile().getConnectionProfileId());
	}

	/**
	 * Lists the credential types known to the service; the request carries no fields.
	 */
	@Override
	public List<CredentialTypes> GetAllCredentialProfileTypes()
			throws SpectreFaultClientException {
		GetAllCredentialTypeRequest request = new GetAllCredentialTypeRequest();
		GetAllCredentialTypeResponse response = (GetAllCredentialTypeResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));

		return (response.getAllTypes());
	}

	/**
	 * Returns the device type names from the reply; the request carries no fields.
	 */
	@Override
	public List<String> GetAllDefaultDeviceTypes()
			throws SpectreFaultClientException {
		GetAllDeviceTypeRequest request = new GetAllDeviceTypeRequest();
		GetAllDeviceTypeResponse response = (GetAllDeviceTypeResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));
		return (response.getDeviceType());
	}

	/**
	 * typeID is sent unchanged as the credential-type filter; for example, 1 gives the same list
	 * as GetAllDeviceCredentialProfile.
	 */
	@Override
	public List<ConnectionProfile> getAllCredentialProfilesByType(int typeID)
			throws SpectreFaultClientException {
		GetAllCPByCredentialTypeRequest request = new GetAllCPByCredentialTypeRequest();
		request.setCredentialType(typeID);
		GetAllCPByCredentialTypeResponse response = (GetAllCPByCredentialTypeResponse) this.soapServiceTemplate
				.marshalSendAndReceive(this.getDefaultUrl(), request,
						new TejasServiceMessageCallBack(true));
		return response.getProfiles();
	}

}
