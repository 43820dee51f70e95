/*
 * Wraps the update SOAP service behind UpdateServiceAdapter, with the same setup as the other SOAP
 * adapters. A template is built during field initialisation, and the constructor attaches the
 * fault resolver and a JAXB marshaller for the update model package. The address is assembled by
 * setDefaultServiceUrl and read by every call, so that method must run before any request. The
 * three calls read the update settings, write them back and list bundle options for a device type.
 * Each is one request/response round trip with SkyhawkServiceMessageCallBack(true).
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.update.model.GetBundleOptionsByType;
import com.selnenia.pg.spectre.presentation.webservice.update.model.GetBundleOptionsByTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.update.model.GetUpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.update.model.GetUpdateSettingsResponse;
import com.selnenia.pg.spectre.presentation.webservice.update.model.SetUpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPUpdateServiceAdapter implements UpdateServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPUpdateServiceAdapter.class);
    
    /** Default URL to the service. Set by setDefaultServiceUrl. */
    protected String defaultServiceUrl = null;    

    /** Template that is used to send the requests / get responses from the services. */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    /**
     * By the time this runs, the field initialiser has already created the template through
     * getSoapServiceTemplate, so only configuration happens here.
     */
    public SOAPUpdateServiceAdapter() {
        // Set the fault resolver.
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());

        // set the package whose classes will be marshalled / unmarshalled
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Binds marshalling to the update model package; request or response classes from another
        // package would not be known to this context.
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.update.model");

        // set it
        this.soapServiceTemplate.setMarshaller(marshaller);
        // JAXB can also unmarshall the service responses
        this.soapServiceTemplate.setUnmarshaller(marshaller);
    }

    /**
     * Returns the default service URL.
     */
    public String getDefaultServiceUrl() {
        // Null until setDefaultServiceUrl has been called, and read by each request method.
        return defaultServiceUrl;
    }

    /**
     * Sets the default service URL, prefixed with https and the SOAP services base URL.
     * @param defaultServiceUrl the service path
     */
    public void setDefaultServiceUrl(String defaultServiceUrl) {
    	String baseURL = ContextUtility.getSoapServicesBaseURL(log);
    	URL url = null;
		try {
			url = new URL("https://" + baseURL + defaultServiceUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// Logged and rethrown unchecked before the field is assigned, so the previous address
			// stays in place.
			throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
		}
		this.defaultServiceUrl = url.toString();
    }

    /**
     * @return the soapServiceTemplate
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        // First called from the field initialiser while the field is still null, which creates the
        // template.
        if (this.soapServiceTemplate == null) {
            this.soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * @param soapServiceTemplate the soapServiceTemplate to set
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        // A replacement template does not receive the constructor's fault resolver or marshaller.
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public UpdateSettings getUpdateSettings() throws SpectreFaultClientException {
        // GetUpdateSettings carries no arguments; the whole settings object comes back in the
        // response.
        GetUpdateSettings request = new GetUpdateSettings();
        GetUpdateSettingsResponse response = (GetUpdateSettingsResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), 
        		request, new SkyhawkServiceMessageCallBack(true));        
        // The cast above fails with ClassCastException if the reply is not a
        // GetUpdateSettingsResponse.
        return response.getSettings();
    }

    @Override
    public void setUpdateSettings(UpdateSettings settings) throws SpectreFaultClientException {
        SetUpdateSettings request = new SetUpdateSettings();
        // Null settings still send a SetUpdateSettings request, with no settings attached; the
        // reply is not read.
        if (settings != null) {
            request.setSettings(settings);
        }
        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, 
        		new SkyhawkServiceMessageCallBack(true));
   }

    @Override
    public DeviceModelList getBundleOptionsByType(DeviceType type) throws SpectreFaultClientException {
        GetBundleOptionsByType request = new GetBundleOptionsByType();
        // A null device type leaves the request's type unset rather than failing here.
        if (type != null) {
            request.setType(type);
        }
        GetBundleOptionsByTypeResponse response = (GetBundleOptionsByTypeResponse) 
			soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, 
					new SkyhawkServiceMessageCallBack(true));
        // Returns the device model list from the response.
        return response.getDeviceModelList();
    }
}
