/*
 * Lists and removes network switch devices over SOAP in two styles. Listing is synchronous: a
 * Spring WebServiceTemplate with a JAXB marshaller over the network switch model package sends to
 * networkManagementUrl. Removal is asynchronous: a JAX-WS port is built from serviceURL, the
 * pending Response is stored in TejasUIAsyncJobContainer and its key is returned.
 * setNetworkManagementUrl fills both URL fields, so it must run before either call. Removal also
 * needs an authenticated UserDetails principal in the Spring Security context.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.NetworkSwitchManagmentAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service.NetworkSwitchManagement;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service.NetworkSwitchManagementPort;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkDevices;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.DeleteNetworkSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataRequest;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.GetNetworkSwitchDataResponse;
import com.selnenia.pg.spectre.presentation.webservice.networkswitch.model.NetworkSwitchData;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * This Class <code>SOAPNetworkSwitchManagmentAdapterImpl</code> calls SOAP webservices to list and remove network switch devices
 */
public class SOAPNetworkSwitchManagmentAdapterImpl extends BaseServiceAdapter implements NetworkSwitchManagmentAdapter{
	
	private final Logger log = Logger.getLogger(SOAPNetworkSwitchManagmentAdapterImpl.class);

	/**
	 * Holds the string form of serviceURL, used as the destination URI for the template calls.
	 */
	protected String networkManagementUrl = null;

	private URL serviceURL;
	
    /**
     * Assigned during field initialisation, before the constructor body. getSoapServiceTemplate
     * therefore finds null and creates the instance that the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPNetworkSwitchManagmentAdapterImpl() {
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.networkswitch.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }
       
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) soapServiceTemplate = new WebServiceTemplate();
        return soapServiceTemplate;
    }    
    
    public URL getServiceURL() {
        return serviceURL;
    }

	/**
	 * This method is used to get the list of network switch devices.
	 * 
	 */
	@Override
	public List<NetworkSwitchData> getNetworkSwitchDevices()
			throws SpectreFaultClientException {

	    log.info("getNetworkSwitchDevices>>");
        GetNetworkSwitchDataRequest networkSwitchDataRequest  = new GetNetworkSwitchDataRequest();
        // The request is sent with no fields set, not even console parameters. The unchecked cast
        // fails with ClassCastException on any other reply type.
        GetNetworkSwitchDataResponse networkSwitchDataResponse = (GetNetworkSwitchDataResponse) soapServiceTemplate.marshalSendAndReceive(this.getNetworkManagementUrl(), networkSwitchDataRequest , new DellSecurityMessageCallBack());
        log.info("Net work switch data from soap.." +networkSwitchDataResponse.getNetworkSwitchData());
        return networkSwitchDataResponse.getNetworkSwitchData();
	}
	
    public String getNetworkManagementUrl() {
        return networkManagementUrl;
    }

    /**
     * Builds one URL from the scheme, the ContextUtility base and the path with no separator, then
     * stores it twice: as a URL for the JAX-WS port and as a string for the template. A malformed
     * result throws IllegalArgumentException and leaves both old values in place.
     */
    public void setNetworkManagementUrl(final String networkManagementUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        log.info("Base URL got is:" + baseURL);
        log.info("Default URL got is:" + networkManagementUrl);
        try {
            serviceURL = new URL("https://"+baseURL+networkManagementUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://"+baseURL+networkManagementUrl, e);
        }
        this.networkManagementUrl = serviceURL.toString();
        log.info("Default URL updated to:" + getNetworkManagementUrl());
    }


    @Override
    public String removeNetworkSwitchDevice(List<String> deviceIds, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        Response response;
        response = removeNetworkSwitchDeviceFromInventory(deviceIds, consoleParameters);
        // The key identifies the pending delete in the job container, so the UI can look it up
        // later.
        String key = TejasUIAsyncJobContainer.addNewUIJob(response);
        return key;
    }

    private Response removeNetworkSwitchDeviceFromInventory(List<String> deviceIds, ConsoleParameters consoleParameters){

        
        log.info("Inside remove networkswitch asynce. ");
        NetworkSwitchManagement managementAsynService = new NetworkSwitchManagement(this.getServiceURL());
        // The timeout set next on the port's request context is 600000 ms, or ten minutes, since
        // the JAX-WS RI reads it in milliseconds. Each call gets its own service and port, so the
        // setting applies to this request only.
        NetworkSwitchManagementPort port = managementAsynService.getNetworkSwitchManagementPort();
        ((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
        SecurityContext scontext = SecurityContextHolder.getContext(); // adding
                                                                       // user
                                                                       // session
                                                                       // details
        UserDetails user = (UserDetails) scontext.getAuthentication()
                .getPrincipal();
        // The principal cast just above needs an authenticated UserDetails. Otherwise it throws
        // NullPointerException or ClassCastException.
        VMMClient tejasApp = new VMMClient();
        log.info("retrieved user session details ");
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword());
        TejasOutBoundRequestHelper.addOutboundRequestHandlers(
                (BindingProvider) port, tejasApp);
        DeleteNetworkSwitchRequest request = new DeleteNetworkSwitchRequest();
        DeleteNetworkDevices deleteDeviceList = new DeleteNetworkDevices();
        // The ids are copied in order into the JAXB live list, and duplicates are kept. An empty
        // list sends a request with no ids, and a null list throws NullPointerException.
        deleteDeviceList.getId().addAll(deviceIds);
        request.setConsoleContextParam(consoleParameters);
        request.setDeleteNetworkDevices(deleteDeviceList);
        // Returns without waiting for the service. Faults surface only when the handle is read.
        Response response = port.deleteNetworkSwitchDeviceAsync(request);
        return response;
    }

}
