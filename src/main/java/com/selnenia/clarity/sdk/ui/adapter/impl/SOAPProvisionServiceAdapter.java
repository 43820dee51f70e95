/*
 * Sends provisioning queries and server-removal requests as SOAP messages and hands back the
 * unmarshalled results. Every request goes through one shared WebServiceTemplate, which the
 * constructor equips with a fault resolver and a JAXB marshaller bound to the provisioning model
 * package. Each call is addressed to the URL held in defaultUrl, with a
 * DellSecurityMessageCallBack attached. setDefaultUrl must run before any request method, because
 * defaultUrl stays null until then. Most methods let results and exceptions pass straight through,
 * but findAllHostGroups catches the fault exception and falls back to an empty list.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ProvisionAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroups;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostGroupsResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllHostsPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllNonProvisionedServers;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServers;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindAllServersResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.FindNonProvisionedServersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPRequest;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.GetAllUnassignedServersAndHostsIPResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.ServerPagination;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverServers;
import com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model.UndiscoverTagList;
import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPProvisionServiceAdapter extends BaseServiceAdapter
		implements ProvisionAdapter {

	private final Logger log = Logger.getLogger(SOAPProvisionServiceAdapter.class);
	/**
	 * Full endpoint address used by every request method; it is null until setDefaultUrl runs, and
	 * only that setter assigns it.
	 */
	protected String defaultUrl = null;

	/**
	 * Field initializers run before the constructor body, so the field is still null when
	 * getSoapServiceTemplate runs here; that call creates the template that the constructor then
	 * configures.
	 */
	WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

	public SOAPProvisionServiceAdapter() {
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		// One marshaller serves both directions, so every request and response class sent through
		// this template must belong to the context path set below for JAXB to map it.
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model");

		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ServerDeviceDTO> findAllNonProvisionedServers() throws SpectreFaultClientException {
		FindAllNonProvisionedServers request = new FindAllNonProvisionedServers();

		// The cast relies on the service answering a FindAllNonProvisionedServers request with a
		// FindNonProvisionedServerResponse.
		FindNonProvisionedServerResponse response = (FindNonProvisionedServerResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());

		List<ServerDeviceDTO> serverData = response.getNonProvisionedServers();

		return serverData;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ServerDeviceDTO> findAllServers() throws SpectreFaultClientException {
		FindAllServers request = new FindAllServers();

		FindAllServersResponse response = (FindAllServersResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());

		List<ServerDeviceDTO> serverData = response.getAllServers();

		return serverData;
	}

	@Override
	public FindAllHostsPaginationResponse findAllHostsPagination(ServerPagination pagination, FindAllHostsPagination paginationRequest) throws SpectreFaultClientException {
		// Only the pagination value is copied from the argument into a fresh ServerPagination, and
		// any other field set on the argument is dropped. The caller's paginationRequest is then
		// modified in place before it is sent.
		ServerPagination ReqServerPagination = new ServerPagination();
		ReqServerPagination.setPagination(pagination.getPagination());
		paginationRequest.setServerPagination(ReqServerPagination);

		FindAllHostsPaginationResponse response = (FindAllHostsPaginationResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				paginationRequest, new DellSecurityMessageCallBack());

		return response;
	}

	@Override
	public FindNonProvisionedServersPaginationResponse findNonProvisionedServersPagination(ServerPagination pagination) throws SpectreFaultClientException {
		FindNonProvisionedServersPagination request = new FindNonProvisionedServersPagination();
		ServerPagination ReqServerPagination = new ServerPagination();
		ReqServerPagination.setPagination(pagination.getPagination());
		request.setServerPagination(ReqServerPagination);

		FindNonProvisionedServersPaginationResponse response = (FindNonProvisionedServersPaginationResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());

		return response;
	}

	/**
	 * Works like the one-argument overload above, but also attaches consoleContextParam to the new
	 * ServerPagination before sending.
	 */
	@Override
	public FindNonProvisionedServersPaginationResponse findNonProvisionedServersPagination(ServerPagination pagination, ConsoleParameters consoleContextParam) throws SpectreFaultClientException {
		FindNonProvisionedServersPagination request = new FindNonProvisionedServersPagination();
		ServerPagination ReqServerPagination = new ServerPagination();
		ReqServerPagination.setPagination(pagination.getPagination());
		ReqServerPagination.setConsoleContextParam(consoleContextParam);
		request.setServerPagination(ReqServerPagination);

		FindNonProvisionedServersPaginationResponse response = (FindNonProvisionedServersPaginationResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
				request, new DellSecurityMessageCallBack());

		return response;
	}

	@Override
	public List<String> findAllHostGroups(ConsoleParameters consoleContextParam) {
		// Starts as an empty list, so a null response or a caught fault still yields an empty,
		// non-null result.
		List<String> retHostGroupList = new ArrayList<>();
		try {
			FindAllHostGroups request = new FindAllHostGroups();
			request.setConsoleContextParam(consoleContextParam);
			FindAllHostGroupsResponse response = (FindAllHostGroupsResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
					request, new DellSecurityMessageCallBack());
			if (response != null)
				retHostGroupList = response.getConsoleHostGroups();
		} catch (SpectreFaultClientException e) {
			// Only SpectreFaultClientException is caught; it is logged and the empty list is
			// returned, so callers cannot tell a failure from a console that has no host groups.
			log.error("findAllHostGroups()  - Exception Occured" + e);
		}
		return retHostGroupList;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<String> RemoveServers(List<String> srvTags) throws SpectreFaultClientException
	{
		UndiscoverServers request = new UndiscoverServers();
		UndiscoverTagList srvList = new UndiscoverTagList();

		// Null or empty input skips the service call entirely and is returned unchanged, so the
		// caller gets back the same null or empty list it passed in.
		if (srvTags != null && srvTags.size() > 0) {
			// Tags are copied one by one in their original order, duplicates included.
			for (String srvTag : srvTags)
				srvList.getServiceTag().add(srvTag);

			request.setServiceTagList(srvList);
			UndiscoverServerResponse response = (UndiscoverServerResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
					request, new DellSecurityMessageCallBack());

			// Returns the tags the service reports as invalid rather than the input list.
			return response.getInvalidTags();
		}

		return srvTags;
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		// Creates the template lazily; after construction the field is already set, so later calls
		// return the same configured instance.
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:" + defaultSecurityUrl);

		URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultSecurityUrl);
		} catch (MalformedURLException e) {

			log.error("Malformed URL ", e);
			// A malformed result is rethrown as an unchecked IllegalArgumentException, which
			// leaves defaultUrl at its previous value.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
		}

		// Stores the URL's string form, which is the value every request method passes as its
		// target address.
		this.defaultUrl = url.toString();
		log.info("Default URL updated to:" + getDefaultUrl());
	}

	/**
	 * Asks for the unassigned servers and hosts of the console named by consoleFqdn and returns
	 * the service's list as is; unlike findAllHostGroups, faults propagate to the caller.
	 */
	@Override
	public List<String> findAllUnassignedServersAndHosts(String consoleFqdn) throws SpectreFaultClientException
	        {
			GetAllUnassignedServersAndHostsIPRequest request = new GetAllUnassignedServersAndHostsIPRequest();
			request.setConsoleFqdn(consoleFqdn);
			GetAllUnassignedServersAndHostsIPResponse response = (GetAllUnassignedServersAndHostsIPResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
			request, new DellSecurityMessageCallBack());
			return response.getUnAssignedServersAndHostsIP();
		}
}
