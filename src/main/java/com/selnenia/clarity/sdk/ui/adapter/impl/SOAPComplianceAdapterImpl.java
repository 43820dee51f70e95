/*
 * Sends compliance SOAP requests: it starts a compliance run for a set of servers and fetches
 * summary and detailed compliance differences for one server. One WebServiceTemplate is created by
 * the field initializer, then given a fault message resolver and a JAXB marshaller for the
 * compliance model package, and every call shares it. setComplianceURL must be called first,
 * because every request is posted to getComplianceURL(), which is null until then.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.ComplianceAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.AssignORApplyRequestObj;
import com.selnenia.clarity.sdk.ui.model.ServerDataObj;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServersForCompliance;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPComplianceAdapterImpl implements ComplianceAdapter
{

	private final Logger log = Logger.getLogger(SOAPComplianceAdapterImpl.class);
	/**
	 * Full endpoint built by setComplianceURL; it is null until that method succeeds.
	 */
	protected String ComplianceURL = null;

	public String getComplianceURL()
	{
		return ComplianceURL;
	}

	public void setComplianceURL(String ComplianceURL)
	{
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:" + ComplianceURL);
		URL url = null;
		try
		{
			url = new URL("https://" + baseURL + ComplianceURL);
		}
		catch (MalformedURLException e)
		{
			log.error("Malformed URL: ", e);
			throw new IllegalArgumentException("Malformed compliance URL: https://" + baseURL + ComplianceURL, e);
		}

		this.ComplianceURL = url.toString();
		log.info("Compliance URL updated to:" + getComplianceURL());
	}

	public SOAPComplianceAdapterImpl()
	{
		super();

		// Field initializers run before this body, so soapServiceTemplate is already non-null here
		// and is configured in place.
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller spectreMarshaller = new Jaxb2Marshaller();
		spectreMarshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.compliance.model");
		soapServiceTemplate.setMarshaller(spectreMarshaller);
		soapServiceTemplate.setUnmarshaller(spectreMarshaller);
	}

	/**
	 * Initialized through the lazy getter during instance setup. The field is still null at that
	 * moment, so the getter creates the template.
	 */
	WebServiceTemplate soapServiceTemplate =
		getSoapServiceTemplate();

	public WebServiceTemplate getSoapServiceTemplate()
	{
		if (null == soapServiceTemplate) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	@Override
	public boolean runCompliance(AssignORApplyRequestObj requestObj, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		log.info("In compliance Adapter()");
		RunComplianceRequest runComplianceRequest = new RunComplianceRequest();
		// servers must be non-null, because size() is called on it. An empty list sends a run that
		// names no servers.
		List<ServerDataObj> serverInfo = requestObj.servers;
		log.info("Number of servers:" + serverInfo.size());
		List<ServersForCompliance> serversForComplianceList = new ArrayList<ServersForCompliance>();
		ServersForCompliance serversForCompliance = null;
		for (ServerDataObj info : serverInfo)
		{
			// Only the id and service tag are copied into each entry; iDracIp is logged but not
			// sent.
			serversForCompliance = new ServersForCompliance();
			serversForCompliance.setServerId(info.id);
			serversForCompliance.setServiceTag(info.serviceTag);
			log.info("servers id is :" + info.id);
			log.info("servers iDracIp is :" + info.iDracIp);
			log.info("servers serviceTag is :" + info.serviceTag);
			serversForComplianceList.add(serversForCompliance);
		}

		log.info("Setting lctemplateId::" + requestObj.lctemplate);
		runComplianceRequest.setLctId(requestObj.lctemplate);
		runComplianceRequest.setJobName(requestObj.jobname);
		runComplianceRequest.setJobDesc(requestObj.jobdescription);
		runComplianceRequest.setDeviceTypeFlag(requestObj.deviceTypeFlag);
		runComplianceRequest.setConsoleContextParam(consoleParameters);
		// Entries are added through the list returned by the getter, since the request is filled
		// without a list setter.
		runComplianceRequest.getServersForCompliance().addAll(serversForComplianceList);
		log.info("Compliance URL is" + getComplianceURL());
		RunComplianceResponse response = (RunComplianceResponse) soapServiceTemplate
			.marshalSendAndReceive(getComplianceURL(), runComplianceRequest, new DellSecurityMessageCallBack());
		
		log.info("response returned::" + response);
		// The result only reports whether a reply object came back; the reply's content is not
		// inspected.
		if (response != null) {
			return true;
			
		} else {
			return false;
		}

	}

	@Override
	public ComplianceSummaryResponse getComplianceDiffSummary(Long server_Id, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
		ComplianceSummaryRequest request = new ComplianceSummaryRequest();
		// The server id is wrapped in a ServersForCompliance with no service tag, whereas the
		// detail request below takes the id directly.
		ServersForCompliance serversForCompliance = new ServersForCompliance();
		serversForCompliance.setServerId(server_Id);
		request.setServerDetail(serversForCompliance);
		request.setConsoleContextParam(consoleParameters);
		ComplianceSummaryResponse response = (ComplianceSummaryResponse) soapServiceTemplate.marshalSendAndReceive(getComplianceURL(), request,
																												new DellSecurityMessageCallBack());
		return response;
	}

	@Override
	public ComplianceDetailSummaryResponse getComplianceDetailDiffSummary(Long server_Id, ConsoleParameters consoleParameters)
			throws SpectreFaultClientException {
		ComplianceDetailSummaryRequest request = new ComplianceDetailSummaryRequest();
		// Here the id is set straight on the request instead of being wrapped in a server entry.
		request.setServerId(server_Id);
		request.setConsoleContextParam(consoleParameters);
		ComplianceDetailSummaryResponse response = (ComplianceDetailSummaryResponse) soapServiceTemplate.marshalSendAndReceive(getComplianceURL(),
																																request,
																																new DellSecurityMessageCallBack());
		return response;
	}

}
