/*
 * Sends a network share connection test to a SOAP service and returns the share information from
 * the reply. The field initializer creates a WebServiceTemplate, and the constructor then adds a
 * fault resolver and a JAXB marshaller bound to the common service model package.
 * setDefaultServiceUrl must run before the test, so that the request has a destination URL.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.CommonServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.TestNetworkShareConnection;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.TestNetworkShareConnectionResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPCommonServiceAdapter implements CommonServiceAdapter{

    /**
     * This logger is registered under this adapter's own class, so entries from
     * this adapter appear under its name.
     */
    private final Logger log = Logger.getLogger(SOAPCommonServiceAdapter.class);
    protected String defaultServiceUrl = null;
    /**
     * Runs before the constructor body while this field is still null, so getSoapServiceTemplate
     * creates the template that the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
    
    public SOAPCommonServiceAdapter(){
        
        this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.commonservice.model");
        this.soapServiceTemplate.setMarshaller(marshaller);
        this.soapServiceTemplate.setUnmarshaller(marshaller);
    }
    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }

    public void setDefaultServiceUrl(String defaultServiceUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
        }
        this.defaultServiceUrl = url.toString();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * A replacement template does not receive the constructor's fault resolver or marshaller; it
     * is used as given.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }
    
    /**
     * Path, user and password are copied only when non-null, while the primitive isFolder is
     * always set. The reply is cast to TestNetworkShareConnectionResponse and its info is
     * returned.
     */
    @Override
    public ShareInfo testNetworkShareConnection(String sharePath,
            String shareUser, String sharePassword, boolean isFolder) throws SpectreFaultClientException {
        TestNetworkShareConnection request = new TestNetworkShareConnection();
        if(sharePath != null)
        {
            request.setSharePath(sharePath);
        }
        if(shareUser != null)
        {
            request.setShareUser(shareUser);
        }
        if(sharePassword != null)
        {
            request.setSharePassword(sharePassword);
        }
        request.setIsFolder(isFolder);
        
        TestNetworkShareConnectionResponse response = (TestNetworkShareConnectionResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        
        return response.getInfo(); 
    }
}
