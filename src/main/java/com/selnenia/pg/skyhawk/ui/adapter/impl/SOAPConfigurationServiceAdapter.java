/*
 * Reads, writes and tests proxy settings and sets an encryption password through a SOAP
 * configuration service. The field initializer creates a WebServiceTemplate, and the constructor
 * gives it a fault resolver and a JAXB marshaller for the configuration service model.
 * setDefaultServiceUrl must supply the endpoint before any call. The two setter operations discard
 * the reply, while the proxy getter and the proxy test copy reply fields into new objects and
 * return null when the reply is null.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.model.TestProxyResponse;
import com.selnenia.pg.skyhawk.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.ProxySettings;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetEncryptionpassword;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyParametersRequest;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.TestProxyParametersResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPConfigurationServiceAdapter implements ConfigurationServiceAdapter{

    private final Logger log = Logger.getLogger(SOAPConfigurationServiceAdapter.class);
    protected String defaultServiceUrl = null;
    /**
     * Evaluated before the constructor body while this field is null, so getSoapServiceTemplate
     * creates the template that the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
    
    public SOAPConfigurationServiceAdapter(){
        
        this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.configurationservice.model");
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
     * The replacement is used as given and does not receive the constructor's fault resolver or
     * marshaller.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }
    
    /**
     * Copies the password only when it is non-null, so a null argument still sends a request with
     * that field unset. The reply is discarded.
     */
    @Override
    public void setEncryptionPassword(String password)
            throws SpectreFaultClientException {
        SetEncryptionpassword request = new SetEncryptionpassword();
        if(password != null)
        {
            request.setEncryptionpassword(password);
        }
        
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        
    }

    /**
     * Sends a request with no fields set and builds a new ProxySettings from the reply. The reply
     * carries host, port, user name, password and the enabled and credentials-required flags as
     * separate fields, so each one is copied across.
     */
    @Override
    public ProxySettings getProxySettings()
            throws SpectreFaultClientException {
        GetProxyRequest request = new GetProxyRequest();
        GetProxyResponse response = (GetProxyResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        ProxySettings settings = null;
        
        // A null reply produces a null result rather than an empty settings object.
        if(response != null)
        {
            settings = new ProxySettings();
            settings.setCredentialsRequired(response.isCredentialsRequired());
            settings.setEnabled(response.isEnabled());
            settings.setProxyHost(response.getProxyHost());
            settings.setProxyPassword(response.getProxyPassword());
            settings.setProxyPort(response.getProxyPort());
            settings.setProxyUserName(response.getProxyUserName());
        }
        return settings; 
    }

    /**
     * Wraps the given settings in a SetProxyRequest. A null argument sends the request without
     * settings, and the reply is discarded.
     */
    @Override
    public void setProxySettings(ProxySettings settings)
            throws SpectreFaultClientException {
        
        SetProxyRequest request = new SetProxyRequest();
        if(settings != null)
        {
            request.setProxySettings(settings);
        }
        
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
         
    }

    /**
     * Sends the settings in a test request and copies the reply's description and boolean result
     * into a TestProxyResponse. A null reply yields null.
     */
    @Override
    public TestProxyResponse testProxySettings(ProxySettings settings)throws SpectreFaultClientException {
        
        TestProxyParametersRequest request = new TestProxyParametersRequest();
        if(settings != null)
        {
            request.setProxySettings(settings);
        }
        
        TestProxyParametersResponse response = (TestProxyParametersResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        TestProxyResponse result = null;
        if(response != null)
        {
            result = new TestProxyResponse();

            result.setTestProxyDescription(response.getTestProxyDescription());
            result.setTestProxyResult(response.isTestProxyResult());
        }
        return result;
    }      
}
