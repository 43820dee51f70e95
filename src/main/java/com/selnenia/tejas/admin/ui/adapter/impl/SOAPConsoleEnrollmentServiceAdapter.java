/*
 * Sends the admin UI's console-enrollment and MP-import operations to a remote SOAP service, with
 * one request-response exchange per method. Every method marshals a model object through one
 * shared WebServiceTemplate and posts it to the URL held in defaultUrl. The constructor gives that
 * template its JAXB marshaller and fault resolver. defaultUrl stays null until setDefaultUrl has
 * run, so that setter must be called before any service method. Most methods only cast and return
 * the typed response, but saveImportMPs first calls getAllEnrolledConsoles and builds its request
 * from the first console returned.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConfigurationJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ConsoleEditNameResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.DeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditSCOMEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EditableConsoleDetails;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollConsole;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.EnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ForceDeEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsole;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetMonitoringModeLimitResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetScomEnrolledConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetServerMPImportStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ImportDellMPsResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.PollSCOMEnrollmentResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleRequest;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.SaveEnrollSCOMConsoleResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ScomEnrolledConsoles;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerMPImportStatus;
import com.selnenia.tejas.admin.ui.adapter.service.ConsoleEnrollmentAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.model.DellMpsImports;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPConsoleEnrollmentServiceAdapter extends BaseServiceAdapter implements ConsoleEnrollmentAdapter {

	/** {@link Logger} for this class */

	private final Logger log = Logger.getLogger(SOAPConsoleEnrollmentServiceAdapter.class);

	/** Default Server API URL */
	protected String defaultUrl = null;

	/**
	 * Runs before the constructor body while the field is still null, so getSoapServiceTemplate
	 * creates a new WebServiceTemplate, stores it and returns it; the constructor then configures
	 * that same object.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	/**
	 * Constructor
	 */
	public SOAPConsoleEnrollmentServiceAdapter() {
		// Set fault message resolver
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

		// One marshaller serves both directions, so every request and response must be a JAXB
		// class under the context path set below.
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();

		// JAXB builds its context from this package, so a request or response class outside it
		// cannot be marshalled or unmarshalled by this template.
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.configuration.model");
		soapServiceTemplate.setMarshaller(marshaller);
		// Setting the unmarshaller as well is what lets marshalSendAndReceive return the typed
		// response objects that the methods below cast.
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	/*
	 * Marshals the request to an xml message and sends it to the service
	 */
	@Override
	public void enrollConsole(EnrollConsole console) throws SpectreFaultClientException {

		// The return value is ignored; a SOAP fault in the reply is handed to the fault resolver
		// set in the constructor.
		soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), console,
				new TejasServiceMessageCallBack(Boolean.TRUE));
	}

	@Override
	public List<EnrolledConsoles> getAllEnrolledConsoles() throws SpectreFaultClientException {
		log.info("getAllEnrolledConsoles called>>>\n");

		GetEnrolledConsole getEnrolledConsole = new GetEnrolledConsole();

		log.debug("getDefaultUrl()getDefaultUrl() All enrolled consoles>>>\n" + getDefaultUrl());

		// The request carries no fields and asks for every enrolled console; the cast throws
		// ClassCastException if the service answers with another payload type.
		GetEnrolledConsoleResponse enrolledConsoleResponse = (GetEnrolledConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), getEnrolledConsole,
						new TejasServiceMessageCallBack(Boolean.TRUE));

		log.info("returning enrolled consoles : " + enrolledConsoleResponse.getEnrolledConsoles());
		return enrolledConsoleResponse.getEnrolledConsoles();
	}

	@Override
	public List<ScomEnrolledConsoles> getAllScomEnrolledConsoles() throws SpectreFaultClientException {
		log.info("getAllEnrolledConsoles called>>>\n");

		GetScomEnrolledConsoleRequest getenrollScomConsoleRequest = new GetScomEnrolledConsoleRequest();

		log.debug("getDefaultUrl()getDefaultUrl() All scom enrolled consoles>>>\n" + getDefaultUrl());

		// Same exchange as getAllEnrolledConsoles, using the SCOM request and response types.
		GetScomEnrolledConsoleResponse enrolledConsoleResponse = (GetScomEnrolledConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), getenrollScomConsoleRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));
		List<ScomEnrolledConsoles> scomConsoles = enrolledConsoleResponse.getScomEnrolledConsoles();

		log.info("returning scom enrolled consoles : " + scomConsoles);

		return scomConsoles;
	}
	/**
	 * @return the defaultUrl
	 */
	public String getDefaultUrl() {
		// Every service call reads this per request, so calling setDefaultUrl again redirects only
		// later calls.
		return defaultUrl;
	}

	/**
	 * @param defaultUrl
	 *            the defaultUrl to set
	 */
	public void setDefaultUrl(String defaultUrl) {

		String soapBaseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			// No separator is inserted between the two parts, so any slash must already be present
			// in the base or the path.
			url= new URL ("https://"+soapBaseURL+defaultUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			// The unchecked rethrow makes a bad configuration fail when the setter is called
			// rather than at the first SOAP call, and defaultUrl keeps its previous value.
			throw new IllegalArgumentException("Malformed URL", e);
		}
		// Stores the external form of the parsed URL rather than the raw concatenated string.
		this.defaultUrl = url.toString();
	}

	/**
	 * @return the serviceTemplate
	 */
	public WebServiceTemplate getSoapServiceTemplate() {
		// Lazy creation is what lets the field initializer obtain a template before the
		// constructor body runs.
		if (this.soapServiceTemplate == null) {
			this.soapServiceTemplate = new WebServiceTemplate();
		}
		return this.soapServiceTemplate;
	}

	/**
	 * @param soapServiceTemplate
	 *            the serviceTemplate to set
	 */
	public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
		// A template set here replaces the one configured in the constructor, so it needs its own
		// marshaller, unmarshaller and fault resolver for the calls below to work.
		this.soapServiceTemplate = soapServiceTemplate;
	}

	@Override
	public EditableConsoleDetails getEnrolledConsole(String id) throws SpectreFaultClientException {
		log.debug("getEnrolledConsole called");
		EditEnrolledConsoleRequest request = new EditEnrolledConsoleRequest();
		// The id must be a decimal integer string: "12" becomes 12, while "abc" or null makes
		// Integer.parseInt throw NumberFormatException before any request is sent.
		request.setRegisteredScvmmId(Integer.parseInt(id));

		EditEnrolledConsoleResponse response = (EditEnrolledConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request, new TejasServiceMessageCallBack(Boolean.TRUE));
		log.debug("returning enrolled consoles : " + response.getEditableConsoleDetails());
		return response.getEditableConsoleDetails();

	}

	@Override
	public void addEditEnrolledConsoleLogEntry(String consoleName) throws SpectreFaultClientException {
		log.info("Adding an activity log for edit of enrolled console being successful");
		ConsoleEditNameRequest request = new ConsoleEditNameRequest();
		// Only the console name is carried; the reply is cast, which checks its type, but its
		// content is not read.
		request.setConsoleName(consoleName);

		ConsoleEditNameResponse response = (ConsoleEditNameResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), request, new TejasServiceMessageCallBack(Boolean.TRUE));
	}

	@Override
	public List<ServerMPImportStatus> getServerMPImportStatus() throws SpectreFaultClientException {
		log.info("getServerMPImportStatus called>>>\n");

		GetServerMPImportStatusRequest importMPs = new GetServerMPImportStatusRequest();

		log.debug("getDefaultUrl()importMPs>>\n" + getDefaultUrl());

		// The request carries no fields; the install-status list from the response is returned to
		// the caller.
		GetServerMPImportStatusResponse importedStatus = (GetServerMPImportStatusResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), importMPs, new TejasServiceMessageCallBack(Boolean.TRUE));

		log.info("returning imported status : " + importedStatus.getServerMPInstallStatus());
		return importedStatus.getServerMPInstallStatus();
	}

	@Override
	public void saveImportMPs(List<DellMpsImports> saveRequest) throws SpectreFaultClientException {
		log.info("Inside saveImportMPs..");

		ImportDellMPsRequest mpRequest = new ImportDellMPsRequest();

		List<ServerMPImportStatus> list = new ArrayList<ServerMPImportStatus>();

		// A full SOAP round trip runs before the import request, so it needs the same URL and its
		// own faults can end the method first.
		List<EnrolledConsoles> enrolledConsoles = getAllEnrolledConsoles();
		// The first enrolled console is used
		EnrolledConsoles selectedConsole = enrolledConsoles.get(0);
		// If the service returns no consoles, get(0) above throws IndexOutOfBoundsException and no
		// import request is sent.
		log.info("console fqdn..." + selectedConsole.getConsoleDetail().getConsoleFqdn());

		// Each UI row becomes one ServerMPImportStatus with the same selection flag, device type,
		// id and install status, kept in input order; an empty input list still sends a request
		// with no entries.
		for (DellMpsImports mp : saveRequest) {
			log.info("Device type.." + mp.getDeviceType());
			log.info("imports.isDeviceSelected()>>>" + mp.isDeviceSelected());
			ServerMPImportStatus status = new ServerMPImportStatus();
			status.setIsDeviceSelected(mp.isDeviceSelected());
			status.setDeviceType(mp.getDeviceType());
			// Long.valueOf converts the row id into the Long that the status object takes.
			status.setId(Long.valueOf(mp.getId()));
			status.setInstallStatus(mp.getInstallStatus());
			list.add(status);
		}

		mpRequest.setConsoleDetail(selectedConsole.getConsoleDetail());
		// The entries are added to the list returned by the request's getter, the usual way to
		// fill a list property on a JAXB-generated class.
		mpRequest.getServerMPInstallStatus().addAll(list);

		ImportDellMPsResponse response = (ImportDellMPsResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), mpRequest, new TejasServiceMessageCallBack(Boolean.TRUE));

		// The response is only logged, and nothing from it is returned or checked here.
		log.info("response.." + response);

	}

	/**
	 * Enroll the SCOM Console
	 */
	@Override
	public EnrollSCOMConsoleResponse enrollSCOMConsole(EnrollSCOMConsoleRequest enrollScomConsoleRequest)
			throws SpectreFaultClientException {

		log.info("inside Service Adaptor enrollSCOMConsole");
		// From here on, each method passes the caller's request through unchanged and returns the
		// typed response, so callers build and read these model objects themselves.
		EnrollSCOMConsoleResponse enrollSCOMConsoleResponse = (EnrollSCOMConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), enrollScomConsoleRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));

		return enrollSCOMConsoleResponse;
	}

	/**
	 * Poll enrollment job status
	 */
	@Override
	public PollSCOMEnrollmentResponse pollSCOMEnrollmentJobStatus(
			PollSCOMEnrollmentRequest pollSCOMEnrollmentRequest) throws SpectreFaultClientException {

		log.info("inside Service Adaptor pollSCOMEnrollmentJobStatus");
		// Each call returns a single status reply; polling again, when needed, is left to the
		// caller.
		PollSCOMEnrollmentResponse scomEnrollmentResponse = (PollSCOMEnrollmentResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), pollSCOMEnrollmentRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));

		return scomEnrollmentResponse;
	}

	/**
	 * De-Enroll the SCOM Console
	 */
	@Override
	public DeEnrollSCOMConsoleResponse deenrollSCOMConsole(
			DeEnrollSCOMConsoleRequest deenrollScomConsoleRequest) throws SpectreFaultClientException {
		log.info("inside Service Adaptor deenrollSCOMConsole");

		// Sends the caller's de-enroll request as is; the caller reads the outcome from the
		// returned response.
		DeEnrollSCOMConsoleResponse response = (DeEnrollSCOMConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), deenrollScomConsoleRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));
		return response;

	}

	/**
	 * Force De-Enroll the SCOM Console
	 */
	@Override
	public ForceDeEnrollSCOMConsoleResponse forceDeenrollSCOMConsole(
			ForceDeEnrollSCOMConsoleRequest forceDeenrollScomConsoleRequest)
					throws SpectreFaultClientException {
		log.info("inside Service Adaptor forceDeenrollSCOMConsole");

		// Same exchange as deenrollSCOMConsole, using the force request and response types.
		ForceDeEnrollSCOMConsoleResponse response = (ForceDeEnrollSCOMConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), forceDeenrollScomConsoleRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));
		return response;

	}

	/**
	 * Edit Enrolled SCOM Console -- fetch the required data for the request
	 */
	@Override
	public EditSCOMEnrolledConsoleResponse getEditEnrollSCOMConsole(
			EditSCOMEnrolledConsoleRequest editErollScomConsoleRequest) throws SpectreFaultClientException {
		log.info("inside Service Adaptor getEditEnrollSCOMConsole");

		// Fetches the data needed to edit an enrolled SCOM console; the edited values are later
		// sent through saveEditedSCOMEnrolled.
		EditSCOMEnrolledConsoleResponse response = (EditSCOMEnrolledConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), editErollScomConsoleRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));
		return response;

	}

	/**
	 * Monitoring mode limit response
	 */
	@Override
	public GetMonitoringModeLimitResponse getMonitoringModeLimit(
			GetMonitoringModeLimitRequest getMonitoringModeLimitRequest) throws SpectreFaultClientException {
		log.info("inside Service Adaptor getMonitoringModeLimit");

		// Passes the caller's request through unchanged and returns the limit response for the
		// caller to read.
		GetMonitoringModeLimitResponse response = (GetMonitoringModeLimitResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), getMonitoringModeLimitRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));
		return response;

	}

	/**
	 * Save the edited enrolled console
	 */
	@Override
	public SaveEnrollSCOMConsoleResponse saveEditedSCOMEnrolled(
			SaveEnrollSCOMConsoleRequest saveEnrollSCOMConsoleRequest) throws SpectreFaultClientException {
		log.info("inside Service Adaptor saveEditedSCOMEnrolled");

		// Sends the edited console data built by the caller and returns the service's response
		// without inspecting it.
		SaveEnrollSCOMConsoleResponse response = (SaveEnrollSCOMConsoleResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), saveEnrollSCOMConsoleRequest,
						new TejasServiceMessageCallBack(Boolean.TRUE));
		return response;

	}

	/**
	 * Get the Config job status
	 */
	@Override
	public ConfigurationJobStatusResponse getConfigurtionJobStatus() throws SpectreFaultClientException {
		log.info("inside Service Adaptor getConfigurtionJobStatus");

		// A new request with no fields is built on each call, so callers of this method supply no
		// input.
		ConfigurationJobStatusResponse response = (ConfigurationJobStatusResponse) soapServiceTemplate
				.marshalSendAndReceive(getDefaultUrl(), new ConfigurationJobStatusRequest(),
						new TejasServiceMessageCallBack(Boolean.TRUE));
		return response;

	}

}
