/*
 * Calls a configuration SOAP service synchronously to register a server and to read back the
 * registered servers. The calls go through a WebServiceTemplate configured with a Spectre fault
 * resolver and a JAXB marshaller for the configuration model package. Both methods post to the URL
 * built by setDefaultUrl with a TejasServiceMessageCallBack(true). registerServer sends the
 * caller's RegisterServer object as the request body.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServer;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.GetRegisteredServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisteredServers;
import com.selnenia.tejas.admin.ui.adapter.service.SpectreConfigurationServiceAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.spring.TejasServiceMessageCallBack;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SpectreConfigurationServiceAdapterImpl extends
	BaseServiceAdapter implements SpectreConfigurationServiceAdapter {
    /**
     * The logger is obtained for SOAPSecurityServiceAdapter, so this class's messages are logged
     * under that class's category.
     */
    private final Logger log = Logger
    	.getLogger(SOAPSecurityServiceAdapter.class);
    protected String defaultUrl = null;
    WebServiceTemplate soapServiceTemplate = null;

    public SpectreConfigurationServiceAdapterImpl() {
        soapServiceTemplate = getSoapServiceTemplate();
        soapServiceTemplate
        .setFaultMessageResolver(new SpectreFaultMessageResolver());

        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.configuration.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    @Override
    public void registerServer(RegisterServer registerServer)
	    throws SpectreFaultClientException {

        // The reply is discarded, so success shows only as the absence of a SOAP fault.
        soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
        	registerServer, new TejasServiceMessageCallBack(true));
    }

    /*
     * Retrieve all registered server details
     */

    @Override
    public RegisteredServers getRegisteredServer()
	    throws SpectreFaultClientException {
        log.debug("getREgistredServer called");
        // The request carries no fields; the service returns every registered server.
        GetRegisteredServer getRegServer = new GetRegisteredServer();

        GetRegisteredServerResponse response = (GetRegisteredServerResponse) soapServiceTemplate
        	.marshalSendAndReceive(getDefaultUrl(), getRegServer,
        		new TejasServiceMessageCallBack(true));
        log.debug("returning registered server:"
        	+ response.getRegisteredServers());
        // Returns the RegisteredServers element of the reply as it was unmarshalled.
        return response.getRegisteredServers();
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultUrl, e);
        }
        this.defaultUrl = url.toString();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * A template set here replaces the one configured in the constructor, together with that
     * template's marshaller and fault resolver.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

}
