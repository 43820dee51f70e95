/*
 * Starts an assign-or-apply LCT job through a SOAP call by translating the UI request object into
 * an AssignAndApplyNowXSDRequest. The constructor configures a single WebServiceTemplate with a
 * JAXB marshaller for the lctassignandapply model package and a fault resolver. setDefaultUrl
 * builds the endpoint from the services base address and must be called before assignAndApplyLCT,
 * which sends the request to that address. The result is a boolean that tells only whether a reply
 * object came back.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.AssignORApplyAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.AssignORApplyRequestObj;
import com.selnenia.clarity.sdk.ui.model.ServerDataObj;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignApplyServers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * SOAPAssignORApplyAdapterImpl is the implementation class for AssignORApplyAdapter
 * 
 */
public class SOAPAssignORApplyAdapterImpl  implements AssignORApplyAdapter {

	private final Logger log = Logger.getLogger(
			SOAPAssignORApplyAdapterImpl.class);
	
	/**
	 * Built once in the constructor and reused for every call.
	 */
	WebServiceTemplate soapServiceTemplateForAssignORApplyLCT = null;

	protected String defaultUrl = null;

	public SOAPAssignORApplyAdapterImpl() {

		// The field is still null here, so the getter creates the template that the lines below
		// configure.
		soapServiceTemplateForAssignORApplyLCT = getSoapServiceTemplateForAssignORApplyLCT();
		soapServiceTemplateForAssignORApplyLCT.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForassignandapply = new Jaxb2Marshaller();
		// Only classes in this model package can be marshalled, and the same marshaller also reads
		// the replies.
		marshallerForassignandapply.setContextPath("com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model");
		soapServiceTemplateForAssignORApplyLCT.setMarshaller(marshallerForassignandapply);
		soapServiceTemplateForAssignORApplyLCT.setUnmarshaller(marshallerForassignandapply);
	}

	/**
	 * Getting the SOAP Service client
	 * 
	 * 
	 * @return WebServiceTemplate
	 */
	public WebServiceTemplate getSoapServiceTemplateForAssignORApplyLCT() {
		if (soapServiceTemplateForAssignORApplyLCT == null) {
			soapServiceTemplateForAssignORApplyLCT = new WebServiceTemplate();
		}
		return soapServiceTemplateForAssignORApplyLCT;
	}

	/**
	 * Get the service URL
	 * 
	 * 
	 * @return String
	 */
	public String getDefaultUrl() {
		return defaultUrl;
	}

	/**
	 * Set the service URL
	 */
	public void setDefaultUrl(String defaultSecurityUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);

		URL url = null;
		try {
			url = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		this.defaultUrl = url.toString();
	}

	@Override
	public boolean assignAndApplyLCT( AssignORApplyRequestObj requestObj
			,ConsoleParameters consoleParameters )
			throws SpectreFaultClientException {
		log.info("In assignOrApplyLCT Adapter()");
		
		// The servers list is read directly from the public field, and a null list would fail at
		// size() below.
		List<ServerDataObj> serverInfo = requestObj.servers;
		log.info("Number of servers:"+serverInfo.size());
		List<AssignApplyServers> serversList = new ArrayList<AssignApplyServers>();
		for(ServerDataObj info : serverInfo){
			AssignApplyServers server = new AssignApplyServers();
			server.setServiceTag(info.serviceTag);
			// The setIDRACIP value is sent as an empty string, so only the service tag and the
			// server id come from the UI data.
			server.setIDRACIP("");
			server.setServerId(info.id);
			serversList.add(server);
		}
		AssignAndApplyNowXSDResponse response;
		AssignAndApplyNowXSDRequest request = new AssignAndApplyNowXSDRequest();
		// The job name is trimmed both in the log and in the request, e.g. " nightly " becomes
		// "nightly". A null job name throws NullPointerException here.
		log.info("Setting jobname::"+requestObj.jobname.trim());
		request.setJobName(requestObj.jobname.trim());
		log.info("Setting jobdescription::"+requestObj.jobdescription);
		request.setJobDesc(requestObj.jobdescription);
		log.info("Setting lctemplateId::"+requestObj.lctemplate);
		request.setLctId(requestObj.lctemplate);
		log.info("Setting attributevaluepool::"+requestObj.attributevaluepool);
		// Pool values are appended to the request's own list, and a null attributevaluepool makes
		// addAll throw NullPointerException.
		request.getAttributePoolValue().addAll(requestObj.attributevaluepool);
		log.info("Setting isdeploy flag::"+requestObj.isdeploy);
		request.setIsDeploy(requestObj.isdeploy);
		log.info("Sending List of servers, total number of servers:"+serversList.size());
	
		request.getAssignApplyServers().addAll(serversList);
		log.info("Setting deviceTypeFlag ::"+requestObj.deviceTypeFlag);
		request.setDeviceTypeFlag(requestObj.deviceTypeFlag);
		log.info("Setting consoleParameters Host Name::"+consoleParameters.getHostName());
		request.setConsoleContextParam(consoleParameters);
		// The security callback is applied to the outgoing message, and faults go through the
		// resolver set in the constructor.
		response = (AssignAndApplyNowXSDResponse) soapServiceTemplateForAssignORApplyLCT
				.marshalSendAndReceive(getDefaultUrl(), request,
						new DellSecurityMessageCallBack());
		log.info("response returned::"+response);
		// Any non-null reply counts as success, and the content of the response is not inspected.
		if(response!=null){
				return true;
		}else{
			return false;
		}
		
	}

}
