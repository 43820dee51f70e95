/*
 * Client for the server-action SOAP service. Each operation wraps one request object, sends it
 * through a shared WebServiceTemplate to the full URL held in defaultServiceUrl and, where the
 * service answers, returns one value from the reply. The field initializer creates the template
 * before the constructor runs. The constructor then installs the fault resolver and a JAXB
 * marshaller for the service's model package. setDefaultServiceUrl must be called before any
 * operation, since the URL is null until then, while setSoapServiceTemplate swaps in a template
 * that keeps whatever marshaller and resolver its caller gave it.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.ui.adapter.service.ServerActionServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetNTPServers;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.GetNTPServersResponse;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.NTPServerInfo;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.RebootAppliance;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.TurnOffNTPServers;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.TurnOnNTPServers;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ZipSpectreLogs;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.ZipSpectreLogsResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPServerActionServiceAdapter implements ServerActionServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPServerActionServiceAdapter.class);

    protected String defaultServiceUrl = null;

    /**
     * Runs before the constructor body, so getSoapServiceTemplate sees a null field and creates
     * the template the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPServerActionServiceAdapter() {

        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // One marshaller serves both directions, so every request and reply class used below must
        // belong to the model package named here.
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }

    public void setDefaultServiceUrl(String defaultServiceUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(this.log);
        URL url = null;

        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
        }
        this.defaultServiceUrl = url.toString();
    }

    /**
     * Creates a template only when none is held; after setSoapServiceTemplate it returns the
     * injected one unchanged.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public String getSpectreLogsZip() throws SpectreFaultClientException {

        ZipSpectreLogs request = new ZipSpectreLogs();
        // The reply is cast to ZipSpectreLogsResponse, and only the URL of the log archive is
        // handed back.
        ZipSpectreLogsResponse response = (ZipSpectreLogsResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));

        return response.getSpectreLogsURL();
    }

    @Override
    public void rebootAppliance() throws SpectreFaultClientException {
        RebootAppliance request = new RebootAppliance();
        // The reply is not read; only an exception from the send reaches the caller.
        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public void turnOnNtpServers(String primary, String secondary) throws SpectreFaultClientException {
        TurnOnNTPServers request = new TurnOnNTPServers();
        // A null argument leaves that server unset on the request, so either or both may be
        // omitted.
        if (primary != null) {
            request.setPreferNTPServer(primary);
        }
        if (secondary != null) {
            request.setSecondaryNTPServer(secondary);
        }

        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));

    }

    @Override
    public void turnOffNtpServers() throws SpectreFaultClientException {
        TurnOffNTPServers request = new TurnOffNTPServers();
        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public NTPServerInfo getNTPServers() throws SpectreFaultClientException {
        GetNTPServers request = new GetNTPServers();

        GetNTPServersResponse response = (GetNTPServersResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
        // Returns the NTPServerInfo element of the reply as it was unmarshalled.
        return response.getNTPServers();
    }

}
