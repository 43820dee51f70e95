/*
 * Sends deployment and logical-network requests to a SOAP back end through one Spring
 * WebServiceTemplate, which the constructor sets up with a fault message resolver and with a JAXB
 * marshaller for the deployment service model. Each call goes to the address built by
 * setDefaultUrl and attaches a security message callback, so setDefaultUrl must run before either
 * service method. updateDeployment first converts the UI request into back-end data and returns
 * the Job held by that converted data. getLogicalNetworks returns the service reply itself.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.DeploymentAdapter;
import com.selnenia.clarity.sdk.ui.model.DeploymentUtility;
import com.selnenia.clarity.sdk.ui.model.Job;
import com.selnenia.clarity.sdk.ui.model.UIDeploymentRequest;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ConsoleUtility;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.LogicalNetworkDetails;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPDeploymentAdapter extends BaseServiceAdapter implements
		DeploymentAdapter {

	private final Logger log = Logger
			.getLogger(SOAPDeploymentAdapter.class);
	
	/**
	 * Null until the constructor fills it through getSoapServiceTemplate, which creates a new
	 * template when none is present.
	 */
	WebServiceTemplate soapServiceTemplate;
	
	/**
	 * Null until setDefaultUrl runs; both service methods send to this address.
	 */
	protected String defaultUrl = null;
	
	public SOAPDeploymentAdapter() {
		soapServiceTemplate = getSoapServiceTemplate();
		soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
		marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model");
		soapServiceTemplate.setMarshaller(marshaller);
		soapServiceTemplate.setUnmarshaller(marshaller);
	}
	
	/**
	 * updates the deployment with the given deployment data
	 */
	public Job updateDeployment(UIDeploymentRequest uiDeployment) {
		log.info("inside updateDeployment() - start");
		DeploymentUtility depUtil =  ConsoleUtility.getBackEndDeploymentData(uiDeployment);
		DeployServersType request = depUtil.getDeployServersType();
		// Sends the DeployServersType taken from the converted data and blocks until the back end
		// replies.
		Object response = soapServiceTemplate.marshalSendAndReceive(
				getDefaultUrl()
				, request, new DellSecurityMessageCallBack());
		
		// The reply must be a JAXBElement wrapper, or this cast throws ClassCastException; it is
		// used only for logging.
		JAXBElement<?> element = (JAXBElement<?>)response;
		
		log.info(element.toString());
		
		 log.info("Response received successfully "
		 + response);
		log.info("updateDeployment() - end");
		// The returned Job comes from the converted request data, not from the service reply.
		Job job = depUtil.getJob();
		return job;
	}
	
	
	public String getDefaultUrl() {
		return defaultUrl;
	}

	public void setDefaultUrl(String defaultLogUrl) {
		
		String baseURL=ContextUtility.getSoapServicesBaseURL(log);
		URL url=null;
		
		try {
			url= new URL("https://"+baseURL+defaultLogUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			// A malformed address is rethrown unchecked with the original exception as its cause,
			// and defaultUrl keeps its old value.
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultLogUrl, e);
		} 
			
		this.defaultUrl = url.toString();	
	}

	public WebServiceTemplate getSoapServiceTemplate() {
		if (soapServiceTemplate == null) {
			soapServiceTemplate = new WebServiceTemplate();
		}
		return soapServiceTemplate;
	}

	public void setSoapServiceTemplate(
			WebServiceTemplate soapServiceTemplate) {
		this.soapServiceTemplate = soapServiceTemplate;
	}
	
	
	
	/**
	 * Get Logical networks from backend
	 */
	@Override
	public GetLogicalNetworkDetailsResponse getLogicalNetworks() {
		GetLogicalNetworkDetailsRequest request = new GetLogicalNetworkDetailsRequest();
		GetLogicalNetworkDetailsResponse response = 
		(GetLogicalNetworkDetailsResponse)soapServiceTemplate.marshalSendAndReceive(
				getDefaultUrl()
				, request, new DellSecurityMessageCallBack());
		
		// Logs the logical network count, then returns the whole reply.
		LogicalNetworkDetails networkDetails = response.getLogicalNetworkDetails();
		log.info(networkDetails.getLogicalNetworksCount());
		return response;
	}
	
}
