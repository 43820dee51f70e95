/*
 * Manages connection profiles by sending JAXB-bound SOAP requests through a Spring
 * WebServiceTemplate. The constructor gives the template a fault resolver and one marshaller for
 * the connection profile model package. setDefaultUrl then fixes the endpoint, so it must run
 * before any service call. Every service method builds a request object, sends it to that single
 * endpoint with a new security message callback, and casts the reply to the matching response
 * type. The default-profile methods read or mark one profile id for each DefaultsType category
 * (IDRAC, CMC, NETWORKSWITCH).
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.CredentialProfileAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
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

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Each instance owns one template, marshaller and endpoint URL; these are set up once and then
 * only read by the service methods.
 */
public class SOAPCredentialManagementServiceAdapter extends BaseServiceAdapter implements CredentialProfileAdapter {
	private final Logger log = Logger.getLogger(SOAPCredentialManagementServiceAdapter.class);
	/**
	 * Holds the full https endpoint built by setDefaultUrl; it is null until that setter runs, and
	 * every request method posts to it.
	 */
	protected String defaultUrl = null;

	/**
	 * Filled by calling getSoapServiceTemplate during field initialization, which runs before the
	 * constructor body; the getter creates a WebServiceTemplate while the field is still null, so
	 * the constructor always finds a template to configure.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPCredentialManagementServiceAdapter() {
		// SOAP fault replies are passed to SpectreFaultMessageResolver, which decides what the
		// service methods throw for a fault.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		// One Jaxb2Marshaller serves as both marshaller and unmarshaller, and its context path
		// names the connection profile model package, so only request and response classes bound
		// there can be sent or read back.
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
	}

	/**
	 * Creates the template on first access and returns the same instance after that; the field
	 * initializer relies on this to get its value.
	 */
	public WebServiceTemplate getSoapServiceTemplate(){
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}			
		return soapServiceTemplate;
	}

	/**
	 * 
	 * @return String
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * Sets the Credential Profile URL
	 * 
	 * @param defaultSecurityUrl
	 *            - path appended to the SOAP services base URL
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// A bad URL is logged and rethrown as IllegalArgumentException carrying the original
			// cause, and defaultUrl keeps its previous value.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}
		// Stores the string form of the parsed URL rather than the raw concatenation.
		this.defaultUrl = url.toString();
	}

	@Override
	public int CreateCredentialProfile(ConnectionProfile profile) throws SpectreFaultClientException {

		log.debug("In createCredentialProfile: profilename: " + profile.getProfileName());
		AddConnectionProfileRequest request = new AddConnectionProfileRequest();
		request.setProfile(profile);
		// marshalSendAndReceive marshals the request, lets the security callback act on the
		// outgoing message, posts to getDefaultUrl() and unmarshals the reply; the cast throws
		// ClassCastException if the reply is of another type.
		AddConnectionProfileResponse response = (AddConnectionProfileResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
		// Returns the id the server assigned to the new profile.
		return response.getProfileId();
	}

	@Override
	public int CreateCredentialProfile(ConnectionProfile profile, ConsoleParameters consoleParams) throws SpectreFaultClientException {

		log.debug("In createCredentialProfileAdapter: profilename: " + profile.getProfileName());
		AddConnectionProfileRequest request = new AddConnectionProfileRequest();
		request.setProfile(profile);
		// Sends the same add request as the one-argument overload, plus the console context
		// parameters.
		request.setConsoleContextParam(consoleParams);
		AddConnectionProfileResponse response = (AddConnectionProfileResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request, new DellSecurityMessageCallBack());
		return response.getProfileId();
	}

	@Override
	public void UpdateCredentialProfile(ConnectionProfile profile, ConsoleParameters consoleParameters)
			throws SpectreFaultClientException {

		UpdateConnectionProfileRequest request = new UpdateConnectionProfileRequest();
		request.setProfile(profile);
		request.setConsoleContextParam(consoleParameters);
		// The reply is not read; the call returns once the round trip completes, and a fault reply
		// goes through the fault resolver.
		soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,
				new DellSecurityMessageCallBack());
	}

	@Override
	public void DeleteCredentialProfile(int profileId, ConsoleParameters consoleParameters) throws SpectreFaultClientException {

		DeleteConnectionProfileRequest request = new DeleteConnectionProfileRequest();
		// Only the id identifies the profile to delete, and the console parameters travel with it
		// as context.
		request.setProfileId(profileId);
		request.setConsoleContextParam(consoleParameters);
		soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request,
				new DellSecurityMessageCallBack());
	}

	@Override
	public List<ConnectionProfile> GetAllDeviceCredentialProfile() throws SpectreFaultClientException {

		GetAllCPByCredentialTypeRequest request = new GetAllCPByCredentialTypeRequest();
		// Asks for credential type 1, the same request that getAllCredentialProfilesByType(1)
		// sends.
		request.setCredentialType(1);
		GetAllCPByCredentialTypeResponse response = (GetAllCPByCredentialTypeResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getProfiles();
	}

	@Override
	public List<ConnectionProfile> GetAllDeviceCredentialProfile(ConsoleParameters consoleParams) throws SpectreFaultClientException {
		log.info("Entering GetAllDeviceCredentialProfile(ConsoleParameters)...");
		GetAllCPByCredentialTypeRequest request = new GetAllCPByCredentialTypeRequest();
		request.setCredentialType(1);
		// Sends the same type-1 query as the no-argument overload, with console context added.
		request.setConsoleContextParam(consoleParams);

		GetAllCPByCredentialTypeResponse response = (GetAllCPByCredentialTypeResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		log.info("Returning GetAllDeviceCredentialProfile(ConsoleParameters)...");
		return response.getProfiles();
	}

	@Override
	public List<ConnectionProfile> GetAllCredentialProfile() throws SpectreFaultClientException {
		log.info("Entering GetAllCredentialProfile()");
		// An empty request asks for every profile, whatever its credential type.
		GetAllConnectionProfileRequest request = new GetAllConnectionProfileRequest();

		GetAllConnectionProfileResponse response = (GetAllConnectionProfileResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getProfiles();
	}

	@Override
	public List<ConnectionProfile> GetAllCredentialProfile(ConsoleParameters consoleParams) throws SpectreFaultClientException {
		log.info("Entering GetAllCredentialProfile(ConsoleParameters)");
		GetAllConnectionProfileRequest request = new GetAllConnectionProfileRequest();
		request.setConsoleContextParam(consoleParams);

		GetAllConnectionProfileResponse response = (GetAllConnectionProfileResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		log.info("Returning from GetAllCredentialProfile(ConsoleParameters consoleParams)");
		return response.getProfiles();
	}

	@Override
	public ConnectionProfile GetCredentialProfile(int profileId) {

		GetConnectionProfileRequest request = new GetConnectionProfileRequest();
		// Returns the single profile that the reply carries for this id.
		request.setProfileId(profileId);
		GetConnectionProfileResponse response = (GetConnectionProfileResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getProfile();
	}

	@Override
	public int getDefaultCPForAutoDiscovery() {

		GetConnectionProfileDefaultsRequest request = new GetConnectionProfileDefaultsRequest();
		// Sends the same IDRAC defaults query as getDefaultCPForiDRAC, so both methods return the
		// same profile id.
		request.setDefaultsType(DefaultsType.IDRAC);
		GetConnectionProfileDefaultsResponse response = (GetConnectionProfileDefaultsResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		// If the reply carries no default profile, dereferencing it throws NullPointerException.
		return response.getDefaultConnectionProfile().getConnectionProfileId();
	}

	@Override
	public void markDefaultCPForiDRAC(int cpId) {
		log.debug("In mark connection profile as default for idrac");

		MarkConnectionProfileDefaultsRequest request = new MarkConnectionProfileDefaultsRequest();
		// The defaults entry pairs a device category with a profile id, and the request's
		// setConnectionProfileId takes this whole entry, not just the id.
		ConnectionProfileDefaults cpDetails = new ConnectionProfileDefaults();
		cpDetails.setDefaultsType(DefaultsType.IDRAC);
		cpDetails.setConnectionProfileId(cpId);
		request.setConnectionProfileId(cpDetails);

		// The reply is cast only to check its type; the marking itself takes effect on the server.
		MarkConnectionProfileDefaultsResponse response = (MarkConnectionProfileDefaultsResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
	}

	@Override
	public void markDefaultCPForCMC(int cpId) {
		log.debug("In mark connection profile as default for cmc");
		MarkConnectionProfileDefaultsRequest request = new MarkConnectionProfileDefaultsRequest();
		ConnectionProfileDefaults cpDetails = new ConnectionProfileDefaults();
		// Works like markDefaultCPForiDRAC except that the category is CMC.
		cpDetails.setDefaultsType(DefaultsType.CMC);
		cpDetails.setConnectionProfileId(cpId);
		request.setConnectionProfileId(cpDetails);

		MarkConnectionProfileDefaultsResponse response = (MarkConnectionProfileDefaultsResponse) soapServiceTemplate.marshalSendAndReceive(
				getDefaultUrl(), request, new DellSecurityMessageCallBack());
	}

	@Override
	public void markDefaultCPForNetworkSwitch(int cpId) {
		log.debug("In mark connection profile as default for networkswitch");
		MarkConnectionProfileDefaultsRequest request = new MarkConnectionProfileDefaultsRequest();
		ConnectionProfileDefaults cpDetails = new ConnectionProfileDefaults();
		// Works like the other mark methods, with the NETWORKSWITCH category.
		cpDetails.setDefaultsType(DefaultsType.NETWORKSWITCH);
		cpDetails.setConnectionProfileId(cpId);
		request.setConnectionProfileId(cpDetails);

		MarkConnectionProfileDefaultsResponse response = (MarkConnectionProfileDefaultsResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());

	}

	@Override
	public void markDefaultCPForAutoDiscovery(int cpId) {


		// Marks the IDRAC default, the same category markDefaultCPForiDRAC writes, so both setters
		// change one shared default.
		MarkConnectionProfileDefaultsRequest request = new MarkConnectionProfileDefaultsRequest();
		ConnectionProfileDefaults cpDetails = new ConnectionProfileDefaults();
		request.setConnectionProfileId(cpDetails);
		cpDetails.setDefaultsType(DefaultsType.IDRAC);
		cpDetails.setConnectionProfileId(cpId);
		MarkConnectionProfileDefaultsResponse response = (MarkConnectionProfileDefaultsResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());


	}

	@Override
	public int getDefaultCPForiDRAC() {

		GetConnectionProfileDefaultsRequest request = new GetConnectionProfileDefaultsRequest();
		// Reads the IDRAC default; getDefaultCPForAutoDiscovery sends this same request.
		request.setDefaultsType(DefaultsType.IDRAC);
		GetConnectionProfileDefaultsResponse response = (GetConnectionProfileDefaultsResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getDefaultConnectionProfile().getConnectionProfileId();

	}

	@Override
	public int getDefaultCPForNetworkSwitch() {

		GetConnectionProfileDefaultsRequest request = new GetConnectionProfileDefaultsRequest();
		// Sends the same defaults query with the NETWORKSWITCH category.
		request.setDefaultsType(DefaultsType.NETWORKSWITCH);
		GetConnectionProfileDefaultsResponse response = (GetConnectionProfileDefaultsResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getDefaultConnectionProfile().getConnectionProfileId();

	}

	@Override
	public int getDefaultCPForCMC() {
		GetConnectionProfileDefaultsRequest request = new GetConnectionProfileDefaultsRequest();
		// Sends the same defaults query with the CMC category.
		request.setDefaultsType(DefaultsType.CMC);
		GetConnectionProfileDefaultsResponse response = (GetConnectionProfileDefaultsResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getDefaultConnectionProfile().getConnectionProfileId();
	}

	@Override
	public List<CredentialTypes> GetAllCredentialProfileTypes() throws SpectreFaultClientException {
		// An empty request lists every credential type the server returns.
		GetAllCredentialTypeRequest request = new GetAllCredentialTypeRequest();
		GetAllCredentialTypeResponse response = (GetAllCredentialTypeResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getAllTypes();
	}

	@Override
	public List<String> GetAllDefaultDeviceTypes() throws SpectreFaultClientException {
		GetAllDeviceTypeRequest request = new GetAllDeviceTypeRequest();
		GetAllDeviceTypeResponse response = (GetAllDeviceTypeResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		// Returns the device type names as plain strings.
		return response.getDeviceType();
	}

	@Override
	public List<ConnectionProfile> getAllCredentialProfilesByType(int typeID) throws SpectreFaultClientException {
		GetAllCPByCredentialTypeRequest request = new GetAllCPByCredentialTypeRequest();
		// Passes the type id through unchanged; GetAllDeviceCredentialProfile is this call fixed
		// at type 1.
		request.setCredentialType(typeID);

		GetAllCPByCredentialTypeResponse response = (GetAllCPByCredentialTypeResponse)soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());
		return response.getProfiles();
	}



}
